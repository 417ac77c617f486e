/*
 * Binds the advice layout's three views (a text input, a recycler list and a counter text) to
 * final fields, so callers reach them without repeated lookups. inflate builds the view tree and
 * hands its root to bind. bind looks up each child by ID and either returns a binding holding all
 * three or throws, naming the first ID it could not find. Both static methods first ask the patch
 * proxy, and when it reports a supported result they return that instead of running their body.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class LayoutAdviceFragmentBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAdviceContent;

  @NonNull
  public final RecyclerView rvQuestionOption;

  @NonNull
  public final TextView tvInputCount;

  private LayoutAdviceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAdviceContent, @NonNull RecyclerView rvQuestionOption,
      @NonNull TextView tvInputCount) {
    this.rootView = rootView;
    this.etAdviceContent = etAdviceContent;
    this.rvQuestionOption = rvQuestionOption;
    this.tvInputCount = tvInputCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1360, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutAdviceFragmentBinding.class);
  if (proxyResult.isSupported) {
    return (LayoutAdviceFragmentBinding) proxyResult.result;
  }
    // Inflates without attaching so the view still gets layout params from parent, then adds it
    // below by hand; parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_advice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdviceFragmentBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1361, new Class[]{View.class}, LayoutAdviceFragmentBinding.class);
  if (proxyResult.isSupported) {
    return (LayoutAdviceFragmentBinding) proxyResult.result;
  }
    int id;
    // The labelled block lets each failed lookup jump past the constructor with id still holding
    // the ID that was not found; for example, if rv_question_option is absent, the exception
    // message names that resource.
    missingId: {
      id = R.ViewIds.et_advice_content;
      EditText etAdviceContent = ViewBindings.findChildViewById(rootView, id);
      if (etAdviceContent == null) {
        break missingId;
      }

      id = R.ViewIds.rv_question_option;
      RecyclerView rvQuestionOption = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionOption == null) {
        break missingId;
      }

      id = R.ViewIds.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutAdviceFragmentBinding((LinearLayout) rootView, etAdviceContent,
          rvQuestionOption, tvInputCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
