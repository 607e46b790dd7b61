/*
 * Describes one product in a promotion with its cover, ids, name, two double amounts and a list of
 * AcitivitySkuBean entries, all exposed through public fields and plain accessors.
 */
package com.selreren.merchant.bean.shop;

import java.util.ArrayList;

public class PromotionProductBean {
    public String cover;
    /**
     * goodsId, id and skuId are stored separately with no rule tying them together, and any of
     * them may be null.
     */
    public String goodsId;
    public String id;
    public String name;
    public String skuId;
    /**
     * raisePrice and value are independent doubles that default to 0.0; neither is derived from
     * the other or from skus.
     */
    public double raisePrice;
    public double value;
    public ArrayList<AcitivitySkuBean> skus;

    public String getCover() {
        return cover;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getRaisePrice() {
        return raisePrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public ArrayList<AcitivitySkuBean> getSkus() {
        return skus;
    }

    public double getValue() {
        return value;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRaisePrice(double raisePrice) {
        this.raisePrice = raisePrice;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkus(ArrayList<AcitivitySkuBean> skus) {
        this.skus = skus;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
