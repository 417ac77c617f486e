/*
 * Shows one page-by-page list of exams for the order-detail id stored in the fragment's arguments
 * by newInstance. The Android lifecycle sets the order of steps. onAttach keeps the host activity,
 * and onCreateView builds the presenter with it, then inflates the layout and connects the
 * RecyclerView to a linear layout manager and a scroll listener. Each onStart empties the shared
 * exams list, puts a new adapter on it and asks the presenter for page one with ten items. Results
 * come back in through setExams, which adds rows to the adapter, and updateNoDataView, which shows
 * or hides the empty-state layout.
 */
package com.zenvetia.course.ui.vip.homework;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.CourseLayoutIds;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.entity.CoursePackageDetailExamEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 课程包详情的练习的fragment
 */

public class CoursePackageDetailExamFragment extends Fragment {


    private LinearLayout noDataLayout;
    int totalCount;
    private RecyclerView recyclerView;
    private RelativeLayout contentLayout;
    private Activity activity;
    /**
     * The adapter is built around this same list instance. onStart therefore clears it in place
     * and does not replace it, so the old rows are gone before the new adapter is attached.
     */
    private List<CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity> exams = new ArrayList<>();
    int ordDetailId;
    int pageIndex = 1;
    CoursePackageDetailExamAdapter2 adapter;
    CoursePackageDetailExamPresenter presenter;

    /**
     * Reads ordDetailId from the arguments again on every load. With no arguments bundle, the last
     * value stays, which starts at 0. The adapter goes to the presenter along with the page number
     * and a page size of 10.
     */
    private void loadExams() {
        if (getArguments() != null) {
            ordDetailId = getArguments().getInt("ordDetailId", 0);
        }
        presenter.requestExamList(ordDetailId, pageIndex, 10, adapter);
    }

    public static CoursePackageDetailExamFragment newInstance(int ordDetailId) {
        CoursePackageDetailExamFragment coursePackageDetailExamFragment = new CoursePackageDetailExamFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ordDetailId", ordDetailId);
        coursePackageDetailExamFragment.setArguments(bundle);
        return coursePackageDetailExamFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other Context fails here with a
        // ClassCastException. The presenter, adapter and layout manager all use this field.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built here and not in onAttach, but always before onStart, which calls loadExams and so
        // needs the presenter.
        presenter = new CoursePackageDetailExamPresenter(activity,this);
        return createView(inflater,container);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment becomes visible, the list starts over from page 1 with an empty
        // adapter, so rows from an earlier visit are not duplicated.
        pageIndex = 1;
        exams.clear();
        adapter = new CoursePackageDetailExamAdapter2(activity, exams);
        recyclerView.setAdapter(adapter);
        loadExams();
    }

    private View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(CourseLayoutIds.course_detail_exam, container,false);
        noDataLayout = (LinearLayout) view.findViewById(CourseResourceIds.fragment_course_package_detail_exam_ll_no_data);
        recyclerView = (RecyclerView) view.findViewById(CourseResourceIds.fragment_course_package_detail_exam_rv);
        contentLayout = (RelativeLayout) view.findViewById(CourseResourceIds.fragment_course_package_detail_exam_layout);
        // The scroll listener gets this fragment, so later loading is driven from there and not
        // from this class.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addOnScrollListener(new ExamListScrollListener(this));
        return view;
    }

    /**
     * 展示没有练习时候的页面
     */

    public void updateNoDataView(ArrayList<CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity>  data) {
        // A null list and an empty list both count as no data.
        if (data == null || data.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
    }

    public void setExams(ArrayList<CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity> data, int totalCount) {
        // A null result leaves totalCount and the adapter unchanged. adapter exists only after
        // onStart, so calling this earlier would fail.
        if (data == null) {
            return ;
        }
        this.totalCount = totalCount;
        adapter.appendEntities(data, totalCount);
    }
}
