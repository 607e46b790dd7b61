/*
 * Carries one add-to-cart request that is built in a single constructor call and can be adjusted
 * afterwards through setters.
 */
package com.selreren.merchant.bean.product;

/**
 * 将商品加入购物车
 */

public class AddItemToCart {
    public String goodsId;
    public String skuId;
    public int count;
    public String merchantId;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance starts
     * from all four values. count is taken as given, and zero or negative values are not rejected;
     * for example, new AddItemToCart("g", "s", 2, "m") stores a count of 2.
     */
    public AddItemToCart(String goodsId, String skuId, int count, String merchantId) {
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.count = count;
        this.merchantId = merchantId;
    }

    public int getCount() {
        return count;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
