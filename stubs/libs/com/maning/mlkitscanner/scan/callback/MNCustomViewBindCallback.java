/* Stand-in for MNMLKitScanner (com.maning.mlkitscanner), which no registry serves: binds the custom
   layout laid over the scan page. */
package com.maning.mlkitscanner.scan.callback;

import android.view.View;

public interface MNCustomViewBindCallback {
    void onBindView(View customView);
}
