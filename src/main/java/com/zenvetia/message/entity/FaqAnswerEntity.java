/*
 * Holds one FAQ answer together with its id and a time string, using plain getters and setters.
 */
package com.zenvetia.message.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FaqAnswerEntity {
  public static ChangeQuickRedirect changeQuickRedirect;
  private String faqAnswer;
  private int faqId;
  private String time;

  public String getFaqAnswer() {
    return this.faqAnswer;
  }

  public int getFaqId() {
    return this.faqId;
  }

  public String getTime() {
    return this.time;
  }

  public void setFaqAnswer(String faqAnswer) {
    this.faqAnswer = faqAnswer;
  }

  public void setFaqId(int faqId) {
    this.faqId = faqId;
  }

  public void setTime(String time) {
    this.time = time;
  }

  @Override
  public String toString() {
    // A supported patch-proxy result replaces the string built below.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34049, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // Null fields print as null; time and answer are single-quoted, for example
    // FaqAnswerEntity{faqId=3, time='10:05', faqAnswer='Yes'}.
    return "FaqAnswerEntity{faqId=" + this.faqId + ", time='" + this.time + '\'' + ", faqAnswer='" + this.faqAnswer + '\'' + '}';
  }
}
