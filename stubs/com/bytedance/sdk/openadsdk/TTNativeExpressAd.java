// Stand-in for the Pangle ad SDK's express ad (not served by any registry here).
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
