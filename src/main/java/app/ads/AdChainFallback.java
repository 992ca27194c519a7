/*
 * Runs a fixed fallback sequence after an Admob interstitial fails. It tries a Facebook
 * interstitial with its own two-placement retry, then Admob again, then Facebook with the second
 * placement, then Admob once more, and finally a promo from PromoLoader. Each step starts only
 * from the previous step's failure callback, so the steps run one after another and stop at the
 * first ad that loads. Loaded and closed callbacks at every level do nothing. Every step uses the
 * context given to the constructor.
 */
package app.ads;

import android.content.Context;

import app.ads.FacebookInterstitial.FacebookInterstitialListener;
import app.ads.InterstitialAdmob.InterstitialAdmobListener;
import app.config.PromoLoader;

import com.loren.drive.movies.R;

public class AdChainFallback implements InterstitialAdmobListener {
    public final Context context;

    public AdChainFallback(FullAdManager fullAdManager, Context context) {
        this.context = context;
    }

    @Override
    public void onFailed() {
        // loadWithFallback tries the "fb_f1" preference placement first and the fb_full1 resource
        // second, so this onAdFailed runs only after both have failed.
        new FacebookInterstitial().loadWithFallback(context, new FacebookInterstitialListener() {
            @Override
            public void onAdFailed() {
                new InterstitialAdmob().loadInterstitial(context, new InterstitialAdmobListener() {
                    @Override
                    public void onFailed() {
                        // This is the same Facebook step as above, but its second placement is the
                        // fb_full2 resource.
                        new FacebookInterstitial().loadWithFallback(context, new FacebookInterstitialListener() {
                            @Override
                            public void onAdFailed() {
                                new InterstitialAdmob().loadInterstitial(context, new InterstitialAdmobListener() {
                                    @Override
                                    public void onFailed() {
                                        // The promo is the last resort, and both of its outcomes
                                        // are ignored, so nothing follows whether a promo opens or
                                        // the fetch falls back.
                                        new PromoLoader().loadPromo(context, new PromoLoader.PromoListener() {
                                            @Override
                                            public void onOpened() {
                                            }

                                            @Override
                                            public void onFallback() {
                                            }
                                        });
                                    }

                                    @Override
                                    public void onLoaded() {
                                    }

                                    @Override
                                    public void onClosed() {
                                    }
                                });
                            }

                            @Override
                            public void onAdLoaded() {
                            }

                            @Override
                            public void onAdDismissed() {
                            }
                        }, context.getString(R.string.fb_full2));
                    }

                    @Override
                    public void onLoaded() {
                    }

                    @Override
                    public void onClosed() {
                    }
                });
            }

            // A loaded Facebook ad is already shown by FacebookAdListener, so success needs no
            // follow-up and ends the sequence.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdDismissed() {
            }
        }, context.getString(R.string.fb_full1));
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onClosed() {
    }
}
