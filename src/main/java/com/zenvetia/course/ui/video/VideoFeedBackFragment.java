/*
 * Shows a feedback form for one lesson and, once feedback exists, the submitted rating, text,
 * labels and any teacher reply. Arguments read on attach pick the lesson and whether it takes
 * ratings. onCreateView inflates and binds the layout, creates a FeedbackPresenter, asks it for
 * labels and for existing feedback (or shows the no-data state), and hooks up the rating bar, text
 * box and submit button. The presenter answers through the public show, reload and error methods;
 * each returns when no activity is held and otherwise makes its view changes through
 * runOnUiThread.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zenvetia.core.greendao.entity.FeedBackLabelEntity;
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.CourseDrawableIds;
import com.zenvetia.course.CourseLayoutIds;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseStringIds;
import com.zenvetia.course.ui.customView.CustomRatingBar;

import java.util.ArrayList;
import java.util.List;

public class VideoFeedBackFragment extends Fragment implements View.OnClickListener, CustomRatingBar.OnRatingChangeListener {
    private View rootView;
    CustomRatingBar beforSumbitRatingbar;

    CustomRatingBar afterSumbitRatingbar;

    Button sumbitBtn;
    ImageView fragmentVideoFeedbackMyUpImage;
    TextView afterMyContent;
    TextView submitText;
    ImageView fragmentVideoFeedbackAfterSumbitImage;
    TextView fragmentVideoFeedbackAnnouncementContent;
    LineAdaptiveLayout beforeTheCommentsSection;
    LineAdaptiveLayout afterMycontentLayout;
    LinearLayout sumbitingViewLayout;
    RelativeLayout beforeSumbitLayout;
    RelativeLayout afterSumbitLayout;
    RelativeLayout afterMyEditContentLayout;
    LinearLayout fragmentVideoFeedbackAnnouncementLayout;
    LinearLayout fragmentVideoFeedbackAfterLineLayout;
    RelativeLayout fragmentVideoFeedbackPromptLayout;
    ImageView sumbitingImage;
    ImageView fragmentVideoFeedbackImageInit;
    EditText sumbitEdit;
    LinearLayout llNoDate;

    Activity activity;
    FeedbackPresenter presenter;
    /**
     * Captured on submit; submittedContent is written back into submitText when
     * showSubmitting(false) restores the form.
     */
    int submittedStar;
    String submittedContent;
    private int userId;
    private long teachUnitId;
    /**
     * Ids of the chosen labels sent with the feedback; rebuilt by collectSelectedLabels.
     */
    private List<Integer> labelIds = new ArrayList<>();
    List<FeedBackLabelsEntity> labelList = new ArrayList<>();
    /**
     * Created in initData and passed to both label layouts together with the labels they show.
     */
    List<FeedBackLabelsEntity> selectedLabels;
    private boolean isOnlive = false; //是否是 onlive 课程
    private boolean isNoFeedCourse = false; //是否是不能评分的课程

    List<FeedBackLabelsEntity> tempLabels=new ArrayList<>();
    List<FeedBackLabelsEntity> allLabels = new ArrayList<>();
    List<FeedBackLabelsEntity> recommendLabels = new ArrayList<>();
    int position = 0;

    /**
     * Arguments are read here; a missing bundle or key leaves both flags false and the lesson id
     * 0. In androidx the Context overload's super call also reaches this method, so both overloads
     * set activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        if (getArguments() != null) {
            isOnlive = getArguments().getBoolean("isOnliveInFeedBack", false);
            isNoFeedCourse = getArguments().getBoolean("isOrNoFeedCourseInFeedBack", false);
            teachUnitId = getArguments().getLong("teachUnitIdInFeedBack", 0L);
        }
    }

    /**
     * initView must come first because initData and initListeners use the views it binds; initData
     * then creates selectedLabels before initListeners posts showLabels.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initView(inflater);
        initData();
        initListeners();
        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            activity =(Activity) context;
        }
    }

    /**
     * The presenter, the selected-label list and the user id are set only when an activity is
     * attached. A lesson that takes no rating hides the form and goes to showNoData; any other
     * lesson asks for this user's feedback on teachUnitId.
     */
    private void initData() {
        if (activity != null) {
            presenter = new FeedbackPresenter(this, activity);
            presenter.loadLabels(-1);
            selectedLabels = new ArrayList<>();
            userId = UserUtils.getIntUserId(activity);
        }

        if (isNoFeedCourse) {
            setBeforeSubmitVisible(false);
            showNoData();

        } else {
            presenter.loadFeedback(userId, teachUnitId);
        }
    }

    private void initListeners() {
        if (sumbitEdit != null) {
            sumbitEdit.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // let the edit box scroll its own text instead of the parent
                    if (sumbitEdit.canScrollVertically(1) || sumbitEdit.canScrollVertically(-1)) {
                        // The parent stops intercepting only while the text itself can scroll;
                        // ACTION_UP gives interception back.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    // Returning false leaves the EditText's own touch handling, such as cursor
                    // placement, in place.
                    return false;
                }
            });
        }
        beforSumbitRatingbar.setOnRatingChangeListener(this);
        showLabels(labelList);

        // The after-submit bar only displays the stored score, so taps on it are turned off.
        afterSumbitRatingbar.setmClickable(false);
    }

    /**
     * Does nothing for null labels or without an activity; otherwise lays out the labels on the UI
     * thread, passing selectedLabels along with them.
     */
    public void showLabels(final List<FeedBackLabelsEntity> labels) {
        if (labels == null || activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                beforeTheCommentsSection.setLines(labels, selectedLabels);
            }
        });
    }

    /**
     * Copies the labels chosen in the form into selectedLabels and their ids into labelIds; chosen
     * labels with ids 3 and 7 give labelIds [3, 7]. When none are chosen it returns early and both
     * lists keep their previous contents.
     */
    public void collectSelectedLabels() {
        List<FeedBackLabelsEntity> info = beforeTheCommentsSection.getLables();
        if (info == null || info.size() == 0) {
            return;
        }
        selectedLabels.clear();
        selectedLabels.addAll(info);
        labelIds.clear();
        for (int i = 0; i < info.size(); i++) {
            labelIds.add(info.get(i).id);
        }
    }

    public void showError() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                llNoDate.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Puts the form back and hides the progress layout on the UI thread, then requests the
     * feedback again on a new background thread.
     */
    public void reload() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setBeforeSubmitVisible(true);
                setSubmittingVisible(false);
            }
        });
        new Thread() {
            @Override
            public void run() {
                presenter.loadFeedback(userId, teachUnitId);
            }
        }.start();

    }

    /**
     * Requests the labels again and hides the form, both on the UI thread; initData and
     * showFeedback with null info both lead here.
     */
    public void showNoData() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                presenter.loadLabels(-1);
                setBeforeSubmitVisible(false);
            }
        });

    }

    /**
     * GONE, not INVISIBLE, so the hidden layout takes no space; the two setters below follow the
     * same pattern.
     */
    public void setBeforeSubmitVisible(Boolean isVisible) {
        if (isVisible) {
            beforeSumbitLayout.setVisibility(View.VISIBLE);
        } else {
            beforeSumbitLayout.setVisibility(View.GONE);

        }
    }

    public void setSubmittingVisible(Boolean isVisible) {
        if (isVisible) {
            sumbitingViewLayout.setVisibility(View.VISIBLE);
        } else {
            sumbitingViewLayout.setVisibility(View.GONE);

        }
    }

    public void setAfterSubmitVisible(Boolean isVisible) {
        if (isVisible) {
            afterSumbitLayout.setVisibility(View.VISIBLE);
        } else {
            afterSumbitLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == CourseResourceIds.fragment_video_feedback_sumbit_btn) {
            String content = sumbitEdit.getText().toString();
            int length = content.length();
            // Checks run in order: more than 1000 characters (1001 fails, 1000 passes) or any
            // emoji stop the submit with a toast, and nothing is sent.
            if (length > 1000) {
                ToastUtils.showToast(activity, "评价内容字符数不能超过1000哦");
                return;
            }
            if(!TextUtils.isEmpty(content) && DensityUtils.containsEmoji(content)){
                ToastUtils.showToast(activity, getString(CourseStringIds.no_support_emoji));
                return;
            }
            // Progress is shown before the labels are read and the request goes out; the star and
            // text are kept so the form can be refilled later.
            showSubmitting(true);
            collectSelectedLabels();
            submittedStar = beforSumbitRatingbar.getStar();
            submittedContent = sumbitEdit.getText().toString();
            presenter.submitFeedback(userId, beforSumbitRatingbar.getStar(),
                    content, teachUnitId, labelIds);
        }

    }

    /**
     * true hides the form and shows progress; false brings the form back and puts the kept
     * submitted text into submitText.
     */
    public void showSubmitting(final boolean isShow) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (isShow) {
                    setBeforeSubmitVisible(false);
                    setSubmittingVisible(true);

                } else {
                    setBeforeSubmitVisible(true);
                    setSubmittingVisible(false);
                    submitText.setText(submittedContent);
                }

            }
        });
    }



    /**
     * Inflates without a parent, binds the fields to that view, zeroes both rating bars and routes
     * submit-button clicks to onClick; the root is also kept in rootView for onCreateView to
     * return.
     */
    private View initView(LayoutInflater inflater) {
        rootView = inflater.inflate(CourseLayoutIds.fragment_video_feedback, null);
        ButterKnife.bind(this, rootView);
        beforSumbitRatingbar.setStar(0.0F);
        afterSumbitRatingbar.setStar(0.0F);
        sumbitBtn.setOnClickListener(this);
        return rootView;
    }

    /**
     * Null info, or no activity, falls back to showNoData. Otherwise the form is swapped for the
     * submitted view showing the text, score and labels.
     */
    public void showFeedback(final FeedBackLabelEntity info) {
        if (info == null || activity == null) {
            showNoData();
            return;
        }

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                setBeforeSubmitVisible(false);
                setAfterSubmitVisible(true);
                afterMyEditContentLayout.setVisibility(View.VISIBLE);
                submitText.setText(info.getFeedback());
                afterMyContent.setText(info.getFeedback());
                afterSumbitRatingbar.setStar(info.getScore());

                int status = info.getStatus();
                // Status 4 shows the teacher's text and resets the hint image through
                // showRatingHint with isShow false; status 0 hides that block; any other status
                // leaves its visibility unchanged.
                if (status == 4) {
                    fragmentVideoFeedbackAnnouncementContent.setText(info
                            .getTeacherText());
                    showRatingHint(info.getScore(), false);
                    fragmentVideoFeedbackAnnouncementLayout.setVisibility(View.VISIBLE);

                } else if (status == 0) {
                    fragmentVideoFeedbackAnnouncementLayout.setVisibility(View.GONE);

                }
                // The divider line is shown only for non-empty feedback text and is not hidden
                // again here.
                if (!TextUtils.isEmpty(info.getFeedback())) {
                    fragmentVideoFeedbackAfterLineLayout.setVisibility(View.VISIBLE);
                }
                if (info.getLabels() != null) {
                    List<FeedBackLabelsEntity> label = info.getLabels();
                    afterMycontentLayout.setLines(label, selectedLabels);
                }
            }

        });

    }

    @Override
    public void onRatingChanged(final int star) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                showRatingHint(star, true);
            }
        });
    }

    /**
     * Maps a star count to one of three hint images: below 3 poor, 3 or 4 general, exactly 5 good.
     * For example, 4 picks the general image; a value above 5 matches no branch and changes
     * nothing.
     */
    public void showRatingHint(int star, boolean isShow) {
        if (star < 3) {
            showHint("欢迎来拍砖,我们会大力改进!",
                    CourseDrawableIds.video_feed_back_image_poor, isShow);
        } else if (star >= 3 && star < 5) {
            showHint("欢迎来拍砖,我们会努力提升!",
                    CourseDrawableIds.video_feed_back_image_general, isShow);
        } else if (star == 5) {
            showHint("夸夸老师吧,我们将会做的更好!",
                    CourseDrawableIds.video_feed_back_image_good, isShow);
        }
    }

    /**
     * With isShow true the initial image is hidden and the chosen hint image is shown; with false
     * the initial image returns and the hint image is hidden, so hintRes has no effect.
     */
    private void showHint(final String str, final int hintRes,
                          final boolean isShow) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (isShow) {
                    fragmentVideoFeedbackImageInit.setVisibility(View.GONE);
                    fragmentVideoFeedbackMyUpImage.setVisibility(View.VISIBLE);
                    fragmentVideoFeedbackMyUpImage.setImageResource(hintRes);
                } else {
                    fragmentVideoFeedbackImageInit.setVisibility(View.VISIBLE);
                    fragmentVideoFeedbackMyUpImage.setVisibility(View.GONE);
                }

            }
        });
    }
}
