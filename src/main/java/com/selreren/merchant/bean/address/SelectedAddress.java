/*
 * The class is a plain holder with public fields and matching getters and setters, so field access
 * and accessors reach the same values. It does no checking or conversion. Unlike the request body
 * UpdateAddress, it keeps the whole Country and Province records and a houseNumber. To fill such a
 * body from it, the region ids have to be taken from those records.
 */
package com.selreren.merchant.bean.address;

import com.selreren.merchant.bean.supplier.Country;
import com.selreren.merchant.bean.supplier.Province;

/**
 * One delivery address of the merchant as the address list returns it. Country and province
 * are the full region records; the other parts are plain text. defaulted marks the default
 * address and reads false when unset.
 */
public class SelectedAddress {

    public String id;
    /**
     * These hold the region objects themselves, not their ids, and may be null when the response
     * leaves them out.
     */
    public Country country;
    public Province province;
    public String city;
    /**
     * The parts from city to contactPhone are free text, kept exactly as received.
     */
    public String zipcode;
    public String address;
    public String houseNumber;
    public String contactName;
    public String contactPhone;
    /**
     * This is a primitive boolean, so a response that leaves it out reads as a non-default
     * address.
     */
    public boolean defaulted;

    /**
     * The getters only return their fields and add nothing to reading the public fields directly.
     */
    public String getId() {
        return id;
    }

    public Country getCountry() {
        return country;
    }

    public Province getProvince() {
        return province;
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

    public String getHouseNumber() {
        return houseNumber;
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
     * The setters assign without any check, so every reference field accepts null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setProvince(Province province) {
        this.province = province;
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

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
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
