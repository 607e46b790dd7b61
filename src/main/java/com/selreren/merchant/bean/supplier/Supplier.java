/*
 * Holds one supplier bound to the merchant: its id, name and logo, and the name, phone and e-mail
 * of its contact person. All fields are public Strings whose getters and setters only read or
 * assign them. SupplierParent carries a page of these in its list.
 */
package com.selreren.merchant.bean.supplier;

/**
 * A supplier bound to the merchant, with its contact data.
 */
public class Supplier {

    public String id;
    public String name;
    public String logo;
    /**
     * The three contact fields are set independently, so any of them can be null while the others
     * are filled.
     */
    public String contactName;
    public String contactPhone;
    public String contactEmail;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }
}
