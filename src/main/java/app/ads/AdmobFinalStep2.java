/*
 * Continues the Admob-first sequence: when the Facebook attempt started by FbRetryStep fails, it
 * loads Admob once more through AdmobLastStep, reaching the context by walking four parent links
 * up the chain.
 */
package app.ads;

import app.ads.FacebookInterstitial.FacebookInterstitialListener;

public class AdmobFinalStep2 implements FacebookInterstitialListener {
    public final FbRetryStep parent;

    public AdmobFinalStep2(FbRetryStep parent) {
        this.parent = parent;
    }

    @Override
    public void onAdFailed() {
        new InterstitialAdmob().loadInterstitial(parent.parent.parent.parent.context, new AdmobLastStep(this));
    }

    @Override public void onAdLoaded() { }
    @Override public void onAdDismissed() { }
}
