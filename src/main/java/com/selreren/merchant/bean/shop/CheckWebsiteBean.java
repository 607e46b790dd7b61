package com.selreren.merchant.bean.shop;

/**
 * Answer of the shop website check: whether the address is taken, and the address checked.
 */
public class CheckWebsiteBean {

    public boolean duplicate;
    public String website;

    public boolean isDuplicate() {
        return duplicate;
    }

    public String getWebsite() {
        return website;
    }

    public void setDuplicate(boolean duplicate) {
        this.duplicate = duplicate;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
