/*
 * Connects each view field of VideoEvaluationDilaog to the view with the matching id inside a
 * source View, and releases those references on unbind. The constructor runs inside
 * ButterKnife.bind in the dialog's onCreate and looks up all 16 ids, one per view field, so
 * setupWindow and initData can use them afterwards. unbind clears the target reference first and
 * then nulls the same 16 fields, which makes it a one-shot operation.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;
import com.zenvetia.course.ui.customView.CustomRatingBar;

public class VideoEvaluationDilaog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    private VideoEvaluationDilaog target;

    @UiThread
    public VideoEvaluationDilaog_ViewBinding(VideoEvaluationDilaog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from the layout or the view has a
        // different type, and the quoted field name goes into that error message. Every field here
        // is required, so a layout lacking any one of these ids cannot open the dialog.
        target.beforeSumbitLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_no_sumbit_layout, "field 'beforeSumbitLayout'", RelativeLayout.class);
        target.beforSumbitRatingbar = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_sumbit_ratingbar, "field 'beforSumbitRatingbar'", CustomRatingBar.class);
        target.fragmentVideoFeedbackAnnouncementContent = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_announcement_content, "field 'fragmentVideoFeedbackAnnouncementContent'", TextView.class);
        target.fragmentVideoFeedbackImageInitLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_image_init_layout, "field 'fragmentVideoFeedbackImageInitLayout'", RelativeLayout.class);
        target.beforeTheCommentsSection = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_the_comments_section, "field 'beforeTheCommentsSection'", RecyclerView.class);
        target.sumbitEdit = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_sumbit_edit, "field 'sumbitEdit'", EditText.class);
        target.sumbitBtn = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_sumbit_btn, "field 'sumbitBtn'", Button.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.dialog_back, "field 'ivBack'", ImageView.class);
        target.ivCloseMoreOperation = Utils.findRequiredViewAsType(source, R.id.iv_more_operation_feedback, "field 'ivCloseMoreOperation'", ImageView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source,  R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.afterSumbitRatingbar = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_after_sumbit_ratingbar, "field 'afterSumbitRatingbar'", CustomRatingBar.class);
        target.fragmentVideoFeedbackAfterBackText = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_after_back_text, "field 'fragmentVideoFeedbackAfterBackText'", TextView.class);
        target.afterMyContent = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_my_content, "field 'afterMyContent'", TextView.class);
        target.afterSumbitLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_after_sumbit_layout, "field 'afterSumbitLayout'", RelativeLayout.class);
        target.llNoDate = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_no_data, "field 'llNoDate'", LinearLayout.class);
        target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field before clearing views means a repeated
        // unbind reaches the IllegalStateException instead of running again.
        VideoEvaluationDilaog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any dialog method that touches these fields throws NullPointerException, so
        // unbind belongs after the dialog is done with its views.
        target.beforeSumbitLayout = null;
        target.beforSumbitRatingbar = null;
        target.fragmentVideoFeedbackAnnouncementContent = null;
        target.fragmentVideoFeedbackImageInitLayout = null;
        target.beforeTheCommentsSection = null;
        target.sumbitEdit = null;
        target.sumbitBtn = null;
        target.ivBack = null;
        target.ivCloseMoreOperation = null;
        target.tvDescribe = null;
        target.afterSumbitRatingbar = null;
        target.fragmentVideoFeedbackAfterBackText = null;
        target.afterMyContent = null;
        target.afterSumbitLayout = null;
        target.llNoDate = null;
        target.dialog_title = null;
    }
}
