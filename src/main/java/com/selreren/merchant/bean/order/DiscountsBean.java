package com.selreren.merchant.bean.order;

/**
 * One discount applied to an order, as listed in the order's discount sheet.
 */
public class DiscountsBean {

    public String name;
    public double amount;

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
