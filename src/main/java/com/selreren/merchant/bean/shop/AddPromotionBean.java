/*
 * Holds a promotion's type, scope, name, time window and three target lists: goods, classifies and
 * includes entries. Unlike AddOrderPromotionBean, it uses a type field instead of ruleType and
 * carries no rules list. It implements Serializable, but that covers the contents of its lists
 * only if their element types implement it too.
 */
package com.selreren.merchant.bean.shop;

import com.selreren.merchant.bean.cart.InCludesBean;

import java.io.Serializable;
import java.util.ArrayList;

public class AddPromotionBean implements Serializable {
    /**
     * type and scope are bare ints with no named values here, and both default to 0.
     */
    public int type;
    public int scope;
    public String endedAt;
    public String id;
    public String name;
    public String startedAt;
    /**
     * The three lists are separate and start null. Nothing here requires any of them to be filled
     * or stops them from overlapping.
     */
    public ArrayList<AddPromotionChildBean> goods;
    public ArrayList<ShopClassifyBean> classifies;
    public ArrayList<InCludesBean> includes;

    public ArrayList<ShopClassifyBean> getClassifies() {
        return classifies;
    }

    public String getEndedAt() {
        return endedAt;
    }

    public ArrayList<AddPromotionChildBean> getGoods() {
        return goods;
    }

    public String getId() {
        return id;
    }

    public ArrayList<InCludesBean> getIncludes() {
        return includes;
    }

    public String getName() {
        return name;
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

    public void setClassifies(ArrayList<ShopClassifyBean> classifies) {
        this.classifies = classifies;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public void setGoods(ArrayList<AddPromotionChildBean> goods) {
        this.goods = goods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncludes(ArrayList<InCludesBean> includes) {
        this.includes = includes;
    }

    public void setName(String name) {
        this.name = name;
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
}
