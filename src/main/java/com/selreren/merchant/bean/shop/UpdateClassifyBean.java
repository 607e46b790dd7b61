package com.selreren.merchant.bean.shop;

/**
 * Request body to create or rename a shop category. parentId is set for a sub-category; id
 * only when an existing category is updated.
 */
public class UpdateClassifyBean {

    public String id;
    public String parentId;
    public String name;
    public String image;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
