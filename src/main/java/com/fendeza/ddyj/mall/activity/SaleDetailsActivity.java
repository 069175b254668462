package com.fendeza.ddyj.mall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util.ToastUtils;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseActivity;
import com.fendeza.ddyj.databinding.ActivitySaleDetailsBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.mall.categories.model.SaleDetailsEntry;
import com.fendeza.ddyj.okhttp.HttpParameterUtil;
import com.fendeza.ddyj.photoView.interfaces.Bean;
import com.fendeza.ddyj.photoView.interfaces.OnItemClickListener;
import com.fendeza.ddyj.photoView.interfaces.PhotoViewActivity;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.KeyboardUtils;

/**
 * 售后详情
 */
public class SaleDetailsActivity extends BaseActivity {

    private ActivitySaleDetailsBinding binding;
    /**
     * Read by ImageAdapter on every bind; cleared and refilled in setData before a new adapter is
     * attached.
     */
    private List<String> imageList = new ArrayList<>();

    @Override
    protected ViewBinding createViewBinding() {
        binding = ActivitySaleDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitleCenterName.setText("售后详情");
        String id = this.getIntent().getStringExtra("id");
        showCustomProgressDialog();
        HttpParameterUtil.getInstance().requestMallOrderSaleDetails(mHandler, id);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.titleBar.btnBack.setOnClickListener(this::onViewClicked);
        binding.titleBar.contentBack.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void handleMsg(Message msg) {
        switch (msg.what) {
            case 349:
                cancelCustomProgressDialog();
                SaleDetailsEntry saleDetailsEntry = (SaleDetailsEntry) msg.obj;
                if (null != saleDetailsEntry && null != saleDetailsEntry.getData()) {
                    setData(saleDetailsEntry);
                }
                break;
            case -349:
                cancelCustomProgressDialog();
                ToastUtils.showThrottledToast((String) msg.obj);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setData(SaleDetailsEntry saleDetailsEntry) {
        binding.tvSaleInfo.setText("售后信息");
        // Sale type name and status are joined with no separator.
        binding.tvSaleStatus.setText(saleDetailsEntry.getData().getSaleTypeName() + saleDetailsEntry.getData().getStatusStr());

        GlideImage.getInstance().loadImage(this, saleDetailsEntry.getData().getOrderDetail().getImageUrl()
                , R.mipmap.zhanweitu, binding.ivGoods);

        binding.tvGoodsName.setText(saleDetailsEntry.getData().getOrderDetail().getBrand() + " | " +
                saleDetailsEntry.getData().getOrderDetail().getName());

        binding.tvSpec.setText("规格: " + saleDetailsEntry.getData().getOrderDetail().getSpecModel());

        // Html.fromHtml renders this as "¥price" in orange followed by " ×num" in grey, e.g. price
        // 12.5 and num 2 give "¥12.5 ×2".
        String priceStr = "<font color='#F06600'>¥" + saleDetailsEntry.getData().getOrderDetail().getPrice()
                + "</font>" + "<font color='#888888'> ×</font>" + "<font color='#888888'>" + saleDetailsEntry.getData().getOrderDetail().getNum() + "</font>";
        binding.tvPrice.setText(Html.fromHtml(priceStr));

        binding.tvApplyTime.setText("申请时间: " + saleDetailsEntry.getData().getCreateTime());
        binding.tvOrderNo.setText("订单编号: " + saleDetailsEntry.getData().getOrderNo());

        if (saleDetailsEntry.getData().getContent() != null && !saleDetailsEntry.getData().getContent().isEmpty()) {
            binding.tvReason.setText("原因描述: " + saleDetailsEntry.getData().getContent());
        } else {
            binding.tvReason.setText("原因描述: " + "未填写原因");
        }

        // A sale type other than these three leaves tvSaleReason and tvRefundMoney as they were.
        switch (saleDetailsEntry.getData().getSaleType()) {
            case "returnPay":
                binding.tvRefundMoney.setVisibility(View.VISIBLE);
                binding.tvSaleReason.setText("退款原因: " + saleDetailsEntry.getData().getSaleTypeDetailName());
                binding.tvRefundMoney.setText("退款金额: ¥" + saleDetailsEntry.getData().getRefundMoney());
                break;
            case "returnReason":
                binding.tvSaleReason.setText("退货原因: " + saleDetailsEntry.getData().getSaleTypeDetailName());
                binding.tvRefundMoney.setVisibility(View.GONE);
                break;
            case "replaceReason":
                binding.tvSaleReason.setText("换货原因: " + saleDetailsEntry.getData().getSaleTypeDetailName());
                binding.tvRefundMoney.setVisibility(View.GONE);
                break;
        }

        imageList.clear();
        String pic = saleDetailsEntry.getData().getImgArr();
        // Holds the same entries in the same order as imageList, so a grid position is also a
        // valid index into the photo viewer's list.
        List<String> photo = new ArrayList<>();
        if (pic != null && !pic.isEmpty()) {
            // String.split drops trailing empty pieces: "a.jpg,null,b.jpg," yields a.jpg and b.jpg
            // once "null" is skipped. An empty piece in the middle ("a,,b") is kept.
            List<String> urlList = Arrays.asList(pic.split(","));
            if (urlList != null && urlList.size() > 0) {
                for (int i = 0; i < urlList.size(); i++) {
                    if (!"null".equals(urlList.get(i))) {
                        imageList.add(urlList.get(i));
                        photo.add(urlList.get(i));
                    }
                }
            }
        }

        if (imageList.size() > 0) {
            binding.tvVoucher.setText("上传凭证: ");
        } else {
            binding.tvVoucher.setText("上传凭证: " + "未上传");
        }

        // A new adapter is created on each setData call, so the grid always reflects the imageList
        // just built.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        ImageAdapter imageAdapter = new ImageAdapter();
        binding.recyclerView.setAdapter(imageAdapter);
        // The position passed in is the one opened first in PhotoViewActivity.
        imageAdapter.setmOnItemClickLinstener((view, position) -> {
            Bean bean = new Bean();
            bean.setPhoto(photo);
            Intent intent = new Intent(mContext, PhotoViewActivity.class);
            intent.putExtra("currentPosition", position);
            intent.putExtra("photo", bean);
            mContext.startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        // The return address is shown for status "2" or for return/replace requests. In any other
        // case addressLayout keeps its layout default.
        if ("2".equals(saleDetailsEntry.getData().getStatus()) ||
                "returnReason".equals(saleDetailsEntry.getData().getSaleType()) ||
                "replaceReason".equals(saleDetailsEntry.getData().getSaleType())) {
            if (saleDetailsEntry.getData().getAddress() != null && !saleDetailsEntry.getData().getAddress().isEmpty()) {
                binding.addressLayout.setVisibility(View.VISIBLE);
                binding.tvAddressTitle.setText("退货地址(请及时寄回)");
                binding.tvAddress.setText("退货地址: " + saleDetailsEntry.getData().getAddress() + "\n" +
                        "卖家姓名: " + saleDetailsEntry.getData().getContactName() + "\n" +
                        "卖家联系方式: " + saleDetailsEntry.getData().getContactMobile() + "");
            } else {
                binding.addressLayout.setVisibility(View.GONE);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.content_back:
                finish();
                break;
        }
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }

    /**
     * Reads imageList from the enclosing activity and holds no data of its own.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            GlideImage.getInstance().loadImage(SaleDetailsActivity.this, imageList.get(position), R.mipmap.zhanweitu, holder.image);
            // The click is wired only if the listener is already set when the item binds. The
            // listener must therefore be set before the items are laid out.
            if (mOnItemClickLinstener != null) {
                holder.image.setOnClickListener(view -> {
                    // The position is read at click time, not captured at bind time, so it stays
                    // correct if items shift.
                    mOnItemClickLinstener.onItemClick(holder.image, holder.getLayoutPosition());
                });
            }
        }

        @Override
        public int getItemCount() {
            return imageList != null ? imageList.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ShapeableImageView image;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv_image);
            }
        }

        private OnItemClickListener mOnItemClickLinstener;

        public void setmOnItemClickLinstener(OnItemClickListener mOnItemClickLinstener) {
            this.mOnItemClickLinstener = mOnItemClickLinstener;
        }
    }
}
