// Stand-in for AdMob's MobileAds, under the shrunk name the app uses.
package a.b.b.i.i;

import android.content.Context;

import b.f.b.b.a.r.b_2;
import b.f.b.b.e.a.kg;

public class a_2 {
    /** The rewarded video ad instance. */
    public static b_2 b(Context context) {
        // A new instance on each call; MobileAds hands out one shared rewarded video ad.
        return new kg(context);
    }
}
