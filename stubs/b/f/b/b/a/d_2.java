// Stand-in for AdMob's AdRequest and its builder a_2, under the shrunk names the app uses.
package b.f.b.b.a;

import android.os.Bundle;

public class d_2 {
    /** The request's parameters, as handed to a load. */
    public final Bundle a = new Bundle();

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
