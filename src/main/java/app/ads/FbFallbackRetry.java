/*
 * Fourth step of the Facebook-first sequence. When the fb_full2 Facebook attempt from
 * AdmobFallbackStep fails, it loads Admob again with AdmobFinalStep, taking the context from two
 * parent links up.
 */
package app.ads;

import app.ads.FacebookInterstitial.FacebookInterstitialListener;

public class FbFallbackRetry implements FacebookInterstitialListener {
    public final AdmobFallbackStep parent;

    public FbFallbackRetry(AdmobFallbackStep parent) {
        this.parent = parent;
    }

    @Override
    public void onAdFailed() {
        new InterstitialAdmob().loadInterstitial(parent.parent.context, new AdmobFinalStep(this));
    }

    @Override public void onAdLoaded() { }

    @Override public void onAdDismissed() { }
}
