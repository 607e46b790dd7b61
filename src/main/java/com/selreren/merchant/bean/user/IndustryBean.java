/*
 * Holds one node of the industry tree: an id, a name and children of this same type, so the tree
 * can nest to any depth.
 */
package com.selreren.merchant.bean.user;

import java.util.ArrayList;

/**
 * One industry of the industry tree, with its sub-industries in children.
 */
public class IndustryBean {

    public String id;
    public String name;
    /**
     * Nothing here creates the list, so children stays null unless it is set; walk it with a null
     * check.
     */
    public ArrayList<IndustryBean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<IndustryBean> getChildren() {
        return children;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChildren(ArrayList<IndustryBean> children) {
        this.children = children;
    }
}
