/* Stand-in for MNMLKitScanner (com.maning.mlkitscanner), which no registry serves: receives the
   scan page's result code and data. */
package com.maning.mlkitscanner.scan.callback.act;

import android.content.Intent;

public interface MNScanCallback {
    void onActivityResult(int resultCode, Intent data);
}
