/*
 * Binds an existing mock-exam item and keeps a LinearLayout and four text views next to the
 * RelativeLayout root. bind first asks PatchProxy for a redirected result, then finds each child
 * in field order and builds the binding only when all five are present. There is no inflate method
 * here, so callers inflate the layout themselves. Any absent child stops binding with a
 * NullPointerException naming its resource.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemMockExamBinding implements ViewBinding {
  /**
   * Static hook passed to the PatchProxy.proxy call in bind; a supported result replaces the
   * lookup.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * llScore is a LinearLayout, while score is a separate text view looked up last.
   */
  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView mockExamName;

  @NonNull
  public final TextView mockItemRightBtn;

  @NonNull
  public final TextView mockTime;

  @NonNull
  public final TextView score;

  /**
   * Private, so bind is the only way to get an instance, and only after all five children have
   * been found.
   */
  private ItemMockExamBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llScore,
      @NonNull TextView mockExamName, @NonNull TextView mockItemRightBtn, @NonNull TextView mockTime,
      @NonNull TextView score) {
    this.rootView = rootView;
    this.llScore = llScore;
    this.mockExamName = mockExamName;
    this.mockItemRightBtn = mockItemRightBtn;
    this.mockTime = mockTime;
    this.score = score;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMockExamBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 1240, new Class[]{View.class}, ItemMockExamBinding.class);
    if (result.isSupported) {
      return (ItemMockExamBinding) result.result;
    }
    // Example: when ll_score and mock_exam_name are found but mock_item_right_btn is not, id still
    // holds R.ViewIds.mock_item_right_btn, the later lookups are skipped, and the message names
    // that view.
    int id;
    missingId: {
      id = R.ViewIds.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.ViewIds.mock_exam_name;
      TextView mockExamName = ViewBindings.findChildViewById(rootView, id);
      if (mockExamName == null) {
        break missingId;
      }

      id = R.ViewIds.mock_item_right_btn;
      TextView mockItemRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (mockItemRightBtn == null) {
        break missingId;
      }

      id = R.ViewIds.mock_time;
      TextView mockTime = ViewBindings.findChildViewById(rootView, id);
      if (mockTime == null) {
        break missingId;
      }

      id = R.ViewIds.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; another type throws
      // ClassCastException here.
      return new ItemMockExamBinding((RelativeLayout) rootView, llScore, mockExamName,
          mockItemRightBtn, mockTime, score);
    }
    // The numeric id is resolved to its resource name for the message; an id with no resource
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
