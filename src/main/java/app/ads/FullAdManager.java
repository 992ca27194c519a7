/*
 * Starts a full-screen ad sequence. Nothing loads for users whose "vip" preference is set or when
 * the ads resource is not "1". Otherwise the "ads" preference picks Facebook first when it is "1"
 * or unset, and Admob first for any other value.
 */
package app.ads;

import android.content.Context;

import app.ads.InterstitialAdmob.InterstitialAdmobListener;
import app.config.PromoLoader;

import com.loren.drive.movies.R;

public class FullAdManager {

    public void showFullAd(final Context context) {
        try {
            if (!context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getBoolean("vip", false)) {
                if (context.getResources().getString(R.string.ads).equals("1")) {
                    if (!context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("ads", "1").equals("1")) {
                        new InterstitialAdmob().loadInterstitial(context, new AdmobFirstStep(this,context));
                    } else {
                        new FacebookInterstitial().loadWithFallback(context, new FbFallbackStep(this,context), context.getResources().getString(R.string.fb_full1));
                    }
                }
            }
        } catch (Exception e) {
            // If any check above throws, the sequence shrinks to one Admob load with the promo as
            // its only fallback.
            new InterstitialAdmob().loadInterstitial(context, new InterstitialAdmobListener() {
                @Override public void onLoaded() {}
                @Override public void onClosed() {}

                @Override
                public void onFailed() {
                    new PromoLoader().loadPromo(context, new PromoLoader.PromoListener() {
                        @Override public void onOpened() {}
                        @Override public void onFallback() {}
                    });
                }
            });
        }
    }

}
