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
 * holders through the adapter {@link ce}.
 */
public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setNumColumns(layoutManager.spanCount);
    }

    public void setItemAnimator(DefaultItemAnimator itemAnimator) {
    }

    public void setAdapter(final ce adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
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
            public View getView(int position, View convertView, ViewGroup parent) {
                dd holder = convertView == null ? adapter.b(parent, 0) : (dd) convertView.getTag();
                holder.itemView.setTag(holder);
                holder.position = position;
                adapter.a(holder, position);
                return holder.itemView;
            }
        });
    }
}
