/*
 * Single callback that AdContentView invokes when it is clicked.
 */
package cn.jy.ad.code;

public interface AdInteractionListener {
    void onAdClicked();
}
