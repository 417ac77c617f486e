/*
 * Binds the bulletin editor's text field and clear button into a BulletinEditActivity and puts
 * click listeners on three views: the clear button and the toolbar's right icon and right text.
 * Each clickable view is also kept in a private field here, so unbind can detach its listener even
 * when the target has no field for that view.
 */
package com.zenvetia.message.ui.chat.bulletin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class BulletinEditActivity_ViewBinding implements Unbinder {
  private BulletinEditActivity target;

  /**
   * Same view as target.mClearTv, kept untyped so that unbind can remove its listener.
   */
  private View clearTvView;

  private View rightIvView;

  private View rightTvView;

  @UiThread
  public BulletinEditActivity_ViewBinding(final BulletinEditActivity target, View source) {
    this.target = target;

    View view;
    target.mEditBulletin = Utils.findRequiredViewAsType(source, ResourceIds.m_edit_bulletin, "field 'mEditBulletin'", EditText.class);
    view = Utils.findRequiredView(source, ResourceIds.m_clear_tv, "field 'mClearTv' and method 'onViewClicked'");
    target.mClearTv = Utils.castView(view, ResourceIds.m_clear_tv, "field 'mClearTv'", TextView.class);
    clearTvView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    // The toolbar icon and text get no target field, so the untyped lookup is enough and no
    // castView follows. Each still gets its own listener instance.
    view = Utils.findRequiredView(source, ResourceIds.toolbar_right_iv, "method 'onRightViewClicked'");
    rightIvView = view;
    view.setOnClickListener(new RightIvClickListener(this, target));
    view = Utils.findRequiredView(source, ResourceIds.toolbar_right_tv, "method 'onRightViewClicked'");
    rightTvView = view;
    view.setOnClickListener(new RightTvClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BulletinEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditBulletin = null;
    target.mClearTv = null;

    // Each removal drops the view's reference to a listener that was constructed with this binding
    // and the target.
    clearTvView.setOnClickListener(null);
    clearTvView = null;
    rightIvView.setOnClickListener(null);
    rightIvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
