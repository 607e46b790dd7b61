package com.selreren.merchant.bean.cart;

import java.io.Serializable;
import java.util.List;

/**
 * One spec of a goods item (e.g. colour) with its options. The position of an option in
 * attributes is the coordinate the SKU filter works with.
 */
public class SpecsBean implements Serializable {

    public String id;
    public String name;
    public List<AttributesBean> attributes;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AttributesBean> getAttributes() {
        return attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAttributes(List<AttributesBean> attributes) {
        this.attributes = attributes;
    }

    /**
     * One option of a spec, e.g. one colour.
     */
    public static class AttributesBean implements Serializable {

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
}
