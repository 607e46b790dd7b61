package com.selreren.merchant.bean.login;

/**
 * The logged-in user's profile (me/detail, and the account inside a login answer). A null
 * avatar or username means the user has not set one.
 */
public class UserInfo {

    public String id;
    public String avatar;
    public String username;
    public String number;
    public String mobile;
    public String email;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getNumber() {
        return number;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
