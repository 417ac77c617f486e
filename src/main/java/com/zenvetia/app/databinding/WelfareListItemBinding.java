/*
 * Inflates one row of the welfare list and keeps its five child views in fields, so an adapter can
 * fill a row's icon, state mark and texts without repeated lookups.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/**
 * Holds the welfare_list_item views (a row of the my-welfare list: icon, title, description, "learn" label, state mark).
 */
public final class WelfareListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final ImageView status;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView content;
  @NonNull
  public final TextView learn;

  /**
   * Each field is found by id below the row's root once, at construction, so later uses cost no
   * search.
   */
  private WelfareListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.icon = rootView.findViewById(R.id.icon);
    this.status = rootView.findViewById(R.id.status);
    this.title = rootView.findViewById(R.id.title);
    this.content = rootView.findViewById(R.id.content);
    this.learn = rootView.findViewById(R.id.learn);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the row's layout_ attributes resolve against it; attaching is
    // done by hand below so both cases share one inflate call.
    View root = inflater.inflate(R.layout.welfare_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root to stay a LinearLayout.
    return new WelfareListItemBinding((LinearLayout) root);
  }
}
