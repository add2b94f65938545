/*
 * Static slot for the device identifier that IdentifierFetcher fills in.
 */
package cn.jy.ad.code;

public class DeviceInfo {
    public static String identifier;
}
