/*
 * View binding for the fragment_ask_mine layout: a RadioGroup tab bar, one RadioButton tab and a
 * NoScrollViewPager under a ConstraintLayout root. inflate builds the layout detached, adds it to
 * the parent only on request, and passes the root to bind. bind resolves the three children in
 * declaration order and fails fast on the first missing one with a NullPointerException carrying
 * its resource name. The public factories defer to PatchProxy when it reports the call supported.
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

public final class FragmentAskMineBinding implements ViewBinding {
  /**
   * Static redirect that PatchProxy checks before each factory runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup askMineTab;

  @NonNull
  public final RadioButton askMineTabQuest;

  @NonNull
  public final NoScrollViewPager askMineViewpager;

  private FragmentAskMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup askMineTab, @NonNull RadioButton askMineTabQuest,
      @NonNull NoScrollViewPager askMineViewpager) {
    this.rootView = rootView;
    this.askMineTab = askMineTab;
    this.askMineTabQuest = askMineTabQuest;
    this.askMineViewpager = askMineViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskMineBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8095, new Class[]{LayoutInflater.class}, FragmentAskMineBinding.class);
    if (result.isSupported) {
      return (FragmentAskMineBinding) result.result;
    }
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is passed as a Byte of 1 or 0 so it fits the Object argument array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 8096, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentAskMineBinding.class);
    if (result.isSupported) {
      return (FragmentAskMineBinding) result.result;
    }
    // The parent, when given, only supplies layout parameters here; attaching happens separately
    // below.
    View root = inflater.inflate(LayoutIds.fragment_ask_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskMineBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8097, new Class[]{View.class}, FragmentAskMineBinding.class);
    if (result.isSupported) {
      return (FragmentAskMineBinding) result.result;
    }
    int id;
    // Lookups run tab group, tab button, then view pager, and id is updated before each so the
    // exception names the first absent view.
    missingId: {
      id = ViewIds.ask_mine_tab;
      RadioGroup askMineTab = ViewBindings.findChildViewById(rootView, id);
      if (askMineTab == null) {
        break missingId;
      }

      id = ViewIds.ask_mine_tab_quest;
      RadioButton askMineTabQuest = ViewBindings.findChildViewById(rootView, id);
      if (askMineTabQuest == null) {
        break missingId;
      }

      id = ViewIds.ask_mine_viewpager;
      NoScrollViewPager askMineViewpager = ViewBindings.findChildViewById(rootView, id);
      if (askMineViewpager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only this layout's root view.
      return new FragmentAskMineBinding((ConstraintLayout) rootView, askMineTab, askMineTabQuest,
          askMineViewpager);
    }
    // The numeric id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
