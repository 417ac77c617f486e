/*
 * Shows the course list of one VIP subject as a RecyclerView with three row kinds: live or replay
 * lessons, lessons that have not opened yet, and mock exams. The adapter picks a row kind from
 * each CourseEntity's type and live status, builds the matching data-binding layout, and hands the
 * entity to that holder's bind method. The lesson holder sets row text, badges and action buttons
 * from the live status, then routes clicks by live status and provider: to a live or replay
 * screen, a study-choice dialog, homework, or a courseware dialog. The mock holder does the same
 * with the exam status code and paper source, opening the paper, the exam or the report.
 */
package com.zenvetia.course.ui.vip.vipCourse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.nodestudy.ChooseStudyDialog;
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.MockExamNavigator;
import com.zenvetia.core.utils.ZalreRexLoader;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ItemMockCourseBinding;
import com.zenvetia.course.databinding.ItemNoClassVipCourseDetailBinding;
import com.zenvetia.course.databinding.ItemVipCourseDetailBinding;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import app.cache.MemoryCache;
import app.course.CourseEntryDispatcher;
import courseware.CoursewareDialog;
import courseware.ExpiredDialog2;
import app.course2.LiveProvider;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.StyleRes2;
import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;
import router.Router;
import slog.SlogParams;
import slog.SlogReporter;

import java.util.List;

/**
 * Keeps the course list and the subject and order values given at construction, and passes mode,
 * subjectId, subjectName and ordDetailId into the lesson rows that need them.
 */
