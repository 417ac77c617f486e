/*
 * Wraps the activity_exam_guide layout: an agree checkbox, a start button, name, rule, score and
 * time texts, their containers, and two included layouts held as nested bindings. inflate creates
 * the layout and hands its root to bind. bind finds each view by id in a fixed order and returns a
 * binding only when every one is present; otherwise it throws with the first missing id's resource
 * name. Every static method first asks PatchProxy, using the shared changeQuickRedirect field,
 * whether to return a replacement result.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityRalsaRiaBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox examPaperAgree;

  @NonNull
  public final LinearLayout examPaperAgreeLlyt;

  @NonNull
  public final LinearLayout examPaperLlyt;

  @NonNull
  public final TextView examPaperName;

  @NonNull
  public final TextView examPaperRule;

  @NonNull
  public final TextView examPaperScore;

  @NonNull
  public final Button examPaperStart;

  @NonNull
  public final TextView examPaperTime;

  /**
   * A nested binding for the included toolbar; its own views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * A nested binding for the include found at view_exam_guide_fail, not a plain View.
   */
  @NonNull
  public final ViewRalsaRiaFailBinding viewRalsaRiaFail;

  /**
   * Private, so bind or a PatchProxy result are the only sources. Several arguments share the
   * TextView type, so the order must match the call at the end of bind.
   */
  private ActivityRalsaRiaBinding(@NonNull LinearLayout rootView, @NonNull CheckBox examPaperAgree,
      @NonNull LinearLayout examPaperAgreeLlyt, @NonNull LinearLayout examPaperLlyt,
      @NonNull TextView examPaperName, @NonNull TextView examPaperRule,
      @NonNull TextView examPaperScore, @NonNull Button examPaperStart,
      @NonNull TextView examPaperTime, @NonNull ToolbarBinding toolbar,
      @NonNull ViewRalsaRiaFailBinding viewRalsaRiaFail) {
    this.rootView = rootView;
    this.examPaperAgree = examPaperAgree;
    this.examPaperAgreeLlyt = examPaperAgreeLlyt;
    this.examPaperLlyt = examPaperLlyt;
    this.examPaperName = examPaperName;
    this.examPaperRule = examPaperRule;
    this.examPaperScore = examPaperScore;
    this.examPaperStart = examPaperStart;
    this.examPaperTime = examPaperTime;
    this.toolbar = toolbar;
    this.viewRalsaRiaFail = viewRalsaRiaFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shared by the static methods below and passed into each of their PatchProxy calls.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ActivityRalsaRiaBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result;
    if ((result = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 18324, new Class[]{LayoutInflater.class}, ActivityRalsaRiaBinding.class)).isSupported)
    {
      return(ActivityRalsaRiaBinding)result.result;
    }
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalsaRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result;
    // The boolean is boxed as a Byte of 1 or 0 for PatchProxy. A supported result is cast and
    // returned without inflating anything.
    if ((result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18325,  new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityRalsaRiaBinding.class)).isSupported)
    {
      return(ActivityRalsaRiaBinding)result.result;
    }
    // The layout is activity_exam_guide, not one named after this class. attachToRoot is false, so
    // bind receives the layout root itself.
    View root = inflater.inflate(LayoutIds.activity_exam_guide, parent, false);
    // The manual add requires a non-null parent whenever attachToParent is true, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalsaRiaBinding bind(@NonNull View rootView) {
    PatchProxyResult result;
    if ((result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18326,  new Class[]{View.class}, ActivityRalsaRiaBinding.class)).isSupported)
    {
      return(ActivityRalsaRiaBinding)result.result;
    }
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is assigned before each lookup, so a break leaves the failing id for the message. The
    // first absent view in order wins: if exam_paper_agree and exam_paper_start are both missing,
    // only exam_paper_agree is named.
    missingId: {
      id = ViewIds.exam_paper_agree;
      // findChildViewById searches rootView's descendants, not rootView itself, and yields null
      // when no view has the id. Assigning to CheckBox fails with a cast error if the view at this
      // id is another type.
      CheckBox examPaperAgree = ViewBindings.findChildViewById(rootView, id);
      if (examPaperAgree == null) {
        break missingId;
      }

      id = ViewIds.exam_paper_agree_llyt;
      LinearLayout examPaperAgreeLlyt = ViewBindings.findChildViewById(rootView, id);
      if (examPaperAgreeLlyt == null) {
        break missingId;
      }

      id = ViewIds.exam_paper_llyt;
      LinearLayout examPaperLlyt = ViewBindings.findChildViewById(rootView, id);
      if (examPaperLlyt == null) {
        break missingId;
      }

      id = ViewIds.exam_paper_name;
      TextView examPaperName = ViewBindings.findChildViewById(rootView, id);
      if (examPaperName == null) {
        break missingId;
      }

      id = ViewIds.exam_paper_rule;
      TextView examPaperRule = ViewBindings.findChildViewById(rootView, id);
      if (examPaperRule == null) {
        break missingId;
      }

      id = ViewIds.exam_paper_score;
      TextView examPaperScore = ViewBindings.findChildViewById(rootView, id);
      if (examPaperScore == null) {
        break missingId;
      }

      id = ViewIds.exam_paper_start;
      Button examPaperStart = ViewBindings.findChildViewById(rootView, id);
      if (examPaperStart == null) {
        break missingId;
      }

      id = ViewIds.exam_paper_time;
      TextView examPaperTime = ViewBindings.findChildViewById(rootView, id);
      if (examPaperTime == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // The toolbar is found as a plain View and then bound by ToolbarBinding.bind, which checks
      // the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.view_exam_guide_fail;
      View viewRalsaRiaFail = ViewBindings.findChildViewById(rootView, id);
      if (viewRalsaRiaFail == null) {
        break missingId;
      }
      // Any failure inside the included layout surfaces from ViewRalsaRiaFailBinding.bind.
      ViewRalsaRiaFailBinding binding_viewRalsaRiaFail = ViewRalsaRiaFailBinding.bind(viewRalsaRiaFail);

      // Reached only after all ten lookups succeed, so every field of the returned binding is
      // non-null.
      return new ActivityRalsaRiaBinding((LinearLayout) rootView, examPaperAgree,
          examPaperAgreeLlyt, examPaperLlyt, examPaperName, examPaperRule, examPaperScore,
          examPaperStart, examPaperTime, binding_toolbar, binding_viewRalsaRiaFail);
    }
    // getResourceName turns the int id into package:id/entry text so the message names the view.
    // It throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
