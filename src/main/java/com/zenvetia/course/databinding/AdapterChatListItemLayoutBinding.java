/*
 * Gives a chat list row typed access to the LinearLayout root of adapter_chat_list_item_layout, a
 * message TextView, an ImageView and a name TextView. inflate creates the row detached, optionally
 * adds it to a parent, and passes the root to bind. bind looks up the three children by id in
 * order, and if any is absent it throws a NullPointerException naming that id instead of returning
 * a partial holder. Each public static method first lets PatchProxy answer through
 * changeQuickRedirect, returning its result when the call is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class AdapterChatListItemLayoutBinding implements ViewBinding {

  /**
   * Consulted by PatchProxy.proxy at the start of inflate and bind; a supported result is returned
   * unchanged.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContentTv;

  @NonNull
  public final ImageView teacherHeaderIv;

  @NonNull
  public final TextView teacherNameTv;

  private AdapterChatListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageContentTv, @NonNull ImageView teacherHeaderIv,
      @NonNull TextView teacherNameTv) {
    this.rootView = rootView;
    this.messageContentTv = messageContentTv;
    this.teacherHeaderIv = teacherHeaderIv;
    this.teacherNameTv = teacherNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 18594, new Class[]{LayoutInflater.class}, AdapterChatListItemLayoutBinding.class);
    if(proxyResult.isSupported){ return (AdapterChatListItemLayoutBinding)proxyResult.result;}

    // Uses no parent and no attach, so the row's root carries only its own XML attributes until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 to fit the proxy's Object argument array.
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18595, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterChatListItemLayoutBinding.class);
    if(proxyResult.isSupported){ return (AdapterChatListItemLayoutBinding)proxyResult.result;}

    // Always inflated detached so root is the row's own view; when attachToParent is true, parent
    // must be non-null because it is used directly.
    View root = inflater.inflate(LayoutIds.adapter_chat_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatListItemLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 18596, new Class[]{View.class}, AdapterChatListItemLayoutBinding.class);
    if(proxyResult.isSupported){ return (AdapterChatListItemLayoutBinding)proxyResult.result;}

    // id tracks the view being searched for: a break from any null check exits the labeled block
    // with id naming that view, skipping any later lookups.
    int id;
    missingId: {
      id = ViewIds.message_content_tv;
      TextView messageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (messageContentTv == null) {
        break missingId;
      }

      id = ViewIds.teacher_header_iv;
      ImageView teacherHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (teacherHeaderIv == null) {
        break missingId;
      }

      id = ViewIds.teacher_name_tv;
      TextView teacherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTv == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the bound root to be that type.
      return new AdapterChatListItemLayoutBinding((LinearLayout) rootView, messageContentTv,
          teacherHeaderIv, teacherNameTv);
    }
    // Only reached by a break; the numeric id is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
