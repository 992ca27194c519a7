/*
 * Replaces a container's content with one newly built banner view and reports its events to a
 * BannerAdListener. The unit id comes from the "admob_key_banner" preference, falling back to the
 * admob_banner resource.
 */
package app.ads;

import android.content.Context;
import android.widget.LinearLayout;

import b.f.b.b.a.b_2;
import b.f.b.b.a.d_2;
import b.f.b.b.a.e_2;
import b.f.b.b.a.f;

import com.loren.drive.movies.R;

public class BannerAdLoader {

    public interface BannerAdListener {
        void onLoaded();
        void onFailed();
        void onClosed();
    }

    public void loadBanner(Context context, LinearLayout container, BannerAdListener listener) {
        try {
            // Clearing the container first keeps repeated calls from stacking several banners in
            // it.
            container.removeAllViews();
            f mAdView = new f(context);
            mAdView.setAdSize(e_2.j);
            String ids = context.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("admob_key_banner", context.getResources().getString(R.string.admob_banner));
            mAdView.setAdUnitId(ids);
            d_2 adRequest = new d_2.a_2().a();
            mAdView.a(adRequest);

            // Only d(), a(int) and a() reach the listener, as onLoaded, onFailed and onClosed; c()
            // and e() are dropped.
            mAdView.setAdListener(new b_2() {
                @Override
                public void c() { }

                @Override
                public void d() {
                    listener.onLoaded();
                }

                @Override
                public void a(int i) {
                    listener.onFailed();
                }

                @Override
                public void a() {
                    listener.onClosed();
                }

                @Override
                public void e() { }
            });

            // If anything above throws, the view is never added and the exception is swallowed, so
            // the listener is not called at all.
            container.addView(mAdView);
        } catch (Exception ignored) {
        }
    }
}
