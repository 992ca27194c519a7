// Stand-in for the Facebook Audience Network SDK's InterstitialAd: answers no fill unless
// standin.Ads.fill is set; a shown ad is then dismissed. A load is recorded with its placement.
package com.facebook.ads;

import android.content.Context;

import standin.Ads;

public class InterstitialAd implements Ad {
    public InterstitialAdListener listener;
    public final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Ads.answer("facebook " + placementId, () -> listener.onAdLoaded(this), () -> listener.onError(this, AdError.NO_FILL));
    }

    public void show() {
        // Goes straight to dismissal, skipping the SDK's onInterstitialDisplayed and impression
        // calls.
        Ads.post(() -> listener.onInterstitialDismissed(this));
    }
}
