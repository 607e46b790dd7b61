/*
 * Holds merchant profile data as plain values: name, company and tax identifiers, address parts,
 * contact details, logo, industry and the register-only credentials, plus a Country and a Province
 * object beside their id strings. There is no logic. Most fields are public and also have a getter
 * and setter that read or write that same field, so both routes see one value. Nothing is
 * validated, trimmed or copied on the way in or out.
 */
package com.selreren.merchant.bean.user;

import com.selreren.merchant.bean.supplier.Country;
import com.selreren.merchant.bean.supplier.Province;

/**
 * Request body of register and of the merchant data update. password, verificationCode and
 * mobile are set only when registering.
 */
public class UpdateUserInfoBean {

    public String name;
    public String companyName;
    public String vatNumber;
    public String taxCode;
    /**
     * countryId and country are stored apart. No method here derives one from the other, so
     * setting only one leaves the other unchanged, possibly null.
     */
    public String countryId;
    public Country country;
    /**
     * The province pair follows the same rule as the country pair above: provinceId and province
     * are set independently.
     */
    public String provinceId;
    public Province province;
    public String city;
    public String zipcode;
    public String address;
    public String contactName;
    public String contactPhone;
    public String logo;
    public String industryId;
    public String password;
    public String verificationCode;
    public String mobile;

    /**
     * Each getter returns the field as stored, which is null for any field never assigned.
     */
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

    /**
     * Returns the same Country reference that was stored, not a copy.
     */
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

    public String getPassword() {
        return password;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Each setter overwrites the field with its argument unchecked. Passing null clears it, and an
     * empty string is kept as given.
     */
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
