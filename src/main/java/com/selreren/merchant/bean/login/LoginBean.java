package com.selreren.merchant.bean.login;

/**
 * Answer of login and register: the session token and the account it belongs to.
 */
public class LoginBean {

    public String token;
    public UserInfo account;

    public String getToken() {
        return token;
    }

    public UserInfo getAccount() {
        return account;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAccount(UserInfo account) {
        this.account = account;
    }
}
