package com.selreren.merchant.bean.order;

import java.util.ArrayList;

/**
 * Request body of a new order for one supplier: the cart lines, the payment term in days
 * (0 = cash on delivery), a remark and the delivery address. No amounts are sent.
 */
public class CreateOrderBean {

    public String supplierId;
    public int paydays;
    public String remark;
    public DeliveryAddressBean deliveryAddress;
    public ArrayList<ItemsBean> items;

    public String getSupplierId() {
        return supplierId;
    }

    public int getPaydays() {
        return paydays;
    }

    public String getRemark() {
        return remark;
    }

    public DeliveryAddressBean getDeliveryAddress() {
        return deliveryAddress;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setPaydays(int paydays) {
        this.paydays = paydays;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDeliveryAddress(DeliveryAddressBean deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Copy of the chosen address sent with the order; regions go as names.
     */
    public static class DeliveryAddressBean extends OrderAddressBean {
    }

    /**
     * One cart line to order, by its cart item id.
     */
    public static class ItemsBean {

        public String itemId;
        public String remark;

        public String getItemId() {
            return itemId;
        }

        public String getRemark() {
            return remark;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
