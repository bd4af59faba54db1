/*
 * Pairs an attribute-id array with index constants naming positions in it; for example,
 * RecyclerView_spanCount is 2, which selects 2130772198.
 */
package android.support.v7.e;

public final class b
{
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
    public static final int[] RecyclerView;
    
    static {
        // Reordering these entries would break the index constants above.
        RecyclerView = new int[] { 16842948, 2130772197, 2130772198, 2130772199, 2130772200 };
    }
}
