/*
 * Binds the answer-detail edit bar layout: a RelativeLayout root under which eight views are
 * found, among them a send Button, a KeyBoardEdittext, two ViewStubs, two ImageViews, a nested
 * bottom RelativeLayout and a count TextView. The inflate overloads inflate the layout and hand
 * its root to bind, which looks each view up by id in a fixed order and builds the binding only
 * when all eight are found. Every static method first asks PatchProxy, via the shared
 * changeQuickRedirect field, whether a replacement result is supported, and returns that result if
 * so.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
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
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class IncludeAnswerDetailEditlayoutBinding implements ViewBinding {
  /**
   * Checked by each static method through PatchProxy before that method's own body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button includeSectionPostEditlayoutBtnSend;

  @NonNull
  public final KeyBoardEdittext includeSectionPostEditlayoutEdittext;

  /**
   * These fields hold the ViewStub objects themselves; once a stub is inflated it is replaced in
   * the hierarchy, so the fields keep pointing at the stub rather than at the inflated content.
   */
  @NonNull
  public final ViewStub includeSectionPostEditlayoutEmojiViewstub;

  @NonNull
  public final ViewStub includeSectionPostEditlayoutImageViewstub;

  @NonNull
  public final ImageView includeSectionPostEditlayoutIvEmoji;

  @NonNull
  public final ImageView includeSectionPostEditlayoutIvMore;

  @NonNull
  public final RelativeLayout includeSectionPostEditlayoutRlBottom;

  @NonNull
  public final TextView includeSectionPostEditlayoutTvCount;

  /**
   * Private, so instances come only from bind, which passes the root and all eight views already
   * found; none of the fields can be null.
   */
  private IncludeAnswerDetailEditlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button includeSectionPostEditlayoutBtnSend,
      @NonNull KeyBoardEdittext includeSectionPostEditlayoutEdittext,
      @NonNull ViewStub includeSectionPostEditlayoutEmojiViewstub,
      @NonNull ViewStub includeSectionPostEditlayoutImageViewstub,
      @NonNull ImageView includeSectionPostEditlayoutIvEmoji,
      @NonNull ImageView includeSectionPostEditlayoutIvMore,
      @NonNull RelativeLayout includeSectionPostEditlayoutRlBottom,
      @NonNull TextView includeSectionPostEditlayoutTvCount) {
    this.rootView = rootView;
    this.includeSectionPostEditlayoutBtnSend = includeSectionPostEditlayoutBtnSend;
    this.includeSectionPostEditlayoutEdittext = includeSectionPostEditlayoutEdittext;
    this.includeSectionPostEditlayoutEmojiViewstub = includeSectionPostEditlayoutEmojiViewstub;
    this.includeSectionPostEditlayoutImageViewstub = includeSectionPostEditlayoutImageViewstub;
    this.includeSectionPostEditlayoutIvEmoji = includeSectionPostEditlayoutIvEmoji;
    this.includeSectionPostEditlayoutIvMore = includeSectionPostEditlayoutIvMore;
    this.includeSectionPostEditlayoutRlBottom = includeSectionPostEditlayoutRlBottom;
    this.includeSectionPostEditlayoutTvCount = includeSectionPostEditlayoutTvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnswerDetailEditlayoutBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8297, new Class[]{View.class}, IncludeAnswerDetailEditlayoutBinding.class);
    if (patchProxyResult.isSupported) {
        return (IncludeAnswerDetailEditlayoutBinding) patchProxyResult.result;
    }

      // Look up each required child view; the first missing one is reported by its resource name.
      int id;
      // Each step writes id before searching, so when a lookup returns null and breaks out, id
      // names that view. For example, if the send button is found but the edit text is not, the
      // search stops at the second step, the views after it are never looked up, and the message
      // names the edit text's resource.
      missingId: {
      id = ViewIds.include_section_post_editlayout_btn_send;
      Button includeSectionPostEditlayoutBtnSend = ViewBindings.findChildViewById(view, id);
      if (includeSectionPostEditlayoutBtnSend == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_edittext;
      KeyBoardEdittext includeSectionPostEditlayoutEdittext = ViewBindings.findChildViewById(view, id);
      if (includeSectionPostEditlayoutEdittext == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_emoji_viewstub;
      ViewStub includeSectionPostEditlayoutEmojiViewstub = ViewBindings.findChildViewById(view, id);
      if (includeSectionPostEditlayoutEmojiViewstub == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_image_viewstub;
      ViewStub includeSectionPostEditlayoutImageViewstub = ViewBindings.findChildViewById(view, id);
      if (includeSectionPostEditlayoutImageViewstub == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_iv_emoji;
      ImageView includeSectionPostEditlayoutIvEmoji = ViewBindings.findChildViewById(view, id);
      if (includeSectionPostEditlayoutIvEmoji == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_iv_more;
      ImageView includeSectionPostEditlayoutIvMore = ViewBindings.findChildViewById(view, id);
      if (includeSectionPostEditlayoutIvMore == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_rl_bottom;
      RelativeLayout includeSectionPostEditlayoutRlBottom = ViewBindings.findChildViewById(view, id);
      if (includeSectionPostEditlayoutRlBottom == null) {
        break missingId;
      }

      id = ViewIds.include_section_post_editlayout_tv_count;
      TextView includeSectionPostEditlayoutTvCount = ViewBindings.findChildViewById(view, id);
      if (includeSectionPostEditlayoutTvCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the bound view to be a
      // RelativeLayout, otherwise ClassCastException.
      return new IncludeAnswerDetailEditlayoutBinding((RelativeLayout) view,
          includeSectionPostEditlayoutBtnSend, includeSectionPostEditlayoutEdittext,
          includeSectionPostEditlayoutEmojiViewstub, includeSectionPostEditlayoutImageViewstub,
          includeSectionPostEditlayoutIvEmoji, includeSectionPostEditlayoutIvMore,
          includeSectionPostEditlayoutRlBottom, includeSectionPostEditlayoutTvCount);
    }
    // Reached only through a break; the resource name of the failing id ends the
    // NullPointerException message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeAnswerDetailEditlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8295, new Class[]{LayoutInflater.class}, IncludeAnswerDetailEditlayoutBinding.class);
    if (patchProxyResult.isSupported) {
        return (IncludeAnswerDetailEditlayoutBinding) patchProxyResult.result;
    }

      // Same as inflating with no parent and no attachment.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnswerDetailEditlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8296, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludeAnswerDetailEditlayoutBinding.class);
    if (patchProxyResult.isSupported) {
        return (IncludeAnswerDetailEditlayoutBinding) patchProxyResult.result;
    }

      // The layout is inflated unattached so bind receives the layout's own root; parent, when
      // given, only supplies layout params until addView attaches the root. attachToParent true
      // with a null parent fails at addView.
      View root = inflater.inflate(LayoutIds.include_answer_detail_editlayout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }
}
