/*
 * Holds typed references to the views of the confirm-pay layout so callers reach each child
 * without repeated lookups. Both inflate methods build the tree from R.layout.activity_confirm_pay
 * and hand its root to bind, which finds each child by ID and passes them all to the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. The toolbar
 * child is wrapped in its own IncludeToolbarBinding instead of being kept as a raw view. The root
 * must be a LinearLayout, because bind casts it, and every listed ID must be found or binding
 * fails.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.mall.view.MyRecyclerView;

/**
 * Instances come only from bind, because the constructor is private; each field is set once there
 * and is final, so a binding always points at one view tree.
 */
public final class ActivityConfirmPayBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which is how the ViewBinding interface hands out
     * the root.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final RelativeLayout contentAddress;

    @NonNull
    public final RelativeLayout contentHaveAddress;

    @NonNull
    public final RelativeLayout contentSetAddress;

    @NonNull
    public final EditText etNote;

    /**
     * Bound from R.id.iv; the field name does not match the ID, so search by the ID when editing
     * the layout.
     */
    @NonNull
    public final ImageView ivImage;

    /**
     * Bound from R.id.iv2.
     */
    @NonNull
    public final ImageView ivImageSecond;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MyRecyclerView recyclerView;

    /**
     * Bound from R.id.tips, a different view from tvTips, which comes from R.id.tv_tips.
     */
    @NonNull
    public final TextView tips;

    /**
     * A nested binding rather than a view: it is built from the view found under R.id.toolbar.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    /**
     * Bound from R.id.tv1.
     */
    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvFreight;

    @NonNull
    public final TextView tvGoodsPrice;

    /**
     * Bound from R.id.tv_money_adn_num, spelled exactly so in the layout IDs.
     */
    @NonNull
    public final TextView tvMoneyAndNum;

    @NonNull
    public final TextView tvSetTips;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUserAddress;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserPhone;

    /**
     * Arguments are positional and follow the field order; bind passes them in this same order, so
     * adding or moving a view means changing both places together.
     */
    private ActivityConfirmPayBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnCommit,
            @NonNull RelativeLayout content, @NonNull RelativeLayout contentAddress,
            @NonNull RelativeLayout contentHaveAddress, @NonNull RelativeLayout contentSetAddress,
            @NonNull EditText etNote, @NonNull ImageView ivImage, @NonNull ImageView ivImageSecond,
            @NonNull ImageView ivBack, @NonNull MyRecyclerView recyclerView,
            @NonNull TextView tips, @NonNull IncludeToolbarBinding toolbar,
            @NonNull TextView tvOne, @NonNull TextView tvCoupon, @NonNull TextView tvCouponMoney,
            @NonNull TextView tvFreight, @NonNull TextView tvGoodsPrice,
            @NonNull TextView tvMoneyAndNum, @NonNull TextView tvSetTips, @NonNull TextView tvTips,
            @NonNull TextView tvUserAddress, @NonNull TextView tvUserName,
            @NonNull TextView tvUserPhone) {
        this.rootLayout = rootLayout;
        this.btnCommit = btnCommit;
        this.content = content;
        this.contentAddress = contentAddress;
        this.contentHaveAddress = contentHaveAddress;
        this.contentSetAddress = contentSetAddress;
        this.etNote = etNote;
        this.ivImage = ivImage;
        this.ivImageSecond = ivImageSecond;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tips = tips;
        this.toolbar = toolbar;
        this.tvOne = tvOne;
        this.tvCoupon = tvCoupon;
        this.tvCouponMoney = tvCouponMoney;
        this.tvFreight = tvFreight;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvMoneyAndNum = tvMoneyAndNum;
        this.tvSetTips = tvSetTips;
        this.tvTips = tvTips;
        this.tvUserAddress = tvUserAddress;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and no parent generates LayoutParams for it
        // from the XML's layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, which bind needs. The parent is still passed so the root's layout attributes
        // become LayoutParams.
        View root = inflater.inflate(R.layout.activity_confirm_pay, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // Binding after the optional addView still works, since every lookup searches only the
        // subtree under root.
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmPayBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the ID that
        // failed. A full success returns from inside the block, so the code after it runs only for
        // a missing view. Example: if et_note is absent, the first five lookups succeed, the sixth
        // breaks with id equal to R.id.et_note, and the exception names that ID.
        missingId: {
            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.content;
            RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_address;
            RelativeLayout contentAddress = ViewBindings.findChildViewById(rootView, id);
            if (contentAddress == null) {
                break missingId;
            }

            id = R.id.content_have_address;
            RelativeLayout contentHaveAddress = ViewBindings.findChildViewById(rootView, id);
            if (contentHaveAddress == null) {
                break missingId;
            }

            id = R.id.content_set_address;
            RelativeLayout contentSetAddress = ViewBindings.findChildViewById(rootView, id);
            if (contentSetAddress == null) {
                break missingId;
            }

            id = R.id.et_note;
            EditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView ivImageSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivImageSecond == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because its children are bound by
            // IncludeToolbarBinding.bind; any exception from that call propagates directly and is
            // not routed through this block.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            id = R.id.tv1;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_coupon_money;
            TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponMoney == null) {
                break missingId;
            }

            id = R.id.tv_freight;
            TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_money_adn_num;
            TextView tvMoneyAndNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyAndNum == null) {
                break missingId;
            }

            id = R.id.tv_set_tips;
            TextView tvSetTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSetTips == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_user_address;
            TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAddress == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_phone;
            TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPhone == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when every child was found.
            return new ActivityConfirmPayBinding((LinearLayout) rootView, btnCommit, content,
                    contentAddress, contentHaveAddress, contentSetAddress, etNote, ivImage,
                    ivImageSecond, ivBack, recyclerView, tips, binding_toolbar, tvOne, tvCoupon,
                    tvCouponMoney, tvFreight, tvGoodsPrice, tvMoneyAndNum, tvSetTips, tvTips,
                    tvUserAddress, tvUserName, tvUserPhone);
        }
        // getResourceName gives the package:type/entry form, so the message names the layout ID
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means any binding a caller receives has every
        // field filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
