/*
 * Binds the item_chat_file_mine_send row: a file icon, name and size, a group-name label, the
 * file's container and two included layouts. The two included layouts are found by id like the
 * rest, then wrapped by ChatAvatarLayoutBinding.bind and ChatTimeShowLayoutBinding.bind, so
 * callers reach their inner views through nested bindings. inflate builds the tree detached,
 * optionally attaches it and calls bind, which throws a NullPointerException naming the first
 * missing id. Both factories return PatchProxy.proxy's result instead whenever it is flagged
 * isSupported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class ItemChatFileMineSendBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  /**
   * A nested binding for the avatar_rl view, built by ChatAvatarLayoutBinding.bind rather than
   * stored as a plain view.
   */
  @NonNull
  public final ChatAvatarLayoutBinding avatarBinding;

  @NonNull
  public final ImageView fileImg;

  @NonNull
  public final RelativeLayout fileLayout;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ChatTimeShowLayoutBinding timeBinding;

  @NonNull
  public final TextView userGroupName;

  private ItemChatFileMineSendBinding(@NonNull RelativeLayout root,
      @NonNull ChatAvatarLayoutBinding avatarBinding, @NonNull ImageView fileImg,
      @NonNull RelativeLayout fileLayout, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull ChatTimeShowLayoutBinding timeBinding, @NonNull TextView userGroupName) {
    this.root = root;
    this.avatarBinding = avatarBinding;
    this.fileImg = fileImg;
    this.fileLayout = fileLayout;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.timeBinding = timeBinding;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatFileMineSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object argument
    // array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33744, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemChatFileMineSendBinding.class);
    if (proxyResult.isSupported) {
      return (ItemChatFileMineSendBinding) proxyResult.result;
    }
    // With attach false the call returns the row root, which bind expects. Passing attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(LayoutRes2.item_chat_file_mine_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFileMineSendBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33745, new Class[]{View.class}, ItemChatFileMineSendBinding.class);
    if (proxyResult.isSupported) {
      return (ItemChatFileMineSendBinding) proxyResult.result;
    }
    // id holds the last looked-up child so a missing one can be reported by name.
    int id;
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarBinding = ViewBindings.findChildViewById(rootView, id);
      if (avatarBinding == null) {
        break missingId;
      }
      // Only a null lookup leads to the report below; anything ChatAvatarLayoutBinding.bind throws
      // leaves this method as it is.
      ChatAvatarLayoutBinding binding_avatarBinding = ChatAvatarLayoutBinding.bind(avatarBinding);

      id = IdRes2.file_img;
      ImageView fileImg = ViewBindings.findChildViewById(rootView, id);
      if (fileImg == null) {
        break missingId;
      }

      id = IdRes2.file_layout;
      RelativeLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = IdRes2.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = IdRes2.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it names the view that was missing,
      // for example time_layout when every earlier child exists.
      id = IdRes2.time_layout;
      View timeBinding = ViewBindings.findChildViewById(rootView, id);
      if (timeBinding == null) {
        break missingId;
      }
      // The time_layout view is wrapped like the avatar, becoming a ChatTimeShowLayoutBinding
      // before the remaining lookup runs. It is therefore built even if user_group_name then turns
      // out to be missing.
      ChatTimeShowLayoutBinding binding_timeBinding = ChatTimeShowLayoutBinding.bind(timeBinding);

      id = IdRes2.user_group_name;
      TextView userGroupName = ViewBindings.findChildViewById(rootView, id);
      if (userGroupName == null) {
        break missingId;
      }

      return new ItemChatFileMineSendBinding((RelativeLayout) rootView, binding_avatarBinding,
          fileImg, fileLayout, fileName, fileSize, binding_timeBinding, userGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
