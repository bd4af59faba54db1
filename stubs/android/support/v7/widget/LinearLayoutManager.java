package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's LinearLayoutManager: a vertical list, one item a row.
 */
public class LinearLayoutManager {
    int spanCount = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
