package com.zenvetia.core.greendao.entity;

/**
 * What an interaction row of the notice home shows: who, what they wrote, on which question or
 * picture, and when.
 */
public interface InteractEntityUIInterface extends NotifyReadInterface {
    String getContentImg();

    int getIdentitydenRes();

    String getInteractContent();

    String getInteractTitle();

    String getInteractTitleDesc();

    String getInteractTitleImg();

    String getQuestion();

    String getTimeSpan();

    boolean hasContentImg();

    boolean hasIdentity();

    boolean hasQuestionTitle();
}
