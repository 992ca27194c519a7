/*
 * Adapts the Facebook SDK's interstitial callbacks to a FacebookInterstitialListener, forwarding
 * dismissal, error and load while ignoring display, click and impression.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookAdListener implements InterstitialAdListener {
    public final FacebookInterstitial owner;
    public final FacebookInterstitial.FacebookInterstitialListener callback;

    public FacebookAdListener(FacebookInterstitial owner, FacebookInterstitial.FacebookInterstitialListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        callback.onAdDismissed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        callback.onAdFailed();
    }

    /**
     * Reports the load first, then shows the owner's fbAd right away, so for callers a successful
     * load and display are a single step.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        callback.onAdLoaded();
        owner.fbAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }



}
