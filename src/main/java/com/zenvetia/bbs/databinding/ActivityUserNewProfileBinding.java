/*
 * Gives typed access to the views of the activity_user_new_profile layout through the same
 * inflate-then-bind path as the other bindings. inflate creates the tree detached, optionally adds
 * it to a parent, and passes the root to bind. bind looks up 28 required descendants one at a time
 * in a fixed order. It stops at the first one that is absent and reports it by resource name;
 * otherwise it passes them all to the private constructor, so each field of an instance is
 * non-null. Each static entry first lets the PatchProxy hook supply the result.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.customView.CustomViewPager;
import com.zenvetia.core.ui.customView.SuspendedLayout;
import com.zenvetia.core.ui.customView.viewpagerindicator.ViewPagerIndicatorLayout;

public final class ActivityUserNewProfileBinding implements ViewBinding {
  /**
   * Root LinearLayout. bind casts the given view to it only after every child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView edit;

  @NonNull
  public final Button follow;

  @NonNull
  public final SimpleDraweeView headerImage;

  @NonNull
  public final ImageView headerMark;

  /**
   * This field, scrollContainer and viewPager use custom view types from the core module. bind
   * only checks that a view with the id exists and can be assigned to the type; it configures
   * nothing.
   */
  @NonNull
  public final ViewPagerIndicatorLayout indicator;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final LinearLayout layoutFirstCount;

  @NonNull
  public final LinearLayout layoutFourthCount;

  @NonNull
  public final LinearLayout layoutHonor;

  @NonNull
  public final LinearLayout layoutNickName;

  @NonNull
  public final LinearLayout layoutPresent;

  @NonNull
  public final LinearLayout layoutRealName;

  @NonNull
  public final LinearLayout layoutSecondCount;

  @NonNull
  public final LinearLayout layoutThirdCount;

  /**
   * Held as plain View, so a view of any class with this id satisfies bind; the same holds for the
   * other three line fields.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineBelongFourthCount;

  @NonNull
  public final View lineBelongThirdCount;

  @NonNull
  public final View linePresent;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView school;

  @NonNull
  public final SuspendedLayout scrollContainer;

  @NonNull
  public final Button sendMessage;

  @NonNull
  public final ImageView sexMark;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so only bind creates instances. It stores the root and the 28 children unchecked and
   * relies on bind for non-null values.
   */
  private ActivityUserNewProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView edit, @NonNull Button follow, @NonNull SimpleDraweeView headerImage,
      @NonNull ImageView headerMark, @NonNull ViewPagerIndicatorLayout indicator,
      @NonNull TextView introduce, @NonNull LinearLayout layoutFirstCount,
      @NonNull LinearLayout layoutFourthCount, @NonNull LinearLayout layoutHonor,
      @NonNull LinearLayout layoutNickName, @NonNull LinearLayout layoutPresent,
      @NonNull LinearLayout layoutRealName, @NonNull LinearLayout layoutSecondCount,
      @NonNull LinearLayout layoutThirdCount, @NonNull View line,
      @NonNull View lineBelongFourthCount, @NonNull View lineBelongThirdCount,
      @NonNull View linePresent, @NonNull TextView realName, @NonNull TextView school,
      @NonNull SuspendedLayout scrollContainer, @NonNull Button sendMessage,
      @NonNull ImageView sexMark, @NonNull TextView signature, @NonNull TextView userLevel,
      @NonNull TextView userNickname, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.edit = edit;
    this.follow = follow;
    this.headerImage = headerImage;
    this.headerMark = headerMark;
    this.indicator = indicator;
    this.introduce = introduce;
    this.layoutFirstCount = layoutFirstCount;
    this.layoutFourthCount = layoutFourthCount;
    this.layoutHonor = layoutHonor;
    this.layoutNickName = layoutNickName;
    this.layoutPresent = layoutPresent;
    this.layoutRealName = layoutRealName;
    this.layoutSecondCount = layoutSecondCount;
    this.layoutThirdCount = layoutThirdCount;
    this.line = line;
    this.lineBelongFourthCount = lineBelongFourthCount;
    this.lineBelongThirdCount = lineBelongThirdCount;
    this.linePresent = linePresent;
    this.realName = realName;
    this.school = school;
    this.scrollContainer = scrollContainer;
    this.sendMessage = sendMessage;
    this.sexMark = sexMark;
    this.signature = signature;
    this.userLevel = userLevel;
    this.userNickname = userNickname;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Static hook read by every PatchProxy.proxy call in this class; this class never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ActivityUserNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The hook receives the arguments and their parameter types; when it reports support, its
    // result replaces the whole method.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7944, new Class[]{LayoutInflater.class}, ActivityUserNewProfileBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityUserNewProfileBinding) patchProxyResult.result;
    }
    // Delegates to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean reaches the hook encoded as a byte, 1 or 0, alongside Boolean.TYPE in the type
    // list.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, (byte) (attachToParent ? 1 : 0)}, null, changeQuickRedirect, true, 7945, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityUserNewProfileBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityUserNewProfileBinding) patchProxyResult.result;
    }
    // Inflated detached so the returned view is the layout root, which bind requires; with
    // attaching, LayoutInflater would return the parent instead.
    View root = inflater.inflate(LayoutIds.activity_user_new_profile, parent, false);
    if (attachToParent) {
      // The view is added by hand, so attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNewProfileBinding bind(@NonNull View rootView) {
    // bind also goes through the hook first, so an active hook can supply the binding without any
    // lookups.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7946, new Class[]{View.class}, ActivityUserNewProfileBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityUserNewProfileBinding) patchProxyResult.result;
    }

    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id names, and the first absent one in this sequence
      // is the one reported.
      id = ViewIds.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = ViewIds.follow;
      Button follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = ViewIds.header_image;
      // findChildViewById is generic, so the cast to SimpleDraweeView happens at this assignment
      // and throws ClassCastException if the id belongs to another view type.
      SimpleDraweeView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = ViewIds.header_mark;
      ImageView headerMark = ViewBindings.findChildViewById(rootView, id);
      if (headerMark == null) {
        break missingId;
      }

      id = ViewIds.indicator;
      ViewPagerIndicatorLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      // The layout_* ids also follow alphabetical order rather than first-to-fourth, so a missing
      // layout_second_count is reported only after layout_real_name has been found.
      id = ViewIds.layout_first_count;
      LinearLayout layoutFirstCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstCount == null) {
        break missingId;
      }

      id = ViewIds.layout_fourth_count;
      LinearLayout layoutFourthCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourthCount == null) {
        break missingId;
      }

      id = ViewIds.layout_honor;
      LinearLayout layoutHonor = ViewBindings.findChildViewById(rootView, id);
      if (layoutHonor == null) {
        break missingId;
      }

      id = ViewIds.layout_nick_name;
      LinearLayout layoutNickName = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickName == null) {
        break missingId;
      }

      id = ViewIds.layout_present;
      LinearLayout layoutPresent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPresent == null) {
        break missingId;
      }

      id = ViewIds.layout_real_name;
      LinearLayout layoutRealName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRealName == null) {
        break missingId;
      }

      id = ViewIds.layout_second_count;
      LinearLayout layoutSecondCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondCount == null) {
        break missingId;
      }

      id = ViewIds.layout_third_count;
      LinearLayout layoutThirdCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdCount == null) {
        break missingId;
      }

      id = ViewIds.line;
      // Any View subclass with this id is accepted because the local is typed View; the three
      // line_* lookups after it work the same way.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.line_belong_fourth_count;
      View lineBelongFourthCount = ViewBindings.findChildViewById(rootView, id);
      if (lineBelongFourthCount == null) {
        break missingId;
      }

      id = ViewIds.line_belong_third_count;
      View lineBelongThirdCount = ViewBindings.findChildViewById(rootView, id);
      if (lineBelongThirdCount == null) {
        break missingId;
      }

      id = ViewIds.line_present;
      View linePresent = ViewBindings.findChildViewById(rootView, id);
      if (linePresent == null) {
        break missingId;
      }

      id = ViewIds.real_name;
      TextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = ViewIds.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = ViewIds.scroll_container;
      SuspendedLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = ViewIds.send_message;
      Button sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = ViewIds.sex_mark;
      ImageView sexMark = ViewBindings.findChildViewById(rootView, id);
      if (sexMark == null) {
        break missingId;
      }

      id = ViewIds.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = ViewIds.user_level;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = ViewIds.user_nickname;
      TextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      // Last lookup; reaching the constructor call below means all 28 children were found.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. There are eight LinearLayout and
      // seven TextView parameters, so swapping two of the same type would still compile but would
      // wire the fields to the wrong views.
      return new ActivityUserNewProfileBinding((LinearLayout) rootView, back, edit, follow,
          headerImage, headerMark, indicator, introduce, layoutFirstCount, layoutFourthCount,
          layoutHonor, layoutNickName, layoutPresent, layoutRealName, layoutSecondCount,
          layoutThirdCount, line, lineBelongFourthCount, lineBelongThirdCount, linePresent,
          realName, school, scrollContainer, sendMessage, sexMark, signature, userLevel,
          userNickname, viewPager);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if every
    // view up to school is present and scroll_container is absent, the message names
    // scroll_container and the six later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
