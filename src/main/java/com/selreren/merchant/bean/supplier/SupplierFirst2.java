/*
 * Carries the same top-level supplier fields as SupplierFirst but has no selection flag, and it
 * links to SupplierSecond2 children, which hold SupplierSecondDetail lists in turn. Fields are
 * public and mirrored by plain getters and setters that neither check nor copy values.
 */
package com.selreren.merchant.bean.supplier;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseSupplierFirst;

/**
 * 商家端供应商
 */
public class SupplierFirst2 extends BaseSupplierFirst{
    public String id;
    public String image;
    public String merchantId;
    public String name;
    public String parentId;
    public int sort;
    public List<?> translations;
    public boolean visible;
    /**
     * Kept as set; it is never derived from children, so the two can disagree.
     */
    public int goodsCount;
    /**
     * Stays null until assigned, so an entry with no children loaded and one with an empty list
     * look different to callers.
     */
    public ArrayList<SupplierSecond2> children;

    /**
     * Hands back the live list, so edits made through it change this entry.
     */
    public ArrayList<SupplierSecond2> getChildren() {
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
     * Stores the given reference as is; passing null clears the children.
     */
    public void setChildren(ArrayList<SupplierSecond2> childrenBeans) {
        this.children = childrenBeans;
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
