/*
 * Fills a ListView of categories, where each row shows a category name above a grid of its
 * sub-items, which a HomeItemAdapter draws. Row views are reused through a ViewHold kept in the
 * view's tag. Tapping a grid cell starts GoodsListActivity with that sub-item's id under the "id"
 * extra.
 */
package com.fendeza.ddyj.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.mall.activity.GoodsListActivity;
import com.fendeza.ddyj.mall.categories.model.MallCategoryEntry;
import com.fendeza.ddyj.mall.view.GridViewForScrollView;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseAdapter {

    private List<MallCategoryEntry.DataBeanX.DataBean> foodDatas;
    private Context context;

    public HomeAdapter(Context context, List<MallCategoryEntry.DataBeanX.DataBean> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        this.context = context;
        this.foodDatas = dataList;
    }

    @Override
    public int getCount() {
        return foodDatas != null ? foodDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds check; this relies on the ListView asking only for positions below
        // getCount.
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHold holder;
        final MallCategoryEntry.DataBeanX.DataBean data = foodDatas.get(position);
        final List<MallCategoryEntry.DataBeanX.DataBean.DataListBean> list = data.getDataList();
        if (convertView == null) {
            // Inflating with a null parent means the layout params on item_home's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home, null);
            holder = new ViewHold(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }

        // A fresh grid adapter and click listener are built on every call, including for reused
        // rows, so the grid always matches this position's sub-list.
        HomeItemAdapter homeItemAdapter = new HomeItemAdapter(context, list);
        holder.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        holder.blank.setText(data.getName());
        holder.gridView.setAdapter(homeItemAdapter);
        holder.gridView.setOnItemClickListener((parent1, view, position1, id) -> {
            Intent intent = new Intent(context, GoodsListActivity.class);
            // The listener captures this row's sub-list, and position1 indexes into it; tapping
            // the third cell sends list.get(2).getId().
            intent.putExtra("id", list.get(position1).getId());
            context.startActivity(intent);

            LogUtils.info("获取索引", "点击的索引==========" + position1);
        });
        return convertView;
    }

    private static class ViewHold {
        private GridViewForScrollView gridView;
        private TextView blank;

        public ViewHold(@NonNull View holders) {
            gridView = holders.findViewById(R.id.gridView);
            blank = holders.findViewById(R.id.blank);

        }
    }
}
