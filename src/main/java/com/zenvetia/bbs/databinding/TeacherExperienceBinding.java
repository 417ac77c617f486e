/*
 * Binds the teacher_experience layout, a LinearLayout root holding two TextViews, tvExperience and
 * tvIntroduction. inflate without a parent delegates to the three-argument inflate. That overload
 * inflates the layout detached, attaches it by hand if asked, and hands the root to bind. bind
 * resolves both children in order and fails with a NullPointerException naming the first id it
 * cannot find. Each static method defers to a PatchProxy replacement whenever the shared
 * changeQuickRedirect makes the call supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class TeacherExperienceBinding implements ViewBinding {
  /**
   * Consulted by every static method here; when PatchProxy reports a call as supported, the cast
   * result it returns replaces the normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvIntroduction;

  private TeacherExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExperience, @NonNull TextView tvIntroduction) {
    this.rootView = rootView;
    this.tvExperience = tvExperience;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8923,
        new Class[]{LayoutInflater.class}, TeacherExperienceBinding.class);
    if (result.isSupported) {
      return (TeacherExperienceBinding) result.result;
    }
    // Passing a null parent and false means the view comes back unattached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8924,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, TeacherExperienceBinding.class);
    if (result.isSupported) {
      return (TeacherExperienceBinding) result.result;
    }
    // The root is inflated detached so that bind always receives the layout's own root, not the
    // container.
    View root = inflater.inflate(LayoutIds.teacher_experience, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherExperienceBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8925,
        new Class[]{View.class}, TeacherExperienceBinding.class);
    if (result.isSupported) {
      return (TeacherExperienceBinding) result.result;
    }
    int id;
    // Lookups run in declaration order. The labelled block is left as soon as one returns null, so
    // id identifies the first missing view.
    missingId: {
      id = ViewIds.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = ViewIds.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new TeacherExperienceBinding((LinearLayout) rootView, tvExperience, tvIntroduction);
    }
    // The numeric id is resolved to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
