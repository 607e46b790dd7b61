/*
 * Pairs a goods id and a sku id with a double value and an optional list of
 * PromotionsBean.LaddersBean. The no-argument constructor leaves the ids and ladders null and the
 * value at 0.0. The three-argument constructor sets every field except ladders.
 */
package com.selreren.merchant.bean.cart;

import java.io.Serializable;
import java.util.List;

public class InCludesBean implements Serializable{

    public InCludesBean() {
    }

    public InCludesBean(String goodsId, String skuId, double value) {
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.value = value;
    }

    public String goodsId;
    public String skuId;
    public double value;
    /**
     * ladders reuses the nested type from PromotionsBean. PromotionsBean.IncludesBean has the same
     * four fields as this class but is a separate class.
     */
    public List<PromotionsBean.LaddersBean> ladders;

    public String getGoodsId() {
        return goodsId;
    }

    public List<PromotionsBean.LaddersBean> getLadders() {
        return ladders;
    }

    public String getSkuId() {
        return skuId;
    }

    public double getValue() {
        return value;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setLadders(List<PromotionsBean.LaddersBean> ladders) {
        this.ladders = ladders;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
