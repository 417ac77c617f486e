/*
 * Plain holder of private fields: paging counters, question and user details, a list of ResAnswer
 * entries and a list of media link strings. It declares no constructors beyond the default, no
 * accessors and no methods of its own.
 */
package com.zenvetia.core.greendao.entity;

import java.util.List;

public class QuestionDetailActEntity {
    private String reqTime;
    private int pageIndex;
    private int pageCount;
    private int countPerPage;
    private int totalCount;
    /**
     * Elements are of the nested ResAnswer type declared below.
     */
    private List<ResAnswer> answerList;
    private int questionId;
    private int userId;
    private int gradeCode;
    private int answerCount;
    private int scores;
    private int isAnswer;
    private int isEnd;
    private String createTime;
    private String modifyTime;
    private String operateTime;
    private int isVip;
    private String userNickname;
    private String userMobile;
    private String content;
    private String tags;
    private String imageUrl;
    private int answerId;
    private List<String> mediaLinks;

    /**
     * A non-static inner class, so each ResAnswer is bound to an enclosing QuestionDetailActEntity
     * instance.
     */
    public class ResAnswer {
        private int userId;
        private String imageUrl;
        private int answerId;

        /**
         * Private, so only code inside QuestionDetailActEntity's body can create one.
         */
        private ResAnswer() {
        }
    }
}
