/*
 * Binds the views of the fragment_top_faq layout: a LinearLayout root holding a change button, an
 * InterceptEventSubRecyclerView of questions, a title TextView and its LinearLayout container.
 * inflate builds the tree from the layout resource and passes its root to bind. bind resolves all
 * four children by id and throws a NullPointerException naming the first id it cannot find. Each
 * static entry point first defers to PatchProxy and returns its result instead of running when the
 * proxy reports support.
 */
package com.zenvetia.message.databinding;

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
import com.zenvetia.message.ui.chat.sunconsult.InterceptEventSubRecyclerView;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class FragmentTopFaqBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect = null;

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout changeBtn;

  @NonNull
  public final InterceptEventSubRecyclerView questionRecycler;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final LinearLayout titleLayout;

  private FragmentTopFaqBinding(@NonNull LinearLayout root, @NonNull LinearLayout changeBtn,
      @NonNull InterceptEventSubRecyclerView questionRecycler, @NonNull TextView titleContent,
      @NonNull LinearLayout titleLayout) {
    this.root = root;
    this.changeBtn = changeBtn;
    this.questionRecycler = questionRecycler;
    this.titleContent = titleContent;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTopFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Arguments go to PatchProxy as an Object array with the flag boxed as a Byte; their types are
    // listed separately in the Class array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 33679, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentTopFaqBinding.class);
    if (result.isSupported) {
      return (FragmentTopFaqBinding) result.result;
    }

    // Inflating with false only uses the parent for layout params; attaching happens through
    // addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(LayoutRes2.fragment_top_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopFaqBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33680, new Class[]{View.class}, FragmentTopFaqBinding.class);
    if (result.isSupported) {
      return (FragmentTopFaqBinding) result.result;
    }
    // id holds the last looked-up view id, so the error can name the missing one
    int id;
    // Lookups run as change button, question list, title text, then title container; the first
    // absent view leaves the block with its id still in id.
    missingId: {
      id = IdRes2.change_btn;
      LinearLayout changeBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = IdRes2.question_recycler;
      InterceptEventSubRecyclerView questionRecycler = (InterceptEventSubRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionRecycler == null) {
        break missingId;
      }

      id = IdRes2.title_content;
      TextView titleContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      // The id constant keeps its double underscore, title__ll, while the field is named
      // titleLayout.
      id = IdRes2.title__ll;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Nothing here goes through a nested binding, so the four views are stored exactly as found;
      // the root must be a LinearLayout or the cast throws.
      return new FragmentTopFaqBinding((LinearLayout) rootView, changeBtn, questionRecycler,
          titleContent, titleLayout);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
