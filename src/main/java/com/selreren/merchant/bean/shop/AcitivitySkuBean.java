package com.selreren.merchant.bean.shop;

/**
 * One SKU of a promotion product with its promotion value.
 */
public class AcitivitySkuBean {

    public String id;
    public double value;

    public String getId() {
        return id;
    }

    public double getValue() {
        return value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
