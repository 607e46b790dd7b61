/*
 * Holds one goods line: identifiers, display strings, a count and an original count, prices,
 * amounts and discounts, and flags for deletion and dynamic pricing. Every value is stored as
 * given. totalAmount, discountAmount and finalAmount are not computed from the count and prices
 * here, so 2 × 5.0 with 1.0 off yields a finalAmount of 9.0 only if whoever filled the object
 * stored that value. Unlike GoodsBean, this class does not implement Serializable.
 */
package com.selreren.merchant.bean.cart;

import java.util.List;

public class OrderGoodsBean {

    public String barcode;
    public String code;
    /**
     * count is an int but originalCount is a double, so comparing them widens count to double; a
     * fractional originalCount such as 2.5 never equals any count.
     */
    public int count;
    /**
     * deleted is a plain flag. An instance marked deleted is still an ordinary object, and nothing
     * here filters it out.
     */
    public boolean deleted;
    public double discountAmount;
    public boolean dynamicPrice;
    public double finalAmount;
    public double finalPrice;
    public String goodsId;
    public String id;
    public String image;
    public String name;
    public double originalCount;
    public double originalPrice;
    public String remark;
    public String skuId;
    /**
     * specs and units are single strings here, while GoodsBean keeps them as lists of objects.
     */
    public String specs;
    public double totalAmount;
    public String units;
    /**
     * discounts has a wildcard element type, so its elements can only be read back as Object.
     */
    public List<?> discounts;

    /**
     * The accessors only read and write fields; no getter computes a value.
     */
    public String getBarcode() {
        return barcode;
    }

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public List<?> getDiscounts() {
        return discounts;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public double getOriginalCount() {
        return originalCount;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public String getRemark() {
        return remark;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSpecs() {
        return specs;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getUnits() {
        return units;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isDynamicPrice() {
        return dynamicPrice;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscounts(List<?> discounts) {
        this.discounts = discounts;
    }

    public void setDynamicPrice(boolean dynamicPrice) {
        this.dynamicPrice = dynamicPrice;
    }

    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalCount(double originalCount) {
        this.originalCount = originalCount;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
