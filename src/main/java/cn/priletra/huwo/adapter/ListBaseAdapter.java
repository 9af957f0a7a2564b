/*
 * Base RecyclerView adapter that keeps its items in one ArrayList, which subclasses read directly.
 * It offers replace, append and clear, each sending the matching change notification.
 * onCreateViewHolder returns null and onBindViewHolder does nothing, so a subclass must override
 * both to show rows.
 */
package cn.priletra.huwo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * mAdapter公用基类
 */
public class ListBaseAdapter<T> extends RecyclerView.Adapter {
    protected int mScreenWidth;

    public void setScreenWidth(int screenWidth) {
        mScreenWidth = screenWidth;
    }

    protected Context mContext;

    protected ArrayList<T> mDataList;

    public ListBaseAdapter() {
        mDataList = new ArrayList<T>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 获取Adapter的数据源List
     *
     * @return 数据源List
     */
    public List<T> getDataList(){
        // Returns the live internal list, so changes made through it send no notification.
        return mDataList;
    }

    public void setDataList(Collection<T> list) {
        // The caller's collection is copied in, not kept.
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }
    public void addAll(Collection<T> list) {
        int lastIndex = mDataList.size();
        // Notifies only when the list actually grew, starting at the old size. For example, 3
        // items plus 2 new ones notify positions 3 to 4; an empty input sends nothing.
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }


    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
