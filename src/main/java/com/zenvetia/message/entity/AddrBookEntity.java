/*
 * Describes one address-book section: a header name and a ContactType label the section, and
 * contactsList maps int keys to lists of contacts of type T, a BaseEntity. Every member is a plain
 * getter or setter.
 */
package com.zenvetia.message.entity;

import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

import app.model.BaseEntity;

public class AddrBookEntity<T extends BaseEntity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Starts as an empty SparseArray, so getContactsList returns non-null until a caller sets null.
   */
  private SparseArray<List<T>> contactsList = new SparseArray<>();
  private String headerName;
  private ContactType headerType;

  public SparseArray<List<T>> getContactsList() {
    return this.contactsList;
  }

  public String getHeaderName() {
    return this.headerName;
  }

  public ContactType getHeaderType() {
    return this.headerType;
  }

  public void setContactsList(SparseArray<List<T>> contactsList) {
    this.contactsList = contactsList;
  }

  public void setHeaderName(String headerName) {
    this.headerName = headerName;
  }

  public void setHeaderType(ContactType headerType) {
    this.headerType = headerType;
  }
}
