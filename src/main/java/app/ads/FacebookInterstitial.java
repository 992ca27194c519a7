package app.ads;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.loren.drive.movies.R;

public class FacebookInterstitial {

    /**
     * Replaced on every load. FacebookAdListener shows whichever ad this instance loaded last.
     */
    public InterstitialAd fbAd;

    public interface FacebookInterstitialListener {
        void onAdFailed();
        void onAdLoaded();
        void onAdDismissed();
    }

    public void loadFacebookAd(Context context, FacebookInterstitialListener listener, String interstitialKey) {
        try {
            // Setup errors are reported as onAdFailed, so a fallback chain still advances.
            fbAd = new InterstitialAd(context, interstitialKey);
            fbAd.setAdListener(new FacebookAdListener(this, listener));
            fbAd.loadAd();
        } catch (Exception e) {
            listener.onAdFailed();
        }
    }

    /**
     * Makes up to two loads on this same instance: the placement from the "fb_f1" preference,
     * otherwise from the fb_full1 resource, then id. Only the second failure reaches
     * listener.onAdFailed, while success or dismissal from either load passes straight through.
     */
    public void loadWithFallback(Context context, FacebookInterstitialListener listener, String id) {
        String interstitialKey = context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("fb_f1", context.getResources().getString(R.string.fb_full1));
        loadFacebookAd(context, new FacebookInterstitialListener() {
            @Override
            public void onAdFailed() {
                loadFacebookAd(context, new FacebookInterstitialListener() {
                    @Override
                    public void onAdFailed() {
                        listener.onAdFailed();
                    }

                    @Override
                    public void onAdLoaded() {
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onAdDismissed() {
                        listener.onAdDismissed();
                    }
                }, id);
            }

            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdDismissed() {
                listener.onAdDismissed();
            }
        }, interstitialKey);
    }
}
