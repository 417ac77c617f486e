/*
 * Lists recently watched course records, lets the user select records and delete them in an edit
 * mode, and opens a record's course when it is tapped outside that mode. RecentWatchPresenter
 * loads pages and calls back into the public methods here: showWatchList, showEmptyView,
 * hideRefreshLayout and showExpiredDialog. Loaded records are converted and appended to watchList,
 * and the adapter is given that same list. Every change to the list or to checked flags is
 * followed by notifyDataSetChanged and, in edit mode, by updateDeleteButtons. Edit mode is tracked
 * only through the header label's text.
 */
package com.zenvetia.course.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.entity.VideoPlayDataEntity2;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityRecentWatchBinding;

import java.util.ArrayList;
import java.util.List;

import app.quiz.CourseDialogs;
import app.resources.StringRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;
import app.router.ZenvetiaRouter;
import courseware.ExpiredDialog2;
import watchrecord.RecentWatchPresenter;
import watchrecord.WatchRecordAdapter;

@Route(path = "/course/recentwatchactivity")
public class RecentWatchActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        View.OnClickListener {

    private static final String TAG = RecentWatchActivity.class.getSimpleName();
    /**
     * The adapter receives watchList; code here changes the list and then calls
     * notifyDataSetChanged.
     */
    private WatchRecordAdapter listAdapter;
    private List<VideoPlayDataEntity2> watchList = new ArrayList<>();
    private ActivityRecentWatchBinding binding;
    private TextView headerRightText;
    private RecentWatchPresenter watchPresenter;
    /**
     * A scratch counter that only updateDeleteButtons uses; it is reset to zero at the end of each
     * call so the next call starts counting from zero.
     */
    private int selectedCount = 0;

    /**
     * Copies every listed field from each loaded record into a new VideoPlayDataEntity2, in input
     * order, and an empty input gives an empty list.
     */
    private List<VideoPlayDataEntity2> convertEntities(List<VideoPlayDataEntity> list) {
        List<VideoPlayDataEntity2> list2 = new ArrayList<>();

        for (int i = 0; i < list.size(); ++i) {
            VideoPlayDataEntity playDataEntity = list.get(i);
            VideoPlayDataEntity2 playDataEntity2 = new VideoPlayDataEntity2();
            playDataEntity2.setId(playDataEntity.getId());
            playDataEntity2.setCourseId(playDataEntity.getCourseId());
            playDataEntity2.setPlayPosition(playDataEntity.getPlayPosition());
            playDataEntity2.setPeriod(playDataEntity.getPeriod());
            playDataEntity2.setPlayTotalTime(playDataEntity.getPlayTotalTime());
            playDataEntity2.setWatchTime(playDataEntity.getWatchTime());
            playDataEntity2.setTotalTime(playDataEntity.getTotalTime());
            playDataEntity2.setCourseName(playDataEntity.getCourseName());
            playDataEntity2.setSubjectsName(playDataEntity.getSubjectsName());
            playDataEntity2.setTeacherUnitId(playDataEntity.getTeacherUnitId());
            playDataEntity2.setQuizzesGroupId(playDataEntity.getQuizzesGroupId());
            playDataEntity2.setLiveProvider(playDataEntity.getLiveProvider());
            playDataEntity2.setIsTraining(playDataEntity.getIsTraining());
            playDataEntity2.setIsMakeUp(playDataEntity.getIsMakeUp());
            playDataEntity2.setTeacherName(playDataEntity.getTeacherName());
            playDataEntity2.setCourseTime(playDataEntity.getCourseTime());
            playDataEntity2.setCraetTime(playDataEntity.getCraetTime());
            playDataEntity2.setPdfUrl(playDataEntity.getPdfUrl());
            list2.add(playDataEntity2);
        }
        return list2;
    }

