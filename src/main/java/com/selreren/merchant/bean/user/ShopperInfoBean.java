/*
 * Holds the merchant's company data and its shop settings in one flat object that is both read and
 * sent. Location is kept twice: countryId and provinceId as ids, country and province as full
 * objects, while city, zipcode and address stay plain text. The getters and setters only read or
 * assign their fields.
 */
package com.selreren.merchant.bean.user;

import com.selreren.merchant.bean.supplier.Country;
import com.selreren.merchant.bean.supplier.Province;

/**
 * Company data of the merchant and of its online shop (merchant detail, shop detail, and the
 * body of shop create and update). state is the shop's review state (101 in review, 102
 * open, 103 rejected); type 101 marks a create request. autoDistributed asks to resell all
 * goods, marked up by raisePercent percent.
 */
public class ShopperInfoBean {

    public String name;
    public String companyName;
    public String vatNumber;
    public String taxCode;
    /**
     * countryId and country are set independently; setting one leaves the other as it was, so the
     * two can disagree. provinceId and province work the same way.
     */
    public String countryId;
    public Country country;
    public String provinceId;
    public Province province;
    /**
     * city is free text, not a region id or object.
     */
    public String city;
    public String zipcode;
    public String address;
    public String contactName;
    public String contactPhone;
    public String logo;
    public String cover;
    public String website;
    public String industryId;
    /**
     * Nothing here applies the markup; with raisePercent 10, a price of 20.00 becomes 22.00 only
     * where other code computes it.
     */
    public boolean autoDistributed;
    public double raisePercent;
    /**
     * state is a plain int; no meaning is given here for values other than 101, 102 and 103, and
     * an unset field reads 0.
     */
    public int state;
    /**
     * type also defaults to 0, so a create request has to set it to 101 explicitly.
     */
    public int type;

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public Country getCountry() {
        return country;
    }

    public String getProvinceId() {
        return provinceId;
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

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getLogo() {
        return logo;
    }

    public String getCover() {
        return cover;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isAutoDistributed() {
        return autoDistributed;
    }

    public double getRaisePercent() {
        return raisePercent;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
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

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setAutoDistributed(boolean autoDistributed) {
        this.autoDistributed = autoDistributed;
    }

    public void setRaisePercent(double raisePercent) {
        this.raisePercent = raisePercent;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }
}
