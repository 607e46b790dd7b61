/*
 * Holds one top-level supplier entry, with its display fields, a selection flag and a list of
 * SupplierSecond children, which in turn hold SupplierSecondDetail lists, so the three classes
 * form a three-level tree. Every field is public and also has a getter and setter that read or
 * write that same field, so both routes always see the same value.
 */
package com.selreren.merchant.bean.supplier;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseSupplierFirst;

/**
 * 商家端供应商
 */
public class SupplierFirst extends BaseSupplierFirst{
    public String id;
    public String image;
    public String merchantId;
    public String name;
    public String parentId;
    /**
     * Under JavaBeans naming, the pair isSelected() and setSelected() exposes this field as the
     * property selected, not isSelected.
     */
    public boolean isSelected;
    public int sort;
    public List<?> translations;
    public boolean visible;
    /**
     * Stored as given; nothing here adds it up from the children, so it can differ from the
     * goodsCount values inside children.
     */
    public int goodsCount;
    /**
     * Null until setChildren or a direct assignment fills it, so callers that iterate it must
     * check for null first.
     */
    public ArrayList<SupplierSecond> children;

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * entry's children.
     */
    public ArrayList<SupplierSecond> getChildren() {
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

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Keeps the caller's list reference, not a copy; later changes the caller makes to that list
     * show up through getChildren.
     */
    public void setChildren(ArrayList<SupplierSecond> childrenBeans) {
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

    public void setSelected(boolean selected) {
        this.isSelected = selected;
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
