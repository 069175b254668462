/* Stand-in for MNMLKitScanner (com.maning.mlkitscanner), which no registry serves (it needs Google
   ML Kit and a camera): no scan page opens and the callback never gets a result; the light is
   reported off. */
package com.maning.mlkitscanner.scan;

import android.app.Activity;

import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

public class MNScanManager {

    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
    }

    public static void closeScanPage() {
    }

    public static void openAlbumPage() {
    }

    public static boolean isLightOn() {
        return false;
    }

    public static void openScanLight() {
    }

    public static void closeScanLight() {
    }
}
