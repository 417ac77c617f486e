/*
 * View binding for the fragment_ask_topic_answer layout: a RadioGroup holding three RadioButton
 * tabs and a NoScrollViewPager beneath a ConstraintLayout root. inflate creates the layout without
 * attaching it, adds it to the parent when asked, and then calls bind on the new root. bind
 * resolves the five children in a fixed order. The first child it cannot find stops binding with a
 * NullPointerException naming that view's resource. Each public factory returns PatchProxy's
 * result instead when the proxy reports the call supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.customView.NoScrollViewPager;

public final class FragmentAskTopicAnswerBinding implements ViewBinding {
  /**
   * Static redirect read by PatchProxy at the start of every public factory here.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup askTopicAnswerTab;

  @NonNull
  public final RadioButton askTopicTabInvite;

  @NonNull
  public final RadioButton askTopicTabQuest;

  @NonNull
  public final NoScrollViewPager askTopicTabViewpager;

  @NonNull
  public final RadioButton askTopicTabYouknown;

  private FragmentAskTopicAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup askTopicAnswerTab, @NonNull RadioButton askTopicTabInvite,
      @NonNull RadioButton askTopicTabQuest, @NonNull NoScrollViewPager askTopicTabViewpager,
      @NonNull RadioButton askTopicTabYouknown) {
    this.rootView = rootView;
    this.askTopicAnswerTab = askTopicAnswerTab;
    this.askTopicTabInvite = askTopicTabInvite;
    this.askTopicTabQuest = askTopicTabQuest;
    this.askTopicTabViewpager = askTopicTabViewpager;
    this.askTopicTabYouknown = askTopicTabYouknown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskTopicAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8098, new Class[]{LayoutInflater.class}, FragmentAskTopicAnswerBinding.class);
    if (result.isSupported) {
      return (FragmentAskTopicAnswerBinding) result.result;
    }
    // Passes a null parent and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskTopicAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels as a Byte of 1 or 0 because the proxy's arguments are Objects.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 8099, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentAskTopicAnswerBinding.class);
    if (result.isSupported) {
      return (FragmentAskTopicAnswerBinding) result.result;
    }
    // Inflating with attach false returns the layout root itself; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_ask_topic_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskTopicAnswerBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8100, new Class[]{View.class}, FragmentAskTopicAnswerBinding.class);
    if (result.isSupported) {
      return (FragmentAskTopicAnswerBinding) result.result;
    }
    int id;
    // Lookups go tab group, invite, quest, view pager, then youknown; id is reassigned before
    // each, so after a break it names the view that was null.
    missingId: {
      id = ViewIds.ask_topic_answer_tab;
      RadioGroup askTopicAnswerTab = ViewBindings.findChildViewById(rootView, id);
      if (askTopicAnswerTab == null) {
        break missingId;
      }

      // Children are found with ViewBindings.findChildViewById under rootView, so the three tab
      // buttons need only be somewhere beneath it.
      id = ViewIds.ask_topic_tab_invite;
      RadioButton askTopicTabInvite = ViewBindings.findChildViewById(rootView, id);
      if (askTopicTabInvite == null) {
        break missingId;
      }

      id = ViewIds.ask_topic_tab_quest;
      RadioButton askTopicTabQuest = ViewBindings.findChildViewById(rootView, id);
      if (askTopicTabQuest == null) {
        break missingId;
      }

      id = ViewIds.ask_topic_tab_viewpager;
      NoScrollViewPager askTopicTabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (askTopicTabViewpager == null) {
        break missingId;
      }

      id = ViewIds.ask_topic_tab_youknown;
      RadioButton askTopicTabYouknown = ViewBindings.findChildViewById(rootView, id);
      if (askTopicTabYouknown == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded; the root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new FragmentAskTopicAnswerBinding((ConstraintLayout) rootView, askTopicAnswerTab,
          askTopicTabInvite, askTopicTabQuest, askTopicTabViewpager, askTopicTabYouknown);
    }
    // Converts the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
