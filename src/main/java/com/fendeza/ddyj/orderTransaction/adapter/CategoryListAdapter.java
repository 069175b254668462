/*
 * Binds category service items into list rows that show an image, title, order count, price and
 * unit, and wires three tap targets. Tapping the row or the pay area opens the needs detail screen
 * with the item's unitId and id. Tapping the service view opens chat, or the password login screen
 * when the user is not logged in. Every activity is started from the context given to the
 * constructor.
 */
package com.fendeza.ddyj.orderTransaction.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.activity.ChatWebActivity;
import com.fendeza.ddyj.activity.LoginPwdActivity;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.orderTransaction.activity.SendNeedsDetailsActivity;
import com.fendeza.ddyj.orderTransaction.bean.CategoryRightBean;
import com.google.android.material.imageview.ShapeableImageView;

import app.util.CommonUtils2;
import app.util.LoginUtils;

import java.util.List;

/**
 * @describe：分类
 */
public class CategoryListAdapter extends BaseQuickAdapter<CategoryRightBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Context supplied by the caller; every tap handler starts its activity from it rather than
     * from the adapter's own getContext().
     */
    private Context mContext;

    public CategoryListAdapter(Context context, List<CategoryRightBean.DataBean.ListBean> data) {
        super(R.layout.item_layout_supervision, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryRightBean.DataBean.ListBean item) {
        ShapeableImageView image = helper.getView(R.id.image);
        GlideImage.getInstance().loadImage(getContext(),item.getContentImageUrl(), R.mipmap.zhanweitu,image);
        helper.setText(R.id.tv_title,item.getTitle());

        // The count is shown only when it is non-empty and not exactly "0": "12" shows 12人已下单,
        // while null, "" or "0" sets empty text so a reused row keeps no stale count.
        String serviceNum = item.getServiceNum(); //被购买次数
        if(!TextUtils.isEmpty(serviceNum) && !"0".equals(serviceNum)){
            helper.setText(R.id.tv_count,serviceNum + "人已下单");
        }else {

            helper.setText(R.id.tv_count, "");
        }

        helper.setText(R.id.tv_price,"¥" + CommonUtils2.formatDecimal(item.getPrice()));
        helper.setText(R.id.tv_unit,"元/" + item.getUnitName());
        // The row and the pay area below open the same detail screen with the same two extras.
        helper.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SendNeedsDetailsActivity.class);
            intent.putExtra("unitId", item.getUnitId());
            intent.putExtra("id", item.getId());
            mContext.startActivity(intent);
        });

        helper.getView(R.id.content_pay).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SendNeedsDetailsActivity.class);
            intent.putExtra("unitId",item.getUnitId());
            intent.putExtra("id",item.getId());
            mContext.startActivity(intent);
        });

        helper.getView(R.id.tv_service).setOnClickListener(view -> {
            // When not logged in, open the password login screen and return, so chat opens only
            // for a logged-in user.
            if (!LoginUtils.isLoggedIn(mContext)) {
                Intent intent = new Intent(mContext, LoginPwdActivity.class);
                mContext.startActivity(intent);
                return;
            }
            Intent intent = new Intent(mContext, ChatWebActivity.class);
            mContext.startActivity(intent);
        });

    }

}
