/*
 * Binds the title, image, content and divider views of one LikeMeAdapter row to its ViewHolder
 * fields by resource id, and clears them again on unbind. unbind may be called only once.
 */
package com.zenvetia.message.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.ResourceIds;

public class LikeMeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, so that a second unbind call can tell the bindings were already cleared.
   */
  private LikeMeAdapter.ViewHolder target;

  @UiThread
  public LikeMeAdapter$ViewHolder_ViewBinding(LikeMeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has another type, so
    // a layout change fails when the row is bound rather than on first use.
    target.mTitle = Utils.findRequiredViewAsType(source, ResourceIds.title, "field 'mTitle'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, ResourceIds.img, "field 'mImg'", SimpleDraweeView.class);
    target.mContent = Utils.findRequiredViewAsType(source, ResourceIds.content, "field 'mContent'", TextView.class);
    target.divider = Utils.findRequiredView(source, ResourceIds.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeMeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImg = null;
    target.mContent = null;
    target.divider = null;
  }
}
