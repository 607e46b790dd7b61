/*
 * Carries a named discount with string ids, start and end times kept as plain strings, two int
 * codes, and lists of goods, included entries, excluded entries and RulesBean rules. No time is
 * parsed here, and nothing checks that the start comes before the end. The setters keep the list
 * objects they are given by reference.
 */
package com.selreren.merchant.bean.cart;

import com.selreren.merchant.bean.shop.RulesBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so a Serializable object holding one in a non-empty list can be serialized.
 */
public class FullDiscountsBean implements Serializable {

    public String endedAt;
    public String id;
    public String merchantId;
    public String name;
    public int ruleType;
    public int scope;
    public String startedAt;
    /**
     * includes and excludes share the InCludesBean type, and each entry carries a goods id, a sku
     * id, a value and optional ladders. Nothing here checks that an id appears in only one of the
     * two lists.
     */
    public List<InCludesBean> excludes;
    /**
     * goods holds GoodsBean objects, and GoodsBean holds a list of FullDiscountsBean, so the two
     * can point at each other. Java serialization writes an object already in the stream as a
     * back-reference, so such a loop does not recurse forever.
     */
    public ArrayList<GoodsBean> goods;
    public List<InCludesBean> includes;
    public List<RulesBean> rules;

    public String getEndedAt() {
        return endedAt;
    }

    public List<InCludesBean> getExcludes() {
        return excludes;
    }

    public ArrayList<GoodsBean> getGoods() {
        return goods;
    }

    public String getId() {
        return id;
    }

    public List<InCludesBean> getIncludes() {
        return includes;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public int getRuleType() {
        return ruleType;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    public int getScope() {
        return scope;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public void setExcludes(List<InCludesBean> excludes) {
        this.excludes = excludes;
    }

    public void setGoods(ArrayList<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncludes(List<InCludesBean> includes) {
        this.includes = includes;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setRules(List<RulesBean> rules) {
        this.rules = rules;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }
}
