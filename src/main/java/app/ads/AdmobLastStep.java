/*
 * Ends the AdMob-first interstitial chain. A failed final AdMob load hands over to PromoLoader,
 * using the context five parent links up from AdmobFinalStep2. The promo's outcome is ignored, and
 * a loaded or closed ad ends the chain there.
 */
package app.ads;

import app.ads.InterstitialAdmob.InterstitialAdmobListener;
import app.config.PromoLoader;

public class AdmobLastStep implements InterstitialAdmobListener {
    public final AdmobFinalStep2 parent;

    public AdmobLastStep(AdmobFinalStep2 parent) {
        this.parent = parent;
    }

    @Override
    public void onFailed() {
        // The last AdMob turn of the AdMob-first chain failed: the promo loader ends it.
        new PromoLoader().loadPromo(parent.parent.parent.parent.parent.context, new PromoLoader.PromoListener() {
            @Override public void onOpened() { }
            @Override public void onFallback() { }
        });
    }

    @Override public void onLoaded() { }
    @Override public void onClosed() { }
}
