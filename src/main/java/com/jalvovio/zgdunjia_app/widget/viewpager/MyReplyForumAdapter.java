/*
 * Adapts a list of ForumVo replies to rows of a BaseAdapter-backed list. getView inflates a
 * MainContentForumReplyItemBinding only when no recycled row is offered and stores it as the
 * root's tag, so later calls take the binding back from convertView instead of inflating again.
 * Each row shows the reply content and one user-info line joined from floor and views description.
 */
package com.jalvovio.zgdunjia_app.widget.viewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalvovio.zgdunjia_app.bins.forum.ForumVo;
import com.jalvovio.zgdunjia_app.databinding.MainContentForumReplyItemBinding;

import java.util.List;

/**
 * <strong>描述: 话题回复列表Adapter</strong>
 *
 * <p>Shows the replies prepared by ForumService.initReplyForumVO: the content, and the floor
 * followed by its " · user · time 回复" line.
 */
public class MyReplyForumAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list itself; the caller refills it in place and calls notifyDataSetChanged.
     */
    private List<ForumVo> mReplyList;

    public MyReplyForumAdapter(Context context, List<ForumVo> replyList) {
        this.mContext = context;
        this.mReplyList = replyList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list never reaches getItem on it.
        return mReplyList == null ? 0 : mReplyList.size();
    }

    @Override
    public ForumVo getItem(int position) {
        return mReplyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MainContentForumReplyItemBinding itemBinding;
        if (convertView == null) {
            itemBinding = MainContentForumReplyItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            // The else branch reads this tag back, so getView relies on every convertView having
            // come from this branch.
            itemBinding.getRoot().setTag(itemBinding);
        } else {
            itemBinding = (MainContentForumReplyItemBinding) convertView.getTag();
        }
        ForumVo forumVo = getItem(position);
        itemBinding.tvContent.setText(forumVo.getContent());
        // Null parts become empty strings so the joined line never shows "null"; e.g. a floor "2楼"
        // with a null description shows just "2楼".
        String floor = forumVo.getFloor() == null ? "" : forumVo.getFloor();
        String viewsDesc = forumVo.getViewsDesc() == null ? "" : forumVo.getViewsDesc();
        itemBinding.tvUserInfo.setText(floor + viewsDesc);
        return itemBinding.getRoot();
    }
}
