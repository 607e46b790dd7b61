/*
 * Second-level supplier entry placed in SupplierFirst2.children, with SupplierSecondDetail records
 * as its children. It extends BaseSupplierSecond and keeps every field public, each mirrored by a
 * getter and setter that neither check nor copy.
 */
package com.selreren.merchant.bean.supplier;

import java.util.List;

import unnamed.BaseSupplierSecond;

public class SupplierSecond2 extends BaseSupplierSecond{

    public String id;
    public String image;
    public String merchantId;
    public String name;
    public String parentId;
    public int sort;
    /**
     * Typed List<?>, so reads yield Object and only null can be added through it.
     */
    public List<?> translations;
    public boolean visible;
    /**
     * Set from outside; nothing here derives it from the size or contents of children.
     */
    public int goodsCount;
    /**
     * Starts as null; code that walks the tree must check before iterating.
     */
    public List<SupplierSecondDetail> children;

    /**
     * Gives back the stored list itself, so edits through it reach this object.
     */
    public List<SupplierSecondDetail> getChildren() {
        return children;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public int getSort() {
        return sort;
    }

    public List<?> getTranslations() {
        return translations;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Stores the given reference directly; changes the caller makes to that list later appear here
     * too.
     */
    public void setChildren(List<SupplierSecondDetail> children) {
        this.children = children;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTranslations(List<?> translations) {
        this.translations = translations;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

}
