// Stand-in for the SDK shell's activity delegate type (cn.jy.ad.sdk, not to be had here).
package cn.jy.ad.sdk.activity;

public interface AdDelegate {
}
