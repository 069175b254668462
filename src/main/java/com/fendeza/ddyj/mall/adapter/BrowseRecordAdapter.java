/*
 * Binds a sectioned browse-history list: header rows show a string title, and item rows show a
 * product read from the section's wrapped object. For each product, convert fills in the image,
 * name, price and a fixed "see similar" button. It then decides whether the content_shelf overlay
 * shows, first from the SKU status and then from stock. Last, it shows or hides the coupon and
 * price-drop rows. The button id registered in the constructor lets the library report taps on
 * that button to whichever child-click listener the screen sets.
 */
package com.fendeza.ddyj.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendeza.ddyj.R;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.MallBrowseListEntry;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class BrowseRecordAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    private Context mContext;

    public BrowseRecordAdapter(int sectionHeadResId, int layoutResId, List<MySection> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        setNormalLayout(sectionHeadResId);
        // Registering this id makes the library deliver taps on the row's button as child clicks,
        // not as whole-row clicks.
        addChildClickViewIds(R.id.btn_order_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        // Item rows must wrap a ListBean; any other object here throws ClassCastException.
        MallBrowseListEntry.DataBean.ListBean listBean = (MallBrowseListEntry.DataBean.ListBean) item.getObject();

        ShapeableImageView goodsImage = helper.getView(R.id.goods_image);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvGoodsPrice = helper.getView(R.id.tv_goods_price);
        TextView btnOrderRight = helper.getView(R.id.btn_order_right);
        LinearLayout contentShelf = helper.getView(R.id.content_shelf);
        TextView tvYouhuiName = helper.getView(R.id.tv_youhui_name);
        TextView tvYouhuiContent = helper.getView(R.id.tv_youhui_content);
        TextView tvJiangjiaName = helper.getView(R.id.tv_jiangjia_name);
        TextView tvJiangjiaContent = helper.getView(R.id.tv_jiangjia_content);
        RelativeLayout contentYouhui = helper.getView(R.id.content_youhui);
        RelativeLayout contentJiangjia = helper.getView(R.id.content_jiangjia);
        TextView tvTips = helper.getView(R.id.tv_tips);

        // The bean is stored on the row view so click handlers can read it back from the view
        // alone.
        helper.itemView.setTag(listBean);
        GlideImage.getInstance().loadImage(mContext, listBean.getImageUrl(), R.mipmap.zhanweitu, goodsImage);
        tvGoodsName.setText(listBean.getBrand() + " | " + listBean.getName());
        tvGoodsPrice.setText("¥" + listBean.getPrice());
        btnOrderRight.setText("看相似商品");
        btnOrderRight.setBackgroundResource(R.drawable.shape_mall_order);

        // A string switch throws NullPointerException on a null status. Any value other than "-2"
        // or "-3" leaves the overlay untouched here, and the stock check below then sets it.
        switch (listBean.getSkuStatus()) {
            case "-2":
                contentShelf.setVisibility(View.VISIBLE);
                tvTips.setText("商品已下架");
                break;
            case "-3":
                contentShelf.setVisibility(View.VISIBLE);
                tvTips.setText("商品已失效");
                break;
            default:
                break;
        }

        // This runs after the status switch; stock hides the overlay only for an item that is not
        // delisted or invalid, and the stock tip replaces any status tip.
        if (listBean.getInventoryNum() > 0) {
            if (!"-2".equals(listBean.getSkuStatus()) && !"-3".equals(listBean.getSkuStatus())) {
                contentShelf.setVisibility(View.GONE);
            }
        } else {
            contentShelf.setVisibility(View.VISIBLE);
            tvTips.setText("库存不足");
        }

        // The coupon row appears only when a coupon object exists; a coupon with money 5 reads
        // "可用现金券抵扣5元".
        if (listBean.getMallCoupon() != null) {
            contentYouhui.setVisibility(View.VISIBLE);
            tvYouhuiName.setBackgroundResource(R.drawable.shapes);
            tvYouhuiName.setText("优惠");
            tvYouhuiContent.setText("可用现金券抵扣" + listBean.getMallCoupon().getMoney() + "元");
        } else {
            contentYouhui.setVisibility(View.GONE);
        }

        // Only a positive drop shows the row; zero or a negative value hides it. A drop of 20
        // reads "降价20元".
        if (listBean.getDownPrice() > 0) {
            contentJiangjia.setVisibility(View.VISIBLE);
            tvJiangjiaName.setBackgroundResource(R.drawable.shapes);
            tvJiangjiaName.setText("降价");
            tvJiangjiaContent.setText("降价" + listBean.getDownPrice() + "元");
        } else {
            contentJiangjia.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MySection item) {
        // A non-string object leaves the title unchanged, so a recycled header keeps the text it
        // had before.
        if (item.getObject() instanceof String) {
            helper.setText(R.id.tv_title, (String) item.getObject());
        }
    }
}
