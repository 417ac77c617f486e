/*
 * Parses a homework's rank list from JSON into one entity per row, in the array's order. The rows
 * cannot be changed after parsing, since they expose getters only.
 */
package com.zenvetia.course.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a homework's rank list: place (num), student, score and answering time in seconds.
 */
public class NewHomeworkRankListEntity {
    private int num;
    private int userId;
    private String username;
    private float score;
    private int answerTime;

    /** Never null; entries that are not objects are skipped. */
    public static List<NewHomeworkRankListEntity> parseJSONArray(JSONArray array) {
        List<NewHomeworkRankListEntity> list = new ArrayList<>();
        // A null array gives an empty list, so the caller can show an empty ranking without a null
        // check.
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json == null) {
                continue;
            }
            NewHomeworkRankListEntity entity = new NewHomeworkRankListEntity();
            entity.num = json.optInt("num");
            entity.userId = json.optInt("userId");
            entity.username = json.optString("username");
            // optDouble with default 0 covers a missing or non-numeric score. The double is
            // narrowed to float, so 87.5 stays exact while long fractions lose precision.
            entity.score = (float) json.optDouble("score", 0);
            entity.answerTime = json.optInt("answerTime");
            list.add(entity);
        }
        return list;
    }

    public int getNum() {
        return num;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public float getScore() {
        return score;
    }

    public int getAnswerTime() {
        return answerTime;
    }
}
