package android.support.v7.widget;

import android.view.View;

/**
 * Stand-in for the support library's RecyclerView.ViewHolder, under the name the app uses.
 */
public abstract class dd {
    public final View itemView;
    int position = -1;

    public dd(View itemView) {
        this.itemView = itemView;
    }

    /** The position this holder is bound to. */
    public final int d() {
        return position;
    }
}