    /**
     * The presenter is built before bindListeners and initAdapter because both read it: one reads
     * its refresh listener and the other asks it for the first page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityRecentWatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate and reads the inherited customActionBar.
        initActionBar5();
        watchPresenter = new RecentWatchPresenter(this);
        bindListeners();
        initAdapter();
    }

    private void initActionBar5() {

        ((TextView) customActionBar.findViewById(ViewIds.actionbarTitle))
                .setText(getString(StringRes2.mine_recent_watch));

        headerRightText = (TextView) customActionBar.findViewById(ViewIds.headerRightText);
        // The header starts with the edit label, which onClick and onItemClick later compare
        // against literal text.
        headerRightText.setText(getString(StringRes2.recent_watch_right_edit));
        headerRightText.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {
        listAdapter = new WatchRecordAdapter(this, watchList);
        binding.recentWatchListView.setAdapter(listAdapter);
        // The first page is requested only after the adapter is attached, so records that arrive
        // through showWatchList have a list to appear in.
        watchPresenter.loadNextPage();
    }

    /**
     * Counts the checked records and sets the delete button and select-all label from that count.
     * For example, with 5 records and 2 checked, delete is enabled, shown in red and given a count
     * of 2, and the label offers select-all. With all 5 checked, the label offers to cancel
     * select-all. With none checked, or an empty list, delete is disabled and grey.
     */
    private void updateDeleteButtons() {
        for (int i = 0; i < watchList.size(); i++) {
            if (watchList.get(i).isChecked()) {
                selectedCount++;
            }
        }
        if (selectedCount == 0) {
            binding.tvDelete.setEnabled(false);
            binding.tvDelete.setTextColor(Color.parseColor("#888888"));
            binding.tvDelete.setText(getString(StringRes2.recent_watch_delete_no_select));
        } else {
            binding.tvDelete.setEnabled(true);
            binding.tvDelete.setTextColor(Color.parseColor("#ce0000"));
            binding.tvDelete.setText(
                    getString(StringRes2.recent_watch_delete_selected, selectedCount));
        }

        // The nonzero check keeps an empty list from counting as fully selected.
        if (selectedCount != 0 && selectedCount == watchList.size()) {
            binding.tvSelect.setText(getString(StringRes2.recent_watch_select_all_cancel));
        } else {
            binding.tvSelect.setText(getString(StringRes2.recent_watch_select_all));
        }

        selectedCount = 0;

    }

    private void setAllChecked(boolean isChecked) {
        for (int i = 0; i < watchList.size(); i++) {
            watchList.get(i).setChecked(isChecked);
        }
    }

    private void bindListeners() {
        binding.recentWatchListView.setOnRefreshListener(watchPresenter.refreshListener);
        binding.recentWatchListView.setOnItemClickListener(this);
        headerRightText.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
    }

    /**
     * Splits records by presenter.daysBetween from watch time to now. A result of 0 counts as
     * today, a result from 1 to 7 counts as before, and anything else, such as 8 or a negative
     * value, is counted in neither group.
     */
    public void refreshCounts() {
        List<VideoPlayDataEntity2> listToday = new ArrayList<>();
        List<VideoPlayDataEntity2> listBefore = new ArrayList<>();
        for (int i = 0; i < watchList.size(); i++) {
            VideoPlayDataEntity2 entity2 = watchList.get(i);
            long currTime = System.currentTimeMillis();
            long watchTime = entity2.getWatchTime();
            int daysNum = watchPresenter.daysBetween(watchTime, currTime);
            if (daysNum == 0) {
                listToday.add(entity2);
            } else if (daysNum > 0 && daysNum <= 7) {
                listBefore.add(entity2);
            }
        }
        listAdapter.setRecentCounts(listToday.size(), listBefore.size());
    }

    /**
     * Records with an empty live provider are ignored. The teacher unit id becomes 0 when null and
     * is otherwise parsed as an int, as is the training flag, so both must hold numeric text.
     */
    public void playRecentCourse(VideoPlayDataEntity2 data) {
        String liveProvider = data.getLiveProvider();
        if (TextUtils.isEmpty(liveProvider)) {
            return;
        }
        ZenvetiaRouter.openLiveCourseDetail
            (data.getCourseId(),
                data.getCourseName(),
                    data.getTeacherUnitId() == null ? 0L : Integer.parseInt(data.getTeacherUnitId()),
                    data.getQuizzesGroupId(),
                    false,
                    Integer.parseInt(data.getIsTraining()),
                    4,
                    -1,
                    data.getSubjectsName(),
                    "",
                    "POINT",
                    data.getIsMakeUp(),
                    liveProvider,
                    true);
    }

