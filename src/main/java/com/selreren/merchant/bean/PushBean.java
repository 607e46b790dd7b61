/*
 * Plain holder for a link string and a nested ParamsBean that carries an order id. The getters and
 * setters only read and write the public fields, and both fields start out null.
 */
package com.selreren.merchant.bean;

public class PushBean {

    public String link;
    public ParamsBean params;

    public String getLink() {
        return link;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        public String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
