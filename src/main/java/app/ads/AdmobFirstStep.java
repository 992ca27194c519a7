/*
 * Receives the result of the Admob interstitial that FullAdManager may start first. On failure it
 * tries Facebook with the fb_full1 resource as second placement and passes that outcome to
 * FbStepAfterAdmob, which carries the sequence on.
 */
package app.ads;

import android.content.Context;

import app.ads.InterstitialAdmob.InterstitialAdmobListener;

import com.loren.drive.movies.R;

// Mulai dari Admob
public class AdmobFirstStep implements InterstitialAdmobListener {
    public final Context context;

    public AdmobFirstStep(FullAdManager fullAdManager, Context context) {
        this.context = context;
    }

    @Override
    public void onFailed() {
        new FacebookInterstitial().loadWithFallback(context, new FbStepAfterAdmob(this), context.getResources().getString(R.string.fb_full1));
    }

    @Override public void onLoaded() { }
    @Override public void onClosed() { }
}
