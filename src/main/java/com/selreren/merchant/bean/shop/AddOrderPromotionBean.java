/*
 * Holds a promotion's name, time window, rule type, scope, rules and included and excluded goods
 * as public fields with matching accessors. It implements Serializable, as do its element types
 * RulesBean and AddOrderPromotionChildBean, so a filled instance can pass through Java
 * serialization together with its lists. Setters keep the caller's list references, so later edits
 * to those lists change this object too.
 */
package com.selreren.merchant.bean.shop;

import java.io.Serializable;
import java.util.ArrayList;

public class AddOrderPromotionBean implements Serializable {
    /**
     * ruleType and scope are bare ints with no named values in this class; both default to 0 when
     * unset.
     */
    public int ruleType;
    public int scope;
    /**
     * Start and end times are kept as text, and nothing checks that startedAt comes before
     * endedAt.
     */
    public String endedAt;
    public String id;
    public String name;
    public String startedAt;
    public ArrayList<RulesBean> rules;
    public ArrayList<AddOrderPromotionChildBean> excludes;
    public ArrayList<AddOrderPromotionChildBean> includes;

    public String getEndedAt() {
        return endedAt;
    }

    public ArrayList<AddOrderPromotionChildBean> getExcludes() {
        return excludes;
    }

    public String getId() {
        return id;
    }

    public ArrayList<AddOrderPromotionChildBean> getIncludes() {
        return includes;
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

    public void setExcludes(ArrayList<AddOrderPromotionChildBean> excludes) {
        this.excludes = excludes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncludes(ArrayList<AddOrderPromotionChildBean> includes) {
        this.includes = includes;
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
