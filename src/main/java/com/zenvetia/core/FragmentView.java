/*
 * A LinearLayout subclass whose only constructor is protected and takes no arguments.
 */
package com.zenvetia.core;

import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;

public class FragmentView extends LinearLayout {
  public static ChangeQuickRedirect changeQuickRedirect;

  protected FragmentView() {
    super(null);
  }
}
