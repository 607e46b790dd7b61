package com.selreren.merchant.bean.cart;

import java.io.Serializable;

/**
 * One SKU of a goods item. index holds the attribute ids of the SKU, one per spec, joined by
 * commas. count is the quantity of this SKU in the cart and selected the current pick on the
 * detail screen; both are kept on the client. value is the promotion value set for the SKU
 * when it joins a promotion. Numbers read 0 when unset.
 */
public class SkusBean implements Serializable {

    public String id;
    public String name;
    public String index;
    public String image;
    public double price;
    public int stock;
    public int minCount;
    public int count;
    public boolean selected;
    public double value;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIndex() {
        return index;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public double getValue() {
        return value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
