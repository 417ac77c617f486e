/*
 * Declares the view fields for the past exam papers overview layout as an abstract data binding; a
 * subclass supplies the views and the binding behaviour through this constructor.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class ActivityPastExamPapersOverviewBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView papersRecyclerView;

  @NonNull
  public final RelativeLayout selectSubjectLayout;

  @NonNull
  public final TextView subjectText;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and stores the five
   * views exactly as passed, so any checking of them is the caller's job.
   */
  public ActivityPastExamPapersOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ImageView headerImage,
      RecyclerView papersRecyclerView, RelativeLayout selectSubjectLayout, TextView subjectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.headerImage = headerImage;
    this.papersRecyclerView = papersRecyclerView;
    this.selectSubjectLayout = selectSubjectLayout;
    this.subjectText = subjectText;
  }
}
