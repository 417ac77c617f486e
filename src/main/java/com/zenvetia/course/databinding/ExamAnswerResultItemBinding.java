/*
 * Binds the exam_answer_result_item layout, whose RelativeLayout root holds one required TextView.
 * Either inflate overload inflates that layout and passes the root to bind. bind finds the
 * TextView by id and wraps it with the root, or throws NullPointerException naming the id when it
 * is absent. Every static method defers to PatchProxy.proxy first and returns its result whenever
 * that result is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class ExamAnswerResultItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExamCardSequence;

  /**
   * Private; bind is the only path to an instance, and it reaches this constructor only once the
   * TextView has been found.
   */
  private ExamAnswerResultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvExamCardSequence) {
    this.rootView = rootView;
    this.tvExamCardSequence = tvExamCardSequence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static ExamAnswerResultItemBinding bind(@NonNull View rootView) {
        // The remaining lines run only when the proxy result is not marked supported; the argument
        // array and class array describe this method's single View parameter.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18954, new Class[]{View.class}, ExamAnswerResultItemBinding.class);
        if (result.isSupported) {
            return (ExamAnswerResultItemBinding) result.result;
        }
        int id;
    missingId: {
      // The id is set before the search so that the throw after the block can name it.
      id = ViewIds.tv_exam_card_sequence;
      TextView tvExamCardSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCardSequence == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root; another root type throws ClassCastException, not
      // the missing-view exception.
      return new ExamAnswerResultItemBinding((RelativeLayout) rootView, tvExamCardSequence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    public static ExamAnswerResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18952, new Class[]{LayoutInflater.class}, ExamAnswerResultItemBinding.class);
        if (result.isSupported) {
            return (ExamAnswerResultItemBinding) result.result;
        }
        // Same as inflating with a null parent and no attachment, so the root gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamAnswerResultItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the proxy as byte 1 or 0, although the class array names
        // boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 18953, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ExamAnswerResultItemBinding.class);
        if (result.isSupported) {
            return (ExamAnswerResultItemBinding) result.result;
        }
        View root = inflater.inflate(LayoutIds.exam_answer_result_item, parent, false);
        if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