public class VipCourseDetailAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Only the value 1 is tested, in the lesson holder's click handlers: it swaps entering the
     * lesson or downloading material for an ExpiredDialog2.
     */
    private int mode;
    private int subjectId;
    private String subjectName;
    private Activity activity;
    /**
     * The caller's list itself, not a copy, so changes made to it show after the next notify; null
     * is read as an empty list.
     */
    private List<CourseEntity> courses;
    /**
     * The three view-type codes returned by _getItemViewType and matched in _onCreateViewHolder;
     * the values only have to differ from one another.
     */
    private final int viewTypeCourse = 0;
    private final int viewTypeNoCourse = 1;//未上课
    private final int viewTypeMock = 2; //模考
    /**
     * Written into every lesson entity during bind; the courseware dialog reads it back from the
     * entity through getOrdDetailId.
     */
    private int ordDetailId;
    public VipCourseDetailAdapter(Activity activity,int mode,int subjectId,String subjectName,int ordDetailId) {
        this.activity = activity;
        this.mode = mode;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.ordDetailId = ordDetailId;
    }

    /**
     * Replaces the list and refreshes every row, since a full refresh is the only change signal
     * sent.
     */
    public void setCourses(List<CourseEntity> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    @Override
    public int _getItemCount() {
        // With a null list no rows are bound, so the other adapter methods can call courses.get
        // without a null check.
        return courses != null ? courses.size() : 0;
    }

    /**
     * getItemViewType(int position)来区分布局类型
     *
     * @param position
     * @return
     */
    @Override
    public int _getItemViewType(int position) {
        // Type "lesson" or "newLive" with live status 5 gives the not-started row, those two types
        // with any other status give the lesson row, and any other type, null included, gives the
        // mock row.
        String type = courses.get(position).getType();
        if ("lesson".equals(type) || "newLive".equals(type)) {
            if (courses.get(position).getCourseLiveStatus() == 5) {
                return viewTypeNoCourse;
            }
            return viewTypeCourse;
        } else {
            return viewTypeMock;
        }
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each holder class takes its own bind signature, and only the lesson row receives the
        // adapter's subject and order values.
        if (holder instanceof VipCourseDetailViewHolder) {
            ((VipCourseDetailViewHolder) holder).bind(courses, position,subjectId,subjectName,ordDetailId);
        } else if (holder instanceof VipCourseDetailNoCourseViewHolder) {
            ((VipCourseDetailNoCourseViewHolder) holder).bind(courses, position);
        } else if(holder instanceof  VipCourseDetailMockViewHolder){
            ((VipCourseDetailMockViewHolder) holder).bind(courses, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the two lesson codes builds a mock row, so the else branch also
        // covers viewTypeMock.
        if (viewType == viewTypeCourse) {
            ItemVipCourseDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_vip_course_detail, parent, false);
            return new VipCourseDetailViewHolder(binding,mode);
        } else if(viewType ==viewTypeNoCourse){
            ItemNoClassVipCourseDetailBinding bindingNoclass = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_no_class_vip_course_detail, parent, false);
            return new VipCourseDetailNoCourseViewHolder(bindingNoclass);
        } else {
            ItemMockCourseBinding bindingMockCourse = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_mock_course, parent, false);
            return new VipCourseDetailMockViewHolder(bindingMockCourse);
        }
    }

    /**
     * Binds one lesson row: it sets the texts, shows or hides the action areas from the live
     * status and homework, and attaches click handlers that enter the lesson, open homework or
     * show courseware.
     */
    public static class VipCourseDetailViewHolder extends RecyclerView.ViewHolder {
        private ItemVipCourseDetailBinding binding;
        /**
         * Taken from the inflated root view, and cast to Activity in showToast and the courseware
         * dialog, so these rows must be inflated under an Activity.
         */
        private Context context;
        private int mode;

        public VipCourseDetailViewHolder(ItemVipCourseDetailBinding binding, int mode) {
            super(binding.getRoot());
            this.context = binding.getRoot().getContext();
            this.binding = binding;
            this.mode = mode;
        }

        /**
         * Posts the toast through the Activity's UI thread so it can be called from any thread.
         */
        private void showToast(final String message) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.showShortToast(context, message);
                }
            });
        }



        //获取上课时间 如 "09:30-11:30"      09:30
        private String getStartTime(String timeStr){
            // A null time string gives an empty start, and enterLesson then builds a start key
            // from the date followed by a space only.
            if(timeStr ==null){
                return "";
            }
            // For "09:30-11:30" the split gives ["09:30", "11:30"]; a string with no dash is
            // returned whole as the start.
            String[] strs = timeStr.split("-");
            return (strs == null || strs.length == 0) ? "" : strs[0];
        }

        //获取下课时间 如 "09:30-11:30"    11:30
        private String getEndTime(String timeStr){
            if(timeStr ==null){
                return "";
            }
            // With no dash the split has one element, so the end is empty; for "09:30-11:30" it is
            // "11:30".
            String[] strs = timeStr.split("-");
            return (strs == null || strs.length < 2) ? "" : strs[1];
        }




        /**
         * 进入直播
         *
         * @param entity
         */
        private void enterLesson(CourseEntity entity) {
            // Both analytics events are sent before any check, so a click is logged even when it
            // ends in a toast.
            UserActionLogger.logActionInternal(context,"choose_goclass","subjectpage",""+entity.getCourseId());
            SlogParams params = new SlogParams().putParam("lesson_id",entity.getCourseId()).putParam("pagekey","subjectpage");
            SlogReporter.reportWithParams(context,"click_go_lesson",params);
            // Without a provider no route can be chosen, so the click stops here for every status.
            if(TextUtils.isEmpty(entity.getLiveProvider())){
                showToast("课程暂时无法观看");
                return;
            }

            String liveProvider = entity.getLiveProvider();
            String attendClassDate = entity.getAttendClassDate();
            String attendClassTime = entity.getAttendClassTime();
            String startTime = getStartTime(attendClassTime);
            String endTime = getEndTime(attendClassTime);
            // For attendClassDate D and time "09:30-11:30", startDate is D + " 09:30" and endDate
            // is D + " 11:30"; these are the strings handed to DateTimeUtils.getMinutesFromNow.
            String startDate = attendClassDate+" "+startTime;
            String endDate = attendClassDate+" "+endTime;
            int status = entity.getCourseLiveStatus();
            // Status 0 is not started, 1 is live, 3 has ended but may still be recording, and 4 is
            // replay; status 2 and any other value match no case, so nothing opens after the
            // logging.
            switch (status) {
                case 0://直播未开始
                    // When the value returned for the start time is above 30, the toast is shown
                    // and nothing opens; 30 or less goes on to the same entry as status 1.
                    long startMinutes = DateTimeUtils.getMinutesFromNow(startDate);
                    if(startMinutes > 30){
                        showToast("直播尚未开始，请稍候");
                        return;
                    }
                    // In mode B, only the "melsanor" provider goes through CourseEntryDispatcher.
                    // Every other provider uses enterOnLive.
                    if (CourseEntryDispatcher.INSTANCE.isModeB() && "melsanor".equals(liveProvider)){
                        CourseEntryDispatcher.INSTANCE.perform(context, entity);
                    }else {
                        enterOnLive(liveProvider,entity,"ONLIVE");
                    }
                    break;
                case 1://正在直播
                    // Same routing as status 0, with no time check.
                    if (CourseEntryDispatcher.INSTANCE.isModeB() && "melsanor".equals(liveProvider)){
                        CourseEntryDispatcher.INSTANCE.perform(context, entity);
                    }else {
                        enterOnLive(liveProvider,entity,"ONLIVE");
                    }

                    break;
                case 3:
                    // Tested against the end time: above 30 shows the recording toast, 30 or less
                    // opens the lesson through the live routing.
                    long endMinutes = DateTimeUtils.getMinutesFromNow(endDate);
                    if(endMinutes > 30){
                        showToast("课程正在录制中，请稍后观看");
                        return;
                    }

                    // 进入模式B
                    if (CourseEntryDispatcher.INSTANCE.isModeB() && "melsanor".equals(liveProvider)){
                        CourseEntryDispatcher.INSTANCE.perform(context, entity);
                    }else {
                        enterOnLive(liveProvider,entity,"ONLIVE");
                    }
                    break;
                // Replay. For ZalreRex and RyeTeach, playWebcastId must parse as an int, for
                // example "1024" becomes 1024. A null or non-numeric id throws, is logged, and
                // falls through to the generic replay path below.
                case 4:
                    if(LiveProvider.TALK_FUN.getType().equals(liveProvider) || LiveProvider.RYE_TEACH.getType().equals(liveProvider)){
                        try {
                            int liveId = Integer.parseInt(entity.getPlayWebcastId());
                            enterWebcast(liveId);
                            return;
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    // No make-up id and a hasFragment of 0 leave a single replay, opened at once;
                    // otherwise the user chooses in ChooseStudyDialog. Unlike statuses 0 to 3,
                    // "melsanor" goes to CourseEntryDispatcher here whether or not mode B is on.
                    if (TextUtils.isEmpty(entity.getPlayWebcastIdForMakeUp()) && entity.getHasFragment() == 0){
                        if ("melsanor".equals(liveProvider)){
                            CourseEntryDispatcher.INSTANCE.perform(context, entity);
                        }else {
                            enterPointLive(liveProvider, entity, "POINT");
                        }

                    }else {
                        if (context == null) return;
                        // The dialog needs a FragmentManager, so it is only shown when the row's
                        // context is a BaseActivity; any other context does nothing.
                        if (itemView.getContext() instanceof BaseActivity){
                            ChooseStudyDialog dialog = new ChooseStudyDialog();
                            Bundle bundle = new Bundle();
                            // The entity reaches the dialog through MemoryCache under this key,
                            // not through the Bundle; only the name and the two flags go in the
                            // arguments.
                            MemoryCache.getDefault().put("ChooseStudyDialog_cache_key", entity);
                            bundle.putString("packageName",entity.getProductionName());
                            bundle.putBoolean("hasMakeUp",!TextUtils.isEmpty(entity.getPlayWebcastIdForMakeUp()));
                            bundle.putInt("hasFragment",entity.getHasFragment());
                            dialog.setArguments(bundle);
                            try {
                                // Any exception from show is caught and dropped, so a failed show
                                // leaves the list as it was.
                                dialog.show(((BaseActivity) itemView.getContext()).getSupportFragmentManager(), "");
                            }catch (Exception e){

                            }
                        }
                    }

                    break;
            }
        }

        /**
         * 进入点播live
         *
         * @param provider
         * @param entity
         */
        private void enterPointLive(String provider, CourseEntity entity, String livetype) {
            // Replay entry: an empty provider shows a toast, SUNLND_LIVE_PRO goes to the live-pro
            // player with livetype, and every other provider opens NewVideoOnliveActivity in
            // "POINT" mode.
            if (context == null) return;
            if (TextUtils.isEmpty(provider)) {
                ToastUtils2.showShortToast(context, context.getString(StringRes2.core_temporarily_unavailable_for_viewing_course));
            } else if (provider.equals(LiveProvider.SUNLND_LIVE_PRO.getType())) {
                openZenvetiaLivePro(entity, livetype);
            } else {
                NewVideoOnliveActivity.launch(context, entity, entity.getCourseLiveStatus(), entity.getProductionName(), "POINT", false, provider);
            }
        }

        /**
         * 进入直播live
         *
         * @param provider
         * @param entity
         */
        private void enterOnLive(String provider,CourseEntity entity, String livetype) {
           if (context == null) {return;}
            // Unlike the replay route, GENSEE is rejected here too, with the same toast as an
            // empty provider.
            if (TextUtils.isEmpty(provider) || LiveProvider.GENSEE.getType().equals(provider)) {
                ToastUtils2.showShortToast(context, context.getString(StringRes2.core_temporarily_unavailable_for_viewing_course));
            } else if (provider.equals(LiveProvider.SUNLND_LIVE_PRO.getType())) {
                openZenvetiaLivePro(entity, livetype);
            } else {
                // The screen is always launched in "ONLIVE" mode, whatever livetype was passed.
                NewVideoOnliveActivity.launch(context, entity, entity.getCourseLiveStatus(), entity.getProductionName(), "ONLIVE", false, provider);
            }
        }

        /**
         * 进入直播
         *
         * @param liveId
         */
        public  void enterWebcast(int liveId) {
            // Only asks ZalreRexLoader for a play address with the parsed id; what opens after
            // that is up to the loader.
            ZalreRexLoader.INSTANCE.requestPlayAddress(liveId);
        }

        private void openZenvetiaLivePro(CourseEntity entity, String livetype) {
            // "POINT" plays the entity's playWebcastId; any other livetype, such as "ONLIVE",
            // plays courseOnShowId.
            String vid = livetype.equals("POINT") ? entity.getPlayWebcastId() : entity.getCourseOnShowId();

            // User id and name come from UserPrefs through the application context, and the last
            // argument is true only when isExpired is exactly 1.
            ZenvetiaLiveProDto zenvetiaLiveProDto = new ZenvetiaLiveProDto(
                    vid,"" + entity.getCourseId(), entity.getCourseName(),

                    entity.getCourseTeacherName(),entity.getTeacherAvatar(),entity.getAttendClassDate(),
                    UserPrefs.getCurrentUserId(AppInfo.getInstance().getApplication()),
                    UserPrefs.getUserName(AppInfo.getInstance().getApplication()),
                    false,
                    null,
                    entity.getPlayWebcastId(), livetype,null,null,
                    -1, true,
                    entity.getIsExpired() == 1);
            MockExamNavigator.INSTANCE.openLivePlay(zenvetiaLiveProDto);

        }


        private void updateHomeworkViews(CourseEntity entity) {
            // An empty homework id hides the homework area and its divider as INVISIBLE, not GONE,
            // so they keep their space; bind's later checks read this INVISIBLE state.
            if(TextUtils.isEmpty(entity.getHomeWorkId())){
                binding.rlHomeworkVipCourseAdapter.setVisibility(View.INVISIBLE);
                binding.vVerticalVipCourseAdapter.setVisibility(View.INVISIBLE);
            }else{
                binding.rlHomeworkVipCourseAdapter.setVisibility(View.VISIBLE);
                binding.vVerticalVipCourseAdapter.setVisibility(View.VISIBLE);
            }
            // The finished-homework label and icon are set even when the area is hidden, so they
            // are already right if a later step shows it.
            if(entity.getIsWorkFinished()){
                binding.tvHomeworkVipCourseAdapter.setText("作业已完成");
                binding.ivHomeworkVipCourseAdapter.setImageResource(DrawableRes2.iv_homework_vip_course_adapter);
            }else{
                binding.tvHomeworkVipCourseAdapter.setText("课后作业");
                binding.ivHomeworkVipCourseAdapter.setImageResource(DrawableRes2.iv_homework_vip_no_course_adapter);
            }

        }


        public void bind(List<CourseEntity> courses, int position, int subjectId, String subjectName, int ordDetailId) {
            // A null entry leaves the row with whatever an earlier bind set, because holders are
            // reused.
            CourseEntity entity = courses.get(position);
            if (entity == null) return;
            // Writes the adapter's subject and order ids into the shared entity, so later readers
            // of the same entity, such as the courseware dialog, see them.
            entity.setSubjectId(subjectId);
            entity.setOrdDetailId(ordDetailId);
            binding.tvNameVipCourseAdapter.setText(entity.getCourseName());
            binding.sdvAvaterVipCourseAdapter.setImageURI(entity.getTeacherAvatar());
            binding.tvUserNameVipCourse.setText(entity.getCourseTeacherName());

            // The download area is only VISIBLE or GONE here, never INVISIBLE; the empty-slot and
            // divider rules at the end depend on that.
            if(entity.getHasAttachment() == 1){
                binding.rlDownloadVipCourseDapter.setVisibility(View.VISIBLE);
            }else {
                binding.rlDownloadVipCourseDapter.setVisibility(View.GONE);
            }
            // Live status 5 never reaches this holder, as _getItemViewType sends it to the
            // not-started row; other values outside 0 to 4 match no case and leave the status
            // views as they were.
            int liveStatus = entity.getCourseLiveStatus();
            switch (liveStatus) {
                case 0:
                    binding.tvStatusVipCourseAdapter.setVisibility(View.GONE);
                    // Today's date as DensityUtils.formatDate writes it is compared with
                    // attendClassDate as a string, so both must use the same format for the today
                    // label to appear.
                    String todayDate = DensityUtils.formatDate(System.currentTimeMillis());
                    if (todayDate.equals(entity.getAttendClassDate())) { //今日直播
                        String attendClassTimeToday = entity.getAttendClassTime();
                        // Only a non-empty time changes the label; for "09:30-11:30" it shows the
                        // part before the dash, "09:30", in red.
                        if (attendClassTimeToday != null && !attendClassTimeToday.equals("")) {
                            String[] simpleTime = attendClassTimeToday.split("-");
                            binding.tvCoureTimeVipCourse.setTextColor(Color.parseColor("#CE0000"));
                            binding.tvCoureTimeVipCourse.setText("今日" + simpleTime[0] + "直播");
                        }

                    } else { // 当天之后的直播 直接拼接时间
                        binding.tvCoureTimeVipCourse.setTextColor(Color.parseColor("#666666"));
                        binding.tvCoureTimeVipCourse.setText(entity.getAttendClassDate() + " " + entity.getAttendClassTime());
                    }

                    // Must run before the prepare check below, because the no-preview branch reads
                    // the homework visibility that updateHomeworkViews has just set.
                    updateHomeworkViews(entity);
                    if (!TextUtils.isEmpty(entity.getPreparePostUrl())) {
                        binding.rlGotoClassVipCourseAdapter.setVisibility(View.VISIBLE);
                        binding.tvGotoClassVipCourseAdapter.setText("去预习");
                    } else {
                        // With no preview link the go-to-class area copies the homework area:
                        // INVISIBLE keeps its space when homework is hidden, GONE drops it when
                        // homework is shown.
                        if (binding.rlHomeworkVipCourseAdapter.getVisibility() == View.INVISIBLE) {
                            binding.rlGotoClassVipCourseAdapter.setVisibility(View.INVISIBLE);
                        } else {
                            binding.rlGotoClassVipCourseAdapter.setVisibility(View.GONE);
                        }

                    }
                    break;
                // A live lesson always shows the go-to-class button; its label is not one of those
                // the button's click handler checks for.
                case 1:
                    binding.tvStatusVipCourseAdapter.setVisibility(View.GONE);
                    binding.tvCoureTimeVipCourse.setText("直播中");
                    binding.rlGotoClassVipCourseAdapter.setVisibility(View.VISIBLE);
                    binding.tvGotoClassVipCourseAdapter.setText("去上课");
                    updateHomeworkViews(entity);
                    break;
                // Statuses 2 and 3 share the ended label and the same go-to-class rule as a status
                // 0 row with no preview link.
                case 2:
                case 3:
                    binding.tvStatusVipCourseAdapter.setVisibility(View.GONE);
                    binding.tvCoureTimeVipCourse.setText("直播已结束");
                    updateHomeworkViews(entity);
                    if (binding.rlHomeworkVipCourseAdapter.getVisibility() == View.INVISIBLE) {
                        binding.rlGotoClassVipCourseAdapter.setVisibility(View.INVISIBLE);
                    } else {
                        binding.rlGotoClassVipCourseAdapter.setVisibility(View.GONE);
                    }
                    break;
                // Replay rows get an attendance badge, red for absent and green for present, with
                // the plain date and time in place of a live label.
                case 4:
                    binding.tvStatusVipCourseAdapter.setVisibility(View.VISIBLE);
                    if (!entity.getIsAttend()) {
                        binding.tvStatusVipCourseAdapter.setText("未出勤");
                        binding.tvStatusVipCourseAdapter.setTextColor(Color.parseColor("#FA5050"));
                        binding.tvStatusVipCourseAdapter.setBackground(context.getResources().getDrawable(DrawableRes2.bg_text_vip_course_50));
                    } else {
                        binding.tvStatusVipCourseAdapter.setText("已出勤");
                        binding.tvStatusVipCourseAdapter.setTextColor(Color.parseColor("#00CD9F"));
                        binding.tvStatusVipCourseAdapter.setBackground(context.getResources().getDrawable(DrawableRes2.bg_text_vip_course_9f));
                    }

                    binding.tvCoureTimeVipCourse.setText(entity.getAttendClassDate() + " " + entity.getAttendClassTime());

                    // Absent rows offer the lesson-entry button; present rows offer homework, a
                    // done state or nothing, depending on the homework id and finished flag.
                    if (!entity.getIsAttend()) {//未出勤
                        binding.rlGotoClassVipCourseAdapter.setVisibility(View.VISIBLE);
                        binding.tvGotoClassVipCourseAdapter.setText("听课");
                        updateHomeworkViews(entity);

                    }else {

                        // Unfinished homework moves to the main button, so the separate homework
                        // area and its divider are hidden to avoid two links to the same page.
                        if (!TextUtils.isEmpty(entity.getHomeWorkId()) && !entity.getIsWorkFinished()) {// 有未完成作业
                            binding.rlGotoClassVipCourseAdapter.setVisibility(View.VISIBLE);
                            binding.tvGotoClassVipCourseAdapter.setText("去做作业");
                            binding.rlHomeworkVipCourseAdapter.setVisibility(View.INVISIBLE);
                            binding.vVerticalVipCourseAdapter.setVisibility(View.INVISIBLE);

                        } else if (!TextUtils.isEmpty(entity.getHomeWorkId()) && entity.getIsWorkFinished()) {// 有完成作业

                            binding.rlGotoClassVipCourseAdapter.setVisibility(View.GONE);
                            binding.rlHomeworkVipCourseAdapter.setVisibility(View.VISIBLE);
                            binding.vVerticalVipCourseAdapter.setVisibility(View.VISIBLE);
                            binding.tvHomeworkVipCourseAdapter.setText("作业已完成");
                            binding.ivHomeworkVipCourseAdapter.setImageResource(DrawableRes2.iv_homework_vip_course_adapter);

                        } else if (TextUtils.isEmpty(entity.getHomeWorkId())) {// 没有作业
                            binding.rlGotoClassVipCourseAdapter.setVisibility(View.INVISIBLE);
                            binding.rlHomeworkVipCourseAdapter.setVisibility(View.INVISIBLE);
                            binding.vVerticalVipCourseAdapter.setVisibility(View.INVISIBLE);
                        }

                    }

                    break;
            }
            // Together the eight branches cover every mix of INVISIBLE and GONE for the
            // go-to-class, download and homework areas, so the bottom bar and its divider are
            // hidden exactly when none of the three is VISIBLE.
            if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.INVISIBLE &&
                    binding.rlDownloadVipCourseDapter.getVisibility() == View.INVISIBLE &&
                    binding.rlHomeworkVipCourseAdapter.getVisibility() == View.INVISIBLE) {
                binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);

            } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.GONE &&
                    binding.rlDownloadVipCourseDapter.getVisibility() == View.INVISIBLE &&
                    binding.rlHomeworkVipCourseAdapter.getVisibility() == View.INVISIBLE) {
                binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);

            } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.INVISIBLE &&
                    binding.rlDownloadVipCourseDapter.getVisibility() == View.GONE &&
                    binding.rlHomeworkVipCourseAdapter.getVisibility() == View.INVISIBLE) {
                binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);

            } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.INVISIBLE &&
                    binding.rlDownloadVipCourseDapter.getVisibility() == View.INVISIBLE &&
                    binding.rlHomeworkVipCourseAdapter.getVisibility() == View.GONE) {
                binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);
            } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.GONE &&
                    binding.rlDownloadVipCourseDapter.getVisibility() == View.GONE &&
                    binding.rlHomeworkVipCourseAdapter.getVisibility() == View.INVISIBLE) {
                binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);
            } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.GONE &&
                    binding.rlDownloadVipCourseDapter.getVisibility() == View.INVISIBLE &&
                    binding.rlHomeworkVipCourseAdapter.getVisibility() == View.GONE) {
                binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);

            } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.INVISIBLE &&
                    binding.rlDownloadVipCourseDapter.getVisibility() == View.GONE &&
                    binding.rlHomeworkVipCourseAdapter.getVisibility() == View.GONE) {
                binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);

            } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.GONE &&
                    binding.rlDownloadVipCourseDapter.getVisibility() == View.GONE &&
                    binding.rlHomeworkVipCourseAdapter.getVisibility() == View.GONE) {
                binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);

            } else {

                binding.llBelowVipCourseAdapter.setVisibility(View.VISIBLE);
                binding.vDiviverBottomVipCourseDapter.setVisibility(View.VISIBLE);
            }


            // Runs after the status switch and overrides the divider visibility set by
            // updateHomeworkViews: with no download area, a spacer takes its place and the divider
            // goes.
            if (binding.rlDownloadVipCourseDapter.getVisibility() == View.GONE) {
                binding.rlEmptyVipCourseAdapter.setVisibility(View.VISIBLE);
                binding.vVerticalVipCourseAdapter.setVisibility(View.GONE);
            }else{
                binding.rlEmptyVipCourseAdapter.setVisibility(View.GONE);
                binding.vVerticalVipCourseAdapter.setVisibility(View.VISIBLE);
            }

            // A second spacer fills the row when both the download and go-to-class areas are GONE.
            if (binding.rlDownloadVipCourseDapter.getVisibility() == View.GONE && binding.rlGotoClassVipCourseAdapter.getVisibility() == View.GONE) {
                binding.rlEmpty2VipCourseAdapter.setVisibility(View.VISIBLE);
            } else {
                binding.rlEmpty2VipCourseAdapter.setVisibility(View.GONE);
            }



            // Listeners are attached again on every bind and capture this bind's entity, so a
            // reused holder never acts on an earlier course.
            binding.sdvAvaterVipCourseAdapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty teacher email shows a toast and opens nothing, because the profile
                    // page is keyed by that email.
                    if(TextUtils.isEmpty(entity.getTeacherEmail())){
                        ToastUtils2.showShortToast(context,"该老师暂无个人主页");
                    }else {
                        //打点:点击教师头像
                        UserActionLogger.logActionInternal(context, "click_teacher_headportrait_ssubjectpage", "subject_details", entity.getTeacherEmail());
                        BbsNavigator.openTeacherProfile(entity.getTeacherEmail(),
                                String.valueOf(entity.getTeacherId()),
                                entity.getTeacherAvatar(),
                                entity.getCourseName());
                    }
                }
            });
            //点击CourseContent
            binding.rlContentVipCourseAdapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With mode 1 the row opens an expiry dialog built from the expired lesson
                    // name, falling back to a generic course word when the name is empty, in place
                    // of enterLesson.
                    if(mode == 1) {//已过服务期
                        String courseName = TextUtils.isEmpty(entity.getExpiredLessonName()) ? "课程" : entity.getExpiredLessonName();
                        Dialog dialog2 = new ExpiredDialog2(context, StyleRes2.shareDialogTheme, "您购买的" + courseName + "已过服务期，课程已移至【精品课】平台，点击前往观看", entity.getCourseId()+"", false);
                        try {
                            dialog2.show();
                        }catch (Throwable throwable){

                        }
                    }else {
                        enterLesson(entity);
                    }

                }
            });
            //“去上课” “预习” “去作业”点击事件
            binding.rlGotoClassVipCourseAdapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action comes from the label text bind put on the button, so these
                    // strings must stay the same as the ones set in bind; the visibility test
                    // keeps a hidden button from acting.
                    if (binding.tvGotoClassVipCourseAdapter.getText().equals("去预习") && binding.rlGotoClassVipCourseAdapter.getVisibility() == View.VISIBLE) {
                        if (entity == null) return;
                        ZenvetiaRouter.openWebPageTitled(entity.getPreparePostUrl(), "");
                        UserActionLogger.logActionWithCode(context, "Click_go_preview","subject_details",entity.getCourseId());
                    } else if (binding.tvGotoClassVipCourseAdapter.getText().equals("去做作业") && binding.rlGotoClassVipCourseAdapter.getVisibility() == View.VISIBLE) {
                        if (entity == null) return;
                        UserActionLogger.logActionWithCode(context, "Click_go_homework","subject_details",entity.getCourseId());
                        ZenvetiaRouter.openHomework(context, entity.getHomeWorkId(), entity.getCourseId(), 0, true, false);
                    } else if (binding.tvGotoClassVipCourseAdapter.getText().equals("听课") && binding.rlGotoClassVipCourseAdapter.getVisibility() == View.VISIBLE) {
                        if(entity == null) return;
                        UserActionLogger.logActionWithCode(context,"Click_go_lesson","subject_details",entity.getCourseId());
                        // The same mode 1 expiry rule as the row click, so the listen button and
                        // the row content enter a lesson the same way.
                        if(mode == 1) {
                            String courseName = TextUtils.isEmpty(entity.getExpiredLessonName()) ? "课程" : entity.getExpiredLessonName();
                            Dialog dialog2 = new ExpiredDialog2(context, StyleRes2.shareDialogTheme, "您购买的" + courseName + "已过服务期，课程已移至【精品课】平台，点击前往观看", entity.getCourseId()+"", false);
                            try {
                                dialog2.show();
                            }catch (Throwable throwable){

                            }
                        }else {
                            enterLesson(entity);
                        }

                    }
                }
            });
            // The homework area opens the same homework page as the go-to-homework button; both
            // pass the homework id and course id with the same fixed flags.
            binding.rlHomeworkVipCourseAdapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity == null) return;
                    UserActionLogger.logActionWithCode(context,"Click_homework","subject_details",entity.getCourseId());

                    ZenvetiaRouter.openHomework(context, entity.getHomeWorkId(), entity.getCourseId(), 0, true, false);
                }
            });

            binding.rlDownloadVipCourseDapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity == null) return;

                    UserActionLogger.logActionWithCode(context, "Click_lesson_download","subject_details", entity.getCourseId());
                   // Mode 1 shows an expiry dialog with the last argument true and a message that
                   // material can no longer be downloaded; other modes open CoursewareDialog with
                   // this bind's subject and order values.
                   if(mode == 1) {
                       String courseName = TextUtils.isEmpty(entity.getExpiredLessonName()) ? "课程" : entity.getExpiredLessonName();
                       Dialog dialog2 = new ExpiredDialog2(context, StyleRes2.shareDialogTheme, "您购买的" + courseName + "已过服务期，课程资料已不能下载，如有问题请联系值班老师", entity.getCourseId()+"", true);
                       try {
                           dialog2.show();
                       } catch (Throwable e) {
                           e.printStackTrace();
                       }
                   } else  {
                       // The context is cast to Activity here, so this row must be inflated under
                       // an Activity for the dialog to open.
                       Dialog dialog = new CoursewareDialog((Activity) context, StyleRes2.shareDialogTheme, entity,entity.getProductionName(),subjectId,subjectName,entity.getOrdDetailId()+"");
                       try {
                           dialog.show();
                       } catch (Throwable e) {

                       }
                   }

                }
            });
        }

    }

    /**
     * Row for lessons with live status 5: it shows only the name and the date and time, and a
     * click only shows a toast.
     */
    public static class VipCourseDetailNoCourseViewHolder extends RecyclerView.ViewHolder {
        private ItemNoClassVipCourseDetailBinding binding;
        private Context context;

        public VipCourseDetailNoCourseViewHolder(ItemNoClassVipCourseDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        /**
         * The click handler is set again on each bind and does not depend on the entity, so every
         * row of this kind behaves the same.
         */
        public void bind(List<CourseEntity> courses, int position) {
            CourseEntity entity = courses.get(position);
            if (entity == null) return;
            binding.tvNameVipCourseAdapter.setText(entity.getCourseName());
            binding.tvTimeVipCourseAdapter.setText(entity.getAttendClassDate() + " " + entity.getAttendClassTime());
            binding.rlContentNoClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils2.showShortToast(context, "课程尚未开始");
                }
            });
        }
    }
    /**
     * Binds one mock exam row: the status code sets the time text, the action button and the
     * score, and every click goes through onExamAction.
     */
    public static class VipCourseDetailMockViewHolder extends RecyclerView.ViewHolder {
        private ItemMockCourseBinding binding;
        private Context context;

        public VipCourseDetailMockViewHolder(ItemMockCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }
        /**
         * 查看题卷
         *
         * @param entity
         */
        private void viewExamPaper(CourseEntity entity) {
            // Every exam helper first needs paperIdSource: empty shows a failure toast, "new"
            // opens a native ZenvetiaRouter screen, "old" opens a web page, and any other value
            // does nothing.
            if (entity == null) return;
            if (TextUtils.isEmpty(entity.getPaperIdSource())) {//没拉取到模考信息
                ToastUtils2.showShortToast(context, "请求模考信息失败");
                return;
            }
            if (entity.getPaperIdSource().equals("new")) {//新模考系统
                ZenvetiaRouter.openExamNoMode(entity.getMockExamName(),entity.getExerciseExamId(),entity.getExercisePaperId(),0);
            } else if (entity.getPaperIdSource().equals("old")) {//旧模考系统
                // Old-system pages get "token=exam" appended and open in ZenvetiaWebActivity with
                // tokenType EXAM.
                String url = DensityUtils.appendQuery(entity.getShowDetailUrl(), "token=exam");
                Router.getInstance().build("/app/ZenvetiaWebActivity").withString("url", url).withString("tokenType", "EXAM").navigation();
            }
        }

        /**
         * 开始考试
         *
         * @param entity
         */
        private void startExam(CourseEntity entity) {
            // Both events are logged before the source check, so they are sent even when the exam
            // then fails to open.
            if (entity == null) return;
            // Click_exam
            UserActionLogger.logAction(context, "Click_exam", "subject_details");
           // Click_go_exam
            UserActionLogger.logAction(context, "Click_go_exam", "subject_details");

            if (TextUtils.isEmpty(entity.getPaperIdSource())) {//没拉取到模考信息
                ToastUtils2.showShortToast(context, "请求模考信息失败");
                return;
            }
            if (entity.getPaperIdSource().equals("new")) {//新模考系统
                ZenvetiaRouter.openRalsaRia(entity.getExerciseExamId(), entity.getOrdDetailId());
            } else if (entity.getPaperIdSource().equals("old")) {//旧模考系统
                // Old-system exams load examUrl with "token=exam" appended, while the paper and
                // report views use showDetailUrl.
                String url = DensityUtils.appendQuery(entity.getExamUrl(), "token=exam");
                Router.getInstance().build("/app/ZenvetiaWebActivity").withString("url", url).withString("tokenType", "EXAM").navigation();
            }
        }

        /**
         * 查看解析
         *
         * @param entity
         */
        private void viewExamReport(CourseEntity entity) {
            if (entity == null) return;

            if (TextUtils.isEmpty(entity.getPaperIdSource())) {//没拉取到模考信息
                ToastUtils2.showShortToast(context, "请求模考信息失败");
                return;
            }
            // New-system reports use the same name, exam id, paper id and 0 as the paper view, but
            // open the result screen.
            if (entity.getPaperIdSource().equals("new")) {//新模考系统
                ZenvetiaRouter.openExamResultActivity(entity.getMockExamName(),entity.getExerciseExamId(),entity.getExercisePaperId(),0);
            } else if (entity.getPaperIdSource().equals("old")) {//旧模考系统
                String url = DensityUtils.appendQuery(entity.getShowDetailUrl(), "token=exam");
                Router.getInstance().build("/app/ZenvetiaWebActivity").withString("url", url).withString("tokenType", "EXAM").navigation();
            }
        }

        /**
         * 按模考状态处理点击
         */
        private void onExamAction(CourseEntity entity) {
            // Maps status to action: NOT_START shows a toast; NOT_ATTEND_EXAM_END, MARKING and
            // MARK_FAILED open the paper; NOT_SUBMIT and NOT_ATTEND start or resume the exam;
            // COMPLETE opens the report. Other codes do nothing, and a null code throws, because
            // switching on a null String throws NullPointerException.
            final String statusCode = entity.getStatusCode();
            switch (statusCode) {
                case "NOT_START"://未开始
                    ToastUtils2.showShortToast(context, "模考暂未开始");
                    break;
                case "NOT_ATTEND_EXAM_END"://未出勤考试已结束
                    viewExamPaper(entity);
                    break;
                case "NOT_SUBMIT"://未提交
                    startExam(entity);
                    break;
                case "MARKING"://阅卷中
                    viewExamPaper(entity);
                    break;
                case "COMPLETE"://已完成
                    viewExamReport(entity);
                    break;
                case "MARK_FAILED":
                    viewExamPaper(entity);
                    break;
                case "NOT_ATTEND": //未出勤
                    startExam(entity);
                    break;
            }
        }

        /**
         * The button's listener only logs an event and then calls onExamAction, so what a click
         * does is decided there, not in the case that set the label.
         */
        public void bind(List<CourseEntity> courses, int position) {

            CourseEntity entity = courses.get(position);
            if (entity == null) return;
            binding.mockExamName.setText(entity.getMockExamName());
            TextPaint tp = binding.mockExamName.getPaint();
            tp.setFakeBoldText(true);
            // Unknown status codes match no case and keep the time text, button and score that an
            // earlier bind left on this reused row.
            switch (entity.getStatusCode()) {
                case "NOT_ATTEND_EXAM_END"://未出勤考试已结束
                    binding.time.setTextColor(ColorUtils.getColor(context, ColorRes2.color_value_e26666));
                    binding.time.setText("考试已结束");
                    binding.checkParse.setVisibility(View.VISIBLE);
                    binding.checkParse.setText("查看解析");
                    // The button logs its own event first, which the plain row click at the end of
                    // bind does not send.
                    binding.checkParse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Click_exam_answer
                            UserActionLogger.logAction(context, "Click_exam_answer", "subject_details");
                            onExamAction(entity);
                        }
                    });
                    binding.checkParse.setBackground(ColorUtils.getDrawable(context, DrawableRes2.btn_preview_bg_course));
                    binding.checkParse.setTextColor(ColorUtils.getColor(context, ColorRes2.color_value_ffffff));
                    binding.score.setVisibility(View.GONE);
                    break;
                case "NOT_START": //模考暂未开始
                    binding.time.setTextColor(ColorUtils.getColor(context, ColorRes2.color_value_e26666));
                    binding.time.setText("考试时间: " + DateTimeUtils.formatMonthDayTime(entity.getStartTime()) + "-" + DateTimeUtils.formatMonthDayTime(entity.getEndTime()));
                    binding.checkParse.setVisibility(View.INVISIBLE);
                    binding.score.setVisibility(View.GONE);
                    break;
                case "MARKING": //阅卷中
                    binding.time.setTextColor(ColorUtils.getColor(context, ColorRes2.color_value_999999));
                    binding.time.setText("阅卷中，" + entity.getWaitDays() + "天后来查看成绩");
                    binding.checkParse.setVisibility(View.VISIBLE);
                    binding.checkParse.setText("查看解析");
                    binding.checkParse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Click_exam_answer
                            UserActionLogger.logAction(context, "Click_exam_answer", "subject_details");
                            onExamAction(entity);
                        }
                    });
                    binding.checkParse.setBackground(ColorUtils.getDrawable(context, DrawableRes2.btn_preview_bg1_course));
                    binding.checkParse.setTextColor(ColorUtils.getColor(context, ColorRes2.color_value_ce0000));
                    binding.score.setVisibility(View.GONE);
                    break;
                case "COMPLETE": //已完成（有成绩）
                    binding.time.setTextColor(ColorUtils.getColor(context, ColorRes2.color_value_999999));
                    binding.time.setText("考试时间:" + DateTimeUtils.formatMonthDayTime(entity.getStartTime()) + "-" + DateTimeUtils.formatMonthDayTime(entity.getEndTime()));
                    binding.checkParse.setVisibility(View.VISIBLE);
                    binding.checkParse.setText("查看解析");
                    binding.checkParse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Click_exam_answer
                            UserActionLogger.logAction(context, "Click_exam_answer", "subject_details");
                            onExamAction(entity);
                        }
                    });
                    binding.checkParse.setBackground(ColorUtils.getDrawable(context, DrawableRes2.btn_preview_bg1_course));
                    binding.checkParse.setTextColor(ColorUtils.getColor(context, ColorRes2.color_value_ce0000));
                    //  显示成绩
                    String score = entity.getScore();
                    // A score such as "85.0" is parsed and cut to an int, giving "85" plus the
                    // unit; "85.5" keeps its text and gets the unit appended. The score must not
                    // be null here.
                    if (score.endsWith(".0")) {
                        score = (int) Float.parseFloat(score) + "分";
                    } else {
                        score = entity.getScore() + "分";
                    }
                    // Only the last character, the unit appended above, is set to 12sp, so the
                    // number keeps the TextView's own size.
                    SpannableString span = new SpannableString(score);
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) DensityUtils.spToPx(context, 12.0F));
                    span.setSpan(sizeSpan, score.length() - 1, score.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.score.setVisibility(View.VISIBLE);
                    binding.score.setText(span);
                    break;
                case "NOT_SUBMIT"://未提交
                    binding.time.setTextColor(ColorUtils.getColor(context, ColorRes2.color_value_ffffff));
                    // The remaining time is cast to int before formatting, so a value beyond the
                    // int range would wrap.
                    binding.time.setText("距考试结束还有" + DateTimeUtils.formatDuration((int) entity.getLeftTime()) + "!");
                    binding.checkParse.setVisibility(View.VISIBLE);
                    binding.checkParse.setText("继续考试");
                    binding.checkParse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Click_goon_exam
                            UserActionLogger.logAction(context, "Click_goon_exam", "subject_details");
                            onExamAction(entity);
                        }
                    });
                    binding.checkParse.setBackground(ColorUtils.getDrawable(context, DrawableRes2.btn_preview_bg_course));
                    binding.checkParse.setTextColor(ColorUtils.getColor(context, ColorRes2.color_value_ffffff));
                    binding.score.setVisibility(View.GONE);
                    break;
                case "MARK_FAILED"://阅卷失败
                    binding.time.setTextColor(ColorUtils.getColor(context, ColorRes2.color_value_999999));
                    binding.time.setText("阅卷中，老师正在加急处理");
                    binding.checkParse.setVisibility(View.VISIBLE);
                    binding.checkParse.setText("查看解析");
                    binding.checkParse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Click_exam_answer
                            UserActionLogger.logAction(context, "Click_exam_answer", "subject_details");
                            onExamAction(entity);
                        }
                    });
                    binding.checkParse.setBackground(ColorUtils.getDrawable(context, DrawableRes2.btn_preview_bg1_course));
                    binding.checkParse.setTextColor(ColorUtils.getColor(context, ColorRes2.color_value_ce0000));
                    binding.score.setVisibility(View.GONE);
                    break;
                case "NOT_ATTEND": //未出勤
                    binding.time.setTextColor(ColorUtils.getColor(context, ColorRes2.color_value_999999));
                    binding.time.setText("据考试结束还有" + DateTimeUtils.formatDuration((int) entity.getLeftTime()) + "!");
                    binding.checkParse.setVisibility(View.VISIBLE);
                    binding.checkParse.setText("继续考试");
                    binding.checkParse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Click_goon_exam
                            UserActionLogger.logAction(context, "Click_goon_exam", "subject_details");
                            onExamAction(entity);
                        }
                    });
                    binding.checkParse.setBackground(ColorUtils.getDrawable(context, DrawableRes2.btn_preview_bg_course));
                    binding.checkParse.setTextColor(ColorUtils.getColor(context, ColorRes2.color_value_ffffff));
                    binding.score.setVisibility(View.GONE);
                    break;
            }

            // The whole row also calls onExamAction, so it works even where the button is hidden,
            // as for NOT_START, which then gives its toast.
            binding.rlMockExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onExamAction(entity);
                }
            });
        }
    }
}
