package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * Stand-in for the support library's RecyclerView, built on the framework's GridView: one column
 * for a LinearLayoutManager, the span count for a GridLayoutManager. It creates, reuses and binds
 * holders through its {@link Adapter}.
 */
public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the span count is taken; the real RecyclerView has its layout manager lay out and
     * scroll the items.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setNumColumns(layoutManager.spanCount);
    }

    /**
     * Ignores the animator, where the real RecyclerView uses it to animate item changes.
     */
    public void setItemAnimator(DefaultItemAnimator itemAnimator) {
    }

    public <VH extends ViewHolder> void setAdapter(final Adapter<VH> adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                VH holder = convertView == null ? adapter.onCreateViewHolder(parent, 0) : (VH) convertView.getTag();
                holder.itemView.setTag(holder);
                holder.position = position;
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position this holder is bound to. */
        public final int getAdapterPosition() {
            return position;
        }
    }
}
