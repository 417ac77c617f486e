/*
 * Binds knowledge_list_item, a LinearLayout row with a SimpleDraweeView image and name, time and
 * online texts. Both inflate overloads end in bind, which looks up the four children in order and
 * throws at the first one missing, naming it; only a complete tree yields a binding, so every
 * field is non-null.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.app.R;

/**
 * Holds the knowledge_list_item views (ivKnowledge, tvName, tvTime, tvOnline).
 */
public final class KnowledgeListItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivKnowledge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvOnline;

  private KnowledgeListItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivKnowledge, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.ivKnowledge = ivKnowledge;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the row root; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.knowledge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Any break leaves the block before the constructor and reaches the throw; a complete tree
    // returns from inside.
    missingId: {
      id = R.id.iv_knowledge;
      // findChildViewById searches below the root only, never the root itself.
      SimpleDraweeView ivKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new KnowledgeListItemBinding((LinearLayout) rootView, ivKnowledge, tvName, tvTime, tvOnline);
    }
    // Names the missing view by its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
