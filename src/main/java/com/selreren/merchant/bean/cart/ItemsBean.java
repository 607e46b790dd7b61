/*
 * Holds a line of the kind CartProduct lists: a count, a goods id and sku id, a GoodsBean, an
 * original price, a final price and a tax rate. No total is derived here; for example, count times
 * finalPrice, such as 3 × 4.5 = 13.5, must be computed by callers. The tax rate is stored without
 * any stated scale.
 */
package com.selreren.merchant.bean.cart;

public class ItemsBean {

    public int count;
    public double finalPrice;
    /**
     * goods and goodsId are set separately, so nothing makes goodsId match goods.id.
     */
    public GoodsBean goods;
    public String goodsId;
    public String id;

    public int getCount() {
        return count;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getId() {
        return id;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * These fields are declared after the accessors but behave like the fields above, because
     * where a field sits in the source has no effect on access.
     */
    public double originalPrice;
    public String skuId;
    public double taxRate;


}
