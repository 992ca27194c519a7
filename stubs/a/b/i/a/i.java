// Stand-in for the support library's FragmentActivity, under the shrunk name the app uses: the
// platform's android.app.Activity does the work.
package a.b.i.a;

public class i extends android.app.Activity {
}
