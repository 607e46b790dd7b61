/*
 * Holds one goods search suggestion as an id and a display name; the public fields have getters
 * and setters that only read or assign them.
 */
package com.selreren.merchant.bean.mall;

/**
 * One entry of the goods search suggestions.
 */
public class SuggestBean {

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
