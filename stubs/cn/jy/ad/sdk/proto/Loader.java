// Stand-in for the SDK shell's loader type (cn.jy.ad.sdk, not to be had here).
package cn.jy.ad.sdk.proto;

public interface Loader {
}
