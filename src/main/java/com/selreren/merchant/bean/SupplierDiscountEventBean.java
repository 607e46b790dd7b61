/*
 * Holds the two ints and two doubles of one discount rule, which the only constructor sets
 * together. Because no no-argument constructor is declared, an instance must be built with all
 * four values; the setters can replace them later.
 */
package com.selreren.merchant.bean;

public class SupplierDiscountEventBean {


    public SupplierDiscountEventBean(int ruleType, int scope, double subtract, double threshold) {
        this.ruleType = ruleType;
        this.scope = scope;
        this.subtract = subtract;
        this.threshold = threshold;
    }

    public int getRuleType() {
        return ruleType;
    }

    public int getScope() {
        return scope;
    }

    public double getSubtract() {
        return subtract;
    }

    public double getThreshold() {
        return threshold;
    }

    /**
     * These fields are public, so code can change them without going through the setters.
     */
    public int ruleType;
    public int scope;
    public double subtract;
    public double threshold;

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setSubtract(double subtract) {
        this.subtract = subtract;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }
}
