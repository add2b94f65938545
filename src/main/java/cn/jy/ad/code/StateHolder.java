/*
 * A mutable int state plus a listener that is handed the holder on reset.
 */
package cn.jy.ad.code;

public class StateHolder {
    public int state;
    public ResetListener listener;

    public interface ResetListener {
        void onReset(StateHolder holder);
    }
}
