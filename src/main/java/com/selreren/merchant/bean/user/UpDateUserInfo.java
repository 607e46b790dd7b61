/*
 * Carries the three profile fields a user can change about themselves: username, email and avatar.
 * Unlike UserInfo, it holds no id, number or mobile, so those cannot be sent through it.
 */
package com.selreren.merchant.bean.user;

/**
 * Request body of the user's own profile update (me/update).
 */
public class UpDateUserInfo {

    public String username;
    public String email;
    public String avatar;

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
