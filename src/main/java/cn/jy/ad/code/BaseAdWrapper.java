/*
 * Base for ad wrappers that derive their prices from an AdUnit and report bidding outcomes.
 * onUpdate with tag 1 installs the AdUnit that the price getters read. getEffectivePrice uses the
 * bidding eCPM when adData.bidding is set, and otherwise getFallbackPrice. getFallbackPrice asks
 * subclasses through getCpmFallback when getPriceMode() is 2 or isSecondary() is true, and
 * otherwise returns basePrice. Win and loss reports share the biddingReported flag, so only the
 * first one is sent, and only in price mode 2.
 */
package cn.jy.ad.code;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseAdWrapper extends AdBase implements PriceSource, BiddingAd, EventReceiver, ExtraInfoProvider, InfoSource, ListenerAware, ExtraInfoProvider2 {
    /**
     * Set by whichever bidding report runs first; it blocks every later win or loss report on this
     * instance.
     */
    public boolean biddingReported = false;
    public AdEventReporter listener;

    /**
     * Installed by onUpdate(1, ...); while null, getPrice, getPriority and getEcpm return 0 and
     * bidding is off.
     */
    public AdUnit adData;

    @Override
    public double getPrice() {
        return adData != null ? adData.price : 0;
    }

    public int getPriority() {
        return adData != null ? adData.priority : 0;
    }

    public final boolean isBiddingEnabled() {
        return adData != null && adData.bidding;
    }


    /**
     * eCPM = priceFactor * getBiddingPrice() / 1000; for example, factor 1.2 and price 5000 give
     * 6.0. An exception, a negative result, or a result of 10,000,000 or more yields 0.
     */
    public final double getEcpmValue() {
        double ecpm = 0;
        try {
            if (this.isBiddingEnabled()) {
                double price = this.getBiddingPrice();
                ecpm = (adData != null ? adData.priceFactor : 0) * price / 1000.0;
            }
        } catch (Throwable t) {
            // ignore
        }

        if (ecpm < 0) {
            ecpm = 0;
        }

        if (ecpm >= 1000 * 10000) {
            ecpm = 0;
        }
        return ecpm;
    }

    @Override
    public int getEcpm() {
        // The eCPM is exposed only when showEcpm is 1, truncated to an int, so 6.9 becomes 6.
        return adData != null && adData.showEcpm == 1 ? (int) getEcpmValue() : 0;
    }

    @Override
    public double getEffectivePrice() {
        if (isBiddingEnabled()) {
            return this.getEcpmValue();
        }
        return this.getFallbackPrice();
    }

    @Override
    public double getFallbackPrice() {
        try {
            // An exception thrown by these subclass hooks falls through to basePrice.
            if (isBiddingMode() || isSecondary()) {
                return getCpmFallback();
            }
        } catch (Throwable t) {
            //ignore
        }
        return basePrice;
    }

    @Override
    public double getBiddingPrice() {
        // Unless overridden, the bidding price equals the fallback price, so the eCPM is scaled
        // from the same figure the non-bidding path returns.
        return getFallbackPrice();
    }

    @Override
    public boolean isBiddingMode() {
        return getPriceMode() == 2;
    }

    @Override
    public String getSourceTag() {
        return null;
    }


    @Override
    public String getSourceName() {
        return null;
    }

    @Override
    public String getSourceId() {
        return null;
    }

    @Override
    public void setReporter(AdEventReporter listener) {
        this.listener = listener;
    }

    @Override
    public void onUpdate(int tag, Object o) {
        if (tag == 1) {
            this.adData = (AdUnit) o;
            // The returned price is discarded; the call only runs the pricing path, including
            // subclass hooks, once against the new unit.
            this.getEffectivePrice();
        }
    }

    @Override
    public void onBiddingLoss(Map info) {
    }

    @Override
    public void onBiddingWin(Map info) {
    }

    @Override
    public Map getExtraInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // If an exception occurs, the map keeps whatever was added before it, so callers always
        // receive a non-null map.
        try {
            String channelCode = null;
            if (adData != null) {
                channelCode = adData.channelCode;
            }
            if (!TextUtils.isEmpty(channelCode)) {
                map.put(StringKeys.CHANNEL_CODE, channelCode);
            }

            // 处理扩展信息2
            HashMap<String, Object> extra1 = new HashMap<>();
            Map<String, Object> args = getExtraInfo2();
            if (args != null) {
                extra1.put(StringKeys.DETAIL_1, args.get(StringKeys.SOURCE_1));
                extra1.put(StringKeys.DETAIL_2, args.get(StringKeys.SOURCE_2));
                extra1.put(StringKeys.DETAIL_3, args.get(StringKeys.SOURCE_3));
                Object deviceModel = args.get(StringKeys.SOURCE_4);
                // The fourth detail uses the alternate source key when the primary key maps to
                // null or is absent.
                if (deviceModel == null) {
                    deviceModel = args.get(StringKeys.SOURCE_4_ALT);
                }
                extra1.put(StringKeys.DETAIL_4, deviceModel);
                extra1.put(StringKeys.DETAIL_5, args.get(StringKeys.SOURCE_5));
                extra1.put(StringKeys.DETAIL_6, args.get(StringKeys.SOURCE_6));
            }
            // The nested map is added even when getExtraInfo2 returns null; in that case it is
            // empty.
            map.put(StringKeys.EXTRA_DETAILS, extra1);
        } catch (Throwable t) {
            // ignore
        }
        return map;

    }

    public double getCpmFallback() {
        return 0;
    }

    @Override
    public Map getExtraInfo2() {
        return null;
    }

    @Override
    public void reportBiddingFail(Map args) {
        try {
            // The flag is set before reporting, so a failing report or a missing reporter still
            // uses up the single report.
            if (!biddingReported && this.isBiddingMode()) {
                biddingReported = true;
                Map map = PrefsHolder.biddingFailParams(this, args);
                AdEventReporter callback = this.listener;
                // Event 4002 is sent only when params were built, a reporter is set and adData
                // exists; onBiddingLoss runs regardless, possibly with a null map.
                if (map != null && callback != null && this.adData != null) {
                    callback.report(4002, this.adData, map);
                }
                onBiddingLoss(map);
            }
        } catch (Throwable t) {
            // ignore
        }
    }

    @Override
    public void reportBiddingSuccess(Map args) {
        try {
            if (!biddingReported && this.isBiddingMode()) {
                biddingReported = true;
                Map map = PrefsHolder.biddingWinParams(this, args);
                AdEventReporter callback = this.listener;
                if (map != null && callback != null && this.adData != null) {
                    callback.report(4001, this.adData, map);
                }
                onBiddingWin(map);
            }
        } catch (Throwable t) {
            // ignore
        }
    }

    public boolean isSecondary() {
        return false;
    }

    public abstract int getPriceMode();
}
