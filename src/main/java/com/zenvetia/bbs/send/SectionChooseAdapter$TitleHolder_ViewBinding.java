/*
 * Butter Knife view binding for SectionChooseAdapter.TitleHolder: the constructor finds the
 * header's title TextView in the source view and stores it on the holder, and unbind clears that
 * field and the target reference.
 */
package com.zenvetia.bbs.send;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.R.Id;

public class SectionChooseAdapter$TitleHolder_ViewBinding<T extends SectionChooseAdapter.TitleHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SectionChooseAdapter$TitleHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, Id.item_section_title_textview, "field 'tvTitle'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

  }
}
