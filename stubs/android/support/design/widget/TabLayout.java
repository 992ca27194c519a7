// Stand-in for the design library's TabLayout: a row of tab titles; a tap turns the pager.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(final ViewPager pager) {
        removeAllViews();
        for (int i = 0; i < pager.adapter.a(); i++) {
            final int position = i;
            Button tab = new Button(getContext());
            tab.setText(pager.adapter.a(i));
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            addView(tab);
        }
    }
}
