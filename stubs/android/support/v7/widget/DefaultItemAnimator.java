package android.support.v7.widget;

/**
 * Stand-in for the support library's DefaultItemAnimator: the GridView-based RecyclerView
 * stand-in has nothing to animate.
 */
public class DefaultItemAnimator {
}
