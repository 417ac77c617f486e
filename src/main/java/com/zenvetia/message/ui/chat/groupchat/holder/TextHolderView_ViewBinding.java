/*
 * Stores the tv_content view of a source view in contentTv, and nulls it on unbind. The
 * TextHolderView constructor binds first and only then sets the width cap on contentTv.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.R;

public class TextHolderView_ViewBinding implements Unbinder {
  private TextHolderView target;

  @UiThread
  public TextHolderView_ViewBinding(TextHolderView target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TextHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
  }
}
