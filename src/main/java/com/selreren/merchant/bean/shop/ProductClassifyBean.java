/*
 * Turns a supplier's or a shop's two-level category tree into the one shape the picker reads.
 * ofSuppliers and ofShopClassifies each walk the top level in order, build a parent through of,
 * which gives it an empty children list, then append one ChildrenBean built by child for each
 * second-level entry, so the input order is kept. A parent whose source has no sub-list still gets
 * an empty, non-null children list. No selection or text is set by these builders.
 */
package com.selreren.merchant.bean.shop;

import java.util.ArrayList;
import java.util.List;

import com.selreren.merchant.bean.supplier.SupplierFirst;
import com.selreren.merchant.bean.supplier.SupplierSecond;

/**
 * One product category of the category tree with its sub-categories. selected, text and
 * subList are filled by the two-level picker from id, name and children; subList starts
 * empty.
 */
public class ProductClassifyBean {

    public String id;
    public String name;
    public ArrayList<ChildrenBean> children;
    public boolean selected;
    public String text;
    public ArrayList<ChildrenBean> subList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ChildrenBean> getChildren() {
        return children;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getText() {
        return text;
    }

    public ArrayList<ChildrenBean> getSubList() {
        return subList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChildren(ArrayList<ChildrenBean> children) {
        this.children = children;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSubList(ArrayList<ChildrenBean> subList) {
        this.subList = subList;
    }

    /**
     * A sub-category; selected and text are set for the picker.
     */
    public static class ChildrenBean {

        public String id;
        public String name;
        public boolean selected;
        public String text;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getText() {
            return text;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * A supplier's category tree (SupplierFirst / SupplierSecond) as the picker shows it.
     */
    public static ArrayList<ProductClassifyBean> ofSuppliers(List<SupplierFirst> list) {
        // A null input list throws NullPointerException at the loop; an empty one gives an empty
        // result.
        ArrayList<ProductClassifyBean> out = new ArrayList<>();
        for (SupplierFirst first : list) {
            ProductClassifyBean bean = of(first.id, first.name);
            // Skips the inner loop when the supplier category has no sub-list; bean.children
            // already exists from of, so the add below needs no null check of its own.
            if (first.children != null) {
                // For example, a first level "Food" with children A and B gives one bean named
                // Food whose children are ChildrenBean A then B, with ids and names copied.
                for (SupplierSecond second : first.children) bean.children.add(child(second.id, second.name));
            }
            out.add(bean);
        }
        return out;
    }

    /**
     * A promotion's category tree (parents with their children) as the picker shows it.
     */
    public static ArrayList<ProductClassifyBean> ofShopClassifies(List<ShopProductClassifyBean> list) {
        ArrayList<ProductClassifyBean> out = new ArrayList<>();
        for (ShopProductClassifyBean first : list) {
            ProductClassifyBean bean = of(first.id, first.name);
            // Only one level of nesting is copied: any children of the second-level categories are
            // dropped here.
            if (first.children != null) {
                for (ShopProductClassifyBean second : first.children) bean.children.add(child(second.id, second.name));
            }
            out.add(bean);
        }
        return out;
    }

    /**
     * Must create children, because both builders add to it at once; the field's declaration
     * leaves it null.
     */
    private static ProductClassifyBean of(String id, String name) {
        ProductClassifyBean bean = new ProductClassifyBean();
        bean.id = id;
        bean.name = name;
        bean.children = new ArrayList<>();
        return bean;
    }

    /**
     * selected stays false and text null until the picker sets them.
     */
    private static ChildrenBean child(String id, String name) {
        ChildrenBean bean = new ChildrenBean();
        bean.id = id;
        bean.name = name;
        return bean;
    }
}
