/*
 * Binds an already inflated lesson item layout and keeps fourteen required child views in public
 * final fields for callers to fill. bind first asks PatchProxy for a redirected result, then looks
 * each view up under the RelativeLayout root in a fixed order and builds the binding only when
 * every one is found. There is no inflate method here, so the caller must inflate the layout
 * itself and pass its root in. A missing child stops binding at once with a NullPointerException
 * that names that view's resource.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.learn.LearnTaskTextView;

public final class ItemLessonBinding implements ViewBinding {
  /**
   * Static hook passed to the PatchProxy.proxy call in bind; a supported result replaces the whole
   * lookup.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The view given to bind, kept so that getRoot can hand the whole item back to a list or
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attendClassTeacher;

  @NonNull
  public final TextView beginTime;

  /**
   * Three fields use the app's own LearnTaskTextView type, so the layout must hold that class
   * under these ids; a different view type under the id fails with ClassCastException where bind
   * assigns the lookup result.
   */
  @NonNull
  public final LearnTaskTextView courseMaterial;

  @NonNull
  public final LearnTaskTextView homeWork;

  /**
   * Both image holders are SimpleDraweeView, so code that loads the lesson background or teacher
   * avatar works through that view type rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView lessonVideoBg;

  /**
   * line is typed as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLessonBottom;

  @NonNull
  public final TextView preview;

  @NonNull
  public final RelativeLayout rlLessonTop;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlTipContent;

  @NonNull
  public final TextView teachUnitName;

  @NonNull
  public final SimpleDraweeView teacherAvatar;

  @NonNull
  public final LearnTaskTextView tipContent;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has been found
   * and is non-null.
   */
  private ItemLessonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attendClassTeacher, @NonNull TextView beginTime,
      @NonNull LearnTaskTextView courseMaterial, @NonNull LearnTaskTextView homeWork,
      @NonNull SimpleDraweeView lessonVideoBg, @NonNull View line,
      @NonNull LinearLayout llLessonBottom, @NonNull TextView preview,
      @NonNull RelativeLayout rlLessonTop, @NonNull RelativeLayout rlPreview,
      @NonNull RelativeLayout rlTipContent, @NonNull TextView teachUnitName,
      @NonNull SimpleDraweeView teacherAvatar, @NonNull LearnTaskTextView tipContent) {
    this.rootView = rootView;
    this.attendClassTeacher = attendClassTeacher;
    this.beginTime = beginTime;
    this.courseMaterial = courseMaterial;
    this.homeWork = homeWork;
    this.lessonVideoBg = lessonVideoBg;
    this.line = line;
    this.llLessonBottom = llLessonBottom;
    this.preview = preview;
    this.rlLessonTop = rlLessonTop;
    this.rlPreview = rlPreview;
    this.rlTipContent = rlTipContent;
    this.teachUnitName = teachUnitName;
    this.teacherAvatar = teacherAvatar;
    this.tipContent = tipContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 1225, new Class[]{View.class}, ItemLessonBinding.class);
    if (result.isSupported) {
      return (ItemLessonBinding) result.result;
    }
    // id is overwritten before every search, so on a break it holds the one that failed. Example:
    // if attend_class_teacher is found but begin_time is not, id equals R.ViewIds.begin_time, the
    // later lookups never run, and the message names begin_time.
    int id;
    missingId: {
      id = R.ViewIds.attend_class_teacher;
      TextView attendClassTeacher = ViewBindings.findChildViewById(rootView, id);
      if (attendClassTeacher == null) {
        break missingId;
      }

      id = R.ViewIds.begin_time;
      TextView beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.ViewIds.course_material;
      LearnTaskTextView courseMaterial = ViewBindings.findChildViewById(rootView, id);
      if (courseMaterial == null) {
        break missingId;
      }

      id = R.ViewIds.home_work;
      LearnTaskTextView homeWork = ViewBindings.findChildViewById(rootView, id);
      if (homeWork == null) {
        break missingId;
      }

      id = R.ViewIds.lesson_video_bg;
      SimpleDraweeView lessonVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (lessonVideoBg == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.ll_lesson_bottom;
      LinearLayout llLessonBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLessonBottom == null) {
        break missingId;
      }

      id = R.ViewIds.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.ViewIds.rl_lesson_top;
      RelativeLayout rlLessonTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLessonTop == null) {
        break missingId;
      }

      id = R.ViewIds.rl_preview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.ViewIds.rl_tip_content;
      RelativeLayout rlTipContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTipContent == null) {
        break missingId;
      }

      id = R.ViewIds.teach_unit_name;
      TextView teachUnitName = ViewBindings.findChildViewById(rootView, id);
      if (teachUnitName == null) {
        break missingId;
      }

      id = R.ViewIds.teacher_avatar;
      SimpleDraweeView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.tip_content;
      LearnTaskTextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; another root type throws
      // ClassCastException here even when every child was found.
      return new ItemLessonBinding((RelativeLayout) rootView, attendClassTeacher, beginTime,
          courseMaterial, homeWork, lessonVideoBg, line, llLessonBottom, preview, rlLessonTop,
          rlPreview, rlTipContent, teachUnitName, teacherAvatar, tipContent);
    }
    // Reached only by a break; the id is resolved to its resource name so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
