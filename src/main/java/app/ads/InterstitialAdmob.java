/*
 * Loads one Admob interstitial per call and turns its callbacks into InterstitialAdmobListener
 * events, which the fallback steps use to decide whether to move on. The unit id comes from the
 * "admob_key_full" preference, falling back to the admob_full resource.
 */
package app.ads;

import android.content.Context;

import b.f.b.b.a.b_2;
import b.f.b.b.a.d_2;
import b.f.b.b.a.i;

import com.loren.drive.movies.R;

public class InterstitialAdmob {

    /**
     * Reassigned on each call, and d() reads this field rather than a local copy. The steps avoid
     * mixing loads by creating a new InterstitialAdmob every time.
     */
    public i interstitial;

    public interface InterstitialAdmobListener {
        void onLoaded();
        void onFailed();
        void onClosed();
    }

    public void loadInterstitial(Context context, InterstitialAdmobListener listener) {
        // Setup exceptions are swallowed without calling the listener, so a sequence waiting on
        // onFailed stops here.
        try {
            interstitial = new i(context);
            String ids = context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("admob_key_full", context.getResources().getString(R.string.admob_full));
            interstitial.a(ids);

            interstitial.a(new b_2() {

                @Override
                public void a(int i) {
                    listener.onFailed();
                }

                @Override
                public void c() { }

                @Override
                public void d() {
                    // interstitial.a.c() runs before onLoaded is reported.
                    interstitial.a.c();
                    listener.onLoaded();
                }

                @Override
                public void e() { }

                @Override
                public void a() {
                    listener.onClosed();
                }
            });

            d_2 ad = new d_2.a_2().a();
            interstitial.a.a(ad.a);

        } catch (Exception ignored) {
        }
    }
}
