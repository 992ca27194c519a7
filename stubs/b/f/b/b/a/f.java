// Stand-in for AdMob's banner AdView, under the shrunk name the app uses: shows nothing and
// answers no fill unless standin.Ads.fill is set.
package b.f.b.b.a;

import android.content.Context;
import android.view.View;

import standin.Ads;

public class f extends View {
    public b_2 listener;

    public f(Context context) {
        super(context);
    }

    public void setAdSize(e_2 size) { }

    public void setAdUnitId(String id) { }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /**
     * Loads without an ad size or unit id, which the SDK's AdView requires first.
     */
    public void a(d_2 request) {
        Ads.answer("admob", () -> listener.d(), () -> listener.a(3));
    }
}
