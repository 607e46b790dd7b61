/*
 * Holds a promotion entry with a merchant id, rules and loosely typed include and exclude data.
 * includes and excludes are plain Object, so they take whatever is assigned, and readers must
 * check the runtime type before use. rules is declared as List, so any List implementation can be
 * set.
 */
package com.selreren.merchant.bean.shop;

import java.util.List;

public class OrderDiscountBean {

    public String endedAt;
    public Object excludes;
    public String id;
    public Object includes;
    public String merchantId;
    public String name;
    /**
     * ruleType and scope are bare ints with no named values here, and they read 0 when unset.
     */
    public int ruleType;
    public int scope;
    public String startedAt;
    /**
     * rules starts null. setRules stores the given list itself, so the caller's later edits show
     * through getRules.
     */
    public List<RulesBean> rules;

    public String getEndedAt() {
        return endedAt;
    }

    public Object getExcludes() {
        return excludes;
    }

    public String getId() {
        return id;
    }

    public Object getIncludes() {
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

    public int getScope() {
        return scope;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public void setExcludes(Object excludes) {
        this.excludes = excludes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncludes(Object includes) {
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

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public void setRules(List<RulesBean> rules) {
        this.rules = rules;
    }
}
