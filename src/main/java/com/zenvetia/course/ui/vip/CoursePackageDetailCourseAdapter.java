/*
 * Feeds an expandable list in which each group is a course module and each child is one lesson of
 * it, looked up in a map keyed by the module id as text. Row views are recycled through holders
 * kept in the view tag, and every getGroupView and getChildView call refills them through
 * updateGroupView and updateChildView. A keyword stored by updateKeyword highlights module titles,
 * and an expired package (getIsExpired() == 1) greys every row and turns the download tap into an
 * expiry notice.
 */
package com.zenvetia.course.ui.vip;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.core.greendao.dao.CourseEntity;
import courseware.CoursewareDialog;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.dao.ModuleEntity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.course.R;
import com.tencent.stat.StatService;

import java.util.List;
import java.util.Map;

/**
 * 课程包课程适配器
 */
public class CoursePackageDetailCourseAdapter extends BaseExpandableListAdapter {

    private Activity mContext;
    private List<ModuleEntity> mGroupDatas;
    /**
     * Lessons per module, keyed by the module id followed by an empty string; a module with no
     * entry shows no children.
     */
    private Map<String, List<CourseEntity>> mMap;
    private LayoutInflater mInflater;
    private String mKeyword;

    /**
     * Stays null unless the activity's intent carries a packageDetail extra with a non-empty name;
     * only the courseware dialog receives it.
     */
    private String packageName;//课程包名称
    /**
     * Drives the expiry styling and the download branch and names the package in the expiry
     * message; its getters are called without a null check.
     */
    private CoursePackageEntity coursePackageEntity;

    public CoursePackageDetailCourseAdapter(Activity context, List<ModuleEntity> moduleEntities, Map<String, List<CourseEntity>> courseEntities, CoursePackageEntity coursePackageEntity) {
        this.mContext = context;
        this.mGroupDatas = moduleEntities;
        this.mMap = courseEntities;
        this.mInflater = LayoutInflater.from(context);
        this.coursePackageEntity = coursePackageEntity;
        getPackageName();
    }

    @Override
    public int getGroupCount() {
        return mGroupDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        List<CourseEntity> mChildDatas = getCourseEntityList(groupPosition);

        // A module with no map entry counts as having zero lessons rather than failing.
        return mChildDatas == null ? 0 : mChildDatas.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        List<CourseEntity> mChildDatas = getCourseEntityList(groupPosition);


        return mChildDatas == null ? null : mChildDatas.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A recycled view is reused only if its tag is a group holder; otherwise a fresh row is
        // inflated and its holder stored in the tag for the next call.
        if (convertView != null && convertView.getTag() instanceof GroupViewHolder) {
            holder = (GroupViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.course_detail_course_explistview_groupitem, parent, false);

            holder = new GroupViewHolder(convertView);

            convertView.setTag(holder);
        }

        // The indicator is set on every bind because a recycled header may have belonged to a
        // group in the other state.
        if (isExpanded) {
            holder.iv_indicator.setBackgroundResource(R.drawable.explistview_indicator_up);
        } else {
            holder.iv_indicator.setBackgroundResource(R.drawable.explistview_indicator_down);
        }

        updateGroupView(holder, groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof ChildViewHolder) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.course_detail_course_explistview_childitem, parent, false);
            holder = new ChildViewHolder(convertView);

