/*
 * Abstract data-binding wrapper for the answer-floor detail layout: it holds typed references to
 * the layout's views and the AnswerFloorViewModel variable, and leaves setVmodel to a concrete
 * subclass. The public inflate and bind overloads first consult the Robust PatchProxy. If no
 * result comes back, they fall through to the component-taking overloads, which pass the layout id
 * to ViewDataBinding's inflateInternal or bind. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.KeyboardEmojiPager;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ask.AnswerFloorViewModel;
import com.zenvetia.core.PostRecyclerView;

public abstract class ActivityAnswerfloorDetailBinding extends ViewDataBinding {
  /**
   * Static and shared by all instances; it is handed to every PatchProxy.proxy call in the public
   * factories.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final KeyBoardEdittext edittext;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutEmoji;

  @NonNull
  public final LinearLayout layoutTool;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final EditLayout main;

  @NonNull
  public final KeyboardEmojiPager pagerEmoji;

  @NonNull
  public final PostRecyclerView recyclerView;

  @Bindable
  protected AnswerFloorViewModel mVmodel;

  public ActivityAnswerfloorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, KeyBoardEdittext edittext, ImageView ivEmoji,
      RelativeLayout layoutBottom, RelativeLayout layoutEmoji, LinearLayout layoutTool,
      RelativeLayout layoutToolbar, EditLayout main, KeyboardEmojiPager pagerEmoji,
      PostRecyclerView recyclerView) {
    // The superclass is built first with the component, root and local field count, and the view
    // references are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edittext = edittext;
    this.ivEmoji = ivEmoji;
    this.layoutBottom = layoutBottom;
    this.layoutEmoji = layoutEmoji;
    this.layoutTool = layoutTool;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.pagerEmoji = pagerEmoji;
    this.recyclerView = recyclerView;
  }

  public abstract void setVmodel(@Nullable AnswerFloorViewModel Vmodel);

  @Nullable
  public AnswerFloorViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ActivityAnswerfloorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
        changeQuickRedirect, true, 7688, new Class[]{LayoutInflater.class}, ActivityAnswerfloorDetailBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityAnswerfloorDetailBinding) proxyResult.result;
    }
    // Goes through the component overload with the default component, with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerfloorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 7687, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityAnswerfloorDetailBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityAnswerfloorDetailBinding) proxyResult.result;
    }
    // Supplies the default component and delegates; the four-argument overload below does not
    // consult the patch proxy itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerfloorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under the given root and returns the matching
    // binding, typed to this class through the generic call.
    return ViewDataBinding.<ActivityAnswerfloorDetailBinding>inflateInternal(inflater, LayoutIds.activity_answerfloor_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerfloorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerfloorDetailBinding>inflateInternal(inflater, LayoutIds.activity_answerfloor_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAnswerfloorDetailBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null,
        changeQuickRedirect, true, 7689, new Class[]{View.class}, ActivityAnswerfloorDetailBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityAnswerfloorDetailBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerfloorDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind takes the component first and the layout id last and returns a
    // general binding, which is cast to this type here.
    return (ActivityAnswerfloorDetailBinding)bind(component, view, LayoutIds.activity_answerfloor_detail);
  }
}
