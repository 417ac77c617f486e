/*
 * Binds the activity_open_pdf layout: inflate builds the tree and may attach it to a parent, then
 * bind finds a PDFView, a ProgressBar and an included toolbar by id and keeps them with the
 * LinearLayout root. The toolbar is kept as a ToolbarBinding rather than a bare view, so its own
 * views are reached through that nested object. PatchProxy may supply the result of any static
 * method here in place of its body.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityOpenPdfBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Built from the included toolbar view inside bind, not from a view passed in directly.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  private ActivityOpenPdfBinding(@NonNull LinearLayout root, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull ToolbarBinding toolbarBinding) {
    this.root = root;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOpenPdfBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater
    }, null, ActivityOpenPdfBinding.changeQuickRedirect, true, 569, new Class[]{LayoutInflater.class}, ActivityOpenPdfBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityOpenPdfBinding) proxyResult.result;
    }
    // With a null parent and no attach, the root gets no layout params from a parent and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte)(attachToParent ? 1 : 0))
    }, null, ActivityOpenPdfBinding.changeQuickRedirect, true, 570, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityOpenPdfBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityOpenPdfBinding) proxyResult.result;
    }
    // attachToRoot false keeps the returned view the layout root, which bind must receive;
    // attaching is done separately so a null parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_open_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenPdfBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView
    }, null, ActivityOpenPdfBinding.changeQuickRedirect, true, 571, new Class[]{View.class}, ActivityOpenPdfBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityOpenPdfBinding) proxyResult.result;
    }
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.ViewIds.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      // Looked up as a plain View, then handed whole to ToolbarBinding.bind on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityOpenPdfBinding((LinearLayout) rootView, pdfView, progressBar,
          toolbarBinding);
    }
    // If the toolbar include is missing, the message names the toolbar id, because id was set
    // before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
