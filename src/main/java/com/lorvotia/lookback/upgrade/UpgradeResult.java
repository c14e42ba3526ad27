/*
 * Carries the answer of an upgrade check as a plain bean. Each field has one getter and one setter
 * that read or write it as it is, with no checks, so an unset string stays null and an unset
 * number stays 0.
 */
package com.lorvotia.lookback.upgrade;

/**
 * 版本更新检测结果 (UPGRADE_CHECK)
 */
public class UpgradeResult {

    // 应用名称
    private String appName;
    // 版本号
    private int versionCode;
    // 版本名称
    private String appVersion;
    // 0全量升级包，1增量升级包，2跳转浏览器下载
    private int type;
    // 0可选升级，1强制升级
    private int upgradePolicy;
    // 安装包地址
    private String url;
    // 安装包大小
    private long pkgSize;
    // 安装包md5
    private String md5;
    // 升级说明
    private String upgradeInfo;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * An unset type reads 0, which is the same code as a full package.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * An unset policy reads 0, which is the same value as an optional upgrade.
     */
    public int getUpgradePolicy() {
        return upgradePolicy;
    }

    public void setUpgradePolicy(int upgradePolicy) {
        this.upgradePolicy = upgradePolicy;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * This stays 0 until it is set, so 0 can mean either an empty package or no size given.
     */
    public long getPkgSize() {
        return pkgSize;
    }

    public void setPkgSize(long pkgSize) {
        this.pkgSize = pkgSize;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUpgradeInfo() {
        return upgradeInfo;
    }

    public void setUpgradeInfo(String upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }
}
