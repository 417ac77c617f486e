/*
 * Binds the group detail screen into a GroupDetailActivity. It fills two dozen typed view fields
 * (toolbar, app bar, switches, text and layout views) and attaches a separate click listener
 * instance to each of sixteen clickable views. Every clickable view is also kept in a private
 * field of this binding, because ten of them have no field on the target, and unbind needs all
 * sixteen to detach the listeners. The constructor must see every id under source or it throws
 * partway through. unbind clears the target's fields first, then removes each listener, and works
 * only once.
 */
package com.zenvetia.message.ui.chat.group;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.message.ResourceIds;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value makes unbind throw.
   */
  private GroupDetailActivity target;

  /**
   * This and the fifteen View fields below each hold a view that received a click listener in the
   * constructor. unbind uses them to detach those listeners.
   */
  private View deleteBtnView;

  private View groupOwnSdvView;

  private View groupOwnNameView;

  private View followBtnView;

  private View groupHomeworkView;

  private View groupDataView;

  private View groupMoreView;

  private View groupBulletinView;

  private View groupFilesView;

  private View signinView;

  private View groupNickView;

  /**
   * Three distinct views, each with its own listener class. All three lookups carry the same
   * onCirclePercentClicked description.
   */
  private View circlePercentView1;

  private View circlePercentView2;

  private View circlePercentView3;

  /**
   * Together with groupOwnSdvView, groupOwnNameView and groupOwnIntroView, this is one of four
   * views whose descriptions all name onGroupOwnInfoClicked. Each still has its own listener
   * class.
   */
  private View groupOwnTvView;

  private View groupOwnIntroView;

  /**
   * Runs on the UI thread. If any id below is missing or has the wrong type, the lookup throws
   * IllegalStateException. Fields and listeners set before that lookup remain on the target and
   * its views.
   */
  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mGridView = Utils.findRequiredViewAsType(source, ResourceIds.m_grid_view, "field 'mGridView'", GridView.class);
    target.disturbSb = Utils.findRequiredViewAsType(source, ResourceIds.disturb_sb, "field 'disturbSb'", SwitchButton.class);
    target.teacherSb = Utils.findRequiredViewAsType(source, ResourceIds.teacher_sb, "field 'teacherSb'", SwitchButton.class);
    // The pattern for a view that is both a target field and clickable: look it up untyped, cast
    // it for the field, keep the raw View here, then attach the listener. The listener gets both
    // this binding and the target.
    view = Utils.findRequiredView(source, ResourceIds.delete_btn, "field 'deleteBtn' and method 'onDeleteBtnClicked'");
    target.deleteBtn = Utils.castView(view, ResourceIds.delete_btn, "field 'deleteBtn'", Button.class);
    deleteBtnView = view;
    view.setOnClickListener(new DeleteClickListener(this, target));
    target.bulletinTipTv = Utils.findRequiredViewAsType(source, ResourceIds.bulletin_tip_tv, "field 'bulletinTipTv'", TextView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, ResourceIds.nick_name_tv, "field 'nickNameTv'", TextView.class);
    target.mGroupToolbar = Utils.findRequiredViewAsType(source, ResourceIds.group_detail_toolbar, "field 'mGroupToolbar'", Toolbar.class);
    target.mGroupClassIntroWtv = Utils.findRequiredViewAsType(source, ResourceIds.m_group_class_intro_wtv, "field 'mGroupClassIntroWtv'", TextView.class);
    // The owner's avatar and name are cast for target fields. The owner label and intro text,
    // bound later with the same description, have no target field.
    view = Utils.findRequiredView(source, ResourceIds.m_group_owner_sdv, "field 'mGroupOwnSdv' and method 'onGroupOwnInfoClicked'");
    target.mGroupOwnSdv = Utils.castView(view, ResourceIds.m_group_owner_sdv, "field 'mGroupOwnSdv'", SimpleDraweeView.class);
    groupOwnSdvView = view;
    view.setOnClickListener(new GroupOwnSdvClickListener(this, target));
    view = Utils.findRequiredView(source, ResourceIds.m_group_owner_name_tv, "field 'mGroupOwnNameTv' and method 'onGroupOwnInfoClicked'");
    target.mGroupOwnNameTv = Utils.castView(view, ResourceIds.m_group_owner_name_tv, "field 'mGroupOwnNameTv'", TextView.class);
    groupOwnNameView = view;
    view.setOnClickListener(new GroupOwnNameClickListener(this, target));
    // The follow control is bound as a TextView even though its id and description call it a
    // button. castView only checks that the view is a TextView.
    view = Utils.findRequiredView(source, ResourceIds.m_follow_btn, "field 'mFollowGroupOwnTv' and method 'onFollowBtnClicked'");
    target.mFollowGroupOwnTv = Utils.castView(view, ResourceIds.m_follow_btn, "field 'mFollowGroupOwnTv'", TextView.class);
    followBtnView = view;
    view.setOnClickListener(new FollowClickListener(this, target));
    target.mGroupMemsTv = Utils.findRequiredViewAsType(source, ResourceIds.m_group_numbers_tv, "field 'mGroupMemsTv'", TextView.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar_layout, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, ResourceIds.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mGroupDataLl = Utils.findRequiredViewAsType(source, ResourceIds.m_group_data_ll, "field 'mGroupDataLl'", LinearLayout.class);
    target.mGroupClassTv = Utils.findRequiredViewAsType(source, ResourceIds.m_group_class_tv, "field 'mGroupClassTv'", TextView.class);
    target.groupOnTopSb = Utils.findRequiredViewAsType(source, ResourceIds.group_on_top, "field 'groupOnTopSb'", SwitchButton.class);
    // Plain findRequiredView with no cast, so the target field receives the view as a View without
    // a type check.
    target.groupHomeworkBottomDivision = Utils.findRequiredView(source, ResourceIds.group_homework_bottom_division, "field 'groupHomeworkBottomDivision'");
    view = Utils.findRequiredView(source, ResourceIds.group_homework_rl, "field 'groupHomeworkRl' and method 'onGroupHomeworkClick'");
    target.groupHomeworkRl = Utils.castView(view, ResourceIds.group_homework_rl, "field 'groupHomeworkRl'", RelativeLayout.class);
    groupHomeworkView = view;
    view.setOnClickListener(new GroupHomeworkClickListener(this, target));
    view = Utils.findRequiredView(source, ResourceIds.group_data_rl, "field 'groupDataRl' and method 'onGroupDataClick'");
    target.groupDataRl = Utils.castView(view, ResourceIds.group_data_rl, "field 'groupDataRl'", RelativeLayout.class);
    groupDataView = view;
    view.setOnClickListener(new GroupDataClickListener(this, target));
    target.mSdyTv = Utils.findRequiredViewAsType(source, ResourceIds.m_sdy_tv, "field 'mSdyTv'", TextView.class);
    target.groupDetailSigninImg = Utils.findRequiredViewAsType(source, ResourceIds.group_detail_signin_img, "field 'groupDetailSigninImg'", ImageView.class);
    target.groupDetailSigninText = Utils.findRequiredViewAsType(source, ResourceIds.group_detail_signin_text, "field 'groupDetailSigninText'", TextView.class);
    target.groupStickyRl = Utils.findRequiredViewAsType(source, ResourceIds.group_sticky_rl, "field 'groupStickyRl'", RelativeLayout.class);
    // From here on, every lookup exists only to attach a listener. There is no target field, so no
    // castView, and the View is kept only in this binding.
    view = Utils.findRequiredView(source, ResourceIds.m_group_mem_more_tv, "method 'onGroupMoreTvClicked'");
    groupMoreView = view;
    view.setOnClickListener(new GroupMoreClickListener(this, target));
    view = Utils.findRequiredView(source, ResourceIds.group_bulletin_rl, "method 'onGroupBulletinRlClicked'");
    groupBulletinView = view;
    view.setOnClickListener(new GroupBulletinClickListener(this, target));
    view = Utils.findRequiredView(source, ResourceIds.group_file_rl, "method 'onGroupFilesClick'");
    groupFilesView = view;
    view.setOnClickListener(new GroupFilesClickListener(this, target));
    view = Utils.findRequiredView(source, ResourceIds.group_detail_signin_llyt, "method 'gotoSignin'");
    signinView = view;
    view.setOnClickListener(new SigninClickListener(this, target));
    view = Utils.findRequiredView(source, ResourceIds.group_nick_rl, "method 'onGroupNickRlClicked'");
    groupNickView = view;
    view.setOnClickListener(new GroupNickClickListener(this, target));
    // Each of the three percent views gets its own listener class instance, not one shared
    // listener.
    view = Utils.findRequiredView(source, ResourceIds.m_circle_percent_rl1, "method 'onCirclePercentClicked'");
    circlePercentView1 = view;
    view.setOnClickListener(new CirclePercentRl1ClickListener(this, target));
    view = Utils.findRequiredView(source, ResourceIds.m_circle_percent_rl2, "method 'onCirclePercentClicked'");
    circlePercentView2 = view;
    view.setOnClickListener(new CirclePercentRl2ClickListener(this, target));
    view = Utils.findRequiredView(source, ResourceIds.m_circle_percent_rl3, "method 'onCirclePercentClicked'");
    circlePercentView3 = view;
    view.setOnClickListener(new CirclePercentRl3ClickListener(this, target));
    view = Utils.findRequiredView(source, ResourceIds.m_group_owner_tv, "method 'onGroupOwnInfoClicked'");
    groupOwnTvView = view;
    view.setOnClickListener(new GroupOwnTvClickListener(this, target));
    view = Utils.findRequiredView(source, ResourceIds.m_group_owner_intro_tv, "method 'onGroupOwnInfoClicked'");
    groupOwnIntroView = view;
    view.setOnClickListener(new GroupOwnIntroClickListener(this, target));
  }

  /**
   * Subclasses that override unbind must call this implementation; otherwise the target's fields
   * and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call fail at the null check instead of
    // nulling fields twice.
    this.target = null;

    // The target's view fields are cleared first. The listener removals below need only this
    // binding's own View fields, so they still work after the target's references are gone.
    target.mGridView = null;
    target.disturbSb = null;
    target.teacherSb = null;
    target.deleteBtn = null;
    target.bulletinTipTv = null;
    target.nickNameTv = null;
    target.mGroupToolbar = null;
    target.mGroupClassIntroWtv = null;
    target.mGroupOwnSdv = null;
    target.mGroupOwnNameTv = null;
    target.mFollowGroupOwnTv = null;
    target.mGroupMemsTv = null;
    target.mCollapsingToolbar = null;
    target.mAppBarLayout = null;
    target.mGroupDataLl = null;
    target.mGroupClassTv = null;
    target.groupOnTopSb = null;
    target.groupHomeworkBottomDivision = null;
    target.groupHomeworkRl = null;
    target.groupDataRl = null;
    target.mSdyTv = null;
    target.groupDetailSigninImg = null;
    target.groupDetailSigninText = null;
    target.groupStickyRl = null;

    // Each of the sixteen stored views has its listener set to null and is then dropped. This cuts
    // the view's reference to a listener that was built with this binding and the target.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    groupOwnSdvView.setOnClickListener(null);
    groupOwnSdvView = null;
    groupOwnNameView.setOnClickListener(null);
    groupOwnNameView = null;
    followBtnView.setOnClickListener(null);
    followBtnView = null;
    groupHomeworkView.setOnClickListener(null);
    groupHomeworkView = null;
    groupDataView.setOnClickListener(null);
    groupDataView = null;
    groupMoreView.setOnClickListener(null);
    groupMoreView = null;
    groupBulletinView.setOnClickListener(null);
    groupBulletinView = null;
    groupFilesView.setOnClickListener(null);
    groupFilesView = null;
    signinView.setOnClickListener(null);
    signinView = null;
    groupNickView.setOnClickListener(null);
    groupNickView = null;
    circlePercentView1.setOnClickListener(null);
    circlePercentView1 = null;
    circlePercentView2.setOnClickListener(null);
    circlePercentView2 = null;
    circlePercentView3.setOnClickListener(null);
    circlePercentView3 = null;
    groupOwnTvView.setOnClickListener(null);
    groupOwnTvView = null;
    groupOwnIntroView.setOnClickListener(null);
    groupOwnIntroView = null;
  }
}
