/* Stand-in for CretinAutoUpdateLibrary, which no registry serves: the update the app's version check found. */
package com.cretin.www.cretinautoupdatelibrary.model;

public class DownloadInfo {
    private String apkUrl;
    private String prodVersionName;
    /**
     * This is stored but never read in this stub, while the library shows it in its update prompt.
     */
    private String updateLog;
    private int forceUpdateFlag;
    private int prodVersionCode;

    public DownloadInfo setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadInfo setProdVersionName(String prodVersionName) {
        this.prodVersionName = prodVersionName;
        return this;
    }

    public DownloadInfo setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public DownloadInfo setForceUpdateFlag(int forceUpdateFlag) {
        this.forceUpdateFlag = forceUpdateFlag;
        return this;
    }

    public DownloadInfo setProdVersionCode(int prodVersionCode) {
        this.prodVersionCode = prodVersionCode;
        return this;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getProdVersionName() {
        return prodVersionName;
    }

    public int getProdVersionCode() {
        return prodVersionCode;
    }
}
