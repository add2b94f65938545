/*
 * Accepts the AdEventReporter that will receive its events.
 */
package cn.jy.ad.code;

public interface ListenerAware {
    void setReporter(AdEventReporter listener);
}
