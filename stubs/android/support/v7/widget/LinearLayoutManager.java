// Stand-in for the support library's LinearLayoutManager: how many columns RecyclerView lays out.
package android.support.v7.widget;

import android.content.Context;
import android.widget.GridLayout;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;

    public final int columns;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.columns = orientation == HORIZONTAL ? GridLayout.UNDEFINED : 1;
    }

    LinearLayoutManager(int columns) {
        this.columns = columns;
    }
}
