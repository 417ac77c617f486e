/*
 * Header row for the category list holding a search field; when that field gains focus it drops
 * the focus and asks the owning activity to open its search popup. The constructor casts its
 * Activity to NiceTopicListActivity, so only that activity can host it.
 */
package com.zenvetia.bbs.topic;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenvetia.bbs.databinding.HeaderviewNiceTopicLsitBinding;

public class NiceTopicListHeaderView extends FrameLayout implements View.OnFocusChangeListener {
  private NiceTopicListActivity activity;
  
  private HeaderviewNiceTopicLsitBinding binding;
  
  public NiceTopicListHeaderView(Activity activity) {
    this(activity, null);
  }
  /**
   * Routes focus changes of the search field to onFocusChange below.
   */
  private void bindSearchFocus() {
    this.binding.activityNiceTopicListEtSearch.setOnFocusChangeListener(this);
  }
  
  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    boolean focused = hasFocus;
    if (focused) {
      // Focus is cleared first so the header field never keeps it while the popup's field takes
      // input.
      this.binding.activityNiceTopicListEtSearch.clearFocus();
      this.activity.showSearchPopup();
    } 
  }
  
  public NiceTopicListHeaderView(Activity activity, AttributeSet attrs) {
    this(activity, attrs, 0);
  }



  public NiceTopicListHeaderView(Activity activity, AttributeSet attrs, int defStyleAttr) {
    super(activity, attrs, defStyleAttr);
    // A different Activity type fails here with a ClassCastException.
    this.activity = (NiceTopicListActivity)activity;
    this.binding = HeaderviewNiceTopicLsitBinding.inflate(LayoutInflater.from(activity));
    bindSearchFocus();
    addView(this.binding.getRoot());
  }
}
