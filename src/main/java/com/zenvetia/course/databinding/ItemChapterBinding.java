package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.AfterAllTermEntity;

import app.resources.LayoutIds;

/**
 * Data binding base for item_chapter. It holds the views and the bound subject item, while the
 * subclass decides how the item reaches the views.
 */
public abstract class ItemChapterBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ShapeView indicatorSv;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView videoIv;

  /**
   * Read through getSubjectItem and written by the subclass's setSubjectItem.
   */
  @Bindable
  protected AfterAllTermEntity mSubjectItem;

  /**
   * _localFieldCount is the number of observable slots that the subclass may register objects in.
   */
  public ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, TextView countTv, ShapeView indicatorSv, RelativeLayout item,
      TextView nameTv, RecyclerView recyclerView, ImageView videoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.countTv = countTv;
    this.indicatorSv = indicatorSv;
    this.item = item;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.videoIv = videoIv;
  }

  /**
   * Inflates the chapter item layout with the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the layout ItemChapterBinding
   * @param container The parent view group
   * @param b Attach the inflated layout to the parent group?
   * @param component The DataBindingComponent responsible for two-way binding callbacks
   */
  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean b, @Nullable Object component) {
    // The deprecated overloads take the component explicitly. The others pass
    // DataBindingUtil.getDefaultComponent() to them.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_chapter, container, b, component);
  }

  /**
   * Inflates the chapter item layout without a parent, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the layout ItemChapterBinding
   * @param component The DataBindingComponent responsible for two-way binding callbacks
   */
  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_chapter, null, false, component);
  }

  /**
   * Inflates the chapter item layout with the default binding component,
   * unless a patch handles the call.
   *
   * @param inflater The LayoutInflater used to inflate the layout ItemChapterBinding
   * @param container The parent view group
   * @param b Attach the inflated layout to the parent group?
   */
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean b) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, new Byte(b ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 19294, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChapterBinding.class);
    if (proxyResult.isSupported) {
        return (ItemChapterBinding) proxyResult.result;
    }
    return inflate(inflater, container, b, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the chapter item layout without a parent, using the default binding component,
   * unless a patch handles the call.
   *
   * @param inflater The LayoutInflater used to inflate the layout ItemChapterBinding
   */
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19295, new Class[]{LayoutInflater.class}, ItemChapterBinding.class);
    if (proxyResult.isSupported) {
      return (ItemChapterBinding) proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated chapter item view with the given binding component.
   *
   * @param view The root view of the layout
   * @param component The DataBindingComponent responsible for two-way binding callbacks
   */
  @Deprecated
  @NonNull
  public static ItemChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is bound as item_chapter.
    return (ItemChapterBinding)bind(component, view, LayoutIds.item_chapter);
  }

  /**
   * Binds an already inflated chapter item view with the default binding component,
   * unless a patch handles the call.
   *
   * @param view The root view of the layout
   */
  @NonNull
  public static ItemChapterBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19296, new Class[]{View.class}, ItemChapterBinding.class);
    if (proxyResult.isSupported) {
        return (ItemChapterBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each implementation decides whether setting an item schedules a rebind.
   */
  public abstract void setSubjectItem(@Nullable AfterAllTermEntity subjectItem);

  @Nullable
  public AfterAllTermEntity getSubjectItem() {
    // Returns null until an item is set, and after null is set.
    return mSubjectItem;
  }
}
