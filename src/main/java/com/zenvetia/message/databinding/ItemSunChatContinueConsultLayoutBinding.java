/*
 * Inflates item_sun_chat_continue_consult_layout and binds its single required child, the
 * tv_content TextView, to an instance whose root is a LinearLayout. inflate optionally attaches
 * the new tree and then delegates to bind. Both methods first defer to PatchProxy and return its
 * result when the call is supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ItemSunChatContinueConsultLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView contentText;

  private ItemSunChatContinueConsultLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView contentText) {
    this.rootLayout = rootLayout;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSunChatContinueConsultLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag is boxed as a Byte of 1 or 0 for the argument array, and Boolean.TYPE
    // records its declared type.
    PatchProxyResult result= PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33884, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ItemSunChatContinueConsultLayoutBinding.class);
          if(result.isSupported) {
                return (ItemSunChatContinueConsultLayoutBinding) result.result; 
      }
          // parent contributes layout params only; when attachToParent is true it must be
          // non-null, because addView is called on it next.
          View root = inflater.inflate(LayoutRes2.item_sun_chat_continue_consult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatContinueConsultLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result= PatchProxy.proxy(new Object[]{rootView }, null, changeQuickRedirect, true, 33885, new Class[]{View.class}, ItemSunChatContinueConsultLayoutBinding.class);
          if(result.isSupported) {
                return (ItemSunChatContinueConsultLayoutBinding) result.result; 
      }
    // Holds the id being looked up, so a break leaves the failing id available for the error
    // message.
    int id;
    missingId: {
      id = IdRes2.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemSunChatContinueConsultLayoutBinding((LinearLayout) rootView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking tv_content yields a message ending in that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
