/*
 * Binds the children of one fixed RelativeLayout-rooted layout (a send button, an edit field and
 * its parent, two view stubs, several icons, two bottom rows and a count label) to typed final
 * fields. Callers either inflate the layout through one of the two inflate methods, which both end
 * in bind, or pass an already inflated root straight to bind. bind looks up each required child by
 * id in a fixed order and builds an instance only when every one is found; otherwise it throws,
 * naming the first id it could not find. Each public static entry first offers the call to
 * PatchProxy with the shared changeQuickRedirect field, and returns the proxy's result instead
 * when the proxy reports the call as supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

/**
 * Instances are created only by bind, through the private constructor, so every field is non-null
 * once an instance exists.
 */
public final class IncludeSectionPostEditlayoutNewBinding implements ViewBinding {
  /**
   * Passed as the redirect argument to every PatchProxy.proxy call in this class; nothing in this
   * class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView includeSectionPostEditlayoutBtnSend;

  @NonNull
  public final KeyBoardEdittext includeSectionPostEditlayoutEdittext;

  @NonNull
  public final RelativeLayout includeSectionPostEditlayoutEdittextParent;

  /**
   * Holds the stub itself, not its inflated content; bind succeeds only while the stub is still in
   * the tree, because an inflated ViewStub removes itself from its parent.
   */
  @NonNull
  public final ViewStub includeSectionPostEditlayoutEmojiViewstub;

  @NonNull
  public final ViewStub includeSectionPostEditlayoutImageViewstub;

  @NonNull
  public final ImageView includeSectionPostEditlayoutIvAt;

  @NonNull
  public final ImageView includeSectionPostEditlayoutIvEmoji;

  @NonNull
  public final ImageView includeSectionPostEditlayoutIvEmoji2;

  @NonNull
  public final ImageView includeSectionPostEditlayoutIvMore;

  @NonNull
  public final ImageView includeSectionPostEditlayoutIvPraise;

  @NonNull
  public final ImageView includeSectionPostEditlayoutIvShare;

  @NonNull
  public final LinearLayout includeSectionPostEditlayoutRlBottom;

  @NonNull
  public final LinearLayout includeSectionPostEditlayoutRlBottom2;

  @NonNull
  public final TextView includeSectionPostEditlayoutTvCount;

  private IncludeSectionPostEditlayoutNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView includeSectionPostEditlayoutBtnSend,
      @NonNull KeyBoardEdittext includeSectionPostEditlayoutEdittext,
      @NonNull RelativeLayout includeSectionPostEditlayoutEdittextParent,
      @NonNull ViewStub includeSectionPostEditlayoutEmojiViewstub,
      @NonNull ViewStub includeSectionPostEditlayoutImageViewstub,
      @NonNull ImageView includeSectionPostEditlayoutIvAt,
      @NonNull ImageView includeSectionPostEditlayoutIvEmoji,
      @NonNull ImageView includeSectionPostEditlayoutIvEmoji2,
      @NonNull ImageView includeSectionPostEditlayoutIvMore,
      @NonNull ImageView includeSectionPostEditlayoutIvPraise,
      @NonNull ImageView includeSectionPostEditlayoutIvShare,
      @NonNull LinearLayout includeSectionPostEditlayoutRlBottom,
      @NonNull LinearLayout includeSectionPostEditlayoutRlBottom2,
      @NonNull TextView includeSectionPostEditlayoutTvCount) {
    this.rootView = rootView;
    this.includeSectionPostEditlayoutBtnSend = includeSectionPostEditlayoutBtnSend;
    this.includeSectionPostEditlayoutEdittext = includeSectionPostEditlayoutEdittext;
    this.includeSectionPostEditlayoutEdittextParent = includeSectionPostEditlayoutEdittextParent;
    this.includeSectionPostEditlayoutEmojiViewstub = includeSectionPostEditlayoutEmojiViewstub;
    this.includeSectionPostEditlayoutImageViewstub = includeSectionPostEditlayoutImageViewstub;
    this.includeSectionPostEditlayoutIvAt = includeSectionPostEditlayoutIvAt;
    this.includeSectionPostEditlayoutIvEmoji = includeSectionPostEditlayoutIvEmoji;
    this.includeSectionPostEditlayoutIvEmoji2 = includeSectionPostEditlayoutIvEmoji2;
    this.includeSectionPostEditlayoutIvMore = includeSectionPostEditlayoutIvMore;
    this.includeSectionPostEditlayoutIvPraise = includeSectionPostEditlayoutIvPraise;
    this.includeSectionPostEditlayoutIvShare = includeSectionPostEditlayoutIvShare;
    this.includeSectionPostEditlayoutRlBottom = includeSectionPostEditlayoutRlBottom;
    this.includeSectionPostEditlayoutRlBottom2 = includeSectionPostEditlayoutRlBottom2;
    this.includeSectionPostEditlayoutTvCount = includeSectionPostEditlayoutTvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSectionPostEditlayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports the call as supported, its result replaces the normal path; otherwise
    // the call falls through to inflating with no parent and no attach.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8303,
        new Class[]{LayoutInflater.class}, IncludeSectionPostEditlayoutNewBinding.class);
    if (result.isSupported) {
      return (IncludeSectionPostEditlayoutNewBinding) result.result;
    }
    // With a null parent the inflated root gets no LayoutParams from a container, and the caller
    // must add the returned root to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSectionPostEditlayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag is packed into a Byte, 1 for true and 0 for false, because the argument
    // array holds objects while the declared parameter type stays boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8304,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        IncludeSectionPostEditlayoutNewBinding.class);
    if (result.isSupported) {
      return (IncludeSectionPostEditlayoutNewBinding) result.result;
    }
    // Inflating with attach set to false, even when a parent is given, makes LayoutInflater return
    // the layout's own root instead of the parent, so bind receives the RelativeLayout; the parent
    // still supplies LayoutParams for it.
    View root = inflater.inflate(LayoutIds.include_section_post_editlayout_new, parent, false);
    // Passing true for attachToParent needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSectionPostEditlayoutNewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8305,
        new Class[]{View.class}, IncludeSectionPostEditlayoutNewBinding.class);
    if (result.isSupported) {
      return (IncludeSectionPostEditlayoutNewBinding) result.result;
    }
    // id is declared outside the labeled block and set before each lookup, so when a lookup fails
    // and breaks out, id still holds the id that was not found.
    int id;
    // Any break skips construction and falls through to the error path after the block; reaching
    // the return inside the block means all fourteen children were found.
    missingId: {
      id = ViewIds.include_section_post_editlayout_btn_send;
      // findChildViewById searches beneath rootView, and its generic result is assigned to the
      // declared type, so a view of another class under this id fails with ClassCastException
      // rather than null.
      TextView includeSectionPostEditlayoutBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutBtnSend == null) {
        break missingId;
      }

      // Checks run one at a time in this order, and the first failure wins: if both the edit field
      // and the count label were absent, the message names the edit field's id because it is
      // checked second.
      id = ViewIds.include_section_post_editlayout_edittext;
      KeyBoardEdittext includeSectionPostEditlayoutEdittext = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutEdittext == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_edittext_parent;
      RelativeLayout includeSectionPostEditlayoutEdittextParent = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutEdittextParent == null) {
        break missingId;
      }

      // Only the presence of the stub is required here; nothing in bind inflates it.
      id = ViewIds.include_section_post_editlayout_emoji_viewstub;
      ViewStub includeSectionPostEditlayoutEmojiViewstub = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutEmojiViewstub == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_image_viewstub;
      ViewStub includeSectionPostEditlayoutImageViewstub = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutImageViewstub == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_iv_at;
      ImageView includeSectionPostEditlayoutIvAt = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutIvAt == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_iv_emoji;
      ImageView includeSectionPostEditlayoutIvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutIvEmoji == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_iv_emoji2;
      ImageView includeSectionPostEditlayoutIvEmoji2 = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutIvEmoji2 == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_iv_more;
      ImageView includeSectionPostEditlayoutIvMore = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutIvMore == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_iv_praise;
      ImageView includeSectionPostEditlayoutIvPraise = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutIvPraise == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_iv_share;
      ImageView includeSectionPostEditlayoutIvShare = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutIvShare == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_rl_bottom;
      LinearLayout includeSectionPostEditlayoutRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutRlBottom == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_rl_bottom2;
      LinearLayout includeSectionPostEditlayoutRlBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutRlBottom2 == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_tv_count;
      TextView includeSectionPostEditlayoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (includeSectionPostEditlayoutTvCount == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a RelativeLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new IncludeSectionPostEditlayoutNewBinding((RelativeLayout) rootView,
          includeSectionPostEditlayoutBtnSend, includeSectionPostEditlayoutEdittext,
          includeSectionPostEditlayoutEdittextParent, includeSectionPostEditlayoutEmojiViewstub,
          includeSectionPostEditlayoutImageViewstub, includeSectionPostEditlayoutIvAt,
          includeSectionPostEditlayoutIvEmoji, includeSectionPostEditlayoutIvEmoji2,
          includeSectionPostEditlayoutIvMore, includeSectionPostEditlayoutIvPraise,
          includeSectionPostEditlayoutIvShare, includeSectionPostEditlayoutRlBottom,
          includeSectionPostEditlayoutRlBottom2, includeSectionPostEditlayoutTvCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // with no resource entry would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so bind and both inflate methods yield
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