            convertView.setTag(holder);
        }
        updateChildView(holder, groupPosition, childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Only stores the keyword and triggers no refresh; rows show it the next time they are bound.
     */
    void updateKeyword(String keyword) {
        mKeyword = keyword;
    }

    /**
     * 获取课程包名称
     */
    private void getPackageName() {
        // Takes the package from the activity's own intent, not from coursePackageEntity, so the
        // two names can differ.
        CoursePackageEntity packageEntity = mContext.getIntent().getParcelableExtra("packageDetail");
        if (packageEntity != null && !TextUtils.isEmpty(packageEntity.getPackageName())) {
            packageName = packageEntity.getPackageName();
        }
    }

    private List<CourseEntity> getCourseEntityList(int groupPosition) {
        List<CourseEntity> listEntitiys;
        ModuleEntity entity = mGroupDatas.get(groupPosition);
        int moduleId = entity.getModuleId();
        // Module id 12 becomes key "12"; a missing key yields null, which the callers treat as an
        // empty module.
        listEntitiys = mMap.get(moduleId + "");
        return listEntitiys;
    }

    private void updateGroupView(GroupViewHolder holder, int position) {
        // Guards against a position beyond the module list; in that case the row keeps whatever it
        // showed before.
        if (mGroupDatas.size() > position) {
            // Numbers are 1-based: position 0 shows "1" and position 4 shows "5".
            String strNum = String.valueOf(position + 1);
            holder.tv_num.setText(strNum);
            holder.tv_title.setText(mGroupDatas.get(position).getModuleName());
            updateColor(holder.tv_title);
            // Expiry sets the base text color after highlighting, and the red span still colors
            // the keyword within its range.
            if (coursePackageEntity.getIsExpired() == 1) {
                holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.color_coupon_content_gray));
            }
        }
    }

    private void updateColor(TextView tv) {
        if (mKeyword != null && !mKeyword.equals("")) {
            String moduleStr = tv.getText().toString();
            int start = moduleStr.indexOf(mKeyword);
            // For the title "Java Basics" and the keyword "Basics", start is 5 and end is 11, so
            // characters 5 to 10 turn red; a case-sensitive miss gives -1 and no span.
            int end = start + mKeyword.length();
            if (start >= 0) {
                SpannableStringBuilder style = new SpannableStringBuilder(tv.getText().toString());
                ForegroundColorSpan redSpan = new ForegroundColorSpan(ResourcesCompat.getColor(mContext.getResources(), R.color.zenvetia_red, null));
                style.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(style);
            }
        }
    }

    private void updateChildView(ChildViewHolder holder, int groupPosition, final int childPosition) {

        List<CourseEntity> list = getCourseEntityList(groupPosition);

        CourseEntity courseEntity = null;

        if (list != null) {
            courseEntity = list.get(childPosition);
        }


        if (courseEntity == null) return;

        // Writes display strings into the entity held by the map on every bind: with 6 lessons,
        // the third child gets "共6节" and "第3节".
        courseEntity.setTatolNumber("共" + list.size() + "节");
        courseEntity.setNowNumber("第" + (childPosition + 1) + "节");


        // Only the separator differs by live provider: "." for talk-fun, none for gensee, "、" for
        // baijia; with any other provider the title text is not set here.
        if (courseEntity.getLiveProvider().equals("talk-fun")) {
            holder.tv_title.setText(mContext.getString(R.string.expListView_child_title, (childPosition + 1), "." + courseEntity.getCourseName()));

        } else if (courseEntity.getLiveProvider().equals("gensee")) {
            holder.tv_title.setText(mContext.getString(R.string.expListView_child_title, (childPosition + 1), courseEntity.getCourseName()));

        } else if (courseEntity.getLiveProvider().equals("baijia")) {
            holder.tv_title.setText(mContext.getString(R.string.expListView_child_title, (childPosition + 1), "、" + courseEntity.getCourseName()));
        }

        String date = courseEntity.getAttendClassDate();

        holder.tv_time.setText(mContext.getString(R.string.expListView_child_time, date, courseEntity.getAttendClassTime()));

        // The red line view is invisible for the first lesson of each module and visible for every
        // other lesson.
        if (childPosition == 0) {
            holder.redLine.setVisibility(View.INVISIBLE);
        } else {
            holder.redLine.setVisibility(View.VISIBLE);
        }

        int courseLiveStatus = courseEntity.getCourseLiveStatus();

        updateLessonStatus(holder, courseLiveStatus);

        updateCourseLiveStatus(holder, courseEntity, courseLiveStatus);

        // The download button hides only when there are no attachments and the status is not 4;
        // with status 4 it shows even without attachments.
        if (courseEntity.getAttachments().size() == 0 && (courseEntity.getCourseLiveStatus() != 4)) {
            holder.btn_download.setVisibility(View.GONE);
        } else {
            holder.btn_download.setVisibility(View.VISIBLE);
        }

        //如果作业id未null或""
        if (TextUtils.isEmpty(courseEntity.getHomeWorkId())) {
            holder.btn_homework.setVisibility(View.GONE);
            // With the homework button gone, the download button's start margin drops to 0 so it
            // takes the first slot.
            RelativeLayout.LayoutParams layoutHomeWorkParam = (RelativeLayout.LayoutParams) holder.btn_download.getLayoutParams();
            layoutHomeWorkParam.setMarginStart(0);
            holder.btn_download.setLayoutParams(layoutHomeWorkParam);
        } else {
            holder.btn_homework.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.btn_download.getLayoutParams();
            // Leaves 75 dp at the start for the visible homework button; dip2px converts that to
            // pixels for the device.
            layoutParams.setMarginStart((int) Utils.dip2px(mContext, 75));

            holder.btn_download.setLayoutParams(layoutParams);
        }
        final CourseEntity finalCourseEntity = courseEntity;

        // Reads the visibilities set just above, so this block must stay after both button blocks.
        if (holder.btn_download.getVisibility() == View.GONE && holder.btn_homework.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams lpTvTime = (RelativeLayout.LayoutParams) holder.tv_time.getLayoutParams();
            // Adds a 30-pixel bottom margin (setMargins takes pixels) when the row has no buttons;
            // the else branch resets it because the view may be recycled.
            lpTvTime.setMargins(0, 0, 0, 30);
            holder.tv_time.setLayoutParams(lpTvTime);
        } else {
            RelativeLayout.LayoutParams lpTvTime = (RelativeLayout.LayoutParams) holder.tv_time.getLayoutParams();
            lpTvTime.setMargins(0, 0, 0, 0);
            holder.tv_time.setLayoutParams(lpTvTime);
        }
        // Expired styling is applied here and no shown code undoes it; coursePackageEntity is the
        // same for every row of this adapter.
        if (coursePackageEntity.getIsExpired() == 1) {
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.color_coupon_content_lgray));
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.secondaryTextColor));
            // Drawable alpha runs from 0 to 255, so 50 is about a fifth of full opacity, while the
            // image uses the 0 to 1 scale.
            holder.btn_download.getBackground().setAlpha(50);
            holder.tv_download_image.setAlpha(0.5f);
            holder.tv_lessonState.setVisibility(View.GONE);
            holder.tv_isAttend.setTextColor(mContext.getResources().getColor(R.color.color_value_expried));
            holder.tv_download_title.setTextColor(mContext.getResources().getColor(R.color.color_value_expried_download_btn));
        }
        final int courseId = courseEntity.getCourseId();
        // Listeners are replaced on every bind, so a recycled row acts on the course it now shows.
        holder.btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both analytics calls run before the expiry check, so a download tap is logged
                // even when the package has expired.
                StatService.trackCustomEvent(mContext, "lessonlist-download");

                //课程下载行为记录
                AnalyticsSender.recordAction(mContext, "download_file", "vipclassdetailpage", -1);

                if (coursePackageEntity.getIsExpired() == 1) {
                    // Falls back to "课程" when the package entity has no name; the course id goes
                    // to the dialog as a string.
                    String title = TextUtils.isEmpty(coursePackageEntity.getPackageName()) ? "课程" : coursePackageEntity.getPackageName();
                    CourseOutOfDateDialog dateDialog = new CourseOutOfDateDialog(
                            mContext,
                            R.style.shareDialogTheme,
                            "您购买的" + title + "已过服务期，课程资料已不能下载，" + "如有问题请联系值班老师", courseId + "",
                            true
                    );
                    dateDialog.show();
                } else {
                    // Passes the packageName read from the intent, which is null if the activity
                    // was started without a named packageDetail extra.
                    CoursewareDialog coursewareDialog = new CoursewareDialog(mContext, R.style.shareDialogTheme, finalCourseEntity, packageName);
                    coursewareDialog.show();
                }
            }
        });

        holder.btn_homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击作业的行为记录
                AnalyticsSender.recordAction(mContext, "click_assignment" , "vipclassdetailpage", -1);

                HomeworkDialog homeworkDialog = new HomeworkDialog(mContext, R.style.shareDialogTheme, finalCourseEntity);
                homeworkDialog.show();
            }
        });

    }

    /**
     * Waits for the first layout of tv; if the text spans more than two lines, it rebuilds it as
     * the whole first line, a slice of the second line, and "…" followed by the tail. The listener
     * is removed with removeOnGlobalLayoutListener, which is from Jelly Bean, the API level given
     * here.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setLines(final TextView tv) {
        ViewTreeObserver observer = tv.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // With 50 characters and a first line ending at 20 (the second line also starting
                // at 20), str1 is characters 0 to 19, str2 is 20 to 27, and str3 is "…" plus 42 to
                // 49, giving 37 characters.
                if (tv.getLineCount() > 2) {
                    String content = tv.getText().toString();
                    int subEnd1 = tv.getText().length();
                    int subEnd = tv.getLayout().getLineEnd(0);
                    int start = tv.getLayout().getLineStart(1);
                    String str1 = content.substring(0, subEnd);
                    String str2 = content.substring(start, (subEnd / 2) + start - 2);

                    String str3 = "…" + content.substring(subEnd1 - (subEnd / 2) + 2, subEnd1);
                    String str4 = str1 + str2 + str3;
                    tv.setText(str4);
                }

                // The listener removes itself after one pass, so the setText above does not
                // trigger another shortening.
                ViewTreeObserver obs = tv.getViewTreeObserver();
                obs.removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void updateLessonStatus(ChildViewHolder holder, int courseLiveStatus) {
        // Values outside 0 to 4 fall to default and leave the badge's background, text and color
        // as they were.
        switch (courseLiveStatus) {
            case 0://暂无直播
                holder.tv_lessonState.setBackgroundResource(R.drawable.course_detail_explistview_childitem_rightnow);
                holder.tv_lessonState.setText(R.string.course_rightNow);
                holder.tv_lessonState.setTextColor(ContextCompat.getColor(mContext, R.color.course_detail_explistview_childitem_rightnow));
                break;
            case 1://正在直播
                holder.tv_lessonState.setBackgroundResource(R.drawable.course_detail_explistview_childitem_onliving);
                holder.tv_lessonState.setText(R.string.course_living);
                holder.tv_lessonState.setTextColor(ContextCompat.getColor(mContext, R.color.zenvetia_red));
                break;
            case 2://正在回放
            case 3://等待回放数据
                holder.tv_lessonState.setBackgroundResource(R.drawable.course_detail_explistview_childitem_recording);
                holder.tv_lessonState.setText(R.string.course_recording);
                holder.tv_lessonState.setTextColor(ContextCompat.getColor(mContext, R.color.course_detail_explistview_childitem_recording));
                break;
            case 4://回放结束
                holder.tv_lessonState.setBackgroundResource(R.drawable.course_detail_explistview_childitem_recorded);
                holder.tv_lessonState.setText(R.string.course_recorded);
                holder.tv_lessonState.setTextColor(ContextCompat.getColor(mContext, R.color.course_detail_explistview_childitem_recorded));
                break;
            default:
                break;
        }
    }

    private void updateCourseLiveStatus(ChildViewHolder holder, CourseEntity courseEntity, int courseLiveStatus) {

        // Attendance text appears only for statuses 2, 3 and 4, and statuses 0 and 1 get empty
        // text. Other values change nothing.
        switch (courseLiveStatus) {
            case 0:
                holder.tv_isAttend.setText("");
                break;
            case 1:
                holder.tv_isAttend.setText("");
                break;
            case 2:
            case 3:
            case 4:
                if (courseEntity.getIsAttend()) {
                    holder.tv_isAttend.setText("已出勤");
                    holder.tv_isAttend.setTextColor(ContextCompat.getColor(mContext, R.color.content_light));
                } else {
                    holder.tv_isAttend.setText("未出勤");
                    holder.tv_isAttend.setTextColor(ContextCompat.getColor(mContext, R.color.course_red));
                }
                break;
        }
    }

    /**
     * Holder for a module header row; ButterKnife.bind fills the annotated fields through the
     * group binding class, which throws if a view is missing.
     */
    static class GroupViewHolder {
        @BindView(R.id.course_detail_explistview_tv_num)
        TextView tv_num;
        @BindView(R.id.course_detail_explistview_tv_title)
        TextView tv_title;
        @BindView(R.id.course_detail_explistview_iv_indicator)
        ImageView iv_indicator;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a lesson row; ButterKnife.bind assigns all the annotated fields before the
     * constructor returns, including the two button layouts declared after it.
     */
    static class ChildViewHolder {
        @BindView(R.id.course_detail_explistview_childitem_tv_title)
        TextView tv_title;
        @BindView(R.id.course_detail_explistview_childitem_tv_lessonstate)
        TextView tv_lessonState;
        @BindView(R.id.course_detail_explistview_childitem_tv_time)
        TextView tv_time;
        @BindView(R.id.course_detail_explistview_childitem_tv_isattend)
        TextView tv_isAttend;
        @BindView(R.id.course_detail_explistview_childitem_ll_download_title)
        TextView tv_download_title;
        @BindView(R.id.course_detail_explistview_childitem_ll_download_imageview)
        ImageView tv_download_image;
        @BindView(R.id.course_detail_explistview_childitem_red_first)
        View redLine;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.course_detail_explistview_childitem_ll_homework)
        LinearLayout btn_homework;
        @BindView(R.id.course_detail_explistview_childitem_ll_download)
        LinearLayout btn_download;
    }
}
