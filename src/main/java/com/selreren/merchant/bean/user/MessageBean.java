/*
 * Holds one entry of the message list: title, subtitle, the creation time and the sender, held in
 * a nested MerchantBean with a name and a logo. MessageParentBean carries a page of these.
 */
package com.selreren.merchant.bean.user;

/**
 * One message of the message list. createdAt is the server's time text.
 */
public class MessageBean {

    public String title;
    public String subtitle;
    /**
     * Kept as text, so no parsing or time zone change happens here; any formatting is left to the
     * caller.
     */
    public String createdAt;
    /**
     * Nothing here creates it, so merchant stays null unless it is set; check it before reading
     * name or logo.
     */
    public MerchantBean merchant;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
    }

    /**
     * The sender of the message.
     */
    public static class MerchantBean {

        public String name;
        public String logo;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
