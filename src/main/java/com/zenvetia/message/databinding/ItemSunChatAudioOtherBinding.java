/*
 * Gives typed access to an audio chat row whose root is a RelativeLayout. inflate builds the view
 * tree and passes it to bind, which finds six required children beneath the root and wraps the
 * avatar and time children in their own binding classes. Both factories first ask PatchProxy,
 * through the shared static changeQuickRedirect, whether a replacement result is supported, and
 * return that result if so. Once built, an instance only holds the views, and getRoot returns the
 * root given to the private constructor.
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

public final class ItemSunChatAudioOtherBinding implements ViewBinding {

  /**
   * Shared by every instance and by both static factories; each call to inflate or bind hands it
   * to PatchProxy.proxy before doing any work of its own.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView audioIv;

  @NonNull
  public final TextView audioLengthTv;

  @NonNull
  public final RelativeLayout audioRl;

  /**
   * Holds the binding built from the child with id avatar_rl rather than the raw view, so callers
   * reach the avatar's own children through it.
   */
  @NonNull
  public final ChatAvatarLayoutBinding avatarRl;

  @NonNull
  public final ChatTimeShowLayoutBinding timeLayout;

  @NonNull
  public final TextView userGroupName;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ItemSunChatAudioOtherBinding(@NonNull RelativeLayout root, @NonNull ImageView audioIv,
      @NonNull TextView audioLengthTv, @NonNull RelativeLayout audioRl,
      @NonNull ChatAvatarLayoutBinding avatarRl, @NonNull ChatTimeShowLayoutBinding timeLayout,
      @NonNull TextView userGroupName) {
    this.root = root;
    this.audioIv = audioIv;
    this.audioLengthTv = audioLengthTv;
    this.audioRl = audioRl;
    this.avatarRl = avatarRl;
    this.timeLayout = timeLayout;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSunChatAudioOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 in the argument array while the type array still
    // lists boolean.class; when the proxy reports isSupported, its result is returned and nothing
    // is inflated.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 33854, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSunChatAudioOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatAudioOtherBinding) result.result;
    }
    // Passing false lets the parent supply layout params while still returning the layout's own
    // root; inflating with true would return the parent, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(LayoutRes2.item_sun_chat_audio_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing child throws with the view already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSunChatAudioOtherBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33855, new Class[]{View.class}, ItemSunChatAudioOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatAudioOtherBinding) result.result;
    }
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this labeled block leaves id holding the id that was just looked up, which
    // is the one reported below. For example, if audio_iv and audio_length_tv are found but
    // audio_rl is not, id equals IdRes2.audio_rl.
    missingId: {
      id = IdRes2.audio_iv;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing matches, which is what sends each check to the error path.
      ImageView audioIv = ViewBindings.findChildViewById(rootView, id);
      if (audioIv == null) {
        break missingId;
      }

      id = IdRes2.audio_length_tv;
      TextView audioLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (audioLengthTv == null) {
        break missingId;
      }

      id = IdRes2.audio_rl;
      RelativeLayout audioRl = ViewBindings.findChildViewById(rootView, id);
      if (audioRl == null) {
        break missingId;
      }

      id = IdRes2.avatar_rl;
      View avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }
      // The nested binding is built before the next lookup, so a failure inside
      // ChatAvatarLayoutBinding.bind surfaces before time_layout or user_group_name are checked.
      ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

      id = IdRes2.time_layout;
      View timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }
      ChatTimeShowLayoutBinding binding_timeLayout = ChatTimeShowLayoutBinding.bind(timeLayout);

      id = IdRes2.user_group_name;
      TextView userGroupName = ViewBindings.findChildViewById(rootView, id);
      if (userGroupName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ItemSunChatAudioOtherBinding((RelativeLayout) rootView, audioIv, audioLengthTv,
          audioRl, binding_avatarRl, binding_timeLayout, userGroupName);
    }
    // getResourceName gives the full package:type/name form, so the message names the view as
    // declared in resources instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
