/*
 * Binds the views of one list row so callers reach them as typed fields instead of looking each
 * one up. inflate builds the row from the watch_record_list_item layout, optionally attaches it to
 * a parent, and hands the root to bind. bind looks up nine child views by id and fails at once if
 * any is absent. Each static entry point first offers the call to PatchProxy with the shared
 * changeQuickRedirect field; when the proxy reports the call as supported, its result is returned
 * and the normal body is skipped.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class WatchRecordListItemBinding implements ViewBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class; all three entry points
   * consult it before running their own code.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbDeleteStatus;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRecordTag;

  @NonNull
  public final View tagCircleView;

  @NonNull
  public final TextView tvRecordTag;

  @NonNull
  public final ProgressBar watchRecordPbProgress;

  @NonNull
  public final TextView watchRecordTvCourseName;

  @NonNull
  public final TextView watchRecordTvSubjectName;

  @NonNull
  public final TextView watchRecordTvTime;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * construction.
   */
  private WatchRecordListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbDeleteStatus, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llRecordTag, @NonNull View tagCircleView,
      @NonNull TextView tvRecordTag, @NonNull ProgressBar watchRecordPbProgress,
      @NonNull TextView watchRecordTvCourseName, @NonNull TextView watchRecordTvSubjectName,
      @NonNull TextView watchRecordTvTime) {
    this.rootView = rootView;
    this.cbDeleteStatus = cbDeleteStatus;
    this.llRecord = llRecord;
    this.llRecordTag = llRecordTag;
    this.tagCircleView = tagCircleView;
    this.tvRecordTag = tvRecordTag;
    this.watchRecordPbProgress = watchRecordPbProgress;
    this.watchRecordTvCourseName = watchRecordTvCourseName;
    this.watchRecordTvSubjectName = watchRecordTvSubjectName;
    this.watchRecordTvTime = watchRecordTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy handles the call, its result replaces the whole method; otherwise this
    // delegates to the three-argument form with no parent and no attachment.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,20209,new Class[]{LayoutInflater.class}, WatchRecordListItemBinding.class);
    if(proxyResult.isSupported){
      return (WatchRecordListItemBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,20210,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, WatchRecordListItemBinding.class);
    if(proxyResult.isSupported){
      return (WatchRecordListItemBinding) proxyResult.result;
    }
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and attachment happens explicitly below; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.watch_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchRecordListItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20211, new Class[]{View.class}, WatchRecordListItemBinding.class);
    if (proxyResult.isSupported) {
      return (WatchRecordListItemBinding) proxyResult.result;
    }
    // Holds the id currently being looked up, so that after a failed lookup the error names that
    // exact view.
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw below, and the return
    // inside runs only if all nine views are found. For example, if tv_record_tag is missing, the
    // lookups stop right after tag_circle_view succeeds and id still holds tv_record_tag.
    missingId: {
      id = ViewIds.cb_delete_status;
      CheckBox cbDeleteStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbDeleteStatus == null) {
        break missingId;
      }

      id = ViewIds.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = ViewIds.ll_record_tag;
      LinearLayout llRecordTag = ViewBindings.findChildViewById(rootView, id);
      if (llRecordTag == null) {
        break missingId;
      }

      id = ViewIds.tag_circle_view;
      View tagCircleView = ViewBindings.findChildViewById(rootView, id);
      if (tagCircleView == null) {
        break missingId;
      }

      id = ViewIds.tv_record_tag;
      TextView tvRecordTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTag == null) {
        break missingId;
      }

      id = ViewIds.watch_record_pb_Progress;
      ProgressBar watchRecordPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (watchRecordPbProgress == null) {
        break missingId;
      }

      id = ViewIds.watch_record_tv_course_name;
      TextView watchRecordTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (watchRecordTvCourseName == null) {
        break missingId;
      }

      id = ViewIds.watch_record_tv_subject_name;
      TextView watchRecordTvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (watchRecordTvSubjectName == null) {
        break missingId;
      }

      id = ViewIds.watch_record_tv_time;
      TextView watchRecordTvTime = ViewBindings.findChildViewById(rootView, id);
      if (watchRecordTvTime == null) {
        break missingId;
      }

      return new WatchRecordListItemBinding((RelativeLayout) rootView, cbDeleteStatus, llRecord,
          llRecordTag, tagCircleView, tvRecordTag, watchRecordPbProgress, watchRecordTvCourseName,
          watchRecordTvSubjectName, watchRecordTvTime);
    }
    // Turns the numeric id into its resource name for the message; this line is reached only
    // through a break, so id refers to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
