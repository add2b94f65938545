/*
 * Plain holder for a numeric code together with a name and a description.
 */
package cn.jy.ad.code;

public class AdInfo {
    public int code;
    public String name;
    public String desc;
}
