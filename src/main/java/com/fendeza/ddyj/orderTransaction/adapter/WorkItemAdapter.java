/*
 * Supplies a list-style AdapterView with AllCateGoryBean.DataBean.ChildrenBean entries. Each row
 * shows the category name and an image loaded through GlideImage, with R.mipmap.zhanweitu passed
 * as the placeholder resource. New rows are inflated and their ViewHold is stored as the view's
 * tag, and recycled rows reuse that holder.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.orderTransaction.bean.AllCateGoryBean;

import java.util.ArrayList;
import java.util.List;

public class WorkItemAdapter extends BaseAdapter {

    /**
     * The caller's list is used directly, and a null list is swapped for an empty one in the
     * constructor.
     */
    private List<AllCateGoryBean.DataBean.ChildrenBean> foodDatas;

    private Context context;

    public WorkItemAdapter(Context context,List<AllCateGoryBean.DataBean.ChildrenBean> list){
        this.foodDatas = list==null? new ArrayList<>():list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return foodDatas != null ? foodDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // The entry is returned as it is, and an index outside 0..getCount()-1 throws from
        // List.get.
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an item's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AllCateGoryBean.DataBean.ChildrenBean goodsBean = foodDatas.get(position);
        ViewHold viewHold;
        if (convertView == null) {
            // The row is inflated with no parent, so the root's layout_ attributes are not
            // resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_work_category, null);
            viewHold = new ViewHold(convertView);
            convertView.setTag(viewHold);
        } else {
            // A recycled view already carries its holder in its tag from the first inflate.
            viewHold = (ViewHold) convertView.getTag();
        }
        viewHold.tv_name.setText(goodsBean.getCategoryName());
        // The name and image are set on every call, so a recycled row never keeps the previous
        // entry's image.
        GlideImage.getInstance().loadImage(context, goodsBean.getImageUrl(),R.mipmap.zhanweitu,viewHold.iv_icon);

        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter, only to the row's two views.
     */
    private static class ViewHold {
        private TextView tv_name;
        private ImageView iv_icon;
        public ViewHold(@NonNull View view) {
            tv_name = view.findViewById(R.id.item_home_name);
            iv_icon = view.findViewById(R.id.item_album);
        }
    }
}
