/*
 * Builds a User from the login JSON through parseFromJson, the only way to fill it, since the
 * class has getters but no setters. Missing keys come out as empty strings or 0, the phone number
 * and user name fall back to the typed account, and the VIP flag accepts a number or a boolean.
 */
package com.zenvetia.core.greendao.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 登录接口返回的用户信息
 */
public class User {
    private String userID;
    private String userIMID;
    private String phoneNumber;
    private String address;
    private String birthday;
    private String sex;
    private String nickName;
    private String userName;
    private String signature;
    private String avatar;
    private boolean vip;
    /**
     * Starts empty, so getClassNameList never returns null; the getter hands out this same list,
     * not a copy.
     */
    private List<String> classNameList = new ArrayList<>();
    private int orderSum;

    /**
     * Reads the login answer. account (the phone number typed at login) stands in when the
     * answer carries no phone or user name. A null object or one without userId gives null.
     */
    public static User parseFromJson(JSONObject json, String account) {
        if (json == null || !json.has("userId")) {
            return null;
        }
        User user = new User();
        user.userID = json.optString("userId");
        user.userIMID = json.optString("imUserId");
        // Tries phone, then mobile, then the account: with only "mobile" present its value is
        // used; with neither, the account is. The inner optString is evaluated even when phone
        // exists.
        user.phoneNumber = json.optString("phone", json.optString("mobile", account));
        user.address = json.optString("address");
        user.birthday = json.optString("birthday");
        user.sex = json.optString("sex");
        user.nickName = json.optString("nickName");
        user.userName = json.optString("userName");
        // An absent userName gives an empty string from optString, which this replaces with the
        // account.
        if (TextUtils.isEmpty(user.userName)) {
            user.userName = account;
        }
        user.signature = json.optString("signature");
        user.avatar = json.optString("imageUrl");
        // Either form sets the flag: 1 passes the optInt test and true passes the optBoolean test,
        // while 0, false or a missing key leave it false.
        user.vip = json.optInt("isVip") == 1 || json.optBoolean("isVip");
        JSONArray names = json.optJSONArray("classNameList");
        // A missing classNameList skips the loop and leaves the list empty.
        for (int i = 0; names != null && i < names.length(); i++) {
            user.classNameList.add(names.optString(i));
        }
        user.orderSum = json.optInt("orderSum");
        return user;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserIMID() {
        return userIMID;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public String getSignature() {
        return signature;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isVip() {
        return vip;
    }

    public List<String> getClassNameList() {
        return classNameList;
    }

    public int getOrderSum() {
        return orderSum;
    }
}
