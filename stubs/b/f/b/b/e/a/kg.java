// Stand-in for AdMob's rewarded video ad, under the shrunk name the app uses: answers no fill
// unless standin.Ads.fill is set; a shown ad gives its reward.
package b.f.b.b.e.a;

import android.content.Context;
import android.os.Bundle;

import b.f.b.b.a.r.b_2;
import b.f.b.b.a.r.c;
import standin.Ads;

public class kg implements b_2 {
    public c listener;

    public kg(Context context) { }

    public void a(c listener) {
        this.listener = listener;
    }

    public void a(String unitId, Bundle request) {
        Ads.answer("admob", () -> listener.a(), () -> listener.a(3));
    }

    @Override
    public void a() {
        // Reports only the reward; the SDK also reports the ad opening and closing.
        Ads.post(() -> listener.b());
    }
}
