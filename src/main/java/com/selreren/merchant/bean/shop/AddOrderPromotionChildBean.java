/*
 * Holds one goods and SKU id pair, and is Serializable like the AddOrderPromotionBean lists that
 * hold it.
 */
package com.selreren.merchant.bean.shop;

import java.io.Serializable;

public class AddOrderPromotionChildBean implements Serializable {
    public String goodsId;
    public String skuId;

    /**
     * The arguments come SKU first, then goods, which is the opposite of the field order; for
     * example, new AddOrderPromotionChildBean("s1", "g1") sets skuId to "s1".
     */
    public AddOrderPromotionChildBean(String skuId, String goodsId) {
        this.skuId = skuId;
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * Leaves both ids null.
     */
    public AddOrderPromotionChildBean() {
    }
}
