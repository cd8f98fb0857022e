/*
 * Adapts a list of strings for a RecyclerView and adds one footer row that always sits last. The
 * footer reads "loading more" or "no more data" depending on hasMore. Item rows report taps and
 * delete-button taps to OnItemClickListener with the row's current position and data. The list is
 * the caller's own object, held by reference, so the caller changes it and then notifies the
 * adapter.
 */
package com.jalvovio.zgdunjia_app.widget.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovio.zgdunjia_app.R;

import java.util.List;

/**
 * <strong>描述: 列表滑动删除适配器</strong>
 */
public class SlideRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view types decide whether onCreateViewHolder inflates an item layout or the footer
     * layout.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_FOOT = 1;
    private final List<String> mDatas;
    private final Context mContext;
    //上拉加载更多
    private boolean hasMore = true;
    private OnItemClickListener mListener;

    public SlideRecyclerAdapter(Context context, List<String> datas) {
        mDatas = datas;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    //点击回调接口
    public interface OnItemClickListener {
        //点击事件，data为当前位置item数据，postion为位置
        void onClick(String data, int postion);

        //删除点击事件，
        void onClickDelete(String data, int postion);
    }

    @Override
    public int getItemViewType(int position) {
        // The count includes the footer, so position mDatas.size() is the footer. With 3 strings
        // the count is 4 and position 3 is the footer; with no strings, position 0 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOT;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_ITEM gets the footer layout.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.slide_recycler_item_rv, parent, false);
            ItemHolder itemHolder = new ItemHolder(view);
            return itemHolder;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.slide_recycler_item_foot, parent, false);
            FootHolder footHolder = new FootHolder(view);
            return footHolder;
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).tv_item.setText("测试" + mDatas.get(position));
            //删除点击事件
            ((ItemHolder) holder).item_delete.setOnClickListener(v -> {
                // The position is read at click time rather than bind time because rows can move
                // after binding. NO_POSITION means the row has no current place, and the click is
                // dropped.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // setOnItemClickListener must be called before any row is clicked, because the
                // listener is used without a null check.
                mListener.onClickDelete(mDatas.get(pos), pos);
            });
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                mListener.onClick(mDatas.get(pos), pos);
            });
        } else {
            // The footer reflects hasMore only when it is next bound. hasMore() does not notify,
            // so the caller must refresh the footer itself.
            if (hasMore) {
                ((FootHolder) holder).tv_foot.setText("正在加载更多。。");
                ((FootHolder) holder).iv_foot.setVisibility(View.VISIBLE);
            } else {
                ((FootHolder) holder).tv_foot.setText("没有更多数据。。");
                ((FootHolder) holder).iv_foot.setVisibility(View.GONE);
            }
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tv_item;
        private final TextView item_delete;
        public ItemHolder(View view) {
            super(view);
            tv_item = (TextView) view.findViewById(R.id.tv_item);
            item_delete = (TextView) view.findViewById(R.id.item_delete);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the footer row.
        return mDatas.size() + 1;
    }

    static class FootHolder extends RecyclerView.ViewHolder {
        private final TextView tv_foot;
        private final ImageView iv_foot;
        public FootHolder(View view) {
            super(view);
            tv_foot = (TextView) view.findViewById(R.id.tv_foot);
            iv_foot = (ImageView) view.findViewById(R.id.iv_foot);
        }
    }

    public void hasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void reData() {
        // Clears the caller's shared list without notifying, so the caller must call a notify
        // method before the RecyclerView lays out again.
        mDatas.clear();
    }
}
