/*
 * Declares the data-binding type for the fragment_screenshot_feedback layout, holding fifteen view
 * references and two bindable variables, a SignCardViewModel and a ScreenShotFeedBackFragment. The
 * views include a NestedScrollView, a RecyclerView, an EditText, a CheckBox, a
 * PostSendImageLayout, layouts, two plain Views and six TextViews. Only setFragment is abstract
 * here. inflate checks PatchProxy first, then uses the default DataBindingComponent and
 * ViewDataBinding.inflateInternal with this layout.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackFragment;
import com.zenvetia.app.ui.signin.SignCardViewModel;
import com.zenvetia.bbs.send.PostSendImageLayout;

public abstract class FragmentScreenshotFeedbackBinding extends ViewDataBinding {
  /**
   * Static redirect consulted by PatchProxy at the start of inflate.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final LinearLayout allowLoginLayout;

  @NonNull
  public final ConstraintLayout addImageLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final CheckBox allowDevLoginCheck;

  @NonNull
  public final PostSendImageLayout imageLayout;

  @NonNull
  public final RecyclerView feeTypeList;

  @NonNull
  public final View splitLine;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView addImgText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView feedContentText;

  @NonNull
  public final TextView feedTypeText;

  @NonNull
  public final TextView imgCountText;

  @NonNull
  public final TextView limitLengthText;

  /**
   * Stored by the subclass's setViewModel; this class declares no abstract setter for it.
   */
  @Bindable
  protected SignCardViewModel viewModel;

  /**
   * Read by the subclass when it binds the submit click listener.
   */
  @Bindable
  protected ScreenShotFeedBackFragment fragment;

  /**
   * The constructor only stores references, so callers must pass views in exactly this parameter
   * order; since types repeat (six TextViews, two Views), swapping two same-typed arguments would
   * compile and bind the wrong view to a field.
   */
  public FragmentScreenshotFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allowLoginLayout, ConstraintLayout addImageLayout,
      View dividerLine, EditText feedbackEdit, CheckBox allowDevLoginCheck,
      PostSendImageLayout imageLayout, RecyclerView feeTypeList, View splitLine,
      NestedScrollView contentScroll, TextView addImgText, TextView submitText,
      TextView feedContentText, TextView feedTypeText, TextView imgCountText,
      TextView limitLengthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowLoginLayout = allowLoginLayout;
    this.addImageLayout = addImageLayout;
    this.dividerLine = dividerLine;
    this.feedbackEdit = feedbackEdit;
    this.allowDevLoginCheck = allowDevLoginCheck;
    this.imageLayout = imageLayout;
    this.feeTypeList = feeTypeList;
    this.splitLine = splitLine;
    this.contentScroll = contentScroll;
    this.addImgText = addImgText;
    this.submitText = submitText;
    this.feedContentText = feedContentText;
    this.feedTypeText = feedTypeText;
    this.imgCountText = imgCountText;
    this.limitLengthText = limitLengthText;
  }

  public abstract void setFragment(@Nullable ScreenShotFeedBackFragment fragment);

  @NonNull
  public static FragmentScreenshotFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 for the proxy's Object array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent? (byte)1 : (byte)0)},null,changeQuickRedirect,true,1016,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentScreenshotFeedbackBinding.class);
    if (proxyResult.isSupported){
      return (FragmentScreenshotFeedbackBinding) proxyResult.result;
    }
    // getDefaultComponent supplies the component used when none is given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentScreenshotFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on the binding built for this layout extending
    // FragmentScreenshotFeedbackBinding; parent and attachToParent follow LayoutInflater rules.
    return (FragmentScreenshotFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_screenshot_feedback, parent, attachToParent, component);
  }
}
