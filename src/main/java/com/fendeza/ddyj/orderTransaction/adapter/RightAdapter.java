/*
 * Feeds a list of top-level categories, each row showing the category name and a grid of its child
 * categories. Tapping a child whose isOpen value is "1" opens NewBillingActivity with the child's
 * name and id; any other value shows an alert dialog instead. Row views are reused through a
 * holder kept in the tag, while the grid adapter and its click listener are rebuilt on every
 * getView call.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import dialog.AlertDialogUtil;

import android.annotation.SuppressLint;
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
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.mall.view.GridViewForScrollView;
import com.fendeza.ddyj.orderTransaction.activity.NewBillingActivity;
import com.fendeza.ddyj.orderTransaction.bean.AllCateGoryBean;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class RightAdapter extends BaseAdapter {
    private List<AllCateGoryBean.DataBean> foodDatas;
    private BaseActivity context;

    public RightAdapter(BaseActivity context, List<AllCateGoryBean.DataBean> foodDatas) {
        // A null list is replaced with an empty one, so getCount returns 0 and getItem never reads
        // from null.
        if (foodDatas == null) {
            foodDatas = new ArrayList<>();
        }
        this.context = context;
        this.foodDatas = foodDatas;
    }


    @Override
    public int getCount() {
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

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AllCateGoryBean.DataBean item = foodDatas.get(position);
        List<AllCateGoryBean.DataBean.ChildrenBean> children = item.getChildren();

        ViewHold vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_right, null);
            vh = new ViewHold(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHold) convertView.getTag();
        }

        // Built again on every call, because each category has its own children and a reused grid
        // must not show the previous row's children.
        WorkItemAdapter adapter = new WorkItemAdapter(context, children);
        // A transparent selector means a pressed grid cell shows no highlight color.
        vh.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));//将按下颜色设置透明
        vh.tv_title.setText("- " + item.getCategoryName() + " -");
        vh.gridView.setAdapter(adapter);
        // The lambda captures this row's children list, so position1 indexes into the current
        // category's children.
        vh.gridView.setOnItemClickListener((parent1, view, position1, id) -> {
            // The comparison starts from the literal, so a null isOpen falls through to the dialog
            // branch instead of throwing.
            if ("1".equals(children.get(position1).getIsOpen())){
                Intent intent = new Intent(context, NewBillingActivity.class);
                intent.putExtra("categoryName", children.get(position1).getCategoryName());
                intent.putExtra("id", children.get(position1).getId());
                context.startActivity(intent);
            }else {
                // The dialog is shown only when CommonUtils2.isActivityGone returns false for the
                // hosting activity.
                if (!CommonUtils2.isActivityGone(context)) {
                    AlertDialogUtil.showAlertDialog(context, "温馨提示", "该工种暂未开通", "知道了");
                }
            }
        });

        return convertView;
    }

    private static class ViewHold {
        private GridViewForScrollView gridView;
        private TextView tv_title;

        public ViewHold(@NonNull View convertView) {
            gridView = convertView.findViewById(R.id.gridView);
            tv_title = convertView.findViewById(R.id.tv_title);
        }
    }
}
