/*
 * Binds the new_video_land_chat_adapter layout: a RelativeLayout root plus two TextViews and two
 * MyTextViewEx children, each found by id. Callers either use inflate, which inflates the layout
 * and passes its root to bind, or call bind on a view already inflated from that layout. bind
 * checks the children one at a time and throws if any is absent, so every field of a constructed
 * binding is set. Each static factory first offers the call to PatchProxy through the shared
 * changeQuickRedirect field, and runs its own body only when that result is not supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.view.MyTextViewEx;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class NewVideoLandChatAdapterBinding implements ViewBinding {
  /**
   * Read by PatchProxy in all three static factories; when the result it returns is supported,
   * that result replaces the factory's own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Private and handed out through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newFloatVideoLandChatGiftNumber;

  /**
   * Typed as MyTextViewEx, so the view under this id must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyTextViewEx newFloatVideoLandChatGiftView;

  @NonNull
  public final MyTextViewEx newFloatVideoLandChatTextContent;

  @NonNull
  public final TextView newFloatVideoLandChatTextName;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private NewVideoLandChatAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView newFloatVideoLandChatGiftNumber,
      @NonNull MyTextViewEx newFloatVideoLandChatGiftView,
      @NonNull MyTextViewEx newFloatVideoLandChatTextContent,
      @NonNull TextView newFloatVideoLandChatTextName) {
    this.rootView = rootView;
    this.newFloatVideoLandChatGiftNumber = newFloatVideoLandChatGiftNumber;
    this.newFloatVideoLandChatGiftView = newFloatVideoLandChatGiftView;
    this.newFloatVideoLandChatTextContent = newFloatVideoLandChatTextContent;
    this.newFloatVideoLandChatTextName = newFloatVideoLandChatTextName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVideoLandChatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19898, new Class[]{LayoutInflater.class}, NewVideoLandChatAdapterBinding.class);
   if(proxyResult.isSupported){
     return (NewVideoLandChatAdapterBinding)proxyResult.result;
    } else {
      // Passes no parent and no attach, so the root gets no layout params from a parent.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static NewVideoLandChatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent?1:0))}, null, changeQuickRedirect, true, 19899, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, NewVideoLandChatAdapterBinding.class);
    if(proxyResult.isSupported){
     return (NewVideoLandChatAdapterBinding)proxyResult.result;
    } else {
      // Passes false even when the caller wants to attach, because inflate with true would return
      // parent rather than the layout root that bind casts; giving parent here still lets the root
      // take that parent's layout params.
      View root = inflater.inflate(LayoutIds.new_video_land_chat_adapter, parent, false);
      // When true, parent must be non-null, since addView is called on it directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static NewVideoLandChatAdapterBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19900, new Class[]{View.class}, NewVideoLandChatAdapterBinding.class);
    if(proxyResult.isSupported){
     return (NewVideoLandChatAdapterBinding)proxyResult.result;
    } else {
      // id keeps the last id tried, so after a break it names the missing child; for example, if
      // gift_view is absent the message reports new_float_video_land_chat_gift_view, not
      // gift_number.
      int id;
      missingId: {
        id = ViewIds.new_float_video_land_chat_gift_number;
        TextView newFloatVideoLandChatGiftNumber = ViewBindings.findChildViewById(rootView, id);
        if (newFloatVideoLandChatGiftNumber == null) {
          break missingId;
        }

        id = ViewIds.new_float_video_land_chat_gift_view;
        MyTextViewEx newFloatVideoLandChatGiftView = ViewBindings.findChildViewById(rootView, id);
        if (newFloatVideoLandChatGiftView == null) {
          break missingId;
        }

        id = ViewIds.new_float_video_land_chat_text_content;
        MyTextViewEx newFloatVideoLandChatTextContent = ViewBindings.findChildViewById(rootView, id);
        if (newFloatVideoLandChatTextContent == null) {
          break missingId;
        }

        id = ViewIds.new_float_video_land_chat_text_name;
        TextView newFloatVideoLandChatTextName = ViewBindings.findChildViewById(rootView, id);
        if (newFloatVideoLandChatTextName == null) {
          break missingId;
        }

        // Reached only when all four lookups succeed; the cast throws ClassCastException if
        // rootView is not a RelativeLayout.
        return new NewVideoLandChatAdapterBinding((RelativeLayout) rootView,
            newFloatVideoLandChatGiftNumber, newFloatVideoLandChatGiftView,
            newFloatVideoLandChatTextContent, newFloatVideoLandChatTextName);
      }
      // Turns the numeric id into its resource name so that the exception text says which view was
      // missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
