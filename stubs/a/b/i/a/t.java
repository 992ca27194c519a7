// Stand-in for the support library's FragmentPagerAdapter, under the shrunk name the app uses.
package a.b.i.a;

public abstract class t {
    public final m fm;

    public t(m fm) {
        this.fm = fm;
    }

    /** How many pages. */
    public abstract int a();

    /** The title of a page. */
    public abstract CharSequence a(int position);

    /** The fragment of a page. */
    public abstract h b(int position);
}
