package com.fenbezo.fyht.application;

import android.provider.Settings;

import com.android.base.application.BaseApp;
import com.android.base.helper.Pref;
import com.android.base.helper.SessionHelper;

/** The signed-in user, kept in Pref. A user never saved loads empty (anonymous). */
public class User {
    private static final String KEY_ID = "user_id";
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_MOBILE = "user_mobile";
    private static final String KEY_RESTRICTED = "user_restricted";
    private static final String KEY_ONLINE = "user_online";

    private String userId;
    private String token;
    private String mobile;
    private boolean restricted;
    private boolean online;

    public static User load() {
        User user = new User();
        user.userId = Pref.getString(KEY_ID);
        user.token = Pref.getString(KEY_TOKEN);
        user.mobile = Pref.getString(KEY_MOBILE);
        user.restricted = Pref.getBoolean(KEY_RESTRICTED, false);
        user.online = Pref.getBoolean(KEY_ONLINE, false);
        SessionHelper.getInstance().setUserId(user.userId);
        return user;
    }

    public void save() {
        Pref.edit().putString(KEY_ID, userId).putString(KEY_TOKEN, token).putString(KEY_MOBILE, mobile)
                .putBoolean(KEY_RESTRICTED, restricted).putBoolean(KEY_ONLINE, online).apply();
        SessionHelper.getInstance().setUserId(userId);
    }

    /** Removes the stored user. */
    public void clear() {
        Pref.edit().remove(KEY_ID).remove(KEY_TOKEN).remove(KEY_MOBILE).remove(KEY_RESTRICTED).remove(KEY_ONLINE).apply();
    }

    public boolean isOnline() {
        return online;
    }

    public User setOnline(boolean online) {
        this.online = online;
        return this;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(BaseApp.instance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
