/*
 * Carries a promotion's ids, name, start and end times as strings, int scope and type codes, a
 * laddered flag and a raise price, plus the goods it lists and per-goods IncludesBean entries.
 * Each IncludesBean gives a goods id, a sku id, a value and an optional list of LaddersBean count
 * and value pairs. Nothing here picks a ladder entry for a given count or uses the laddered flag
 * to decide whether ladders are read. All three classes are Serializable, and the static nested
 * classes hold no reference to an enclosing PromotionsBean.
 */
package com.selreren.merchant.bean.cart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromotionsBean implements Serializable {

    public String endedAt;
    public String id;
    public String name;
    public int scope;
    public String startedAt;
    public int type;
    public boolean laddered;
    public double raisePrice;
    /**
     * goods holds GoodsBean, which in turn holds PromotionsBean, so a promotion and its goods can
     * reference each other.
     */
    public ArrayList<GoodsBean> goods;
    public List<IncludesBean> includes;

    public String getEndedAt() {
        return endedAt;
    }

    public ArrayList<GoodsBean> getGoods() {
        return goods;
    }

    public String getId() {
        return id;
    }

    public List<IncludesBean> getIncludes() {
        return includes;
    }

    public String getName() {
        return name;
    }

    public double getRaisePrice() {
        return raisePrice;
    }

    public int getScope() {
        return scope;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public int getType() {
        return type;
    }

    public boolean isLaddered() {
        return laddered;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public void setGoods(ArrayList<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncludes(List<IncludesBean> includes) {
        this.includes = includes;
    }

    public void setLaddered(boolean laddered) {
        this.laddered = laddered;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRaisePrice(double raisePrice) {
        this.raisePrice = raisePrice;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This class is separate from the top-level InCludesBean even though it has the same fields,
     * so a list of one type cannot be assigned to a list of the other.
     */
    public static class IncludesBean implements Serializable {

        public String goodsId;
        public String skuId;
        public double value;
        public List<LaddersBean> ladders;

        public String getGoodsId() {
            return goodsId;
        }

        public List<LaddersBean> getLadders() {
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

        public void setLadders(List<LaddersBean> ladders) {
            this.ladders = ladders;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setValue(double value) {
            this.value = value;
        }


    }

    /**
     * count is an int and value is a double. A list can hold these entries in any order, because
     * nothing here sorts or checks them.
     */
    public static class LaddersBean implements Serializable {

        public int count;
        public double value;

        public int getCount() {
            return count;
        }

        public double getValue() {
            return value;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setValue(double value) {
            this.value = value;
        }

    }

}
