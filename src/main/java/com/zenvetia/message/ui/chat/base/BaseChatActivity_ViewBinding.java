/*
 * Looks up six views of a BaseChatActivity's layout under the source view, casts each one and
 * stores it in the activity's matching field. unbind later sets the same six fields back to null.
 * It may be called only once: the first call clears target, so a second call throws.
 */
package com.zenvetia.message.ui.chat.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.message.ResourceIds;

import sj.keyboard.XhsEmoticonsKeyBoard;

public class BaseChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which is how unbind tells a repeated
   * call apart.
   */
  private BaseChatActivity target;

  @UiThread
  public BaseChatActivity_ViewBinding(BaseChatActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // and the quoted description appears in its message. Fields assigned before a failing lookup
    // stay set on the target.
    target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.mChatListView = Utils.findRequiredViewAsType(source, ResourceIds.chat_listView, "field 'mChatListView'", PullToRefreshListView.class);
    target.messageTipsTv = Utils.findRequiredViewAsType(source, ResourceIds.message_tips_tv, "field 'messageTipsTv'", TextView.class);
    target.contentLayoutLl = Utils.findRequiredViewAsType(source, ResourceIds.content_layout_ll, "field 'contentLayoutLl'", LinearLayout.class);
    target.guideRootFl = Utils.findRequiredViewAsType(source, ResourceIds.guide_root_fl, "field 'guideRootFl'", FrameLayout.class);
    target.mSunEkBar = Utils.findRequiredViewAsType(source, ResourceIds.sun_ek_bar, "field 'mSunEkBar'", XhsEmoticonsKeyBoard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mChatListView = null;
    target.messageTipsTv = null;
    target.contentLayoutLl = null;
    target.guideRootFl = null;
    target.mSunEkBar = null;
  }
}
