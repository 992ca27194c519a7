/*
 * Handles the Facebook-first attempt that FullAdManager starts. Only failure continues, by loading
 * an Admob interstitial whose outcome goes to AdmobFallbackStep, and the context held here is
 * reached by later steps through their parent links.
 */
package app.ads;

import android.content.Context;

import app.ads.FacebookInterstitial.FacebookInterstitialListener;

// Fallback admob
public class FbFallbackStep implements FacebookInterstitialListener {
    public final Context context;

    public FbFallbackStep(FullAdManager fullAdManager, Context context) {
        this.context = context;
    }

    @Override
    public void onAdFailed() {
        new InterstitialAdmob().loadInterstitial(context, new AdmobFallbackStep(this));
    }

    @Override public void onAdLoaded() { }

    @Override public void onAdDismissed() { }
}
