/*
 * Looks up the type-label text view and the arrow image view of a FaqSubQuestionsAdapter row and
 * stores them in its ViewHolder. unbind clears both and allows a single call.
 */
package com.zenvetia.message.ui.chat.groupchat.faq;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class FaqSubQuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaqSubQuestionsAdapter.ViewHolder target;

  @UiThread
  public FaqSubQuestionsAdapter$ViewHolder_ViewBinding(FaqSubQuestionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the exception thrown when a required view is missing or of
    // another type.
    target.mFaqTypeTv = Utils.findRequiredViewAsType(source, ResourceIds.m_faq_type_tv, "field 'mFaqTypeTv'", TextView.class);
    target.mArrowIv = Utils.findRequiredViewAsType(source, ResourceIds.m_arrow_iv, "field 'mArrowIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqSubQuestionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaqTypeTv = null;
    target.mArrowIv = null;
  }
}
