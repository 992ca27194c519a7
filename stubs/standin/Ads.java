// Stand-in switch shared by the AdMob and Facebook stand-ins: no ad server exists here, so every
// load answers no fill unless a test's own call sets fill. Each load is recorded; answers come
// later on the main looper.
package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Ads {
    /** Set only by a test's own call: loads then succeed. */
    public static boolean fill;

    /** The SDKs asked for an ad, in order, for the caller to read. */
    public static final List<String> asked = new ArrayList<>();

    /** Answers a load: loaded with fill, otherwise noFill. */
    public static void answer(String sdk, Runnable loaded, Runnable noFill) {
        asked.add(sdk);
        post(fill ? loaded : noFill);
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
