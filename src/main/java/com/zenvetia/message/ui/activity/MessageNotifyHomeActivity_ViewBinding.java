/*
 * Binds the MessageNotifyHomeActivity's toolbar, view pager, sliding indicator and three tabs from
 * one source view, and clears them all in unbind. The tabs are class message, system message and
 * activity notify, and each has the same three fields: a text label, a container box and a tip
 * icon. Adding a tab therefore means adding three lookups here and three matching nulls in unbind.
 * The constructor must finish before unbind, and unbind may be called only once.
 */
package com.zenvetia.message.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.message.ResourceIds;

public class MessageNotifyHomeActivity_ViewBinding implements Unbinder {
  private MessageNotifyHomeActivity target;

  @UiThread
  public MessageNotifyHomeActivity_ViewBinding(MessageNotifyHomeActivity target, View source) {
    this.target = target;

    // Every findRequiredViewAsType call throws IllegalStateException when the id is missing under
    // source or the view found is not of the given class, so a mismatched layout fails at bind
    // time rather than on first use.
    target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, ResourceIds.viewpager, "field 'mViewPager'", CustomViewPager.class);
    target.mSlideLine = Utils.findRequiredViewAsType(source, ResourceIds.slide_line, "field 'mSlideLine'", ImageView.class);
    target.mTabClassMessage = Utils.findRequiredViewAsType(source, ResourceIds.tab_class_message, "field 'mTabClassMessage'", TextView.class);
    target.mTabSystemMessage = Utils.findRequiredViewAsType(source, ResourceIds.tab_system_message, "field 'mTabSystemMessage'", TextView.class);
    target.mTabActivityNotify = Utils.findRequiredViewAsType(source, ResourceIds.tab_activity_notify, "field 'mTabActivityNotify'", TextView.class);
    target.mTabClassMessageBox = Utils.findRequiredViewAsType(source, ResourceIds.tab_class_message_box, "field 'mTabClassMessageBox'", RelativeLayout.class);
    target.mTabSystemMessageBox = Utils.findRequiredViewAsType(source, ResourceIds.tab_system_message_box, "field 'mTabSystemMessageBox'", RelativeLayout.class);
    target.mTabActivityNotifyBox = Utils.findRequiredViewAsType(source, ResourceIds.tab_activity_notify_box, "field 'mTabActivityNotifyBox'", RelativeLayout.class);
    target.mTipIconClassMessage = Utils.findRequiredViewAsType(source, ResourceIds.tip_icon_class_message, "field 'mTipIconClassMessage'", ImageView.class);
    target.mTipIconSystemMessage = Utils.findRequiredViewAsType(source, ResourceIds.tip_icon_system_message, "field 'mTipIconSystemMessage'", ImageView.class);
    target.mTipIconActivityNotify = Utils.findRequiredViewAsType(source, ResourceIds.tip_icon_activity_notify, "field 'mTipIconActivityNotify'", ImageView.class);
    // titleBarLine is looked up without a type check and kept as a plain View, so any widget
    // carrying the titlebarline id satisfies it; only its absence throws.
    target.titleBarLine = Utils.findRequiredView(source, ResourceIds.titlebarline, "field 'titleBarLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotifyHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mViewPager = null;
    target.mSlideLine = null;
    target.mTabClassMessage = null;
    target.mTabSystemMessage = null;
    target.mTabActivityNotify = null;
    target.mTabClassMessageBox = null;
    target.mTabSystemMessageBox = null;
    target.mTabActivityNotifyBox = null;
    target.mTipIconClassMessage = null;
    target.mTipIconSystemMessage = null;
    target.mTipIconActivityNotify = null;
    target.titleBarLine = null;
  }
}
