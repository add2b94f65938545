/*
 * Plain mutable data holder describing one ad result; GuideConfig extends it with getters.
 */
package cn.jy.ad.code;

public class AdInfoBase {
    public String channel;
    public String slot;
    public int type;
    public double price;
    public String requestId;
    public String source;
    public String extra;
    public String version;
}
