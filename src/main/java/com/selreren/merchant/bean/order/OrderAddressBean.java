/*
 * Carries an order's delivery address as plain text fields, each with a getter and setter that
 * only read or assign it. Country, province and city are names, unlike ShopperInfoBean, which
 * keeps countryId and provinceId as ids. CreateOrderBean.DeliveryAddressBean extends this class
 * and adds nothing, so any field added here is also sent with every new order.
 */
package com.selreren.merchant.bean.order;

/**
 * Delivery address stored with an order. Regions are kept as names, as the order was placed.
 */
public class OrderAddressBean {

    public String country;
    public String province;
    public String city;
    public String zipcode;
    public String address;
    /**
     * houseNumber is kept apart from the street text in address, so a full line has to join the
     * two.
     */
    public String houseNumber;
    /**
     * contactName and contactPhone are the person to reach at this address, stored with the order
     * beside the address.
     */
    public String contactName;
    public String contactPhone;

    public String getCountry() {
        return country;
    }

    public String getProvince() {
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

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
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
}
