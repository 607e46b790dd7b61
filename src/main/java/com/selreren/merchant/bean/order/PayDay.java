package com.selreren.merchant.bean.order;

import java.util.List;

/**
 * Payment terms a supplier allows, in days; 0 stands for cash on delivery.
 */
public class PayDay {

    public List<Integer> paydays;

    public List<Integer> getPaydays() {
        return paydays;
    }

    public void setPaydays(List<Integer> paydays) {
        this.paydays = paydays;
    }
}
