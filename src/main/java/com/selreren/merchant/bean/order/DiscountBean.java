/*
 * Holds one double discount with plain accessors. Any value is accepted, and an instance that is
 * never assigned reads 0.0.
 */
package com.selreren.merchant.bean.order;

public class DiscountBean {
    public double discount;

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }
}
