/*
 * Two mutable booleans that are passed to ClickHandler.
 */
package cn.jy.ad.code;

public class ConfigFlags {
    public boolean enabled;
    public boolean confirmed;
}
