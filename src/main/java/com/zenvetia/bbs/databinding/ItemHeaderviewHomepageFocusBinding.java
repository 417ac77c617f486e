/*
 * Holds typed access to the ten views of the item_headerview_homepage_focus layout: four ImageView
 * or SimpleDraweeView images, two LinearLayouts, the RelativeLayout root and three TextViews. The
 * constructor stores each view once in a public final field, so callers reach the views directly
 * instead of looking them up. Each public static entry point first offers the call to PatchProxy
 * through changeQuickRedirect, and returns its result when isSupported is true. Otherwise the
 * overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with
 * LayoutIds.item_headerview_homepage_focus. ItemHeaderviewHomepageFocusBindingImpl creates the
 * concrete instance.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemHeaderviewHomepageFocusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvaterBacHomecommunityFocusHeader;

  @NonNull
  public final ImageView ivFocusedHomecommunityFocusHeader;

  @NonNull
  public final ImageView ivIdentityItemHeaderviewHomepageFocus;

  @NonNull
  public final LinearLayout llFocusHomecommunityFocusHeader;

  @NonNull
  public final LinearLayout llLineItemHeaderviewHomepageFocus;

  @NonNull
  public final RelativeLayout rlWholeItemHeaderviewHomepageFocus;

  @NonNull
  public final SimpleDraweeView sdvAvaterHomecommunityFocusHeader;

  @NonNull
  public final TextView tvFocusHomecommunityFocusHeader;

  @NonNull
  public final TextView tvNameItemHeaderviewHomepageFocus;

  @NonNull
  public final TextView tvScoreItemHeaderviewHomepageFocus;

  /**
   * The parameter order follows the field names, not the slot order in the mapped array, so the
   * subclass must pass each cast view in exactly this sequence. Swapping two views of the same
   * type would still compile but would wire the wrong view.
   */
  public ItemHeaderviewHomepageFocusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvaterBacHomecommunityFocusHeader,
      ImageView ivFocusedHomecommunityFocusHeader, ImageView ivIdentityItemHeaderviewHomepageFocus,
      LinearLayout llFocusHomecommunityFocusHeader,
      LinearLayout llLineItemHeaderviewHomepageFocus,
      RelativeLayout rlWholeItemHeaderviewHomepageFocus,
      SimpleDraweeView sdvAvaterHomecommunityFocusHeader,
      TextView tvFocusHomecommunityFocusHeader, TextView tvNameItemHeaderviewHomepageFocus,
      TextView tvScoreItemHeaderviewHomepageFocus) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvaterBacHomecommunityFocusHeader = ivAvaterBacHomecommunityFocusHeader;
    this.ivFocusedHomecommunityFocusHeader = ivFocusedHomecommunityFocusHeader;
    this.ivIdentityItemHeaderviewHomepageFocus = ivIdentityItemHeaderviewHomepageFocus;
    this.llFocusHomecommunityFocusHeader = llFocusHomecommunityFocusHeader;
    this.llLineItemHeaderviewHomepageFocus = llLineItemHeaderviewHomepageFocus;
    this.rlWholeItemHeaderviewHomepageFocus = rlWholeItemHeaderviewHomepageFocus;
    this.sdvAvaterHomecommunityFocusHeader = sdvAvaterHomecommunityFocusHeader;
    this.tvFocusHomecommunityFocusHeader = tvFocusHomecommunityFocusHeader;
    this.tvNameItemHeaderviewHomepageFocus = tvNameItemHeaderviewHomepageFocus;
    this.tvScoreItemHeaderviewHomepageFocus = tvScoreItemHeaderviewHomepageFocus;
  }

  public static ItemHeaderviewHomepageFocusBinding bind(@NonNull View view) {
    // When the proxy reports isSupported, its cast result is returned and the default binding
    // below never runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8477,
        new Class[]{View.class}, ItemHeaderviewHomepageFocusBinding.class);
    if (result.isSupported) {
      return (ItemHeaderviewHomepageFocusBinding) result.result;
    }
    // Uses the default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderviewHomepageFocusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view under this layout id; the cast depends on that layout
    // producing this binding type.
    return (ItemHeaderviewHomepageFocusBinding)bind(component, view, LayoutIds.item_headerview_homepage_focus);
  }

  @NonNull
  public static ItemHeaderviewHomepageFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte (1 for true, 0 for false) in the Object[] list, while the
    // Class[] declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8475,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ItemHeaderviewHomepageFocusBinding.class);
    if (result.isSupported) {
      return (ItemHeaderviewHomepageFocusBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemHeaderviewHomepageFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to inflateInternal.
    return (ItemHeaderviewHomepageFocusBinding)inflateInternal(inflater, LayoutIds.item_headerview_homepage_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderviewHomepageFocusBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8476,
        new Class[]{LayoutInflater.class}, ItemHeaderviewHomepageFocusBinding.class);
    if (result.isSupported) {
      return (ItemHeaderviewHomepageFocusBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemHeaderviewHomepageFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a hierarchy.
    return (ItemHeaderviewHomepageFocusBinding)inflateInternal(inflater, LayoutIds.item_headerview_homepage_focus, null, false, component);
  }

  /**
   * A static handle shared by every PatchProxy.proxy call in this class; it is public and
   * non-final.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
