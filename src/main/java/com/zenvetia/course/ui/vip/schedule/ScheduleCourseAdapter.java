/*
 * Adapts the shared list of CourseEntity objects to rows of a ListView, one row per course on the
 * selected day. getView recycles rows through a ViewHolder kept in the view's tag, fills in the
 * texts, and sets an icon according to the course's video status. The same status decides what a
 * tap does: a recorded course opens NewVideoOnliveActivity in "POINT" mode and a live course opens
 * it in "ONLIVE" mode, while a course with neither does nothing. A course with no provider string
 * gets a toast instead. The list itself belongs to the caller; the adapter only reads it, and its
 * count follows the list size at each call.
 */
package com.zenvetia.course.ui.vip.schedule;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;
import com.tencent.stat.StatService;

import java.text.SimpleDateFormat;
import java.util.List;

public class ScheduleCourseAdapter extends BaseAdapter {
    /**
     * Used only to tag the getView debug log.
     */
    private final String TAG = ScheduleCourseAdapter.class.getSimpleName();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, so it shows the caller's changes after notifyDataSetChanged; it is
     * package-private, which lets code in this package reach the same list.
     */
    List<CourseEntity> courseList;
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy年MM月dd日");

    public ScheduleCourseAdapter(Context context, List<CourseEntity> courseList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.courseList = courseList;
    }

    @Override
    public int getCount() {
        return courseList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * A row is inflated and given a holder only when the list offers no view to recycle. Otherwise
     * the holder is read back from the tag. Binding and the click listener are redone on every
     * call, so a recycled row never keeps the data or position of the course it showed before.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        Log.d(TAG, "getView position:" + position);
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.course_selected_date_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        bindCourse(viewHolder, position);
        setItemClickListener(view, position);
        return view;
    }

    private void bindCourse(ViewHolder viewHolder, int position) {
        CourseEntity course = courseList.get(position);
        // A null entry leaves the recycled row as it last was; a null field clears that text.
        if (course == null) return;
        if (course.getAttendClassDate() != null) {
            viewHolder.courseAttendDate.setText(course.getAttendClassDate());
        } else {
            viewHolder.courseAttendDate.setText("");
        }
        if (course.getProductionName() != null) {
            viewHolder.productionName.setText(course.getProductionName());
        } else {
            viewHolder.productionName.setText("");
        }
        if (course.getCourseName() != null) {
            viewHolder.courseName.setText(course.getCourseName());
        } else {
            viewHolder.courseName.setText("");
        }
        if (course.getCourseTeacherName() != null) {
            viewHolder.courseTeacherName.setText(course.getCourseTeacherName());
        } else {
            viewHolder.courseTeacherName.setText("");
        }
        if (course.getAttendClassTime() != null) {
            viewHolder.attendClassTime.setText(course.getAttendClassTime());
        } else {
            viewHolder.attendClassTime.setText("");
        }

        // The icon and its visibility are set in every case. A recycled row that last showed a
        // live course therefore loses its icon when the new course is unavailable.
        VideoStatus videoStatus = getVideoStatus(course);
        switch (videoStatus) {
            case VIDEO_STATUS_RECORDED:
                viewHolder.courseVideoStatus.setImageResource(R.drawable.video_status_recorded);
                viewHolder.courseVideoStatus.setVisibility(View.VISIBLE);
                break;
            case VIDEO_STATUS_LIVE:
                viewHolder.courseVideoStatus.setImageResource(R.drawable.video_status_live);
                viewHolder.courseVideoStatus.setVisibility(View.VISIBLE);
                break;
            case VIDEO_STATUS_UNAVAILABLE:
                viewHolder.courseVideoStatus.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The position is captured when the row is bound, but courseList is read only at click time,
     * so the tap acts on whatever entry sits at that index then. Analytics for the item is
     * recorded before the intent is built. When the provider string is empty, the builder returns
     * null, so the tracking event and startActivity are both skipped and only the toast is shown.
     */
    private void setItemClickListener(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                CourseEntity course = courseList.get(position);
                if (course == null) return;
                VideoStatus videoStatus = getVideoStatus(course);
                switch (videoStatus) {
                    case VIDEO_STATUS_RECORDED:
                        AnalyticsSender.recordAction(context,"click_teach_unit","vipclasspage",course.getCourseId());
                        intent = buildRecordIntent(course.getLiveProvider(), course, 4);
                        break;
                    case VIDEO_STATUS_LIVE:
                        AnalyticsSender.recordAction(context,"click_teach_unit","vipclasspage",course.getCourseId());
                        intent = buildOnliveIntent(course.getLiveProvider(), course, 1);
                        break;
                    case VIDEO_STATUS_UNAVAILABLE:
                        break;
                }
                if (intent != null) {
                    StatService.trackCustomEvent(context, "calendar-playlesson");
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * The provider string is passed through unchanged as the last argument. A null or empty
     * provider shows a toast and returns null, which the caller treats as "do nothing".
     */
    private Intent buildOnliveIntent(String distinguishStr, CourseEntity course, int courseType) {
        Intent intent = null;
        if (distinguishStr != null && !distinguishStr.equals("")) {
            intent = NewVideoOnliveActivity.createStartIntent(context, course,  course.getCourseLiveStatus(), course.getProductionName(),
                    "ONLIVE", false, distinguishStr);
        } else {
            ToastUtils.show(context, "未获取到直播信息");
        }
        return intent;
    }

    /**
     * Works the same as buildOnliveIntent but uses "POINT" mode, and it is chosen for courses
     * whose status is recorded.
     */
    private Intent buildRecordIntent(String distinguishStr, CourseEntity course, int courseType) {
        Intent intent = null;
        if (distinguishStr != null && !distinguishStr.equals("")) {
            intent = NewVideoOnliveActivity.createStartIntent(context, course,  course.getCourseLiveStatus(), course.getProductionName(),
                    "POINT", false, distinguishStr);
        } else {
            ToastUtils.show(context, "未获取到录播信息");
        }
        return intent;
    }

    // An id of five characters or fewer counts as missing.
    private VideoStatus getVideoStatus(CourseEntity course) {
        // Recorded is checked first, so a course that has both ids is treated as recorded. For
        // example, a 6-character play id gives RECORDED whatever the show id holds, while a
        // 5-character play id falls through to the show-id test.
        if (!TextUtils.isEmpty(course.getPlayWebcastId()) && course.getPlayWebcastId().length() > 5) {
            return VideoStatus.VIDEO_STATUS_RECORDED;
        } else if (!TextUtils.isEmpty(course.getCourseOnShowId()) && course.getCourseOnShowId().length() > 5) {
            return VideoStatus.VIDEO_STATUS_LIVE;
        }
        return VideoStatus.VIDEO_STATUS_UNAVAILABLE;
    }

    /**
     * Holds one row's views so that recycled rows skip the id lookups; its fields are filled by
     * the generated binding class through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.courseAttendDate)
        TextView courseAttendDate;
        @BindView(R.id.productionName)
        TextView productionName;
        @BindView(R.id.course_video_status)
        ImageView courseVideoStatus;
        @BindView(R.id.courseName)
        TextView courseName;
        @BindView(R.id.courseTeacherName)
        TextView courseTeacherName;
        @BindView(R.id.attendClassTime)
        TextView attendClassTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The three outcomes of getVideoStatus. Both bindCourse and the click handler switch over all
     * three, so a new value would also need handling in both places.
     */
    enum VideoStatus {
        VIDEO_STATUS_RECORDED,
        VIDEO_STATUS_LIVE,
        VIDEO_STATUS_UNAVAILABLE
    }
}
