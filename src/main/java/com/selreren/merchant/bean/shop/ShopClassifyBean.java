package com.selreren.merchant.bean.shop;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A category with its sub-categories, as a promotion names them and as the category picker shows
 * them (an expandable tree node). children is the data as received; childNode is the node list the
 * tree shows and the save step reads, and callers fill it from children. childNode is an
 * ArrayList, created empty when it is first read while still null. It is transient, so Gson
 * leaves it out of JSON (a filled node list could not be read back); Java serialization still
 * keeps it, through writeObject and readObject.
 * select marks the whole category as picked.
 */
public class ShopClassifyBean extends BaseExpandNode implements Serializable {

    public String id;
    public String name;
    public boolean select;
    public ArrayList<ShopClassifyChildBean> children;
    private transient List<BaseNode> childNode;

    @NonNull
    @Override
    public List<BaseNode> getChildNode() {
        if (childNode == null) {
            childNode = new ArrayList<>();
        }
        return childNode;
    }

    public ArrayList<ShopClassifyChildBean> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setChildren(ArrayList<ShopClassifyChildBean> children) {
        this.children = children;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(new ArrayList<>(getChildNode()));
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        childNode = (List<BaseNode>) in.readObject();
    }
}
