/*
 * Wraps the frag_video_portrait_bottom layout, with a ConstraintLayout root, in an object holding
 * a ViewPager, a TabLayout, a LinearLayout, two FrameLayouts and a nested binding for the
 * new_video_promote child. inflate builds the tree and hands its root to bind. bind looks up six
 * children by id in a fixed order and wraps the new_video_promote view with
 * ActivityNewVideoPromoteBinding.bind. It then builds the binding, or throws naming the first id
 * not found. Each static entry first passes the call to PatchProxy through changeQuickRedirect and
 * returns the proxy's result when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragVideoPortraitBottomBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager knowledgeImPage;

  @NonNull
  public final TabLayout knowledgeImTab;

  @NonNull
  public final LinearLayout knowledgeImTabLayout;

  /**
   * Holds a binding object rather than a view: bind creates it from the new_video_promote child,
   * and its own fields reach inside that sub-tree.
   */
  @NonNull
  public final ActivityNewVideoPromoteBinding newVideoPromote;

  @NonNull
  public final FrameLayout onlineChatFraglayout;

  @NonNull
  public final FrameLayout promoteViewLayout;

  /**
   * Private, and reached only from bind after all six lookups have succeeded.
   */
  private FragVideoPortraitBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager knowledgeImPage, @NonNull TabLayout knowledgeImTab,
      @NonNull LinearLayout knowledgeImTabLayout,
      @NonNull ActivityNewVideoPromoteBinding newVideoPromote,
      @NonNull FrameLayout onlineChatFraglayout, @NonNull FrameLayout promoteViewLayout) {
    this.rootView = rootView;
    this.knowledgeImPage = knowledgeImPage;
    this.knowledgeImTab = knowledgeImTab;
    this.knowledgeImTabLayout = knowledgeImTabLayout;
    this.newVideoPromote = newVideoPromote;
    this.onlineChatFraglayout = onlineChatFraglayout;
    this.promoteViewLayout = promoteViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVideoPortraitBottomBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 19000, new Class[]{LayoutInflater.class}, FragVideoPortraitBottomBinding.class);
    if (proxyResult.isSupported) {
        return (FragVideoPortraitBottomBinding) proxyResult.result;
    }
    // Delegates with no parent and attachToParent false, so the returned root stands alone until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVideoPortraitBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels to PatchProxy as a Byte, 1 or 0, inside the Object array.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19001, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragVideoPortraitBottomBinding.class);
    if (proxyResult.isSupported) {
        return (FragVideoPortraitBottomBinding) proxyResult.result;
    }
    // Inflating against parent without attaching gives the root LayoutParams suited to parent. The
    // addView below then performs the attach, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.frag_video_portrait_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVideoPortraitBottomBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 19002, new Class[]{View.class}, FragVideoPortraitBottomBinding.class);
    if (proxyResult.isSupported) {
        return (FragVideoPortraitBottomBinding) proxyResult.result;
    }
    // A missing view leaves the block with its id still in id.
    int id;
    // Lookups run in field order. For example, if knowledge_im_tab is absent, the pager has
    // already been found, id now holds knowledge_im_tab, and the later four ids are never
    // searched.
    missingId: {
      id = ViewIds.knowledge_im_page;
      ViewPager knowledgeImPage = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeImPage == null) {
        break missingId;
      }

      id = ViewIds.knowledge_im_tab;
      TabLayout knowledgeImTab = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeImTab == null) {
        break missingId;
      }

      id = ViewIds.knowledge_im_tab_layout;
      LinearLayout knowledgeImTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeImTabLayout == null) {
        break missingId;
      }

      id = ViewIds.new_video_promote;
      // Looked up as a plain View because it is not stored directly; only the binding built from
      // it is kept.
      View newVideoPromote = ViewBindings.findChildViewById(rootView, id);
      if (newVideoPromote == null) {
        break missingId;
      }
      // Runs right after the lookup succeeds, so any exception from the nested bind surfaces
      // before the two FrameLayouts are searched.
      ActivityNewVideoPromoteBinding binding_newVideoPromote = ActivityNewVideoPromoteBinding.bind(newVideoPromote);

      id = ViewIds.online_chat_fraglayout;
      FrameLayout onlineChatFraglayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineChatFraglayout == null) {
        break missingId;
      }

      id = ViewIds.promote_view_layout;
      FrameLayout promoteViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoteViewLayout == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout requires that root type; a different root throws
      // ClassCastException instead of the missing-view error.
      return new FragVideoPortraitBottomBinding((ConstraintLayout) rootView, knowledgeImPage,
          knowledgeImTab, knowledgeImTabLayout, binding_newVideoPromote, onlineChatFraglayout,
          promoteViewLayout);
    }
    // getResourceName turns the leftover numeric id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
