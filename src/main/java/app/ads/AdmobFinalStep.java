/*
 * Ends the Facebook-first interstitial chain. When its final AdMob load fails, it asks PromoLoader
 * for a house promo, using the context reached through FbFallbackRetry's parent links. Both promo
 * outcomes are ignored, and a loaded or closed ad simply ends the chain.
 */
package app.ads;

import app.ads.InterstitialAdmob.InterstitialAdmobListener;
import app.config.PromoLoader;

public class AdmobFinalStep implements InterstitialAdmobListener {
    public final FbFallbackRetry parent;

    public AdmobFinalStep(FbFallbackRetry parent) {
        this.parent = parent;
    }

    @Override
    public void onFailed() {
        // The last AdMob turn of the Facebook-first chain failed: the promo loader ends it.
        new PromoLoader().loadPromo(parent.parent.parent.context, new PromoLoader.PromoListener() {
            @Override public void onOpened() { }
            @Override public void onFallback() { }
        });
    }

    @Override public void onLoaded() { }
    @Override public void onClosed() { }
}
