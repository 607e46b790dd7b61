/*
 * Holds one pair of doubles, threshold and subtract, and is Serializable so the rule lists that
 * contain it can be serialized.
 */
package com.selreren.merchant.bean.shop;

import java.io.Serializable;

public class RulesBean implements Serializable {
    /**
     * threshold : 0
     * subtract : 0
     */
    public double threshold;
    public double subtract;

    /**
     * Stores both values as given; for example, new RulesBean(100, 10) gives a threshold of 100.0
     * and a subtract of 10.0. No relation between the two is checked.
     */
    public RulesBean(double threshold, double subtract) {
        this.threshold = threshold;
        this.subtract = subtract;
    }

    public RulesBean() {
    }

    public double getSubtract() {
        return subtract;
    }

    public double getThreshold() {
        return threshold;
    }

    public void setSubtract(double subtract) {
        this.subtract = subtract;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

}
