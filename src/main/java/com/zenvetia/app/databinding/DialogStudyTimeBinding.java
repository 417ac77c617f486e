/*
 * Holds typed references to the dialog_study_time layout views: a FrameLayout, a header
 * LinearLayout, a RecyclerView, a RelativeLayout holding a TextView, and the root. inflate builds
 * the tree and passes it to bind. bind finds each required child by id and returns the filled
 * holder, or throws for the first missing id. Both static methods first let PatchProxy handle the
 * call when it reports support.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class DialogStudyTimeBinding implements ViewBinding {
  /**
   * Handed to PatchProxy by inflate and bind so that replacements for them can be looked up.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final RelativeLayout llIKnow;

  @NonNull
  public final LinearLayout llStudyHead;

  /**
   * Same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView ryStudyTime;

  @NonNull
  public final TextView tvIKnow;

  private DialogStudyTimeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flData,
      @NonNull RelativeLayout llIKnow, @NonNull LinearLayout llStudyHead,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView ryStudyTime,
      @NonNull TextView tvIKnow) {
    this.rootView = rootView;
    this.flData = flData;
    this.llIKnow = llIKnow;
    this.llStudyHead = llStudyHead;
    this.rlContent = rlContent;
    this.ryStudyTime = ryStudyTime;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 929, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogStudyTimeBinding.class);
    if (result.isSupported) {
      return (DialogStudyTimeBinding)result.result;
    }
    // Inflates unattached so the returned view is the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_study_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyTimeBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 930, new Class[]{View.class}, DialogStudyTimeBinding.class);
    if (result.isSupported) {
      return (DialogStudyTimeBinding)result.result;
    }
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each id is assigned before its lookup, so a break leaves the absent view's id for the
    // message below.
    missingId: {
      id = R.ViewIds.fl_data;
      FrameLayout flData = ViewBindings.findChildViewById(rootView, id);
      if (flData == null) {
        break missingId;
      }

      id = R.ViewIds.ll_i_know;
      RelativeLayout llIKnow = ViewBindings.findChildViewById(rootView, id);
      if (llIKnow == null) {
        break missingId;
      }

      id = R.ViewIds.ll_study_head;
      LinearLayout llStudyHead = ViewBindings.findChildViewById(rootView, id);
      if (llStudyHead == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only beneath the root and would not
      // match the root's own id. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.ViewIds.ry_study_time;
      RecyclerView ryStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (ryStudyTime == null) {
        break missingId;
      }

      id = R.ViewIds.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      return new DialogStudyTimeBinding((RelativeLayout) rootView, flData, llIKnow, llStudyHead,
          rlContent, ryStudyTime, tvIKnow);
    }
    // Example: if ll_study_head is absent, fl_data and ll_i_know are found and id stays
    // ll_study_head. The thrown NullPointerException then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
