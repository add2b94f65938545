/*
 * Callback that receives an event code, the AdUnit involved and a raw parameter map.
 */
package cn.jy.ad.code;

import java.util.Map;

public interface AdEventReporter {
    void report(int code, AdUnit unit, Map params);
}
