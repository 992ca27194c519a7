/*
 * Second step of the Admob-first sequence. When the fb_full1 Facebook attempt fails, it loads
 * another Admob interstitial and hands its outcome to AdmobStepRetry, using the context of its
 * AdmobFirstStep parent.
 */
package app.ads;

import app.ads.FacebookInterstitial.FacebookInterstitialListener;

// Fallback admob lanjut lagi
public class FbStepAfterAdmob implements FacebookInterstitialListener {
    public final AdmobFirstStep parent;

    public FbStepAfterAdmob(AdmobFirstStep parent) {
        this.parent = parent;
    }

    @Override
    public void onAdFailed() {
        new InterstitialAdmob().loadInterstitial(parent.context, new AdmobStepRetry(this));
    }

    @Override public void onAdLoaded() { }
    @Override public void onAdDismissed() { }
}
