/*
 * Fills SectionChooseDialog's cancel, done and list fields from a root view, and clears them again
 * on unbind; an instance is used once, since a second unbind throws.
 */
package com.zenvetia.bbs.send;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class SectionChooseDialog_ViewBinding implements Unbinder {
  private SectionChooseDialog dialog;

  @UiThread
  public SectionChooseDialog_ViewBinding(SectionChooseDialog dialog, View rootView) {
    this.dialog = dialog;

    // Throws if the view is missing or of the wrong type; the quoted text names the field in that
    // error.
    dialog.tvCancel = Utils.findRequiredViewAsType(
        rootView, ViewIds.dialog_section_select_btn_cancel,
        "field 'tvCancel'", TextView.class);
    dialog.tvDone = Utils.findRequiredViewAsType(
        rootView, ViewIds.dialog_section_select_btn_done,
        "field 'tvDone'", TextView.class);
    dialog.listView = Utils.findRequiredViewAsType(
        rootView, ViewIds.dialog_section_select_listview,
        "field 'listView'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SectionChooseDialog dialog = this.dialog;
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped first so any later unbind call fails the null check above.
    this.dialog = null;

    dialog.tvCancel = null;
    dialog.tvDone = null;
    dialog.listView = null;
  }
}