    public void showEmptyView() {
        binding.recentWatchListView.setVisibility(View.GONE);
        binding.recentWatchLlEmpty.setVisibility(View.VISIBLE);
        headerRightText.setVisibility(View.GONE);
        binding.llBottomDelete.setVisibility(View.GONE);
    }

    /**
     * Appends rather than replaces, so successive pages build up in watchList. The today and
     * before counts are recalculated before the list is redrawn.
     */
    public void showWatchList(List<VideoPlayDataEntity> list) {
        new StringBuilder().append("showList------->").append(list);
        List<VideoPlayDataEntity2> list2 = convertEntities(list);
        new StringBuilder().append("list2------->").append(list2);
        watchList.addAll(list2);
        new StringBuilder().append("allList------->").append(watchList);
        refreshCounts();
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Nothing is shown once the activity is finishing. An empty course name is replaced by the
     * generic word 课程 in the message.
     */
    public void showExpiredDialog(String courseName, String courseType) {
        if (isFinishing()) {
            return;
        }
        String content =
                "您购买的" + (TextUtils.isEmpty(courseName) ? "课程" : courseName) + "已过服务期，课程已移至【精品课】平台，点击前往观看";
        ExpiredDialog2 dialog = new ExpiredDialog2(this, StyleRes2.shareDialogTheme, content, courseType, false);
        dialog.show();

        CourseDialogs.showExpiredDialog(this, courseName, courseType);
    }

    /**
     * The view is checked for null before it is told that refreshing has finished.
     */
    public void hideRefreshLayout() {
        if (binding.recentWatchListView != null) {
            binding.recentWatchListView.onRefreshComplete();
        }
    }

    //*****Listeners*****//

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Edit mode is read from the header label, so "取消" has to match the text of
        // recent_watch_right_cancel for taps to toggle selection.
        String actionBarRight = headerRightText.getText().toString();
        VideoPlayDataEntity2 entity2 = watchList.get(position);
        if ("取消".equals(actionBarRight)) {
            entity2.setChecked(!entity2.isChecked());
            listAdapter.notifyDataSetChanged();

            // The checked flags have already changed at this point, so the button labels reflect
            // this tap.
            updateDeleteButtons();
        } else {
            int userId = UserPrefs.getUserId(this);
            if (watchPresenter != null) {
                // Outside edit mode, the presenter checks whether the lesson has expired for the
                // current user; playRecentCourse and showExpiredDialog are the callbacks that can
                // follow.
                watchPresenter.checkLessonExpired(userId, entity2);
            }

        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == ViewIds.headerRightText) {
            String actionBarRight = headerRightText.getText().toString();
            if ("编辑".equals(actionBarRight)) {
                headerRightText.setText(getString(StringRes2.recent_watch_right_cancel));
                binding.llBottomDelete.setVisibility(View.VISIBLE);
                listAdapter.setEditMode(true);
                // Entering edit mode always starts with nothing selected, which leaves delete
                // disabled.
                setAllChecked(false);
                updateDeleteButtons();
            } else if ("取消".equals(actionBarRight)) {
                headerRightText.setText(getString(StringRes2.recent_watch_right_edit));
                binding.llBottomDelete.setVisibility(View.GONE);
                listAdapter.setEditMode(false);
            }
            listAdapter.notifyDataSetChanged();
        } else if (viewId == ViewIds.tv_select) {
            String selectStr = binding.tvSelect.getText().toString();
            // The select-all label set by updateDeleteButtons decides whether this tap checks or
            // clears every record.
            if ("全选".equals(selectStr)) {
                setAllChecked(true);
            } else if ("取消全选".equals(selectStr)) {
                setAllChecked(false);
            }
            listAdapter.notifyDataSetChanged();
            updateDeleteButtons();
        } else if (viewId == ViewIds.tv_delete) {
            // After the presenter deletes the checked records, the list is emptied and reloaded
            // from the first request. updateDeleteButtons then sees an empty list, so delete
            // becomes disabled until records are checked again.
            watchPresenter.deleteCheckedEntities(watchList);
            watchList.clear();
            watchPresenter.loadNextPage();
            updateDeleteButtons();
        }
    }
}
