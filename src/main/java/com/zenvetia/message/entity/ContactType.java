/*
 * Three contact kinds, used as the header type of an AddrBookEntity section.
 */
package com.zenvetia.message.entity;

import com.meituan.robust.ChangeQuickRedirect;

public enum ContactType {
  TEACHER,  GROUP,  FRIEND;
  
  private ContactType() {}
  
  public static ChangeQuickRedirect changeQuickRedirect;
}
