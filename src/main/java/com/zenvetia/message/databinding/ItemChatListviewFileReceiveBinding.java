/*
 * Wraps a chat list row whose root is a RelativeLayout, giving typed access to an avatar block, a
 * file icon, a file container, name and size texts, a time block and a group-name text. inflate
 * expands item_chat_listview_file_receive without attaching it, adds it to the parent only on
 * request, then hands it to bind. bind looks up each child by ID in a fixed order and wraps the
 * avatar and time blocks in their own binding classes. The first absent view ends the search with
 * an exception that names its resource.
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

public final class ItemChatListviewFileReceiveBinding implements ViewBinding {
  /**
   * Read by PatchProxy.proxy at the start of both static methods; when the proxy reports
   * isSupported, the method returns the patched result and skips its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final RelativeLayout fileLayout;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final ChatTimeShowLayoutBinding timeLayout;

  @NonNull
  public final TextView userGroupNameText;

  private ItemChatListviewFileReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatAvatarLayoutBinding avatarLayout, @NonNull ImageView fileImage,
      @NonNull RelativeLayout fileLayout, @NonNull TextView fileNameText,
      @NonNull TextView fileSizeText, @NonNull ChatTimeShowLayoutBinding timeLayout,
      @NonNull TextView userGroupNameText) {
    this.rootLayout = rootView;
    this.avatarLayout = avatarLayout;
    this.fileImage = fileImage;
    this.fileLayout = fileLayout;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.timeLayout = timeLayout;
    this.userGroupNameText = userGroupNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemChatListviewFileReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the proxy's Object
    // array, and the Class array lists the declared parameter types.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 33750, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemChatListviewFileReceiveBinding.class);
    if (result.isSupported) {
      return (ItemChatListviewFileReceiveBinding) result.result;
    }
    // Passing the parent with false gives the row layout params for that parent but leaves
    // attachment to the next step, so the returned root is the row itself; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(LayoutRes2.item_chat_listview_file_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatListviewFileReceiveBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33751, new Class[]{View.class}, ItemChatListviewFileReceiveBinding.class);
    if (result.isSupported) {
      return (ItemChatListviewFileReceiveBinding) result.result;
    }
    // id is set before every lookup, so after a break out of the labelled block it still names the
    // view that came back null.
    int id;
    missingId: {
      id = IdRes2.avatar_rl;
      // A found avatar_rl is wrapped at once; if it is absent the if is skipped, control leaves
      // the block and id still names avatar_rl.
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout != null) {
        ChatAvatarLayoutBinding binding_avatarLayout = ChatAvatarLayoutBinding.bind(avatarLayout);
        id = IdRes2.file_img;
        ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
        if (fileImage == null) {
          break missingId;
        }

        id = IdRes2.file_layout;
        RelativeLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
        if (fileLayout == null) {
          break missingId;
        }

        id = IdRes2.file_name;
        TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
        if (fileNameText == null) {
          break missingId;
        }

        id = IdRes2.file_size;
        TextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
        if (fileSizeText == null) {
          break missingId;
        }

        id = IdRes2.time_layout;
        View timeLayout = ViewBindings.findChildViewById(rootView, id);
        if (timeLayout != null) {
          ChatTimeShowLayoutBinding binding_timeLayout = ChatTimeShowLayoutBinding.bind(timeLayout);
          id = IdRes2.user_group_name;
          TextView userGroupNameText = ViewBindings.findChildViewById(rootView, id);
          if (userGroupNameText == null) {
            break missingId;
          }

          // The cast throws ClassCastException if the root is not a RelativeLayout, even after
          // every lookup has succeeded.
          return new ItemChatListviewFileReceiveBinding((RelativeLayout) rootView,
              binding_avatarLayout, fileImage, fileLayout, fileNameText, fileSizeText,
              binding_timeLayout, userGroupNameText);
        }
      }
    }
    // For example, an absent file_size child yields a message ending in id/file_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
