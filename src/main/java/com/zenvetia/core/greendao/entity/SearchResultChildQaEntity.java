/*
 * Holds one question from the community search, with its asker, text, image and time, plus the
 * author, text and image of one answer and the answer and discussion counts. Gson fills it by
 * field name, and no setters exist, so the values stay as read.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * A question found by the community search with its best answer (Gson-mapped).
 */
public class SearchResultChildQaEntity implements IKeepEntity {
    private int question_id;
    private int user_id;
    private String user_nickname;
    private String content;
    private String imageUrl;
    private String create_time;
    /**
     * The answer* fields describe the answer, not the question; user_nickname and imageUrl above
     * belong to the asker.
     */
    private String answerContent;
    private String answerUserNickname;
    private String answerExternalImageUrl;
    private int answerCount;
    private int discussCount;

    public int getQuestion_id() {
        return question_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerUserNickname() {
        return answerUserNickname;
    }

    public String getAnswerExternalImageUrl() {
        return answerExternalImageUrl;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public int getDiscussCount() {
        return discussCount;
    }
}
