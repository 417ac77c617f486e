/*
 * Butter Knife view binding for SectionChooseAdapter.ViewHolder: the constructor finds the row's
 * name TextView and selection ImageView in the source view and assigns them to the holder, and
 * unbind nulls both fields and drops the target.
 */
package com.zenvetia.bbs.send;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.R.Id;

public class SectionChooseAdapter$ViewHolder_ViewBinding<T extends SectionChooseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SectionChooseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the stated type, and
    // names the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, Id.item_section_select_tv_name, "field 'tvName'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, Id.item_section_select_btn, "field 'button'", ImageView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.button = null;

  }
}
