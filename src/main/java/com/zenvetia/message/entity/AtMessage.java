/*
 * Carries a message's text together with whom it mentions: one member id, or everyone when isAtAll
 * is set. The two are stored independently, and nothing here keeps them consistent.
 */
package com.zenvetia.message.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class AtMessage {
  public static ChangeQuickRedirect changeQuickRedirect;
  private int atMemberId;
  private boolean isAtAll;
  private String message;

  public int getAtMemberId() {
    return this.atMemberId;
  }

  public String getMessage() {
    return this.message;
  }

  public boolean isAtAll() {
    return this.isAtAll;
  }

  public void setAtAll(boolean isAtAll) {
    this.isAtAll = isAtAll;
  }

  public void setAtMemberId(int atMemberId) {
    this.atMemberId = atMemberId;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
