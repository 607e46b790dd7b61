/*
 * Describes one goods item added to a promotion: its id, code, name and cover, its markup both as
 * a percent and as a price, and the single SKU it joins with. It implements Serializable, so the
 * SkusBean held in sku must be Serializable too, or Java serialization of this object fails with
 * NotSerializableException.
 */
package com.selreren.merchant.bean.shop;

import com.selreren.merchant.bean.cart.SkusBean;
import java.io.Serializable;

/**
 * A goods item taken into a promotion, with the SKU it joins with. sku.value carries the
 * promotion value of that SKU.
 */
public class AddPromotionChildBean implements Serializable {

    public String id;
    public String code;
    public String name;
    public String cover;
    /**
     * raisePercent and raisePrice are two separate doubles; nothing here derives one from the
     * other, so each must be set on its own.
     */
    public double raisePercent;
    public double raisePrice;
    /**
     * A single field holds one SKU, so a second SKU of the same goods needs its own
     * AddPromotionChildBean.
     */
    public SkusBean sku;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public double getRaisePercent() {
        return raisePercent;
    }

    public double getRaisePrice() {
        return raisePrice;
    }

    public SkusBean getSku() {
        return sku;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setRaisePercent(double raisePercent) {
        this.raisePercent = raisePercent;
    }

    public void setRaisePrice(double raisePrice) {
        this.raisePrice = raisePrice;
    }

    public void setSku(SkusBean sku) {
        this.sku = sku;
    }
}
