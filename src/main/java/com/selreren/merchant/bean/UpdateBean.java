/*
 * Holds two flags and a link typed as Object, so callers must check the link's runtime type before
 * using it. The flags read false and the link reads null until they are set.
 */
package com.selreren.merchant.bean;

public class UpdateBean {


    public boolean needsUpgrade;
    public boolean forced;
    public Object link;

    public Object getLink() {
        return link;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isNeedsUpgrade() {
        return needsUpgrade;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setLink(Object link) {
        this.link = link;
    }

    public void setNeedsUpgrade(boolean needsUpgrade) {
        this.needsUpgrade = needsUpgrade;
    }
}
