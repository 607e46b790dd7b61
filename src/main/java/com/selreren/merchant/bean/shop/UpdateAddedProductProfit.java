/*
 * Holds a goods id and a raisePrice as a pair of public fields with direct accessors, and applies
 * no checks to either value.
 */
package com.selreren.merchant.bean.shop;

public class UpdateAddedProductProfit {

    public String goodsId;
    public double raisePrice;

    public String getGoodsId() {
        return goodsId;
    }

    public double getRaisePrice() {
        return raisePrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setRaisePrice(double raisePrice) {
        this.raisePrice = raisePrice;
    }
}
