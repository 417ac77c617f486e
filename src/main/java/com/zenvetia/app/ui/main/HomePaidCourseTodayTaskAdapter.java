/*
 * Shows today's paid-course tasks as a RecyclerView list. loadFromJson parses the
 * "data.lessonMockAndTikuList" array with Gson into LessonMockAndTikuEntity items, may drop a
 * leading "tiku" entry, and refreshes the list. _getItemCount and _getItemViewType map each
 * position to one of three holders: TestLibHolder for "tiku" entries, MockHolder for "mock" and
 * "lesson" entries, and NullHolder for empty or padding rows. _onBindViewHolder hands the shared
 * items list and the hasTikuHeader flag to the holders. The holders fill their views and attach
 * click listeners that record an analytics event and then open exercises, the question bank,
 * exams, lessons, materials, preview or homework.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.app.R;
import com.zenvetia.bbs.databinding.ItemHomePaidMockBinding;
import com.zenvetia.bbs.databinding.ItemHomePaidNullBinding;
import com.zenvetia.bbs.databinding.ItemHomePaidTestLibBinding;
import com.zenvetia.bbs.TaskCardNavigator;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.LessonMockAndTikuEntity;
import app.router.ZenvetiaRouter;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CollectionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class HomePaidCourseTodayTaskAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Rows to show. The list starts empty, so the count is 0 until loadFromJson runs. loadFromJson
     * may set it to null, which makes the adapter show a single empty-state row.
     */
    private List<LessonMockAndTikuEntity> items = new ArrayList<>();
    private Context context;
    /**
     * True when the server list began with a "tiku" entry whose hasTiku is 0 and other entries
     * followed. That entry is dropped, and MockHolder gives the first row a top margin instead.
     */
    private boolean hasTikuHeader;

    /**
     * Stores the context that every holder receives. The holders use it for analytics events and
     * toasts, and MockHolder casts it to HomeActivity for the materials dialog.
     */
    public HomePaidCourseTodayTaskAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int _getItemViewType(int position) {
        // Null or empty items give view type 2, the empty-state layout. With null items
        // _getItemCount reports one row, so position 0 lands here.
        if (items == null || items.size() == 0) {
            return 2;
        }
        // _getItemCount pads a lone "tiku" item to two rows. Position 1 has no item behind it, so
        // it must be caught before items.get(position) would throw. Example: items = [tiku] gives
        // types 0 then 2.
        if (items.size() == 1 && "tiku".equals(items.get(0).getType()) && position == 1) {
            return 2;
        } else {
            if ("tiku".equals(items.get(position).getType())) {
                return 0;
            } else if ("mock".equals(items.get(position).getType()) || "lesson".equals(items.get(position).getType())) {
                return 1;
            } else {
                // Any other type string gives 3, which _onCreateViewHolder also inflates as the
                // empty-state layout.
                return 3;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 1 get their own layouts. Every other type, including 2 and 3, falls to the
        // else branch and gets a NullHolder.
        if (viewType == 0) {
            ItemHomePaidTestLibBinding testLibBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_home_paid_test_lib, parent, false);

            return new TestLibHolder(testLibBinding, context);

        } else if (viewType == 1) {
            ItemHomePaidMockBinding testLibBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_home_paid_mock, parent, false);

            return new MockHolder(testLibBinding, context);
        } else {
            ItemHomePaidNullBinding mItemHomePaidNullBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_home_paid_null, parent, false);
            return new NullHolder(mItemHomePaidNullBinding);
        }
    }

    /**
     * NullHolder rows have nothing to bind, so only the two data holders are filled. hasTikuHeader
     * lets MockHolder adjust the first row's margin.
     */
    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        /**
         * 填充数据
         */
        if (holder instanceof TestLibHolder) {
            ((TestLibHolder) holder).bindTestLibItem(items, position);
        } else if (holder instanceof MockHolder) {
            ((MockHolder) holder).bindMockItem(items, position, hasTikuHeader);
        }
    }

    /**
     * Reports whether the loaded data is empty, not whether rows are visible: a null list still
     * shows one empty-state row.
     */
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    @Override
    public int _getItemCount() {
        // Null items still yield one row, so the empty-state view appears.
        if (items == null) {
            return 1;
        }//题库+最新一讲正常情况下
        else if (items.size() == 1 && "tiku".equals(items.get(0).getType())) {
            // A single "tiku" entry is shown with a trailing empty-state row, giving 2. This must
            // stay in step with the position == 1 check in _getItemViewType.
            return 2;
        } else {
            // An empty non-null list, as before the first load, yields 0 rows.
            return items.size();
        }
    }

    /**
     * Replaces the rows from a response shaped like {"data": {"lessonMockAndTikuList": [...]}}. If
     * any level is missing, the method returns early and leaves both the rows and hasTikuHeader
     * unchanged.
     */
    public void loadFromJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        JSONObject dataJsonObject = jsonObject.optJSONObject("data");
        if (dataJsonObject == null)
            return;
        JSONArray jsonArray = dataJsonObject.optJSONArray("lessonMockAndTikuList");
        if (jsonArray == null) {
            return;
        }
        // The TypeToken keeps the element type, so Gson builds LessonMockAndTikuEntity objects
        // rather than generic maps.
        Gson gson = new Gson();
        Type type = new TypeToken<List<LessonMockAndTikuEntity>>() {
        }.getType();
        List<LessonMockAndTikuEntity> tempItems = gson.fromJson(jsonArray.toString(), type);
        // The flag is reset before the branches, so a later load without a removable tiku header
        // also clears the margin.
        hasTikuHeader = false;
        // There are four outcomes. An empty list gives null items, and so does a lone tiku with
        // hasTiku 0. A tiku with hasTiku 0 followed by others keeps only the others and sets the
        // flag. Anything else is used as parsed. Example: [tiku(hasTiku 0), lesson, mock] becomes
        // [lesson, mock] with hasTikuHeader true.
        if (tempItems == null || tempItems.size() == 0) {
            items = null;
        } else if (tempItems.size() == 1 && "tiku".equals(tempItems.get(0).getType()) && tempItems.get(0).getHasTiku() == 0) {
            items = null;
        } else if (tempItems.size() > 1 && "tiku".equals(tempItems.get(0).getType()) && tempItems.get(0).getHasTiku() == 0) {
            hasTikuHeader = true;
            // items may be null after an earlier load, so a list is created first. clear() then
            // empties whatever list items refers to, which may be the list from a previous parse.
            if (items == null) {
                items = new ArrayList<>();
            }
            items.clear();
            for (int i = 1; i < tempItems.size(); i++) {
                items.add(tempItems.get(i));
            }
        } else {
            items = tempItems;
        }
        // A full refresh is used because the row count and view types can change in every branch.
        notifyDataSetChanged();
    }

    /**
     * 习题库item holder
     */
    public static class TestLibHolder extends RecyclerView.ViewHolder {
        private ItemHomePaidTestLibBinding binding;
        private Context context;

        public TestLibHolder(ItemHomePaidTestLibBinding itemBinding, Context context) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.context = context;
        }

        /**
         * Sets the status badge from getDone: 1 gives the finished text with the grey background,
         * and any other value gives the unfinished style. The listeners are set again on each
         * bind, but their targets do not depend on the row's item.
         */
        public void bindTestLibItem(List<LessonMockAndTikuEntity> items, int position) {
            if (items.get(position).getDone() == 1) {
                binding.tvTikuStatus.setText("已完成");
                binding.tvTikuStatus.setTextColor(Color.parseColor("#888888"));
                binding.tvTikuStatus.setBackgroundResource(R.drawable.bac_tv_test_lib_gray);
            } else {
                binding.tvTikuStatus.setText("未完成");
                binding.tvTikuStatus.setTextColor(Color.parseColor("#FF6C6E"));
                binding.tvTikuStatus.setBackgroundResource(R.drawable.bac_tv_test_lib);
            }
            // The daily-exercise area opens NewHomeworkActivity with recordId -1, from 1,
            // questionStatus INTELLIGENT_EXERCISE and tokenSourcePage 1.
            binding.rlItemEverydayExercise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /**
                     * track
                     */
                    AnalyticsSender.recordEvent(context, "Tiku_card", "studypage");
                    /**
                     * 跳转到每日练习
                     */

                    ARouter.getInstance().build("/course/NewHomeworkActivity").withInt("recordId", -1).withInt("from", 1)
                            .withString("questionStatus", "INTELLIGENT_EXERCISE").withInt("tokenSourcePage",1).navigation();
                }
            });

            // The question-bank area records "Go_tiku" and then opens the bank through
            // ZenvetiaRouter.
            binding.rlItemTiku.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /**
                     * track
                     */
                    AnalyticsSender.recordEvent(context, "Go_tiku", "studypage");
                    /**
                     * 跳转到题库
                     */
                    ZenvetiaRouter.openQuestionBank();
                }
            });
        }
    }

    /**
     * 模考和课程卡片item
     */
    public static class MockHolder extends RecyclerView.ViewHolder {
        private ItemHomePaidMockBinding binding;
        private Context context;


        public MockHolder(ItemHomePaidMockBinding itemBinding, final Context context) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.context = context;
        }

        /**
         * Fills one "mock" or "lesson" row; hasTiku is the adapter's hasTikuHeader flag. Each
         * branch shows or hides the views it uses because the same holder can be recycled between
         * mock and lesson rows. An item of any other type leaves the views as the previous bind
         * set them.
         */
        public void bindMockItem(final List<LessonMockAndTikuEntity> items, int position, boolean hasTiku) {
            final LessonMockAndTikuEntity item = items.get(position);
            // The margin is set on every bind, before the null check, so a recycled holder does
            // not keep the 50 px top gap. Only the first row after a removed tiku header gets the
            // gap.
            if (position == 0 && hasTiku) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) binding.rlItemMock.getLayoutParams();
                lp.setMargins(0, 50, 0, 0);
                binding.rlItemMock.setLayoutParams(lp);
            } else {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) binding.rlItemMock.getLayoutParams();
                lp.setMargins(0, 0, 0, 0);
                binding.rlItemMock.setLayoutParams(lp);
            }
            // A null entry from the parsed JSON leaves the row with only its margin set.
            if (item == null)
                return;
            // Mock rows hide the lesson-only buttons and the teacher avatar, show the status line,
            // and then style it by status code. A status string with no matching case leaves the
            // status views as they were.
            if ("mock".equals(item.getType())) {//模考时的数据
                binding.tvDataItemHomePaidMock.setVisibility(View.GONE);
                binding.tvPrepareItemHomePaidMock.setVisibility(View.GONE);
                binding.tvWorkItemHomePaidMock.setVisibility(View.GONE);
                binding.tvAnalyseItemHomePaidMock.setVisibility(View.VISIBLE);
                binding.sivTeacherAvater.setVisibility(View.GONE);
                binding.llStatusMock.setVisibility(View.VISIBLE);
                // Switching on a String throws NullPointerException if getStatusCode returns null.
                switch (item.getStatusCode()) {
                    case "MARK_FAILED": //阅卷加急处理中
                        binding.ivYuejuanItemHomePaidMock.setImageResource(R.drawable.iv_yuejuan_home_paid_mock);
                        binding.tvAnalyseItemHomePaidMock.setText("查看解析");
                        binding.ivStatusMock.setImageResource(R.drawable.iv_status_mock_yuejuan_blue);
                        binding.tvStatusMock.setTextColor(Color.parseColor("#5db4ff"));
                        binding.tvStatusMock.setText("阅卷加急处理中，请耐心等待");
                        break;

                    case "NOT_START": //未开始
                        binding.ivYuejuanItemHomePaidMock.setImageResource(R.drawable.iv_weikaishi_home_paid_mock);
                        binding.tvAnalyseItemHomePaidMock.setVisibility(View.GONE);

                        // leftTime is a count of seconds. An unparsable value leaves time at 0,
                        // which still passes the 24-hour check and shows a zero duration.
                        int time = 0;
                        try {
                            time = Integer.parseInt(item.getLeftTime());
                        } catch (Exception e) {
                        }
                        // 86400 seconds is 24 hours, so only exams starting within a day get the
                        // countdown text. Example: leftTime "3600" shows formatDuration(3600)
                        // followed by the start suffix.
                        if (time <= 86400) { // 小于24h
                            binding.ivStatusMock.setImageResource(R.drawable.iv_status_mock_yuejuan_red);
                            binding.tvStatusMock.setText(DateTimeUtils.formatDuration(time) + "后开始考试");
                        }
                        break;
                    case "NOT_ATTEND": //未参考，待考试
                        binding.ivYuejuanItemHomePaidMock.setImageResource(R.drawable.iv_weicaikao_home_paid_mock);
                        binding.tvAnalyseItemHomePaidMock.setText("去考试");
                        binding.ivStatusMock.setImageResource(R.drawable.iv_status_mock_yuejuan_red);
                        binding.tvStatusMock.setTextColor(Color.parseColor("#ce0000"));
                        // Parse failures are swallowed, so the status text keeps whatever it held
                        // before.
                        try {
                            binding.tvStatusMock.setText(DateTimeUtils.formatDuration(Integer.parseInt(item.getLeftTime())) + "后考试结束");
                        } catch (Exception e) {
                        }
                        break;
                    case "NOT_SUBMIT": // 已经开始考试，但是尚未交卷,待作答,
                        binding.ivYuejuanItemHomePaidMock.setImageResource(R.drawable.iv_weijiaojuan_home_paid_mock);
                        binding.tvAnalyseItemHomePaidMock.setText("继续考试");
                        binding.ivStatusMock.setImageResource(R.drawable.iv_status_mock_yuejuan_red);
                        binding.tvStatusMock.setTextColor(Color.parseColor("#ce0000"));
                        try {
                            //leftTime：剩余时间（秒）
                            binding.tvStatusMock.setText("剩余作答时间" + DateTimeUtils.formatDuration(Integer.parseInt(item.getLeftTime())));
                        } catch (Exception e) {
                        }
                        break;
                    case "NOT_ATTEND_EXAM_END": //未参考，但是考试已经结束
                        binding.ivYuejuanItemHomePaidMock.setImageResource(R.drawable.iv_weicaikao_home_paid_mock);
                        binding.tvAnalyseItemHomePaidMock.setText("查看解析");
                        break;

                    case "MARKING": //阅卷中
                        binding.ivYuejuanItemHomePaidMock.setImageResource(R.drawable.iv_yuejuan_home_paid_mock);
                        binding.tvAnalyseItemHomePaidMock.setText("查看解析");
                        //可在waitDays天后查看成绩
                        binding.ivStatusMock.setImageResource(R.drawable.iv_status_mock_yuejuan_blue);
                        binding.tvStatusMock.setTextColor(Color.parseColor("#5DB4FF"));
                        // waitDays is joined into the text as returned, with no formatting.
                        binding.tvStatusMock.setText("可在" + item.getWaitDays() + "天后查看成绩");
                        break;
                    case "COMPLETE": //已参考,有分数得
                        binding.ivYuejuanItemHomePaidMock.setImageResource(R.drawable.iv_yicankao_home_paid_mock);
                        binding.tvAnalyseItemHomePaidMock.setText("查看解析");
                        binding.ivStatusMock.setImageResource(R.drawable.iv_status_mock_yuejuan_score);
                        binding.tvStatusMock.setTextColor(Color.parseColor("#CE0000"));
                        binding.tvStatusMock.setText(item.getScore() + "分");

                        break;
                }
                //设置课程名和时间等
                try {
                    // Start and end are expected as "YYYY-MM-DD hh:mm:ss". Splitting on "-" gives
                    // three parts, and the month and the day-plus-time part are joined with a dot.
                    // Cutting at the last ":" drops the seconds, so the label reads "MM.DD hh:mm -
                    // MM.DD hh:mm". Any other shape, a null time, or a missing ":" leaves the
                    // label unchanged.
                    String[] starts = item.getStartTime().split("-");
                    String[] ends = item.getEndTime().split("-");
                    if (starts.length == 3 && ends.length == 3) {
                        String start = starts[1] + "." + starts[2];
                        String end = ends[1] + "." + ends[2];
                        start = start.substring(0, start.lastIndexOf(":"));
                        end = end.substring(0, end.lastIndexOf(":"));
                        binding.tvClassTime.setText(start + " - " + end);
                    }
                } catch (Exception e) {
                }
                binding.tvNameItemHomePaidMock.setText(item.getMockExamName());
                binding.tvDescItemHomePaidMock.setText(item.getPackageName());
                binding.rlItemMock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * track
                         */
                        AnalyticsSender.recordEvent(context, "Exam_card", "studypage");
                        TaskCardNavigator.openMockExam(item, context);
                    }
                });
            } else if ("lesson".equals(item.getType())) {//课程时的数据
                // Lesson rows hide the analyse button and the mock status line and show the
                // teacher avatar. The icon follows courseLiveStatus, and any status other than 0,
                // 1 or 3 keeps the previous icon.
                binding.tvAnalyseItemHomePaidMock.setVisibility(View.GONE);
                binding.sivTeacherAvater.setVisibility(View.VISIBLE);
                binding.llStatusMock.setVisibility(View.GONE);

                //courseLiveStatus：0 未开始，1 直播中，3 回放
                if (item.getCourseLiveStatus() == 0) {
                    binding.ivYuejuanItemHomePaidMock.setImageResource(R.drawable.iv_prestart_home_paid);
                } else if (item.getCourseLiveStatus() == 1) {
                    binding.ivYuejuanItemHomePaidMock.setImageResource(R.drawable.iv_living_home_paid);
                } else if (item.getCourseLiveStatus() == 3) {
                    binding.ivYuejuanItemHomePaidMock.setImageResource(R.drawable.iv_recording_home_paid);
                }
                // Lesson rows show attendClassTime as given, unlike the reformatted range on mock
                // rows.
                binding.tvClassTime.setText(item.getAttendClassTime());

                binding.tvNameItemHomePaidMock.setText(item.getTeachUnitName());
                binding.tvDescItemHomePaidMock.setText(item.getPackageName());

                binding.sivTeacherAvater.setImageURI(item.getTeacherAvatar());
                binding.tvTeacherNameItemHomePaidMock.setText(item.getAttendClassTeacher());
                //设置资料按钮view是否显示
                binding.tvDataItemHomePaidMock.setVisibility(item.getHasAttachMent() == 1 ? View.VISIBLE : View.GONE);
                //设置做作业按钮是否显示
                if (item.getHomeworkId() == null || item.getHomeworkId().equals("")) {
                    binding.tvWorkItemHomePaidMock.setVisibility(View.GONE);
                } else {
                    binding.tvWorkItemHomePaidMock.setVisibility(View.VISIBLE);
                }
                // The label depends on isWorkFinished even when the button is hidden for a missing
                // homeworkId.
                binding.tvWorkItemHomePaidMock.setText(item.getIsWorkFinished() == 1 ? "作业" : "做作业");
                //设置课前预习按钮是否显示
                if (item.getCourseLiveStatus() == 0) {//只有直播状态为未开始的时候才需要展示预习按钮
                    // The preview button appears only when the lesson has not started and
                    // preparePostUrl is not empty.
                    if (item.getPreparePostUrl() == null || item.getPreparePostUrl().equals("")) {
                        binding.tvPrepareItemHomePaidMock.setVisibility(View.GONE);
                    } else {
                        binding.tvPrepareItemHomePaidMock.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvPrepareItemHomePaidMock.setVisibility(View.GONE);
                }

                binding.rlItemMock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * track
                         */
                        AnalyticsSender.recordEvent(context, "Class_card", "studypage");
                        /**
                         * 跳转课程直播页
                         */
                        //attendClassTime：听课时间范围（“-”分割）
                        String date = item.getAttendClassDate() == null ? "" : item.getAttendClassDate();
                        // attendClassTime holds a "start-end" range such as "14:00-16:00". Each
                        // part is prefixed with attendClassDate to get a full timestamp for
                        // DateTimeUtils.
                        String time = item.getAttendClassTime() == null ? "" : item.getAttendClassTime();
                        // Example: date D and time "14:00-16:00" give start "D 14:00" and end "D
                        // 16:00". A missing time gives both as the date followed by a space.
                        String start = getStartPart(time);
                        String end = getEndPart(time);
                        start = date + " " + start;
                        end = date + " " + end;
                        if (item.getCourseLiveStatus() == 0) {
                            // A not-started lesson opens only when getMinutesFromNow(start) is 30 or
                            // less. Otherwise a toast says the live session has not started.
                            if (DateTimeUtils.getMinutesFromNow(start) > 30) {
                                ToastUtils.showToast(context, "直播尚未开始");
                            } else
                                TaskCardNavigator.openLesson(item);
                        } else if (item.getCourseLiveStatus() == 1) {
                            // A live lesson opens at once, with no time check.
                            TaskCardNavigator.openLesson(item);
                        } else if (item.getCourseLiveStatus() == 3) {
                            // A replay opens only when getMinutesFromNow(end) is 30 or less. Otherwise
                            // a toast says the recording is still being made. Any other status
                            // does nothing on click.
                            if (DateTimeUtils.getMinutesFromNow(end) > 30) {
                                ToastUtils.showToast(context, "视频正在录制中");
                            } else
                                TaskCardNavigator.openLesson(item);
                        }
                    }
                });
                // The materials click first refuses an expired package with a toast. Otherwise it
                // builds a CourseEntity from the item, filling the fields the item lacks with
                // null, zero or false, and opens a CoursewareDialog.
                binding.tvDataItemHomePaidMock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * track
                         */
                        AnalyticsSender.recordEvent(context, "Date_card", "studypage");
                        /**
                         * 是否过期
                         */
                        if (item.getIsExpired() == 1) {
                            ToastUtils.showToast(context, "您购买的" + item.getPackageName() + "已过服务期，课程资料已不能下载，如有问题请联系班主任");
                            return;
                        }
                        /**
                         * 跳转到资料页
                         */
                        CourseEntity courseEntity = new CourseEntity(item.getId(), item.getAttendClassDate(), item.getAttendClassTime(), null, item.getCourseLiveStatus(), item.getPackageName(),
                                item.getTeachUnitName(), item.getCourseOnShowId(), null, item.getAttendClassTeacher(),
                                item.getLiveProvider(), item.getPlayWebcastId(), item.getQuizzesGroupId(), false, item.getIsAttend() == 1, item.getIsTraining(),
                                null, null, null, item.getAudioURL(),
                                item.getHomeworkId(), null, null, null, item.getIsExpired(),
                                null, item.getPreparePostUrl(), item.getTeacherAvatar(), item.getType(), 0, 0, null,
                                null, null, 0, 0, null, 0, 0, null,
                                0, 0L, null, null, item.getTeacherId(), item.getIsWorkFinished() == 1, null, item.getReplayState(), item.getLiveProviderMakeUp(), 0, 0, 0, null, "");
                        // The cast requires the adapter's context to be a HomeActivity. Any other
                        // context makes this click throw ClassCastException.
                        new courseware.CoursewareDialog((HomeActivity) context, R.style.shareDialogTheme, courseEntity, item.getPackageName()).show();
                    }
                });

                // Preview opens preparePostUrl in a web page, passing "" as the second argument.
                binding.tvPrepareItemHomePaidMock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * track
                         */
                        AnalyticsSender.recordEvent(context, "preview", "studypage");
                        /**
                         * 跳转预习页
                         */
                        ZenvetiaRouter.openWebPage(item.getPreparePostUrl(), "");
                    }
                });
                binding.tvWorkItemHomePaidMock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * track
                         */
                        AnalyticsSender.recordEvent(context, "Homework", "studypage");
                        /**
                         * 跳转到作业页
                         */
                        CourseEntity courseEntity = new CourseEntity(item.getId(), item.getAttendClassDate(), item.getAttendClassTime(), null, item.getCourseLiveStatus(), item.getPackageName(),
                                item.getTeachUnitName(), item.getCourseOnShowId(), null, item.getAttendClassTeacher(),
                                item.getLiveProvider(), item.getPlayWebcastId(), item.getQuizzesGroupId(), false, item.getIsAttend() == 1, item.getIsTraining(),
                                null, null, null, item.getAudioURL(),
                                item.getHomeworkId(), null, null, null, item.getIsExpired(),
                                null, item.getPreparePostUrl(), item.getTeacherAvatar(), item.getType(), 0, 0, null,
                                null, null, 0, 0, null, 0, 0, null,
                                0, 0L, null, null, item.getTeacherId(), item.getIsWorkFinished() == 1, null, item.getReplayState(), item.getLiveProviderMakeUp(), 0, 0, 0, null, "");
                        // The entity is built the same way as for the materials dialog, but only
                        // its homework id and course id are read here, together with fixed 0, true
                        // and false arguments.
                        ZenvetiaRouter.toHomework(context, courseEntity.getHomeWorkId(), courseEntity.getCourseId(), 0, true,false);
                    }
                });

            }


        }

        /**
         * Returns the text before the first "-" of a range such as "14:00-16:00", giving "14:00",
         * or "" for null. An empty input splits to one empty element, so it also returns "".
         */
        private String getStartPart(String time) {
            if (time == null) return "";
            String[] times = time.split("-");
            if (times == null || times.length == 0) return "";
            return times[0];
        }

        /**
         * Returns the text between the first and second "-", or "" when there is no "-". Any parts
         * after a second "-" are ignored.
         */
        private String getEndPart(String time) {
            if (time == null) return "";
            String[] times = time.split("-");
            if (times == null || times.length < 2) return "";
            return times[1];
        }
    }

    /**
     * Holder for empty-state and padding rows; it binds no data.
     */
    public static class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(ItemHomePaidNullBinding itemBinding) {
            super(itemBinding.getRoot());
        }
    }
}
