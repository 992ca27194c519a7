/*
 * A middle link of the AdMob-first chain, built by FbStepAfterAdmob. On AdMob failure it starts
 * another AdMob load on the context two parent links up, passing itself to FbRetryStep so the next
 * link can climb back through it.
 */
package app.ads;

import app.ads.InterstitialAdmob.InterstitialAdmobListener;

public class AdmobStepRetry implements InterstitialAdmobListener {
    public final FbStepAfterAdmob parent;

    public AdmobStepRetry(FbStepAfterAdmob parent) {
        this.parent = parent;
    }

    @Override
    public void onFailed() {
        // AdMob failed once more: it gets one more load, continued by FbRetryStep. Success or
        // close ends the chain.
        new InterstitialAdmob().loadInterstitial(parent.parent.context, new FbRetryStep(this));
    }

    @Override public void onLoaded() { }
    @Override public void onClosed() { }
}
