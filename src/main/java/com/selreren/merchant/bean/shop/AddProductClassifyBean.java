/*
 * Pairs a classify id and a source id with a double raisePrice, all through plain accessors.
 * raisePrice defaults to 0.0, and any value, including a negative one, is stored unchanged.
 */
package com.selreren.merchant.bean.shop;

public class AddProductClassifyBean {
    public String classifyId;
    public double raisePrice;
    public String sourceId;

    public String getClassifyId() {
        return classifyId;
    }

    public double getRaisePrice() {
        return raisePrice;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setRaisePrice(double raisePrice) {
        this.raisePrice = raisePrice;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
