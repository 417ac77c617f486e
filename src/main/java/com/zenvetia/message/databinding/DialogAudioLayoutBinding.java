/*
 * Builds a holder for an audio dialog layout under a RelativeLayout root, with seven required
 * children: two ImageViews, two nested RelativeLayouts and three TextViews. The one-argument
 * inflate delegates to the three-argument form with no parent. That form inflates
 * LayoutRes2.dialog_audio_layout and passes the root to bind, which resolves each child by id and
 * throws NullPointerException naming the first missing one. Every static method defers to the
 * PatchProxy hook in changeQuickRedirect when that hook reports a supported result.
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

/**
 * Instances come only from bind through the private constructor, with each field holding a view
 * found under the root.
 */
public final class DialogAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCancelIv;

  /**
   * An inner RelativeLayout found by m_cancel_rl, distinct from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout mCancelRl;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mLeftTimeTv;

  @NonNull
  public final ImageView mVoiceIv;

  @NonNull
  public final RelativeLayout mVoiceLevelRl;

  @NonNull
  public final TextView mVoiceLevelTv;

  /**
   * Three TextView and two RelativeLayout parameters share types, so only the argument order in
   * bind keeps each field tied to the right id.
   */
  private DialogAudioLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCancelIv,
      @NonNull RelativeLayout mCancelRl, @NonNull TextView mCancelTv,
      @NonNull TextView mLeftTimeTv, @NonNull ImageView mVoiceIv,
      @NonNull RelativeLayout mVoiceLevelRl, @NonNull TextView mVoiceLevelTv) {
    this.rootView = rootView;
    this.mCancelIv = mCancelIv;
    this.mCancelRl = mCancelRl;
    this.mCancelTv = mCancelTv;
    this.mLeftTimeTv = mLeftTimeTv;
    this.mVoiceIv = mVoiceIv;
    this.mVoiceLevelRl = mVoiceLevelRl;
    this.mVoiceLevelTv = mVoiceLevelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 33636, new Class[]{LayoutInflater.class}, DialogAudioLayoutBinding.class);
    if (result.isSupported) {
      return (DialogAudioLayoutBinding) result.result;
    }
    // Without a parent, the root gets no layout params from a container and is not attached; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33637, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogAudioLayoutBinding.class);
    if (result.isSupported) {
      return (DialogAudioLayoutBinding) result.result;
    }
    // Returns the layout's own root because attachToRoot is false; parent, if non-null, only
    // supplies layout params.
    View root = inflater.inflate(LayoutRes2.dialog_audio_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33638, new Class[]{View.class}, DialogAudioLayoutBinding.class);
    if (result.isSupported) {
      return (DialogAudioLayoutBinding) result.result;
    }
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view not found. For
    // example, a layout lacking m_voice_iv stops after four successful lookups and reports
    // m_voice_iv.
    missingId: {
      id = IdRes2.m_cancel_iv;
      ImageView mCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelIv == null) {
        break missingId;
      }

      id = IdRes2.m_cancel_rl;
      RelativeLayout mCancelRl = ViewBindings.findChildViewById(rootView, id);
      if (mCancelRl == null) {
        break missingId;
      }

      id = IdRes2.m_cancel_tv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = IdRes2.m_left_time_tv;
      TextView mLeftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftTimeTv == null) {
        break missingId;
      }

      id = IdRes2.m_voice_iv;
      ImageView mVoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceIv == null) {
        break missingId;
      }

      id = IdRes2.m_voice_level_rl;
      RelativeLayout mVoiceLevelRl = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceLevelRl == null) {
        break missingId;
      }

      id = IdRes2.m_voice_level_tv;
      TextView mVoiceLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceLevelTv == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after all seven children were found.
      return new DialogAudioLayoutBinding((RelativeLayout) rootView, mCancelIv, mCancelRl,
          mCancelTv, mLeftTimeTv, mVoiceIv, mVoiceLevelRl, mVoiceLevelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Static hook read by all three PatchProxy.proxy calls; it holds Java's default null until
   * assigned elsewhere.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
