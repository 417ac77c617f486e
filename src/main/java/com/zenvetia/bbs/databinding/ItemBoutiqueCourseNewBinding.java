/*
 * Declares the typed handle for the boutique course item layout: eighteen view references fixed at
 * construction, six bindable variables with abstract setters and plain getters, and static inflate
 * and bind entry points. A subclass supplies the setters and the logic that pushes variable values
 * into the views. Callers get an instance by inflating the layout or by binding an already
 * inflated view, then assign the variables. Each non-deprecated entry point first consults the
 * shared patch redirect hook and, when it reports the call as handled, returns that result instead
 * of running its own body.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BoutiqueViewNewModel;
import com.zenvetia.bbs.entity.BoutiqueClassItem;
import com.zenvetia.bbs.entity.ItemBean;
import com.zenvetia.bbs.entity.SkipParamBean;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.marqueeview.MarqueeView;

public abstract class ItemBoutiqueCourseNewBinding extends ViewDataBinding {

  /**
   * Static hook read by every PatchProxy.proxy call in this class; each call passes its own
   * distinct number with it, so the calls can be told apart.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull public final ShapeLinearLayout desc;
  @NonNull public final ShapeTextView discount1;
  @NonNull public final ShapeTextView discount2;
  @NonNull public final ImageView imgCover;
  @NonNull public final TextView itemName1;
  @NonNull public final TextView itemName2;
  @NonNull public final MarqueeView marqueeView;
  @NonNull public final MarqueeView marqueeView1;
  @NonNull public final LinearLayout p1;
  @NonNull public final LinearLayout p2;
  @NonNull public final TextView priceTv;
  @NonNull public final TextView scribePrice1;
  @NonNull public final TextView scribePrice2;
  @NonNull public final TextView sellingPrice1;
  @NonNull public final TextView sellingPrice2;
  @NonNull public final ShapeTextView tag;
  @NonNull public final TextView tvMainTitle;
  @NonNull public final TextView tvSubTitle;
  /**
   * Bindable state that the subclass reads. Position is a primitive, so it is 0 until setPosition
   * runs; the object variables start as null.
   */
  @Bindable protected int mPosition;

  @Bindable protected BoutiqueClassItem mEntity;

  @Bindable protected ItemBean mP1;

  @Bindable protected BoutiqueViewNewModel mVmodel;

  @Bindable protected ItemBean mP2;

  @Bindable protected SkipParamBean mSkipParam;

  /**
   * Receives views that have already been located, in a fixed parameter order, and only stores
   * them; the subclass passes 0 for _localFieldCount.
   */
  public ItemBoutiqueCourseNewBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ShapeLinearLayout desc,
      ShapeTextView discount1,
      ShapeTextView discount2,
      ImageView imgCover,
      TextView itemName1,
      TextView itemName2,
      MarqueeView marqueeView,
      MarqueeView marqueeView1,
      LinearLayout p1,
      LinearLayout p2,
      TextView priceTv,
      TextView scribePrice1,
      TextView scribePrice2,
      TextView sellingPrice1,
      TextView sellingPrice2,
      ShapeTextView tag,
      TextView tvMainTitle,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.discount1 = discount1;
    this.discount2 = discount2;
    this.imgCover = imgCover;
    this.itemName1 = itemName1;
    this.itemName2 = itemName2;
    this.marqueeView = marqueeView;
    this.marqueeView1 = marqueeView1;
    this.p1 = p1;
    this.p2 = p2;
    this.priceTv = priceTv;
    this.scribePrice1 = scribePrice1;
    this.scribePrice2 = scribePrice2;
    this.sellingPrice1 = sellingPrice1;
    this.sellingPrice2 = sellingPrice2;
    this.tag = tag;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * The setters are abstract so that the subclass decides which changes mark views for refresh;
   * each getter just returns the last stored value.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setEntity(@Nullable BoutiqueClassItem entity);

  @Nullable
  public BoutiqueClassItem getEntity() {
    return mEntity;
  }

  public abstract void setP1(@Nullable ItemBean p1);

  @Nullable
  public ItemBean getP1() {
    return mP1;
  }

  public abstract void setVmodel(@Nullable BoutiqueViewNewModel vmodel);

  @Nullable
  public BoutiqueViewNewModel getVmodel() {
    return mVmodel;
  }

  public abstract void setP2(@Nullable ItemBean p2);

  @Nullable
  public ItemBean getP2() {
    return mP2;
  }

  public abstract void setSkipParam(@Nullable SkipParamBean skipParam);

  @Nullable
  public SkipParamBean getSkipParam() {
    return mSkipParam;
  }

  /**
   * Inflates without a parent by going through the deprecated two-argument form with the default
   * binding component.
   */
  @NonNull
  public static ItemBoutiqueCourseNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
        inflater
    }, null, changeQuickRedirect, true, 8399, new Class[]{
        LayoutInflater.class
    }, ItemBoutiqueCourseNewBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemBoutiqueCourseNewBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoutiqueCourseNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is packed into a Byte, 1 or 0, because the proxy takes an Object array; its
    // declared type is still listed as Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
        inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 8398, new Class[]{
        LayoutInflater.class, ViewGroup.class, Boolean.TYPE
    }, ItemBoutiqueCourseNewBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemBoutiqueCourseNewBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Common inflation path: inflateInternal inflates item_boutique_course_new, attaching it to root
   * only when attachToRoot is true, and returns the binding for it.
   */
  @Deprecated
  @NonNull
  public static ItemBoutiqueCourseNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoutiqueCourseNewBinding>inflateInternal(inflater,
        LayoutIds.item_boutique_course_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBoutiqueCourseNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with no parent and no attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemBoutiqueCourseNewBinding>inflateInternal(inflater, LayoutIds.item_boutique_course_new, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout; the result is cast, so the view must come from
   * item_boutique_course_new.
   */
  public static ItemBoutiqueCourseNewBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
        view
    }, null, changeQuickRedirect, true, 8400, new Class[]{
        View.class
    }, ItemBoutiqueCourseNewBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemBoutiqueCourseNewBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoutiqueCourseNewBinding bind(@NonNull View view, @Nullable Object component
  ) {
    return (ItemBoutiqueCourseNewBinding)bind(component, view, LayoutIds.item_boutique_course_new);
  }
}
