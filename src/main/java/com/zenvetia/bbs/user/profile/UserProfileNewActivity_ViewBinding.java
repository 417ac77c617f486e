/*
 * Connects the user profile activity to its layout. The constructor looks up each required view by
 * id and stores it in the matching activity field. For seven of those views it also attaches
 * debounced click listeners, and each listener forwards the tap to the activity's single
 * onViewClicked handler. unbind reverses this: it nulls every field and detaches those listeners,
 * so the views and the activity stop referencing each other. The constructor expects an inflated
 * layout that contains every id used here, and unbind may be called only once.
 */
package com.zenvetia.bbs.user.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.core.ui.customView.SuspendedLayout;
import com.zenvetia.core.ui.customView.viewpagerindicator.ViewPagerIndicatorLayout;

public class UserProfileNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, which also marks this binding as spent.
   */
  private UserProfileNewActivity target;

  /**
   * Views that carry click listeners are kept here, because unbind needs them to detach the
   * listeners after the activity's own fields are already nulled.
   */
  private View backView;

  private View editView;

  private View headerImageView;

  private View userLevelView;

  private View layoutPresentView;

  private View sendMessageView;

  private View followView;

  /**
   * Each lookup throws if its id is missing from source or the view is not of the requested type.
   * So the layout must contain every id listed here.
   */
  @UiThread
  public UserProfileNewActivity_ViewBinding(final UserProfileNewActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. The view is found as a plain View, cast into
    // the activity field, remembered for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, ViewIds.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, ViewIds.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a repeat tap that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap does not fire twice. The clicked view is passed on
    // because all seven views share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, ViewIds.edit, "field 'edit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.header_image, "field 'headerImage' and method 'onViewClicked'");
    target.headerImage = Utils.castView(view, ViewIds.header_image, "field 'headerImage'", SimpleDraweeView.class);
    headerImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and typed, and need no entry for unbind
    // beyond nulling the field.
    target.headerMark = Utils.findRequiredViewAsType(source, ViewIds.header_mark, "field 'headerMark'", ImageView.class);
    target.userNickname = Utils.findRequiredViewAsType(source, ViewIds.user_nickname, "field 'userNickname'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.user_level, "field 'userLevel' and method 'onViewClicked'");
    target.userLevel = Utils.castView(view, ViewIds.user_level, "field 'userLevel'", TextView.class);
    userLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realName = Utils.findRequiredViewAsType(source, ViewIds.real_name, "field 'realName'", TextView.class);
    target.sexMark = Utils.findRequiredViewAsType(source, ViewIds.sex_mark, "field 'sexMark'", ImageView.class);
    target.school = Utils.findRequiredViewAsType(source, ViewIds.school, "field 'school'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, ViewIds.introduce, "field 'introduce'", TextView.class);
    target.signature = Utils.findRequiredViewAsType(source, ViewIds.signature, "field 'signature'", TextView.class);
    target.layoutFirstCount = Utils.findRequiredViewAsType(source, ViewIds.layout_first_count, "field 'layoutFirstCount'", LinearLayout.class);
    target.layoutSecondCount = Utils.findRequiredViewAsType(source, ViewIds.layout_second_count, "field 'layoutSecondCount'", LinearLayout.class);
    // Separator lines are bound as plain View, so no type is checked for them.
    target.lineBelongThirdCount = Utils.findRequiredView(source, ViewIds.line_belong_third_count, "field 'lineBelongThirdCount'");
    target.layoutThirdCount = Utils.findRequiredViewAsType(source, ViewIds.layout_third_count, "field 'layoutThirdCount'", LinearLayout.class);
    target.lineBelongFourthCount = Utils.findRequiredView(source, ViewIds.line_belong_fourth_count, "field 'lineBelongFourthCount'");
    target.layoutFourthCount = Utils.findRequiredViewAsType(source, ViewIds.layout_fourth_count, "field 'layoutFourthCount'", LinearLayout.class);
    target.linePresent = Utils.findRequiredView(source, ViewIds.line_present, "field 'linePresent'");
    view = Utils.findRequiredView(source, ViewIds.layout_present, "field 'layoutPresent' and method 'onViewClicked'");
    target.layoutPresent = Utils.castView(view, ViewIds.layout_present, "field 'layoutPresent'", LinearLayout.class);
    layoutPresentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.send_message, "field 'sendMessage' and method 'onViewClicked'");
    target.sendMessage = Utils.castView(view, ViewIds.send_message, "field 'sendMessage'", Button.class);
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.follow, "field 'follow' and method 'onViewClicked'");
    target.follow = Utils.castView(view, ViewIds.follow, "field 'follow'", Button.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, ViewIds.indicator, "field 'indicator'", ViewPagerIndicatorLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, ViewIds.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, ViewIds.scroll_container, "field 'scrollContainer'", SuspendedLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before the activity fields are cleared. Because of
    // this, a second call reaches the check below and throws.
    UserProfileNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views of a layout that may be gone.
    target.back = null;
    target.edit = null;
    target.headerImage = null;
    target.headerMark = null;
    target.userNickname = null;
    target.userLevel = null;
    target.realName = null;
    target.sexMark = null;
    target.school = null;
    target.introduce = null;
    target.signature = null;
    target.layoutFirstCount = null;
    target.layoutSecondCount = null;
    target.lineBelongThirdCount = null;
    target.layoutThirdCount = null;
    target.lineBelongFourthCount = null;
    target.layoutFourthCount = null;
    target.linePresent = null;
    target.layoutPresent = null;
    target.sendMessage = null;
    target.follow = null;
    target.indicator = null;
    target.viewPager = null;
    target.scrollContainer = null;

    // Each anonymous listener captures the activity, so listeners left attached would keep the
    // activity reachable through its former views.
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
    headerImageView.setOnClickListener(null);
    headerImageView = null;
    userLevelView.setOnClickListener(null);
    userLevelView = null;
    layoutPresentView.setOnClickListener(null);
    layoutPresentView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    followView.setOnClickListener(null);
    followView = null;
  }
}
