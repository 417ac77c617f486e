/*
 * Pairs an assistant string with a list of FaqQuestionEntity questions and marks the type as
 * IKeepEntity. getQuestions returns the stored list itself, so a caller's changes to that list
 * show through this object.
 */
package com.zenvetia.message.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.IKeepEntity;
import com.zenvetia.core.greendao.imentity.FaqQuestionEntity;

import java.util.List;

public class FaqCardEntity implements IKeepEntity {
  public static ChangeQuickRedirect changeQuickRedirect;
  private String aiAssistant;
  private List<FaqQuestionEntity> questions;

  public String getAiAssistant() {
    return aiAssistant;
  }

  public List<FaqQuestionEntity> getQuestions() {
    return questions;
  }

  public void setAiAssistant(String aiAssistant) {
    this.aiAssistant = aiAssistant;
  }

  public void setQuestions(List<FaqQuestionEntity> questions) {
    this.questions = questions;
  }
}
