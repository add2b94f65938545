/*
 * AdInfoBase with getters over its inherited fields, plus a nested State whose ready flag starts
 * as false.
 */
package cn.jy.ad.code;

public class GuideConfig extends AdInfoBase {
    /**
     * Each config gets its own State, so ready is never shared between instances.
     */
    public State state = new State();

    public static class State {
        public boolean ready;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getSlot() {
        return this.slot;
    }

    public int getType() {
        return this.type;
    }

    public double getPrice() {
        return this.price;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getSource() {
        return this.source;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getVersion() {
        return this.version;
    }
}
