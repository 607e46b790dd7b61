package com.selreren.merchant.bean.user;

/**
 * Answer of the account check: whether the phone number already has an account.
 */
public class CbeckPhoneBean {

    public boolean duplicate;

    public boolean isDuplicate() {
        return duplicate;
    }

    public void setDuplicate(boolean duplicate) {
        this.duplicate = duplicate;
    }
}
