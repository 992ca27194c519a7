/*
 * When its Admob load fails, tries Facebook with fb_full2 as the second placement and passes the
 * outcome to AdmobFinalStep2. The context is taken from three parent links up the chain, and load
 * or close ends the sequence.
 */
package app.ads;

import app.ads.InterstitialAdmob.InterstitialAdmobListener;

import com.loren.drive.movies.R;

public class FbRetryStep implements InterstitialAdmobListener {
    public final AdmobStepRetry parent;

    public FbRetryStep(AdmobStepRetry parent) {
        this.parent = parent;
    }

    @Override
    public void onFailed() {
        new FacebookInterstitial().loadWithFallback(parent.parent.parent.context, new AdmobFinalStep2(this), parent.parent.parent.context.getResources().getString(R.string.fb_full2));
    }

    @Override public void onLoaded() { }
    @Override public void onClosed() { }
}
