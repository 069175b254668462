/*
 * Shows a sequence of drawable resource ids, one per page, by setting each id as the image of a
 * holder built from R.layout.guide_item.
 */
package com.fendeza.ddyj.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fendeza.ddyj.R;

public final class GuideAdapter extends AppAdapter<Integer> {

    protected GuideAdapter() {
        super(null);
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideViewHolder();
    }

    private final class GuideViewHolder extends AppAdapter<Integer>.ViewHolder {

        private final ImageView imageView;

        private GuideViewHolder() {
            super(R.layout.guide_item);
            // The item view is cast, so the root of R.layout.guide_item must be an ImageView or
            // the cast throws.
            imageView = (ImageView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            imageView.setImageResource(getItem(position));
        }
    }
}
