/*
 * Pairs one classifyId with a list of goods id strings. The setter keeps the caller's list, and an
 * unset list is null rather than empty.
 */
package com.selreren.merchant.bean.shop;

import java.util.ArrayList;

public class ChangeProductClassifyBean {
    public String classifyId;
    public ArrayList<String> goodsIds;

    public String getClassifyId() {
        return classifyId;
    }

    public ArrayList<String> getGoodsIds() {
        return goodsIds;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setGoodsIds(ArrayList<String> goodsIds) {
        this.goodsIds = goodsIds;
    }
}
