/*
 * Binds an existing mock-exam row and keeps its four required text views next to the
 * RelativeLayout root. bind first asks PatchProxy for a redirected result, then finds the views in
 * a fixed order and builds the binding only when all are present. There is no inflate method here,
 * so callers inflate the layout themselves. A missing view ends binding with a
 * NullPointerException naming its resource.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemMockBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkParse;

  @NonNull
  public final TextView mockExamName;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only way to get an instance, and only once all four views have been
   * found.
   */
  private ItemMockBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkParse,
      @NonNull TextView mockExamName, @NonNull TextView score, @NonNull TextView time) {
    this.rootView = rootView;
    this.checkParse = checkParse;
    this.mockExamName = mockExamName;
    this.score = score;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMockBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 1237, new Class[]{View.class}, ItemMockBinding.class);
    if (result.isSupported) {
      return (ItemMockBinding) result.result;
    }
    // id holds the one being searched. Example: if check_parse and mock_exam_name are found but
    // score is not, the break leaves id at R.ViewIds.score, time is never looked up, and the
    // message names score.
    int id;
    missingId: {
      id = R.ViewIds.check_parse;
      TextView checkParse = ViewBindings.findChildViewById(rootView, id);
      if (checkParse == null) {
        break missingId;
      }

      id = R.ViewIds.mock_exam_name;
      TextView mockExamName = ViewBindings.findChildViewById(rootView, id);
      if (mockExamName == null) {
        break missingId;
      }

      id = R.ViewIds.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.ViewIds.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, or it throws ClassCastException.
      return new ItemMockBinding((RelativeLayout) rootView, checkParse, mockExamName, score, time);
    }
    // Reached only by a break; getResourceName throws Resources.NotFoundException instead if the
    // id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
