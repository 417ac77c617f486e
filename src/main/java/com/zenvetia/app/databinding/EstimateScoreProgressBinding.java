/*
 * Binds an already inflated progress view whose root is a RelativeLayout holding a StrokeTextView
 * score label and a WaveView. Only bind is declared, so the caller inflates the layout and passes
 * its root in. bind returns a full binding or throws, naming the first child id it could not find.
 * Before any of that, it returns the PatchProxy.proxy result when that result reports isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.ui.StrokeTextView;
import com.zenvetia.core.ui.customView.WaveView;

/**
 * View Binding 类。
 *
 * <p>该类为自动生成代码，用于绑定布局文件中的视图，简化视图引用并提供类型安全的访问方式。</p>
 *
 */
public final class EstimateScoreProgressBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  /**
   * Refers to the same object as root, because bind fills both from rootView.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final StrokeTextView tvEstimateScore;

  @NonNull
  public final WaveView waveView;

  private EstimateScoreProgressBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout progressLayout, @NonNull StrokeTextView tvEstimateScore,
      @NonNull WaveView waveView) {
    this.root = root;
    this.progressLayout = progressLayout;
    this.tvEstimateScore = tvEstimateScore;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EstimateScoreProgressBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 959, new Class[]{View.class}, EstimateScoreProgressBinding.class);
    if (result.isSupported) {
      return (EstimateScoreProgressBinding) result.result;
    }
    // Each lookup sets id first, so a break out of the labelled block leaves id naming the missing
    // view for the exception below.
    int id;
    missingId: {
      // The root itself serves as progressLayout, so this cast runs before any lookup and throws
      // ClassCastException when rootView is not a RelativeLayout.
      RelativeLayout progressLayout = (RelativeLayout) rootView;

      id = R.id.tv_estimate_score;
      StrokeTextView tvEstimateScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateScore == null) {
        break missingId;
      }

      // Ids are resolved in order: if tv_estimate_score is present but waveView is not, the break
      // happens here and the message names waveView.
      id = R.id.waveView;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      return new EstimateScoreProgressBinding((RelativeLayout) rootView, progressLayout,
          tvEstimateScore, waveView);
    }
    // getResourceName converts the failing id into its resource name so the NullPointerException
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
