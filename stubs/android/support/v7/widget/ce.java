package android.support.v7.widget;

import android.view.ViewGroup;

/**
 * Stand-in for the support library's RecyclerView.Adapter, under the name the app uses.
 */
public abstract class ce {

    /** The item count. */
    public abstract int a();

    /** Creates a holder. */
    public abstract dd b(ViewGroup parent, int viewType);

    /** Binds the holder to the item at position. */
    public abstract void a(dd holder, int position);
}
