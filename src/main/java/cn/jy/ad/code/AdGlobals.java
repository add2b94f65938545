/*
 * Holds one process-wide mutable flag, shared through a static field.
 */
package cn.jy.ad.code;

public class AdGlobals {
    public static boolean enabled;
}
