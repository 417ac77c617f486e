/*
 * Typed holder for the boutique course list item: it exposes seven views of the layout (a cover
 * image, a tag image and five text views) and four bindable variables: an entity, a position, a
 * skip parameter and a view model. The setters are abstract so the generated subclass can record
 * dirty bits and request a rebind, while the getters just return the protected fields. The static
 * bind and inflate factories first consult PatchProxy through changeQuickRedirect. Otherwise they
 * fall through to deprecated overloads that pass LayoutIds.item_boutique_course and
 * DataBindingUtil's default component to ViewDataBinding.
 */
package com.zenvetia.bbs.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BoutiqueViewModel;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.entity.BoutiqueClassItem;
import com.zenvetia.bbs.entity.SkipParamBean;

public abstract class ItemBoutiqueCourseBinding extends ViewDataBinding {
  /**
   * Static redirect slot shared by every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The subclass only locates this view by id; no binding expression writes to it.
   */
  @NonNull
  public final ImageView imgCover;

  /**
   * A Fresco view; the subclass loads the entity's tag URL into it through ViewUtils.loadImage.
   */
  @NonNull
  public final SimpleDraweeView imgTag;

  /**
   * Its visibility follows the same flag as tvStudyCount: false when the entity's study count
   * equals "0".
   */
  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Supplies every text, the tag image URL, and the title and id that a click passes on.
   */
  @Bindable
  protected BoutiqueClassItem mEntity;

  /**
   * Not displayed; it is read only when the item is clicked and handed to the view model.
   */
  @Bindable
  protected int mPosition;

  /**
   * Only its jump link is read, and only on click; a null value makes the click do nothing.
   */
  @Bindable
  protected SkipParamBean mSkipParam;

  /**
   * Receives the click; when it is null the click is ignored.
   */
  @Bindable
  protected BoutiqueViewModel mVmodel;

  /**
   * Stores the views the subclass pulled out of the bindings array; none is checked for null here.
   */
  public ItemBoutiqueCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover, SimpleDraweeView imgTag, TextView tvEnd, TextView tvMainTitle,
      TextView tvPrice, TextView tvStudyCount, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.imgTag = imgTag;
    this.tvEnd = tvEnd;
    this.tvMainTitle = tvMainTitle;
    this.tvPrice = tvPrice;
    this.tvStudyCount = tvStudyCount;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * The subclass stores the value, sets a dirty bit, notifies the property and requests a rebind.
   */
  public abstract void setEntity(@Nullable BoutiqueClassItem entity);

  public abstract void setPosition(int position);

  public abstract void setSkipParam(@Nullable SkipParamBean skipParam);

  public abstract void setVmodel(@Nullable BoutiqueViewModel vmodel);

  @Nullable
  public BoutiqueClassItem getEntity() {
    return mEntity;
  }

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public SkipParamBean getSkipParam() {
    return mSkipParam;
  }

  @Nullable
  public BoutiqueViewModel getVmodel() {
    return mVmodel;
  }

  public static ItemBoutiqueCourseBinding bind(@NonNull View view) {
    // A supported proxy result replaces the default bind; otherwise the view is bound with
    // DataBindingUtil's default component.
    PatchProxyResult result = PatchProxy.proxy( new Object[]{view}, null, changeQuickRedirect, true, 8364, new Class[]{View.class}, ItemBoutiqueCourseBinding.class);
    if(result.isSupported){
      return (ItemBoutiqueCourseBinding)result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoutiqueCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBoutiqueCourseBinding)ViewDataBinding.bind(component, view, LayoutIds.item_boutique_course);
  }

  @NonNull
  public static ItemBoutiqueCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The boolean travels as a Byte of 1 or 0 in the argument array, while the signature array
    // names boolean.class.
    PatchProxyResult result = PatchProxy.proxy( new Object[]{inflater,root,new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 8362, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ItemBoutiqueCourseBinding.class);
    if(result.isSupported){
      return (ItemBoutiqueCourseBinding)result.result;
    }
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoutiqueCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if inflating this layout id yields this binding type.
    return (ItemBoutiqueCourseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_boutique_course, root, attachToParent, component);
  }

  @NonNull
  public static ItemBoutiqueCourseBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy( new Object[]{inflater}, null, changeQuickRedirect, true, 8363, new Class[]{LayoutInflater.class}, ItemBoutiqueCourseBinding.class);
    if(result.isSupported){
      return (ItemBoutiqueCourseBinding)result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoutiqueCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller adds the root view to its container.
    return (ItemBoutiqueCourseBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_boutique_course, null, false, component);
  }
}
