/*
 * Collects filter flags, a supplier id, a keyword and paging numbers into one object, each read
 * and written through plain accessors with no validation.
 */
package com.selreren.merchant.bean.product;

public class CategoryTopBean {
    /**
     * The three flags default to false, so an instance left unset asks for none of them. They are
     * independent and may all be true together.
     */
    public boolean newest;
    public boolean promoted;
    public boolean recommended;
    public String supplierId;
    public String keyword;
    /**
     * page and rows default to 0 and accept any int, including negatives; nothing here checks that
     * they form a valid page.
     */
    public int page;
    public int rows;

    public String getKeyword() {
        return keyword;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public boolean isNewest() {
        return newest;
    }

    public boolean isPromoted() {
        return promoted;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNewest(boolean newest) {
        this.newest = newest;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPromoted(boolean promoted) {
        this.promoted = promoted;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }
}
