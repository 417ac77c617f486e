/*
 * Looks up the one TextView a ScreeningAdapter.ViewHolder shows in the row view and stores it on
 * the holder; unbind clears both the stored holder and that field. Unbind works only once, because
 * a second call finds the holder already null and throws.
 */
package com.zenvetia.message.ui.lorvedor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class ScreeningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreeningAdapter.ViewHolder target;

  @UiThread
  public ScreeningAdapter$ViewHolder_ViewBinding(ScreeningAdapter.ViewHolder target, View source) {
    this.target = target;

    // The message string names the field, so a layout that lacks this id, or holds it as another
    // view type, fails here rather than on first use.
    target.screeningTv = Utils.findRequiredViewAsType(source, ResourceIds.m_screening_tv, "field 'screeningTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreeningAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screeningTv = null;
  }
}
