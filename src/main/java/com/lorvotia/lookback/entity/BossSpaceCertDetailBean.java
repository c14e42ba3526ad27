/*
 * Holds the four image urls of a shop owner's space certification: businessLicense plus the
 * idcardFrontUrl, idcardBgUrl and idcardHandUrl photos. Each one is a plain string with a getter
 * and setter and no check, so a url that was never set stays null, and code that shows the images
 * has to handle that.
 */
package com.lorvotia.lookback.entity;

/**
 * 店主空间认证详情: the uploaded licence and ID-card photos.
 */
public class BossSpaceCertDetailBean {

    private String businessLicense;
    private String idcardFrontUrl;
    private String idcardBgUrl;
    private String idcardHandUrl;

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getIdcardFrontUrl() {
        return idcardFrontUrl;
    }

    public void setIdcardFrontUrl(String idcardFrontUrl) {
        this.idcardFrontUrl = idcardFrontUrl;
    }

    public String getIdcardBgUrl() {
        return idcardBgUrl;
    }

    public void setIdcardBgUrl(String idcardBgUrl) {
        this.idcardBgUrl = idcardBgUrl;
    }

    public String getIdcardHandUrl() {
        return idcardHandUrl;
    }

    public void setIdcardHandUrl(String idcardHandUrl) {
        this.idcardHandUrl = idcardHandUrl;
    }
}
