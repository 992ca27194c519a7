// Stand-in for the support library's RecyclerView, under the shrunk names the app uses: a
// GridLayout that lays out every item of its adapter, with no recycling.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public class RecyclerView extends GridLayout {
    public static final int HORIZONTAL = 0;

    public f adapter;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        removeAllViews();
        setColumnCount(layout.columns);
        if (adapter != null) {
            adapter.a_5.a();
        }
    }

    public void setAdapter(f adapter) {
        this.adapter = adapter;
        adapter.a_5.view = this;
        adapter.a_5.a();
    }

    public void setHasFixedSize(boolean fixed) {
    }

    /** The adapter: a() items, each made by a(parent, position). */
    public abstract static class f {
        public final Observer a_5 = new Observer(this);

        public abstract int a();

        public abstract View a(ViewGroup parent, int position);
    }

    /** Redraws every item of its adapter in the view it is set on. */
    public static class Observer {
        public final f adapter;
        public RecyclerView view;

        public Observer(f adapter) {
            this.adapter = adapter;
        }

        public void a() {
            if (view == null) {
                return;
            }
            view.removeAllViews();
            for (int position = 0; position < adapter.a(); position++) {
                view.addView(adapter.a(view, position));
            }
        }
    }
}
