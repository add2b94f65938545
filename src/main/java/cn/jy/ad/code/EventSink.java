/*
 * Event callbacks for load, show, click, close, reward, skip and error, each taking an untyped
 * varargs payload.
 */
package cn.jy.ad.code;

public interface EventSink extends AdEventBase {
    void onLoad(Object... map);

    void onShowEvent(Object... map);

    void onClickEvent(Object... map);

    void onCloseEvent(Object... map);

    void onRewardEvent(Object... map);

    void onSkipEvent(Object... map);

    void onErrorEvent(Object... map);
}
