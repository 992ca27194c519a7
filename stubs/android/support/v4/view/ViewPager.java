// Stand-in for the support library's ViewPager: shows the current page's fragment in this view
// through the adapter's fragment manager.
package android.support.v4.view;

import a.b.i.a.t;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public t adapter;
    public int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(t adapter) {
        this.adapter = adapter;
        setCurrentItem(current);
    }

    public void setCurrentItem(int item) {
        current = item;
        adapter.fm.a.beginTransaction().replace(getId(), adapter.b(item)).commit();
    }

    public void setOffscreenPageLimit(int limit) {
    }
}
