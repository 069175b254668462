/*
 * Shows child categories in a grid-style list, each with a name, an image loaded through
 * GlideImage and a check box. The checked state is kept in a map keyed by position rather than in
 * the views. Each getView call resets the recycled view's check box from that map.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.orderTransaction.bean.AllCateGoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkAdapter extends BaseAdapter {
    private Context context;
    private List<AllCateGoryBean.DataBean.ChildrenBean> foodDatas;
    /**
     * Holds only the checked positions, each mapped to true. Unchecking removes the key, so
     * containsKey alone decides the state.
     */
    private Map<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    public WorkAdapter(Context context, List<AllCateGoryBean.DataBean.ChildrenBean> foodDatas) {
        if (foodDatas == null) {
            foodDatas = new ArrayList<>();
        }
        this.context = context;
        this.foodDatas = foodDatas;
    }

    @Override
    public int getCount() {
        // The constructor swaps a null list for an empty one, so this returns 0 rather than
        // failing.
        return foodDatas != null ? foodDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AllCateGoryBean.DataBean.ChildrenBean item = foodDatas.get(position);

        ViewHold vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_work_category2, null);
            vh = new ViewHold(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHold) convertView.getTag();
        }

        vh.tv_name.setText(item.getCategoryName());
        GlideImage.getInstance().loadImage(context,
                item.getImageUrl(),
                R.mipmap.zhanweitu,
                vh.iv_icon);

        // This replaces the listener left by the view's previous position. As a result, restoring
        // the state below can only touch this position's entry, and only with the value the map
        // already holds.
        vh.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                map.put(position, true);
            } else {
                map.remove(position);
            }
        });
        //按记录恢复复用条目的选中状态
        if (map != null && map.containsKey(position)) {
            vh.mCheckBox.setChecked(true);
        } else {
            vh.mCheckBox.setChecked(false);
        }
        return convertView;
    }

    private static class ViewHold {
        private TextView tv_name;
        private ImageView iv_icon;
        CheckBox mCheckBox;

        public ViewHold(@NonNull View convertView) {
            tv_name = convertView.findViewById(R.id.item_home_name);
            iv_icon = convertView.findViewById(R.id.item_album);
            mCheckBox = convertView.findViewById(R.id.check);
        }
    }
}
