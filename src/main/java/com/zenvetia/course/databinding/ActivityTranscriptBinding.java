/*
 * Declares the typed handle for the transcript layout: one final field per exposed view, the
 * included toolbar's own binding, three bindable variables (handler, student info, view model) and
 * static factories that bind an existing view or inflate the layout. The three non-deprecated
 * factories first ask PatchProxy for a result and return it when isSupported is set. Otherwise
 * they fall through to the deprecated overloads, passing DataBindingUtil's default component. The
 * abstract setters are implemented by ActivityTranscriptBindingImpl, which also supplies the
 * mapped views to this constructor.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import exam.score.ExamViewListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.core.ui.customView.NoScrollViewPager;
import com.zenvetia.course.ui.transcript.vmodel.TranscriptVModel;

import app.resources.LayoutIds;

public abstract class ActivityTranscriptBinding extends ViewDataBinding {
  /**
   * Static hook read by every PatchProxy.proxy call in this class; the factories defer to it only
   * when the proxy result reports isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * The view fields are final and assigned once in the constructor, so they keep pointing at the
   * same views for the life of the binding.
   */
  @NonNull
  public final Button addButton;
  
  @NonNull
  public final TextView addName;
  
  @NonNull
  public final TextView addtext;
  
  @NonNull
  public final SimpleDraweeView avatar;
  
  @NonNull
  public final FrameLayout divider;
  
  @NonNull
  public final ImageView imageHeaderTscript;
  
  @NonNull
  public final ImageView imageOne;
  
  @NonNull
  public final ImageView imageTwo;
  
  @NonNull
  public final ZenvetiaNoNetworkLayout noNetLayout;
  
  @NonNull
  public final TextView textTips;
  
  /**
   * A nested binding rather than a view, so callers reach its views and variables through that
   * object.
   */
  @NonNull
  public final CommonWhiteToolbarBinding toolbarTscript;
  
  @NonNull
  public final View tscriptIndicator;
  
  @NonNull
  public final NoScrollViewPager viewpagerContentTscript;
  
  @NonNull
  public final ViewPager viewpagerTabTscript;
  
  /**
   * Bindable variables are protected so the subclass setters can write them; each getter returns
   * whatever was last set, or null before any set.
   */
  @Bindable
  protected ExamViewListener mHandler;
  
  @Bindable
  protected StuInfoEntity mModelStuInfo;
  
  @Bindable
  protected TranscriptVModel mVmodel;
  
  /**
   * localFieldCount is the number of observable slots the base class tracks; the view arguments
   * arrive already cast from the subclass's mapped array.
   */
  public ActivityTranscriptBinding(Object bindingComponent, View root, int localFieldCount, Button addButton, TextView addName, TextView addtext, SimpleDraweeView avatar, FrameLayout divider, ImageView imageHeaderTscript, ImageView imageOne, ImageView imageTwo, ZenvetiaNoNetworkLayout noNetLayout, TextView textTips, CommonWhiteToolbarBinding toolbarTscript, View tscriptIndicator, NoScrollViewPager viewpagerContentTscript, ViewPager viewpagerTabTscript) {
    super(bindingComponent, root, localFieldCount);
    this.addButton = addButton;
    this.addName = addName;
    this.addtext = addtext;
    this.avatar = avatar;
    this.divider = divider;
    this.imageHeaderTscript = imageHeaderTscript;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.noNetLayout = noNetLayout;
    this.textTips = textTips;
    this.toolbarTscript = toolbarTscript;
    this.tscriptIndicator = tscriptIndicator;
    this.viewpagerContentTscript = viewpagerContentTscript;
    this.viewpagerTabTscript = viewpagerTabTscript;
  }
  
  /**
   * Binds a view that already holds this layout; without a proxy result it uses the default
   * component.
   */
  public static ActivityTranscriptBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 18566, new Class[] { View.class }, ActivityTranscriptBinding.class);
    return patchProxyResult.isSupported ? (ActivityTranscriptBinding)patchProxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityTranscriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the activity_transcript layout id, so the view it binds is tied
    // to that layout.
    return (ActivityTranscriptBinding)bind(component, view, LayoutIds.activity_transcript);
  }
  
  @NonNull
  public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, routed through the default-component overload.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18565, new Class[] { LayoutInflater.class }, ActivityTranscriptBinding.class);
    return patchProxyResult.isSupported ? (ActivityTranscriptBinding)patchProxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is packed as a Byte for the argument array, while the class array still declares
    // boolean.class for the signature.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 18564, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityTranscriptBinding.class);
    return patchProxyResult.isSupported ? (ActivityTranscriptBinding)patchProxyResult.result : inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_transcript and returns the binding for the new root;
    // attachToParent decides whether that root is added to parent.
    return (ActivityTranscriptBinding)inflateInternal(inflater, LayoutIds.activity_transcript, parent, attachToParent, component);
  }
  
  @Deprecated
  @NonNull
  public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view itself.
    return (ActivityTranscriptBinding)inflateInternal(inflater, LayoutIds.activity_transcript, null, false, component);
  }
  
  @Nullable
  public ExamViewListener getHandler() {
    return this.mHandler;
  }
  
  @Nullable
  public StuInfoEntity getModelStuInfo() {
    return this.mModelStuInfo;
  }
  
  @Nullable
  public TranscriptVModel getVmodel() {
    return this.mVmodel;
  }
  
  /**
   * Setters are abstract here; the subclass stores the value, records a dirty bit and schedules a
   * rebind.
   */
  public abstract void setHandler(@Nullable ExamViewListener handler);
  
  public abstract void setModelStuInfo(@Nullable StuInfoEntity modelStuInfo);
  
  public abstract void setVmodel(@Nullable TranscriptVModel vmodel);
}
