/*
 * Shows contact cards for a needs order. The card data comes from a NeedsSendDetailBean and an
 * image URL, both passed in the arguments Bundle. getArgument reads them, and initView then sorts
 * each contact into one of two cards by contact type. Names are masked before display, and each
 * card's call button opens the phone dialer with that contact's mobile number. The close icon and
 * the back key both dismiss the dialog.
 */
package com.fendeza.ddyj.orderTransaction.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fendeza.ddyj.R;
import com.fendeza.ddyj.base.BaseCenterDialogFragment;
import com.fendeza.ddyj.databinding.FragmentUserDialogBinding;
import com.fendeza.ddyj.glide.GlideImage;
import com.fendeza.ddyj.orderTransaction.bean.NeedsSendDetailBean;

import app.util.CommonUtils2;

import java.util.List;

import app.util.KeyboardUtils;

public class UserDialogFragment extends BaseCenterDialogFragment {

    /**
     * This is filled from the "needsOrderBean" argument. initView calls methods on it directly, so
     * the Bundle must carry it along with its data and contact list.
     */
    private NeedsSendDetailBean needsOrderBean;
    private FragmentUserDialogBinding binding;
    /**
     * The image URL from the "image" argument. It is used only for the second card's photo, with
     * icon_user_logo as the placeholder.
     */
    private String mImage;

    public static UserDialogFragment getInstance(Bundle bundle) {
        UserDialogFragment dialogFragment = new UserDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.fragment_user_dialog;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentUserDialogBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void getArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            needsOrderBean = (NeedsSendDetailBean) bundle.getSerializable("needsOrderBean");
            mImage = bundle.getString("image");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // This listener only forwards to onViewClicked, which handles just iv_close. It is
        // replaced below when a contact of type "2" is found.
        binding.tvCallPhone.setOnClickListener(this::onViewClicked);
        binding.tvCallPhoneOrder.setOnClickListener(this::onViewClicked);
        binding.ivClose.setOnClickListener(this::onViewClicked);
        List<NeedsSendDetailBean.DataBean.NeedsContactArrBean> needsContactArr = needsOrderBean.getData().getNeedsContactArr();
        // Each contact overwrites the card of its type, so if two contacts share a type, the last
        // one in the list is shown. With an empty list, both cards keep their layout defaults.
        if (needsContactArr.size() > 0) {
            for (int i = 0; i < needsContactArr.size(); i++) {
                // The index is copied into a final variable so that each dial lambda reads its own
                // list element.
                final int index = i;
                // Contact type "2" fills the first card; every other type, including null, fills
                // the second card and loads the photo.
                if ("2".equals(needsContactArr.get(i).getContactType())) {
                    binding.tvName.setText(CommonUtils2.maskName(needsContactArr.get(i).getRealName()));
                    binding.tvUserCall.setText(needsContactArr.get(i).getMobile());
                    binding.tvCallPhone.setOnClickListener(view -> {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // must still place the call.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + needsContactArr.get(index).getMobile()));
                        startActivity(dialIntent);
                    });
                } else {
                    binding.tvNameOrder.setText(CommonUtils2.maskName(needsContactArr.get(i).getRealName()));
                    binding.tvPhoneOrder.setText(needsContactArr.get(i).getMobile());
                    GlideImage.getInstance().loadImage(getContext(), mImage, R.mipmap.icon_user_logo, binding.ivPhoto2);
                    binding.tvCallPhoneOrder.setOnClickListener(view -> {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + needsContactArr.get(index).getMobile()));
                        startActivity(dialIntent);
                    });
                }
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // The back key dismisses the dialog, then returns false.
        dismiss();
        return false;
    }

    @Override
    public void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(this, view);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, view);
    }

    @Override
    public void toggleSoftInput(View view) {
        KeyboardUtils.toggleSoftInput(this, view);
    }
}
