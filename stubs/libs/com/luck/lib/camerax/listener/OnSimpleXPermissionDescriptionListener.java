/* Stand-in for PictureSelector's camerax module (io.github.lucksiege:camerax), which no registry
   serves: the listener that shows and removes a permission explanation over the camera view. */
package com.luck.lib.camerax.listener;

import android.content.Context;
import android.view.ViewGroup;

public interface OnSimpleXPermissionDescriptionListener {
    void onPermissionDescription(Context context, ViewGroup viewGroup, String permission);

    void onDismiss(ViewGroup viewGroup);
}
