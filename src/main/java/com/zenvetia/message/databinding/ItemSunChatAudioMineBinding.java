/*
 * Binds a chat audio row whose RelativeLayout root holds an audio ImageView, a length TextView, a
 * RelativeLayout container and a group name TextView. It also holds two included sub-layouts,
 * exposed as ChatAvatarLayoutBinding and ChatTimeShowLayoutBinding. inflate loads
 * LayoutRes2.item_sun_chat_audio_mine and feeds it to bind. bind resolves six children and turns
 * avatar_rl and time_layout into nested bindings by calling their own bind methods. A Robust patch
 * in changeQuickRedirect may short-circuit either factory.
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

public final class ItemSunChatAudioMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView audioIv;

  @NonNull
  public final TextView audioLengthTv;

  @NonNull
  public final RelativeLayout audioRl;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  @NonNull
  public final ChatTimeShowLayoutBinding timeLayout;

  @NonNull
  public final TextView userGroupName;

  private ItemSunChatAudioMineBinding(@NonNull RelativeLayout root, @NonNull ImageView audioIv,
      @NonNull TextView audioLengthTv, @NonNull RelativeLayout audioRl,
      @NonNull ChatAvatarLayoutBinding avatarLayout, @NonNull ChatTimeShowLayoutBinding timeLayout,
      @NonNull TextView userGroupName) {
    this.root = root;
    this.audioIv = audioIv;
    this.audioLengthTv = audioLengthTv;
    this.audioRl = audioRl;
    this.avatarLayout = avatarLayout;
    this.timeLayout = timeLayout;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ItemSunChatAudioMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supported patch returns its binding before anything is inflated or attached.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33851, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSunChatAudioMineBinding.class);
    if(proxy.isSupported) {
      return (ItemSunChatAudioMineBinding) proxy.result;
    }
    // Inflation never attaches the row; the addView below adds it only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutRes2.item_sun_chat_audio_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatAudioMineBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33852, new Class[]{View.class}, ItemSunChatAudioMineBinding.class);
    if(proxy.isSupported) {
      return (ItemSunChatAudioMineBinding) proxy.result;
    }
    int id;
    // Checks run in this order: audio_iv, audio_length_tv, audio_rl, avatar_rl, time_layout,
    // user_group_name. A break leaves id at the first absent one, so a row lacking both audio_rl
    // and user_group_name reports audio_rl.
    missingId: {
      id = IdRes2.audio_iv;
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
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method before time_layout and
      // user_group_name are checked.
      ChatAvatarLayoutBinding binding_avatarLayout = ChatAvatarLayoutBinding.bind(avatarLayout);

      id = IdRes2.time_layout;
      View timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }
      // time_layout is handled the same way, and the nested binding, not the raw View, goes to
      // timeLayout.
      ChatTimeShowLayoutBinding binding_timeLayout = ChatTimeShowLayoutBinding.bind(timeLayout);

      id = IdRes2.user_group_name;
      TextView userGroupName = ViewBindings.findChildViewById(rootView, id);
      if (userGroupName == null) {
        break missingId;
      }

      // The constructor receives the nested bindings rather than the avatar_rl and time_layout
      // views.
      return new ItemSunChatAudioMineBinding((RelativeLayout) rootView, audioIv, audioLengthTv,
          audioRl, binding_avatarLayout, binding_timeLayout, userGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
