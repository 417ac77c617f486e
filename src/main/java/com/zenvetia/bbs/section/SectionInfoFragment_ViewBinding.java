/*
 * Fills SectionInfoFragment's view fields from the fragment's root view in the constructor and
 * nulls all four in unbind. The constructor is marked for the UI thread, and unbind works only
 * once: the second call finds target null and throws IllegalStateException.
 */
package com.zenvetia.bbs.section;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

/**
 * Same three bindings as the activity version plus the no-network layout. The fragment layout must
 * contain section_info_no_network as a ZenvetiaNoNetworkLayout, or binding throws.
 */
public class SectionInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and used as the one-shot guard.
   */
  private SectionInfoFragment target;

  @UiThread
  public SectionInfoFragment_ViewBinding(SectionInfoFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_info_listview, "field 'listView'", PostRecyclerView.class);
    target.btn2Top = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_info_btn_backToTop, "field 'btn2Top'", Button.class);
    target.layoutOutter = Utils.findRequiredViewAsType(source, ViewIds.fragment_section_info_layout_outter, "field 'layoutOutter'", LinearLayout.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, ViewIds.section_info_no_network, "field 'noNetworkLayout'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btn2Top = null;
    target.layoutOutter = null;
    // Every bound field is cleared so the fragment keeps no views after unbind; per @CallSuper,
    // subclasses that override unbind must call super.
    target.noNetworkLayout = null;
  }
}
