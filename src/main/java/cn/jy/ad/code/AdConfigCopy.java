/*
 * Builds an AdInfoBase whose fields are copied one by one from the matching getters of a
 * GuideConfig.
 */
package cn.jy.ad.code;

public class AdConfigCopy extends AdInfoBase {
    public AdConfigCopy(GuideConfig config) {
        super();
        // A null config leaves every field as the AdInfoBase constructor set it.
        if (config != null) {
            channel = config.getChannel();
            slot = config.getSlot();
            type = config.getType();
            price = config.getPrice();
            requestId = config.getRequestId();
            source = config.getSource();
            extra = config.getExtra();
            version = config.getVersion();
        }
    }
}
