/*
 * Serializable value object describing one available upgrade: its version, policy, package type,
 * full and delta package URLs, MD5 values and full package size. The manager stores it in the
 * cache as Gson JSON and passes it to the service as an intent extra. The int constants give the
 * expected values for type, upgradeFlag and upgradePolicy, but the setters accept any int.
 */
package com.lorvotia.lookback.upgrade;

import java.io.Serializable;

/**
 * 升级输出参数实体对象
 */
public class UpgradeOutputParams implements Serializable {
    /**
     * Fixed so serialized instances stay readable while the value is unchanged; altering it breaks
     * deserialization of older instances.
     */
    private static final long serialVersionUID = -5726788337308508608L;
    // 升级包类型(全量升级包)
    public static final int TYPE_FULL = 0;
    // 升级包类型(增量升级包)
    public static final int TYPE_SUB = 1;
    // 升级包类型(web)
    public static final int TYPE_WEB = 2;

    // 无新版本
    public static final int UPGRADE_FLAG_NO = 0;
    // 有新版本
    public static final int UPGRADE_FLAG_YES = 1;

    // 升级策略，可选
    public static final int UPGRADE_POLICY_OPTIONAL = 0;
    // 升级策略，必须
    public static final int UPGRADE_POLICY_MUST = 1;

    // 是否有新版本(0无新版本 , 1有新版本可升级)
    private int upgradeFlag;
    // 升级策略(0可选升级 , 1强制升级)
    private int upgradePolicy;
    // 版本名称
    private String versionName;
    // 版本号
    private int versionCode;
    // 全量升级包大小(单位Bytes)
    private long fullPackageSize;
    // 全量升级包升级包url
    private String fullPackageUrl;
    // 差分升级包url
    private String deltaPackageUrl;
    // 全量升级包的Md5值
    private String fullMd5;
    // 差分升级包的Md5值
    private String deltaMd5;
    // 升级信息
    private String upgradeInfo;
    // 营销渠道ID
    private String marketingChannelId;
    // 应用名称
    private String appName;
    // 升级包类型(0全量升级包，1增量升级包)
    private int type;

    /**
     * 1 means an update is available; handleUpgrade treats 0 as none.
     */
    public int getUpgradeFlag() {
        return upgradeFlag;
    }

    public void setUpgradeFlag(int upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    /**
     * 0 is optional and 1 mandatory, copied unchanged from the server result.
     */
    public int getUpgradePolicy() {
        return upgradePolicy;
    }

    public void setUpgradePolicy(int upgradePolicy) {
        this.upgradePolicy = upgradePolicy;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Must be at least 1 to pass validation; it is compared with the installed code and the
     * ignored code.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Measured in bytes and held as a long; validation requires at least 1.
     */
    public long getFullPackageSize() {
        return fullPackageSize;
    }

    public void setFullPackageSize(long fullPackageSize) {
        this.fullPackageSize = fullPackageSize;
    }

    public String getFullPackageUrl() {
        return fullPackageUrl;
    }

    public void setFullPackageUrl(String fullPackageUrl) {
        this.fullPackageUrl = fullPackageUrl;
    }

    /**
     * Neither set by convert nor checked during validation.
     */
    public String getDeltaPackageUrl() {
        return deltaPackageUrl;
    }

    public void setDeltaPackageUrl(String deltaPackageUrl) {
        this.deltaPackageUrl = deltaPackageUrl;
    }

    public String getFullMd5() {
        return fullMd5;
    }

    public void setFullMd5(String fullMd5) {
        this.fullMd5 = fullMd5;
    }

    public String getDeltaMd5() {
        return deltaMd5;
    }

    public void setDeltaMd5(String deltaMd5) {
        this.deltaMd5 = deltaMd5;
    }

    public String getUpgradeInfo() {
        return upgradeInfo;
    }

    public void setUpgradeInfo(String upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public String getMarketingChannelId() {
        return marketingChannelId;
    }

    public void setMarketingChannelId(String marketingChannelId) {
        this.marketingChannelId = marketingChannelId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Constants define 0 full, 1 delta and 2 web; convert copies the server value unchecked.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
