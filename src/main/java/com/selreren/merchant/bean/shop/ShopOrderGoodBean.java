/*
 * Holds the values of one line of a shop order as public fields, each with a getter and setter
 * that read or write it directly, with no computation or checks. ShopOrderItem keeps a list of
 * these lines, and each line keeps its own list of nested IncomesDTO values. A field changed
 * through the public member and one changed through its setter are the same storage. Nothing ties
 * the price, count and amount fields to one another, so any relation between them rests entirely
 * on whoever fills them in.
 */
package com.selreren.merchant.bean.shop;

import java.util.List;

public class ShopOrderGoodBean {

    public String id;
    public String goodsId;
    public String skuId;
    public String orderId;
    public String name;
    public String code;
    public String image;
    /**
     * Primitive numeric fields start at 0 and booleans start at false. An unset value therefore
     * cannot be told apart from a real zero or false.
     */
    public double originalPrice;
    public double finalPrice;
    /**
     * Typed Object, so it accepts any value and is null until set; code using it must test its
     * type and cast.
     */
    public Object barcode;
    public boolean deleted;
    public int count;
    /**
     * checkedCount is stored apart from count and nothing bounds it by count, so a checkedCount of
     * 5 with a count of 3 is kept as given.
     */
    public int checkedCount;
    public boolean inspected;
    /**
     * originalCount is a double while count is an int, so the two hold different ranges; this
     * class converts neither into the other.
     */
    public double originalCount;
    public double totalAmount;
    public double discountAmount;
    public double finalAmount;
    public String remark;
    public double purchasePrice;
    public Object dynamicPrice;
    public String units;
    public String specs;
    /**
     * Through List<?>, elements can be read only as Object, and the only value that can be added
     * is null.
     */
    public List<?> discounts;
    /**
     * Null until set; setIncomes stores the given reference rather than a copy, so later changes
     * to that list show through getIncomes.
     */
    public List<IncomesDTO> incomes;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public Object getBarcode() {
        return barcode;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public int getCount() {
        return count;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    public boolean isInspected() {
        return inspected;
    }

    public double getOriginalCount() {
        return originalCount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public String getRemark() {
        return remark;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public Object getDynamicPrice() {
        return dynamicPrice;
    }

    public String getUnits() {
        return units;
    }

    public String getSpecs() {
        return specs;
    }

    public List<?> getDiscounts() {
        return discounts;
    }

    public List<IncomesDTO> getIncomes() {
        return incomes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setBarcode(Object barcode) {
        this.barcode = barcode;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCheckedCount(int checkedCount) {
        this.checkedCount = checkedCount;
    }

    public void setInspected(boolean inspected) {
        this.inspected = inspected;
    }

    public void setOriginalCount(double originalCount) {
        this.originalCount = originalCount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setDynamicPrice(Object dynamicPrice) {
        this.dynamicPrice = dynamicPrice;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setDiscounts(List<?> discounts) {
        this.discounts = discounts;
    }

    public void setIncomes(List<IncomesDTO> incomes) {
        this.incomes = incomes;
    }

    /**
     * Static nested, so an instance can be created without any ShopOrderGoodBean. Each instance is
     * one entry of the incomes list, with the same field-plus-accessor layout as the outer class.
     */
    public static class IncomesDTO {

        public String id;
        public double incomeAmount;
        public double raisePrice;
        /**
         * A plain int with no allowed set of values defined here, so any int, including the
         * default 0, is stored as given.
         */
        public int type;

        public String getId() {
            return id;
        }

        public double getIncomeAmount() {
            return incomeAmount;
        }

        public double getRaisePrice() {
            return raisePrice;
        }

        public int getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncomeAmount(double incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setRaisePrice(double raisePrice) {
            this.raisePrice = raisePrice;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
