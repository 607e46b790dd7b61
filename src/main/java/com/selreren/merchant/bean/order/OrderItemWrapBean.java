package com.selreren.merchant.bean.order;

import java.util.ArrayList;

/**
 * One page of the order list and whether another page follows.
 */
public class OrderItemWrapBean {

    public ArrayList<OrderItem> list;
    public boolean hasNext;

    public ArrayList<OrderItem> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setList(ArrayList<OrderItem> list) {
        this.list = list;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
