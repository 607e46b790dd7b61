/*
 * Holds a promotion with its rules and with its targets split into four lists: included and
 * excluded classifies, and included and excluded goods. It shares AddOrderPromotionBean's scalar
 * fields and rules list. Where that class keeps one includes list and one excludes list of goods
 * and SKU pairs, this one separates classify entries from goods entries. It does not implement
 * Serializable.
 */
package com.selreren.merchant.bean.shop;

import java.util.ArrayList;

public class GetOrderPromotionBean {
    /**
     * ruleType and scope are bare ints with no named values here; when unset, both read 0.
     */
    public int ruleType;
    public int scope;
    /**
     * Start and end times are stored as text, unparsed and unchecked for order.
     */
    public String endedAt;
    public String id;
    public String name;
    public String startedAt;
    public ArrayList<RulesBean> rules;
    /**
     * Each of the four target lists is independent and null until set. Nothing checks that an id
     * appears in only one of the include and exclude lists.
     */
    public ArrayList<ShopClassifyBean> excludeClassifies;
    public ArrayList<AddPromotionChildBean> excludeGoods;
    public ArrayList<ShopClassifyBean> includeClassifies;
    public ArrayList<AddPromotionChildBean> includeGoods;

    public String getEndedAt() {
        return endedAt;
    }

    public ArrayList<ShopClassifyBean> getExcludeClassifies() {
        return excludeClassifies;
    }

    public ArrayList<AddPromotionChildBean> getExcludeGoods() {
        return excludeGoods;
    }

    public String getId() {
        return id;
    }

    public ArrayList<ShopClassifyBean> getIncludeClassifies() {
        return includeClassifies;
    }

    public ArrayList<AddPromotionChildBean> getIncludeGoods() {
        return includeGoods;
    }

    public String getName() {
        return name;
    }

    public int getRuleType() {
        return ruleType;
    }

    public ArrayList<RulesBean> getRules() {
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

    public void setExcludeClassifies(ArrayList<ShopClassifyBean> excludeClassifies) {
        this.excludeClassifies = excludeClassifies;
    }

    public void setExcludeGoods(ArrayList<AddPromotionChildBean> excludeGoods) {
        this.excludeGoods = excludeGoods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncludeClassifies(ArrayList<ShopClassifyBean> includeClassifies) {
        this.includeClassifies = includeClassifies;
    }

    public void setIncludeGoods(ArrayList<AddPromotionChildBean> includeGoods) {
        this.includeGoods = includeGoods;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setRules(ArrayList<RulesBean> rules) {
        this.rules = rules;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }
}
