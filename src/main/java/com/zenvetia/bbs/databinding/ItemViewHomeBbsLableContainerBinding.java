/*
 * Declares the data-binding class for a home board label container, exposing an arrow ImageView
 * and two TextViews plus four bindable values: a click listener, a content string, an index string
 * and an index background drawable. The setters are abstract and the getters return the protected
 * fields, so the instance returned by inflate or bind is always a concrete subclass that
 * implements them. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and then reach ViewDataBinding's inflateInternal or bind with this layout id.
 * The non-deprecated entry points check PatchProxy first through changeQuickRedirect.
 */
package com.zenvetia.bbs.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemViewHomeBbsLableContainerBinding extends ViewDataBinding {
  /**
   * Shared by all static methods here; PatchProxy reads it to decide whether a patch answers the
   * call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mIndex;

  @Bindable
  protected Drawable mIndexBcg;

  public ItemViewHomeBbsLableContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvContent, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }

  /**
   * Abstract, so this class cannot be instantiated; each setter is implemented by the concrete
   * subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setIndexBcg(@Nullable Drawable indexBcg);

  @Nullable
  public Drawable getIndexBcg() {
    return mIndexBcg;
  }

  @NonNull
  public static ItemViewHomeBbsLableContainerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8741, new Class[]{LayoutInflater.class}, ItemViewHomeBbsLableContainerBinding.class);
    if (proxyResult.isSupported) {
      return (ItemViewHomeBbsLableContainerBinding) proxyResult.result;
    } else {
      // Resolves to the deprecated inflater-and-component overload, which inflates with no parent
      // and attaching off.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static ItemViewHomeBbsLableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8740, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemViewHomeBbsLableContainerBinding.class);
    if (proxyResult.isSupported) {
      return (ItemViewHomeBbsLableContainerBinding) proxyResult.result;
    } else {
      // Passes the caller's root and attach flag on unchanged, adding only the default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static ItemViewHomeBbsLableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal does the inflating with this class's layout id; unlike the
    // overloads above it skips the PatchProxy check.
    return ViewDataBinding.<ItemViewHomeBbsLableContainerBinding>inflateInternal(inflater, LayoutIds.item_view_home_bbs_lable_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewHomeBbsLableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewHomeBbsLableContainerBinding>inflateInternal(inflater, LayoutIds.item_view_home_bbs_lable_container, null, false, component);
  }

  public static ItemViewHomeBbsLableContainerBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8742, new Class[]{View.class}, ItemViewHomeBbsLableContainerBinding.class);
    if (proxyResult.isSupported) {
      return (ItemViewHomeBbsLableContainerBinding) proxyResult.result;
    } else {
      // Supplies DataBindingUtil's default component and delegates to the overload below.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static ItemViewHomeBbsLableContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, the view and this layout id, then
    // casts the result to this type.
    return (ItemViewHomeBbsLableContainerBinding)bind(component, view, LayoutIds.item_view_home_bbs_lable_container);
  }
}
