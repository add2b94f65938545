/*
 * Runnable that sets the holder's state to -1 and then calls the holder's listener onReset, if a
 * listener is set.
 */
package cn.jy.ad.code;

public class StateResetTask implements Runnable {
    public final StateHolder owner;

    public StateResetTask(StateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.state = -1;
        if (owner.listener != null) owner.listener.onReset(owner);
    }
}
