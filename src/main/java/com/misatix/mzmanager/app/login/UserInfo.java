/*
 * Login result pairing a token with its user, read through getters only.
 */
package com.misatix.mzmanager.app.login;

/**
 * 登录返回 {token, user}，整体存入偏好设置
 */
public class UserInfo {

    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
