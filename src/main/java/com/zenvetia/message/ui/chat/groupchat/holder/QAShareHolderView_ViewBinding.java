/*
 * Assigns the five view fields of a QAShareHolderView from a source view by resource id, and nulls
 * them in unbind. The constructor is meant for the UI thread, and unbind runs once: a second call
 * throws because target is already null.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.R;

public class QAShareHolderView_ViewBinding implements Unbinder {
  private QAShareHolderView target;

  @UiThread
  public QAShareHolderView_ViewBinding(QAShareHolderView target, View source) {
    this.target = target;

    // Each lookup carries the field's name, so a view missing from the layout is reported under
    // that name.
    target.mShareTitle = Utils.findRequiredViewAs(source, R.id.m_share_title, "field 'mShareTitle'", TextView.class);
    target.mShareContent = Utils.findRequiredViewAs(source, R.id.m_share_content, "field 'mShareContent'", TextView.class);
    target.mShareImg = Utils.findRequiredViewAs(source, R.id.m_share_img, "field 'mShareImg'", SimpleDraweeView.class);
    target.mShareRl = Utils.findRequiredViewAs(source, R.id.m_share_rl, "field 'mShareRl'", RelativeLayout.class);
    target.mPlayView = Utils.findRequiredViewAs(source, R.id.icon_play, "field 'mPlayView'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    QAShareHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.mShareTitle = null;
    target.mShareContent = null;
    target.mShareImg = null;
    target.mShareRl = null;
    target.mPlayView = null;
  }
}
