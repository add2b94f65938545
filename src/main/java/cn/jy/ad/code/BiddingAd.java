/*
 * Contract for ads that can bid: a mode query, win and loss notices, and result reporting.
 */
package cn.jy.ad.code;

import java.util.Map;

public interface BiddingAd {
    boolean isBiddingMode();

    void onBiddingWin(Map info);

    void onBiddingLoss(Map info);

    void reportBiddingSuccess(Map args);

    void reportBiddingFail(Map args);
}
