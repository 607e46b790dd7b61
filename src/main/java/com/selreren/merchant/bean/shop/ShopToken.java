/*
 * Holds one token record as public fields, with getters and setters that read and write them
 * directly and apply no checks.
 */
package com.selreren.merchant.bean.shop;

public class ShopToken {

    public String id;
    public String token;
    public String userId;
    public String merchantId;
    /**
     * Kept as a String; nothing here parses it or tests whether the token is past it.
     */
    public String expiryAt;
    public String createdAt;
    /**
     * boundAt and enableRebate are typed Object, so readers must test and cast them.
     */
    public Object boundAt;
    public Object enableRebate;
    /**
     * Address of the PIN's QR code image.
     */
    public String checkCodeUrl;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getExpiryAt() {
        return expiryAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getBoundAt() {
        return boundAt;
    }

    public Object getEnableRebate() {
        return enableRebate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setExpiryAt(String expiryAt) {
        this.expiryAt = expiryAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setBoundAt(Object boundAt) {
        this.boundAt = boundAt;
    }

    public void setEnableRebate(Object enableRebate) {
        this.enableRebate = enableRebate;
    }
}
