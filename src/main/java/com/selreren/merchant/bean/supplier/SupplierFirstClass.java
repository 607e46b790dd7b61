/*
 * Models a supplier first-level category and its nested ChildrenBean entries, adding a select flag
 * for checkbox state. Unlike SupplierFirst it extends no base class, and its children use the
 * static ChildrenBean type declared inside it rather than a separate class. ChildrenBean repeats
 * the category fields but types image as Object and its own children as an untyped list, so a
 * third level can be held without a declared element type. All state is in public fields, with
 * accessors that pass values straight through.
 */
package com.selreren.merchant.bean.supplier;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商一级分类
 */
public class SupplierFirstClass {
    public String id;
    public String image;
    public String merchantId;
    public String name;
    public String parentId;
    /**
     * Stored as given; neither this class nor ChildrenBean sorts anything by it.
     */
    public int sort;
    /**
     * Declared as List<?>, so elements come out only as Object and nothing but null can be added
     * through this reference.
     */
    public List<?> translations;
    public boolean visible;
    public int goodsCount;
    //是否选择（多选框是否选择）
    public boolean select;
    /**
     * Null until set; callers should guard against null before iterating.
     */
    public ArrayList<ChildrenBean> children;

    /**
     * Returns the stored list, not a copy, so changes made through it affect this category.
     */
    public ArrayList<ChildrenBean> getChildren() {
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

    /**
     * Because the getter is named isSelect, JavaBeans naming exposes the property as select.
     */
    public boolean isSelect() {
        return select;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Keeps the caller's list reference; later edits to that list are visible here.
     */
    public void setChildren(ArrayList<ChildrenBean> childrenBeans) {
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

    public void setSelect(boolean select) {
        this.select = select;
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


    /**
     * Static nested, so instances need no enclosing SupplierFirstClass and can be built on their
     * own and placed in any children list.
     */
    public static class ChildrenBean {
        /**
         * id
         */
        public String id;
        /**
         * image
         */
        public Object image;
        /**
         * Carries the same field set as the outer category, so the two levels share one layout.
         */
        public String merchantId;
        /**
         * name
         */
        public String name;
        public String parentId;
        public int sort;
        public List<?> translations;
        public boolean visible;
        //商品数量
        public int goodsCount;
        /**
         * Untyped list: elements have no declared type, so readers must cast each one themselves,
         * and it is null until set.
         */
        public List<?> children;

        public List<?> getChildren() {
            return children;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored Object unchanged; unlike the outer class's String image, callers must
         * check its runtime type before treating it as text.
         */
        public Object getImage() {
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
         * Accepts a list of any element type and keeps the reference as given.
         */
        public void setChildren(List<?> children) {
            this.children = children;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * No type check is made, so any object, or null, can be stored here.
         */
        public void setImage(Object image) {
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

}
