/*
 * The class is a plain holder with public fields and matching getters and setters, and no checking
 * of any value. Unlike SelectedAddress, it names regions by id and has no houseNumber field. So a
 * house number shown on an address has no place in this body.
 */
package com.selreren.merchant.bean.address;

/**
 * Request body to create or update a delivery address. Regions go by id only; id stays null
 * when a new address is created.
 */
public class UpdateAddress {

    public String id;
    /**
     * These are only the ids of the country and province records, not the records themselves.
     */
    public String countryId;
    public String provinceId;
    /**
     * City, zipcode, street and contact details go as free text, unchanged.
     */
    public String city;
    public String zipcode;
    public String address;
    public String contactName;
    public String contactPhone;
    /**
     * This is a primitive boolean, so it reads false unless set.
     */
    public boolean defaulted;

    /**
     * The getters return the fields unchanged.
     */
    public String getId() {
        return id;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCity() {
        return city;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public boolean isDefaulted() {
        return defaulted;
    }

    /**
     * The setters assign without checks, and null is accepted for every String field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDefaulted(boolean defaulted) {
        this.defaulted = defaulted;
    }
}
