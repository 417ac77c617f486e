/*
 * Looks up the edit-nickname dialog's title, tips, input, cancel, divider and save views in a
 * source view and stores them in the fragment's fields. The constructor must run on the UI thread
 * once the layout exists; unbind nulls those fields and the target, so calling unbind a second
 * time throws.
 */
package com.zenvetia.app.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class EditNicknameDialogFragment_ViewBinding<T extends EditNicknameDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EditNicknameDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is not found or the view is not of the given class; the
    // quoted field name is used only in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.splitLine = Utils.findRequiredView(source, R.id.view_split, "field 'splitLine'");
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.tvTips = null;
    target.etNickname = null;
    target.tvCancel = null;
    target.splitLine = null;
    target.tvSave = null;

    this.target = null;
  }
}
