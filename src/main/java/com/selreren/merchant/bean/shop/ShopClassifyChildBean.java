package com.selreren.merchant.bean.shop;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * A sub-category under a ShopClassifyBean (a leaf tree node, so childNode is null). value is the
 * promotion value set for it; select marks it as picked.
 */
public class ShopClassifyChildBean extends BaseNode implements Serializable {

    public String id;
    public String name;
    public double value;
    public boolean select;

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
