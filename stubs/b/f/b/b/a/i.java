// Stand-in for AdMob's InterstitialAd, under the shrunk names the app uses: a(String) unit id,
// a(b_2) listener, a.a(request) load, a.c() show. Answers no fill unless standin.Ads.fill is set.
package b.f.b.b.a;

import android.content.Context;
import android.os.Bundle;

import standin.Ads;

public class i {
    public final Ad a = new Ad();
    public b_2 listener;

    public i(Context context) { }

    public void a(String unitId) { }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public class Ad {
        public void a(Bundle request) {
            Ads.answer("admob", () -> listener.d(), () -> listener.a(3));
        }

        /** Shows the ad, which the user then closes. */
        public void c() {
            // Reports a close even when nothing loaded, whereas the SDK then shows nothing.
            Ads.post(() -> listener.a());
        }
    }
}
