package com.selreren.merchant.bean.user;

/**
 * Answer of an image upload: the URL of the stored image.
 */
public class UploadAavatarBean {

    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
