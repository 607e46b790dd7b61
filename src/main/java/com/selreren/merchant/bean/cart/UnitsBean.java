package com.selreren.merchant.bean.cart;

import java.io.Serializable;

/**
 * One sale unit of a goods item. factor is how many pieces one step of this unit adds to the
 * cart. The detail screens drop type 101 and show 102 and 103 as the two switch options;
 * selected is the unit picked there.
 */
public class UnitsBean implements Serializable {

    public String name;
    public int type;
    public int factor;
    public boolean selected;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getFactor() {
        return factor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFactor(int factor) {
        this.factor = factor;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
