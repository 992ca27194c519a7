// Stand-in for the support library's FragmentManager, under the shrunk name the app uses: holds
// the platform's FragmentManager.
package a.b.i.a;

import android.app.FragmentManager;

public class m {
    public final FragmentManager a;

    public m(FragmentManager a) {
        this.a = a;
    }
}
