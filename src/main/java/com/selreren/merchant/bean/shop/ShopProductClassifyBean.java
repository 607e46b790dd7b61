package com.selreren.merchant.bean.shop;

import java.util.ArrayList;

/**
 * One category of the shop's own products, with its sub-categories in children. spread is the
 * open state of the row on the category screen and is kept on the client.
 */
public class ShopProductClassifyBean {

    public String id;
    public String name;
    public String image;
    public ArrayList<ShopProductClassifyBean> children;
    public boolean spread;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<ShopProductClassifyBean> getChildren() {
        return children;
    }

    public boolean isSpread() {
        return spread;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setChildren(ArrayList<ShopProductClassifyBean> children) {
        this.children = children;
    }

    public void setSpread(boolean spread) {
        this.spread = spread;
    }
}
