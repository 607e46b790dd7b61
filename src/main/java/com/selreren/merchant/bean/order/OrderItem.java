/*
 * Holds one order's data as public fields mirrored by plain getters and setters, with no logic
 * linking any of them. Amounts are independent doubles, identifiers and timestamps are strings,
 * and the two state codes are ints. Because the fields are public, callers can read or write them
 * without going through the accessors. Setters for lists and objects store the passed reference
 * rather than a copy, so a caller that changes a list afterwards changes this order too.
 */
package com.selreren.merchant.bean.order;

import com.selreren.merchant.bean.cart.OrderGoodsBean;
import com.selreren.merchant.bean.supplier.Supplier;

import java.util.ArrayList;

public class OrderItem {

    /**
     * The timestamp is kept as raw text, and nothing here parses it or checks its format, so
     * comparing two values compares strings, not times.
     */
    public String createdAt;
    /**
     * The customer object and customerId are set separately, and nothing keeps them matching;
     * either may be null while the other is filled.
     */
    public CustomerBean customer;
    public String customerId;
    public OrderAddressBean deliveryAddress;
    /**
     * Each amount field is stored exactly as given. finalAmount is not computed from
     * originalAmount, discounts, postage or tax, so changing one field leaves the others
     * untouched. Because these are doubles, sums can carry binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    public double finalAmount;
    public String id;
    public String merchantId;
    public double netAmount;
    public String number;
    public double orderDiscountAmount;
    public double originalAmount;
    public double paidAmount;
    public String paidAt;
    /**
     * paymentState and state are bare ints with no named values in this class. An unassigned order
     * reads 0 for both, which cannot be told apart from an explicit 0.
     */
    public int paymentState;
    /**
     * Typed as Object, so this field, like salesman and transport, accepts any value, and a reader
     * must check or cast it before use; its default is null.
     */
    public Object payments;
    public double postageAmount;
    public String remark;
    public Object salesman;
    public String salesmanId;
    public int state;
    /**
     * As with customer, supplier and supplierId are independent fields that may disagree.
     */
    public Supplier supplier;
    public String supplierId;
    public double taxAmount;
    public double totalAmount;
    public double totalDiscountAmount;
    public Object transport;
    /**
     * discounts and items start null, not empty, so code that iterates them must handle null until
     * a setter or a direct assignment fills them.
     */
    public ArrayList<DiscountsBean> discounts;
    public ArrayList<OrderGoodsBean> items;

    public String getCreatedAt() {
        return createdAt;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    public String getCustomerId() {
        return customerId;
    }

    public OrderAddressBean getDeliveryAddress() {
        return deliveryAddress;
    }

    public ArrayList<DiscountsBean> getDiscounts() {
        return discounts;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public String getId() {
        return id;
    }

    public ArrayList<OrderGoodsBean> getItems() {
        return items;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public double getNetAmount() {
        return netAmount;
    }

    public String getNumber() {
        return number;
    }

    public double getOrderDiscountAmount() {
        return orderDiscountAmount;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public String getPaidAt() {
        return paidAt;
    }

    public int getPaymentState() {
        return paymentState;
    }

    public Object getPayments() {
        return payments;
    }

    public double getPostageAmount() {
        return postageAmount;
    }

    public String getRemark() {
        return remark;
    }

    public Object getSalesman() {
        return salesman;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public int getState() {
        return state;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public Object getTransport() {
        return transport;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDeliveryAddress(OrderAddressBean deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDiscounts(ArrayList<DiscountsBean> discounts) {
        this.discounts = discounts;
    }

    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(ArrayList<OrderGoodsBean> items) {
        this.items = items;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setNetAmount(double netAmount) {
        this.netAmount = netAmount;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderDiscountAmount(double orderDiscountAmount) {
        this.orderDiscountAmount = orderDiscountAmount;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidAt(String paidAt) {
        this.paidAt = paidAt;
    }

    public void setPaymentState(int paymentState) {
        this.paymentState = paymentState;
    }

    public void setPayments(Object payments) {
        this.payments = payments;
    }

    public void setPostageAmount(double postageAmount) {
        this.postageAmount = postageAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSalesman(Object salesman) {
        this.salesman = salesman;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalDiscountAmount(double totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public void setTransport(Object transport) {
        this.transport = transport;
    }
}
