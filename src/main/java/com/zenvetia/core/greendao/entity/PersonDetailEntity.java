/*
 * Builds a profile from an org.json JSONObject in parseJSONObject, the only code that writes the
 * fields. The class has no setters, so the values are fixed once parsing is done. Scalar keys are
 * read with optInt and optString, so a missing key yields a default instead of throwing. The two
 * string lists go through strings(), which never returns null. isShowAcademy is the one getter
 * that turns a stored int into a boolean.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile as the personal-info endpoint gives it (sex "MALE"/"FEMALE"; isShowAcademy 1
 * shows the graduate academy).
 */
public class PersonDetailEntity implements IKeepEntity {
    private int userId;
    private String userName;
    private String nickname;
    private String sex;
    private String email;
    private String signature;
    private String ascription;
    private String city;
    private int gradeCode;
    private String gradeName;
    private String constellation;
    private String graduateAcademy;
    private String hobby;
    private int isShowAcademy;
    private int isVip;
    private List<String> classNameList;
    private List<String> userMarkList;

    public static PersonDetailEntity parseJSONObject(JSONObject json) {
        PersonDetailEntity entity = new PersonDetailEntity();
        // A null json yields a blank entity rather than null, so the result never needs a null
        // check. Its two lists are null in that case, though, because strings() is never reached.
        if (json == null) {
            return entity;
        }
        entity.userId = json.optInt("userId");
        entity.userName = json.optString("userName");
        entity.nickname = json.optString("nickname");
        entity.sex = json.optString("sex");
        entity.email = json.optString("email");
        entity.signature = json.optString("signature");
        entity.ascription = json.optString("ascription");
        entity.city = json.optString("city");
        entity.gradeCode = json.optInt("gradeCode");
        entity.gradeName = json.optString("gradeName");
        entity.constellation = json.optString("constellation");
        entity.graduateAcademy = json.optString("graduateAcademy");
        entity.hobby = json.optString("hobby");
        entity.isShowAcademy = json.optInt("isShowAcademy");
        entity.isVip = json.optInt("isVip");
        // optJSONArray returns null for a missing key or a non-array value, and strings() turns
        // that null into an empty list.
        entity.classNameList = strings(json.optJSONArray("classNameList"));
        entity.userMarkList = strings(json.optJSONArray("userMarkList"));
        return entity;
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        // The null check sits in the loop condition, so a null array ends the loop before the
        // first pass. optString gives each item's text form, so a numeric entry becomes its digits
        // as a string.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getEmail() {
        return email;
    }

    public String getSignature() {
        return signature;
    }

    public String getAscription() {
        return ascription;
    }

    public String getCity() {
        return city;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getGradeCode() {
        return gradeCode;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getGraduateAcademy() {
        return graduateAcademy;
    }

    public String getHobby() {
        return hobby;
    }

    /**
     * True only for exactly 1; a missing key (read as 0), 0 or any other value gives false.
     */
    public boolean isShowAcademy() {
        return isShowAcademy == 1;
    }

    public List<String> getClassNameList() {
        return classNameList;
    }

    public List<String> getUserMarkList() {
        return userMarkList;
    }
}
