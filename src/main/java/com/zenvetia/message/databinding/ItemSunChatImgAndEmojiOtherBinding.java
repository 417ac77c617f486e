/*
 * Binds a chat row whose RelativeLayout root holds six required children. These are a
 * SimpleDraweeView found under the answer_img ID, a LinearLayout content container, two TextViews,
 * and avatar and time sub-layouts that get their own binding objects. inflate creates the row from
 * its layout and passes it to bind. bind looks the children up in a fixed order and returns the
 * binding only when all six exist, otherwise it throws naming the first absent ID. Both methods
 * first try PatchProxy.proxy with changeQuickRedirect and return its result when supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

/**
 * Fields are final and set only by the private constructor, in the same order bind looks the views
 * up: image, avatar, content container, time, text, group name.
 */
public final class ItemSunChatImgAndEmojiOtherBinding implements ViewBinding {
  /**
   * Static hook given to PatchProxy.proxy at the start of inflate and bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ChatTimeShowLayoutBinding timeShowLayout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView userGroupName;

  private ItemSunChatImgAndEmojiOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imageView, @NonNull ChatAvatarLayoutBinding avatarLayout,
      @NonNull LinearLayout contentLayout, @NonNull ChatTimeShowLayoutBinding timeShowLayout,
      @NonNull TextView textContent, @NonNull TextView userGroupName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.avatarLayout = avatarLayout;
    this.contentLayout = contentLayout;
    this.timeShowLayout = timeShowLayout;
    this.textContent = textContent;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSunChatImgAndEmojiOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Boxing attachToParent as a Byte of 1 or 0 lets it travel in the Object array; the Class
    // array still lists it as Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 33908, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ItemSunChatImgAndEmojiOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatImgAndEmojiOtherBinding) result.result;
    }
    // Inflating without attaching means inflate returns the row view itself, so bind receives the
    // RelativeLayout root rather than the parent. Attaching is then done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes2.item_sun_chat_img_and_emoji_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatImgAndEmojiOtherBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33909, new Class[]{View.class}, ItemSunChatImgAndEmojiOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatImgAndEmojiOtherBinding) result.result;
    }
    int id;
    // The six lookups run in the order image, avatar, content, time, text, group name. Since id is
    // reassigned before each, a break leaves the ID of the first missing view; for example, with
    // only the text view absent, id ends as tv_content.
    missingId: {
      id = IdRes2.answer_img;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdRes2.avatar_rl;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The avatar sub-view is bound as soon as it is found, so it is wrapped before the content,
      // time, text and group-name lookups run.
      ChatAvatarLayoutBinding binding_avatarLayout = ChatAvatarLayoutBinding.bind(avatarLayout);

      id = IdRes2.content_view;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = IdRes2.time_layout;
      View timeShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeShowLayout == null) {
        break missingId;
      }
      ChatTimeShowLayoutBinding binding_timeShowLayout = ChatTimeShowLayoutBinding.bind(timeShowLayout);

      id = IdRes2.tv_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = IdRes2.user_group_name;
      TextView userGroupName = ViewBindings.findChildViewById(rootView, id);
      if (userGroupName == null) {
        break missingId;
      }

      // Arguments follow the lookup order. The root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ItemSunChatImgAndEmojiOtherBinding((RelativeLayout) rootView, imageView,
          binding_avatarLayout, contentLayout, binding_timeShowLayout, textContent, userGroupName);
    }
    // Only a break reaches here; getResourceName maps the saved ID to the name placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
