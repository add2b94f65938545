/*
 * Mutable configuration for one ad slot, covering ids, requested sizes, image and tracking URLs,
 * and pricing and bidding settings.
 */
package cn.jy.ad.code;

import java.util.HashMap;

public class AdUnit {
    public String appId;
    public String appKey;
    public String codeId;
    public int adCount;
    public int expressWidth;
    public int expressHeight;
    public int imageWidth;
    public int imageHeight;
    public String imageUrl;
    public String trackUrl;
    public String channelCode;
    public double price;
    public int priority;
    public boolean bidding;
    public double priceFactor;
    public int showEcpm;
    /**
     * Parameter maps keyed by int id. getParams creates an empty map the first time an id is used,
     * so callers always get a non-null map they can write into.
     */
    public final HashMap<Integer, HashMap<String, Object>> params = new HashMap<>();

    public HashMap<String, Object> getParams(int id) {
        return this.params.computeIfAbsent(id, k -> new HashMap<>());
    }
}
