/* Stand-in for CretinAutoUpdateLibrary, which no registry serves: the update switches the app sets. */
package com.cretin.www.cretinautoupdatelibrary.model;

/**
 * These switches are only stored and never read here, while the library applies them to its
 * download.
 */
public class UpdateConfig {
    private boolean autoDownloadBackground;
    private boolean needFileMD5Check;
    private boolean showNotification = true;

    public UpdateConfig setAutoDownloadBackground(boolean autoDownloadBackground) {
        this.autoDownloadBackground = autoDownloadBackground;
        return this;
    }

    public UpdateConfig setNeedFileMD5Check(boolean needFileMD5Check) {
        this.needFileMD5Check = needFileMD5Check;
        return this;
    }

    public UpdateConfig setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }
}
