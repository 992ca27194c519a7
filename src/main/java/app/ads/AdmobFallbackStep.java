/*
 * Third step of the Facebook-first sequence begun by FbFallbackStep. When this Admob interstitial
 * fails, it retries Facebook with fb_full2 as the second placement and hands any further failure
 * to FbFallbackRetry.
 */
package app.ads;

import app.ads.InterstitialAdmob.InterstitialAdmobListener;

import com.loren.drive.movies.R;

public class AdmobFallbackStep implements InterstitialAdmobListener {
    public final FbFallbackStep parent;

    public AdmobFallbackStep(FbFallbackStep parent) {
        this.parent = parent;
    }

    @Override
    public void onFailed() {
        new FacebookInterstitial().loadWithFallback(parent.context, new FbFallbackRetry(this), parent.context.getString(R.string.fb_full2));
    }

    @Override public void onLoaded() { }
    @Override public void onClosed() { }
}
