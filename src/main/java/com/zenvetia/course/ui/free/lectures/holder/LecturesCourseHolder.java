/*
 * Shared holder for lecture course rows. The constructor looks up every row view once, and bind
 * fills the cover image, lesson name and up to three labels for LecturesCourseLiveEntity items.
 * Subclasses call super.bind first, then pick one of two mutually exclusive header states,
 * showLiveState or showTimeState, and fill the remaining texts and the button. The fields are
 * package-private, so subclasses in this package read them directly.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;

import app.resources.ViewIds;

/**
 * 保存可预约列表通用的方法
 */

public class LecturesCourseHolder extends LecturesBaseHolder {
    /**
     * Passed to each PatchProxy guard here; a supported guard skips the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    SimpleDraweeView cover;
    TextView nameView;

    TextView fromStartView;
    ImageView timeImage;

    ImageView liveImage;
    TextView liveText;

    Button signUpButton;
    TextView peopleNumView;

    TextView labelFirst;
    TextView labelSecond;
    TextView labelThird;

    public LecturesCourseHolder(View itemView) {
        super(itemView);

        // Each lookup expects the item layout to contain that id; a missing id leaves the field
        // null, and the later setter calls on it would throw.
        cover = (SimpleDraweeView) itemView.findViewById(ViewIds.lectures_course_img);
        nameView = (TextView) itemView.findViewById(ViewIds.lectures_course_name);

        fromStartView = (TextView) itemView.findViewById(ViewIds.lectures_from_start);
        timeImage = (ImageView) itemView.findViewById(ViewIds.lectures_time_img);

        liveImage = (ImageView) itemView.findViewById(ViewIds.lectures_in_live_img);
        liveText = (TextView) itemView.findViewById(ViewIds.lectures_in_live_text);

        signUpButton = (Button) itemView.findViewById(ViewIds.lectures_sign_up);
        peopleNumView = (TextView) itemView.findViewById(ViewIds.lectures_people_num);

        labelFirst = (TextView) itemView.findViewById(ViewIds.lectures_course_label_f);
        labelSecond = (TextView) itemView.findViewById(ViewIds.lectures_course_label_s);
        labelThird = (TextView) itemView.findViewById(ViewIds.lectures_course_label_t);
    }

    private void bindLabels(String labels) {
        if (PatchProxy.proxy(new Object[]{labels}, this, changeQuickRedirect, false, 25467, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        String[] labelNames = splitLabels(labels);
        // All three labels are hidden first, so a recycled row never keeps labels from its
        // previous item.
        labelFirst.setVisibility(View.GONE);
        labelSecond.setVisibility(View.GONE);
        labelThird.setVisibility(View.GONE);
        TextView[] labelViews = new TextView[]{labelFirst, labelSecond, labelThird};

        if (labelNames == null) {
            return;
        }
        // At most three labels are shown and any extras are dropped: "a,b,c,d" shows a, b and c,
        // while "a" shows only the first view.
        for (int i = 0; i < labelNames.length && i < 3; i++) {
            labelViews[i].setText(labelNames[i]);
            labelViews[i].setVisibility(View.VISIBLE);
        }
    }

    private String[] splitLabels(String labelString) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{labelString}, this, changeQuickRedirect, false, 25468, new Class[]{String.class}, String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        // Null or empty input yields null, which bindLabels treats as no labels.
        if (TextUtils.isEmpty(labelString)) {
            return null;
        }
        // split drops trailing empty pieces, so "a,b," gives two labels, but inner empty pieces
        // remain: "a,,b" shows an empty second label.
        return labelString.split(",");
    }

    @Override
    public void bind(LecturesCourseEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25466, new Class[]{LecturesCourseEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Other entity types leave the cover, name and labels untouched, so they keep the previous
        // binding's values.
        if (entity instanceof LecturesCourseLiveEntity) {
            LecturesCourseLiveEntity liveEntity = (LecturesCourseLiveEntity) entity;
            cover.setImageURI(liveEntity.getImgUrl());
            nameView.setText(liveEntity.getLessonName());
            bindLabels(liveEntity.getLabelName());
        }
    }

    /**
     * Hides the countdown icon and text and shows the live icon and text; showTimeState does the
     * exact opposite.
     */
    public void showLiveState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25469, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        timeImage.setVisibility(View.GONE);
        fromStartView.setVisibility(View.GONE);
        liveImage.setVisibility(View.VISIBLE);
        liveText.setVisibility(View.VISIBLE);
    }

    public void showTimeState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        timeImage.setVisibility(View.VISIBLE);
        fromStartView.setVisibility(View.VISIBLE);
        liveImage.setVisibility(View.GONE);
        liveText.setVisibility(View.GONE);
    }
}
