/*
 * Holds one country of the region list as an id and a name; ShopperInfoBean keeps one of these
 * beside its countryId.
 */
package com.selreren.merchant.bean.supplier;

/**
 * A country of the region list.
 */
public class Country {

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
