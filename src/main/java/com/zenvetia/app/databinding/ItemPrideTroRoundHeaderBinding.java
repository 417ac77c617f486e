/*
 * Abstract data-binding base for a round header item, holding eight views. These are the TextViews
 * addTeacher, prepare, round1Title and teachUnitName, the ShapeTextView addTeacherTag, two plain
 * Views named line and round1Line, and the ConstraintLayout root.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;

public abstract class ItemPrideTroRoundHeaderBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView addTeacher;

  @NonNull
  public final ShapeTextView addTeacherTag;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView prepare;

  @NonNull
  public final View round1Line;

  @NonNull
  public final TextView round1Title;

  @NonNull
  public final TextView teachUnitName;

  /**
   * Stores each view as given; a subclass finds them in the inflated tree and must pass them in
   * this parameter order.
   */
  public ItemPrideTroRoundHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTeacher, ShapeTextView addTeacherTag, View line,
      ConstraintLayout rootLayout, TextView prepare, View round1Line, TextView round1Title,
      TextView teachUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTeacher = addTeacher;
    this.addTeacherTag = addTeacherTag;
    this.line = line;
    this.rootLayout = rootLayout;
    this.prepare = prepare;
    this.round1Line = round1Line;
    this.round1Title = round1Title;
    this.teachUnitName = teachUnitName;
  }
}
