/*
 * Generic base adapter that holds a nullable list of items and reports its size as the item count,
 * so a null list shows zero rows. setData replaces the whole list and refreshes every row. getItem
 * reads straight from the list, so it needs a non-null list and an index below getDataSize().
 */
package com.fendeza.ddyj.adapter;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.base.BaseAdapter;

import java.util.List;

public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    private List<T> data;

    /**
     * 原始索引
     */
    private int startIndex = 1;

    public AppAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * 获取数据数量
     *
     * @return  数据数量
     */
    public int getDataSize() {
        return data == null ? 0 : data.size();
    }

    /**
     * 设置新的数据
     *
     * @param data  数据集合
     */
    public void setData(@Nullable List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 根据索引获取数据
     *
     * @param position          索引位置
     * @return                  索引所对应的Item数据
     */
    public T getItem(@IntRange(from = 0) int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    /**
     * Passes 0 to the base ViewHolder constructor and binds nothing for any position.
     */
    public final class SimpleHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        protected SimpleHolder() {
            super(0);
        }

        @Override
        public void onBindView(int position) {

        }
    }
}
