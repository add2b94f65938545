/*
 * Receives an update tagged with an int together with an arbitrary payload.
 */
package cn.jy.ad.code;

public interface EventReceiver {
    void onUpdate(int tag, Object o);
}
