/*
 * Holds the buyer of an order as an id and a name; the public fields have getters and setters that
 * only read or assign them.
 */
package com.selreren.merchant.bean.order;

/**
 * The buyer an order was placed for.
 */
public class CustomerBean {

    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
