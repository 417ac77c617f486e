/*
 * Declares the typed view fields of the activity_chapter_new data-binding layout and the static
 * ways to create one. The inflate and bind forms without a component consult PatchProxy.proxy
 * first, then fall through to the deprecated overloads that take a component, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads hand the layout id to ViewDataBinding's
 * inflateInternal or bind and cast the result back to this abstract type, so the layout must map
 * to a subclass of it. The fields are set once, by the constructor, from views a subclass has
 * already located.
 */
package com.zenvetia.course.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;

public abstract class ActivityChapterNewBinding extends ViewDataBinding {
  /**
   * This is the redirect every static entry here passes to PatchProxy.proxy; being static, it is
   * shared by all calls on this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView actionbarButtonBack;

  @NonNull
  public final RecyclerView chapter;

  @NonNull
  public final ShapeLinearLayout consultNow;

  @NonNull
  public final TextView correctRation;

  @NonNull
  public final LinearLayout dataDesc;

  @NonNull
  public final ShapeConstraintLayout dataShow;

  @NonNull
  public final TextView doneCount;

  @NonNull
  public final TextView doneRation;

  @NonNull
  public final RelativeLayout tb;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  /**
   * The constructor is public so a concrete subclass can call it with views it has already
   * resolved; _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding.
   */
  public ActivityChapterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionbarButtonBack, RecyclerView chapter, ShapeLinearLayout consultNow,
      TextView correctRation, LinearLayout dataDesc, ShapeConstraintLayout dataShow,
      TextView doneCount, TextView doneRation, RelativeLayout tb, TextView todayCount,
      TextView tvTitle, ZenvetiaNoNetworkLayout viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarButtonBack = actionbarButtonBack;
    this.chapter = chapter;
    this.consultNow = consultNow;
    this.correctRation = correctRation;
    this.dataDesc = dataDesc;
    this.dataShow = dataShow;
    this.doneCount = doneCount;
    this.doneRation = doneRation;
    this.tb = tb;
    this.todayCount = todayCount;
    this.tvTitle = tvTitle;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static ActivityChapterNewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18279, new Class[]{LayoutInflater.class}, ActivityChapterNewBinding.class);
      if (proxyResult.isSupported) {
         return (ActivityChapterNewBinding) proxyResult.result;
      }
    // This call resolves to the deprecated two-argument overload below, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18278, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ActivityChapterNewBinding.class);
      if (proxyResult.isSupported) {
         return (ActivityChapterNewBinding) proxyResult.result;
      }
    // Unlike the ViewBinding classes, this path passes attachToParent through to inflateInternal
    // instead of calling addView itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Despite the deprecation mark, the non-deprecated three-argument inflate routes every call that
   * is not proxied through this method.
   */
  @Deprecated
  @NonNull
  public static ActivityChapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast requires the layout id to produce a subclass of this type; inflateInternal returns
    // the general ViewDataBinding.
    return (ActivityChapterNewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_chapter_new, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChapterNewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_chapter_new, null, false, component);
  }

  /**
   * Binds an existing tree. Only this form checks PatchProxy; the component overload it delegates
   * to does not.
   */
  public static ActivityChapterNewBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18280, new Class[]{View.class}, ActivityChapterNewBinding.class);
      if (proxyResult.isSupported) {
         return (ActivityChapterNewBinding) proxyResult.result;
      }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind inherited from ViewDataBinding with this layout's id, so the view must
    // come from activity_chapter_new for the cast to hold.
    return (ActivityChapterNewBinding)bind(component, view, LayoutIds.activity_chapter_new);
  }
}
