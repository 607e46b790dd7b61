/*
 * Holds one shop order as public fields: identifiers and states, a set of amount totals, nested
 * AgentDTO and MemberDTO values, a delivery address, a discount list and a list of
 * ShopOrderGoodBean lines. Each field has a getter and setter that read or write it directly, with
 * no checks and no computation. The order-level amounts are stored separately from the lines in
 * items, and nothing here recomputes a total from the lines or checks one against another. The
 * totals stay at whatever was last set, even after a line is changed.
 */
package com.selreren.merchant.bean.shop;

import com.selreren.merchant.bean.order.DiscountsBean;
import com.selreren.merchant.bean.order.OrderAddressBean;

import java.util.ArrayList;

public class ShopOrderItem {

    public String id;
    public String number;
    /**
     * An int with no range enforced here, so a negative value is stored as given.
     */
    public int paydays;
    /**
     * Kept as a String, so this class does no date parsing. Sorting orders by it gives time order
     * only if every value uses the same fixed-width format.
     */
    public String createdAt;
    /**
     * state and paymentState are plain ints with no constants defined here. 0 is both the default
     * and a value a caller may set on purpose.
     */
    public int state;
    /**
     * paidAt and transport are typed Object, so any value fits; readers must test the type before
     * casting.
     */
    public Object paidAt;
    public int paymentState;
    public Object transport;
    /**
     * These amount fields default to 0.0 and are not derived from one another. For example,
     * setting paidAmount to 50 leaves finalAmount and totalAmount unchanged.
     */
    public double paidAmount;
    public double totalAmount;
    public double postageAmount;
    public double incomeAmount;
    public double orderDiscountAmount;
    public double paymodeAmount;
    public double discountAmount;
    public double finalAmount;
    public double originalAmount;
    public String remark;
    public double taxAmount;
    public double totalDiscountAmount;
    /**
     * agent, member and deliveryAddress are null until set, so code reading something like
     * getAgent().name must handle an order with no agent.
     */
    public AgentDTO agent;
    public MemberDTO member;
    public OrderAddressBean deliveryAddress;
    /**
     * Declared as ArrayList rather than List, so the setters accept only ArrayList instances.
     */
    public ArrayList<DiscountsBean> discounts;
    /**
     * Each element is one order line; this class keeps no count or sum over them.
     */
    public ArrayList<ShopOrderGoodBean> items;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public int getPaydays() {
        return paydays;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getState() {
        return state;
    }

    public Object getPaidAt() {
        return paidAt;
    }

    public int getPaymentState() {
        return paymentState;
    }

    public Object getTransport() {
        return transport;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getPostageAmount() {
        return postageAmount;
    }

    public double getIncomeAmount() {
        return incomeAmount;
    }

    public double getOrderDiscountAmount() {
        return orderDiscountAmount;
    }

    public double getPaymodeAmount() {
        return paymodeAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getRemark() {
        return remark;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public AgentDTO getAgent() {
        return agent;
    }

    public MemberDTO getMember() {
        return member;
    }

    public OrderAddressBean getDeliveryAddress() {
        return deliveryAddress;
    }

    public ArrayList<DiscountsBean> getDiscounts() {
        return discounts;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * order's lines.
     */
    public ArrayList<ShopOrderGoodBean> getItems() {
        return items;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPaydays(int paydays) {
        this.paydays = paydays;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPaidAt(Object paidAt) {
        this.paidAt = paidAt;
    }

    public void setPaymentState(int paymentState) {
        this.paymentState = paymentState;
    }

    public void setTransport(Object transport) {
        this.transport = transport;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPostageAmount(double postageAmount) {
        this.postageAmount = postageAmount;
    }

    public void setIncomeAmount(double incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public void setOrderDiscountAmount(double orderDiscountAmount) {
        this.orderDiscountAmount = orderDiscountAmount;
    }

    public void setPaymodeAmount(double paymodeAmount) {
        this.paymodeAmount = paymodeAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTotalDiscountAmount(double totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public void setAgent(AgentDTO agent) {
        this.agent = agent;
    }

    public void setMember(MemberDTO member) {
        this.member = member;
    }

    public void setDeliveryAddress(OrderAddressBean deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDiscounts(ArrayList<DiscountsBean> discounts) {
        this.discounts = discounts;
    }

    public void setItems(ArrayList<ShopOrderGoodBean> items) {
        this.items = items;
    }

    /**
     * Static nested holder for the order's agent. minOrderAmount is only stored; no order amount
     * is compared with it here.
     */
    public static class AgentDTO {

        public String id;
        public String name;
        public String logo;
        public double minOrderAmount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public double getMinOrderAmount() {
            return minOrderAmount;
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

        public void setMinOrderAmount(double minOrderAmount) {
            this.minOrderAmount = minOrderAmount;
        }
    }

    /**
     * Static nested holder for the order's member. gender, birthday and remarkName are typed
     * Object, so they accept any value and must be tested and cast by the reader.
     */
    public static class MemberDTO {

        public String id;
        public String number;
        public String mobile;
        public String username;
        public Object gender;
        public Object birthday;
        public Object remarkName;

        public String getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUsername() {
            return username;
        }

        public Object getGender() {
            return gender;
        }

        public Object getBirthday() {
            return birthday;
        }

        public Object getRemarkName() {
            return remarkName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setRemarkName(Object remarkName) {
            this.remarkName = remarkName;
        }
    }
}
