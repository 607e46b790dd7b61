/*
 * Bundles a Supplier, a list of ItemsBean lines, the FullDiscountsBean entries that apply, and a
 * set of amount totals. Nothing here computes the totals from the items or checks them against
 * each other. Each value is only what a setter or a direct field write last stored, and the
 * doubles read 0.0 until then. The getters return the stored lists themselves, so edits made
 * through them change this object.
 */
package com.selreren.merchant.bean.cart;

import com.selreren.merchant.bean.supplier.Supplier;

import java.util.ArrayList;
import java.util.List;

public class CartProduct {

    /**
     * Amounts are binary doubles, so a value such as 0.1 is not stored exactly, and sums of these
     * amounts can differ from the decimal total in the last digits.
     */
    public double customerDiscount;
    public double customerDiscountAmount;
    public double finalAmount;
    public double fullDiscountAmount;
    public double itemDiscountAmount;
    public double itemFinalAmount;
    public double itemNetAmount;
    public double itemTotalAmount;
    /**
     * minOrderAmount is stored alongside the totals, but this class never compares it with them.
     */
    public double minOrderAmount;
    public Supplier supplier;
    public double totalDiscountAmount;
    public double totalNetAmount;
    public double totalTaxAmount;
    /**
     * fullDiscounts is declared as a List, while items is an ArrayList, so setItems accepts only
     * ArrayList instances.
     */
    public List<FullDiscountsBean> fullDiscounts;
    public ArrayList<ItemsBean> items;

    public double getCustomerDiscount() {
        return customerDiscount;
    }

    public double getCustomerDiscountAmount() {
        return customerDiscountAmount;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public double getFullDiscountAmount() {
        return fullDiscountAmount;
    }

    public List<FullDiscountsBean> getFullDiscounts() {
        return fullDiscounts;
    }

    public double getItemDiscountAmount() {
        return itemDiscountAmount;
    }

    public double getItemFinalAmount() {
        return itemFinalAmount;
    }

    public double getItemNetAmount() {
        return itemNetAmount;
    }

    public double getItemTotalAmount() {
        return itemTotalAmount;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public double getMinOrderAmount() {
        return minOrderAmount;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public double getTotalNetAmount() {
        return totalNetAmount;
    }

    public double getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public void setCustomerDiscount(double customerDiscount) {
        this.customerDiscount = customerDiscount;
    }

    public void setCustomerDiscountAmount(double customerDiscountAmount) {
        this.customerDiscountAmount = customerDiscountAmount;
    }

    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setFullDiscountAmount(double fullDiscountAmount) {
        this.fullDiscountAmount = fullDiscountAmount;
    }

    public void setFullDiscounts(List<FullDiscountsBean> fullDiscounts) {
        this.fullDiscounts = fullDiscounts;
    }

    public void setItemDiscountAmount(double itemDiscountAmount) {
        this.itemDiscountAmount = itemDiscountAmount;
    }

    public void setItemFinalAmount(double itemFinalAmount) {
        this.itemFinalAmount = itemFinalAmount;
    }

    public void setItemNetAmount(double itemNetAmount) {
        this.itemNetAmount = itemNetAmount;
    }

    public void setItemTotalAmount(double itemTotalAmount) {
        this.itemTotalAmount = itemTotalAmount;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public void setMinOrderAmount(double minOrderAmount) {
        this.minOrderAmount = minOrderAmount;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public void setTotalDiscountAmount(double totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public void setTotalNetAmount(double totalNetAmount) {
        this.totalNetAmount = totalNetAmount;
    }

    public void setTotalTaxAmount(double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }
}
