/*
 * Binds ViewHolder03 rows by extending the ViewHolder02 binding. The parent constructor fills the
 * eleven inherited fields, and then prefixView is looked up. unbind clears prefixView and then
 * defers to the parent, which checks and clears its own private target separately.
 */
package com.zenvetia.message.ui.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zenvetia.message.R;

public class ReplyMessageAdapter$ViewHolder03_ViewBinding extends ReplyMessageAdapter$ViewHolder02_ViewBinding {
  private ReplyMessageAdapter.ViewHolder03 target;

  @UiThread
  public ReplyMessageAdapter$ViewHolder03_ViewBinding(ReplyMessageAdapter.ViewHolder03 target,
      View source) {
    super(target, source);
    this.target = target;

    target.prefixView = Utils.findRequiredViewAsType(source, R.id.tv_prefix, "field 'prefixView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplyMessageAdapter.ViewHolder03 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prefixView = null;

    super.unbind();
  }
}
