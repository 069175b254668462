/* Stand-in for MNMLKitScanner (com.maning.mlkitscanner), which no registry serves: the scan page
   settings. The Builder takes every option the app sets; with no scan page nothing reads them. */
package com.maning.mlkitscanner.scan.model;

import com.maning.mlkitscanner.scan.callback.MNCustomViewBindCallback;

/**
 * Scan page settings whose Builder setters all discard their argument and return the same Builder,
 * so builder() yields a new config that holds none of the chosen options, unlike the library,
 * whose config carries each option set.
 */
public class MNScanConfig {
    public enum LaserStyle {
        None, Line, Grid
    }

    public static class Builder {
        public Builder isShowVibrate(boolean showVibrate) {
            return this;
        }

        public Builder isShowBeep(boolean showBeep) {
            return this;
        }

        public Builder isShowPhotoAlbum(boolean showPhotoAlbum) {
            return this;
        }

        public Builder isShowLightController(boolean showLightController) {
            return this;
        }

        public Builder setActivityOpenAnime(int anim) {
            return this;
        }

        public Builder setActivityExitAnime(int anim) {
            return this;
        }

        public Builder setScanHintText(String text) {
            return this;
        }

        public Builder setScanHintTextColor(String color) {
            return this;
        }

        public Builder setScanHintTextSize(int size) {
            return this;
        }

        public Builder setScanColor(String color) {
            return this;
        }

        public Builder setSupportZoom(boolean supportZoom) {
            return this;
        }

        public Builder setLaserStyle(LaserStyle laserStyle) {
            return this;
        }

        public Builder setBgColor(String color) {
            return this;
        }

        public Builder setGridScanLineColumn(int column) {
            return this;
        }

        public Builder setFullScreenScan(boolean fullScreenScan) {
            return this;
        }

        public Builder setResultPointConfigs(int size, int strokeWidth, int strokeDistance, String strokeColor, String color) {
            return this;
        }

        public Builder setStatusBarConfigs(String color, boolean darkFont) {
            return this;
        }

        public Builder setCustomShadeViewLayoutID(int layoutId, MNCustomViewBindCallback callback) {
            return this;
        }

        public MNScanConfig builder() {
            return new MNScanConfig();
        }
    }
}
