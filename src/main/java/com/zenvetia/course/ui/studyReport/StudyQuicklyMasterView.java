/*
 * Header view that puts three tabs over a pager of three StudyReportHighFragment pages. Every page
 * gets the same knowledge tree, subject and order ids, but pages 0, 1 and 2 get frequentness 1, 0
 * and 2. Tapping a tab logs the click and moves the pager. The pager's page-selected callback then
 * recolours the tabs and passes the page index to updateHeight; within this class, highlightTab is
 * called only from that callback. Only the Activity-based constructors inflate the layout, and the
 * one- and two-argument constructors leave every view and the activity null. setHeadData fills the
 * three counts on the UI thread.
 */
package com.zenvetia.course.ui.studyReport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.ui.customView.WrapContentViewPager;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.entity.ReportAnalysisEntity;

import app.resources.ColorRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class StudyQuicklyMasterView extends LinearLayout
		implements View.OnClickListener, ViewPager.OnPageChangeListener {

	/**
	 * view
	 */
	private View rootView;
	/**
	 * Tab containers for pages 0, 1 and 2; each has a matching underline in the next field line,
	 * shown only while its page is selected.
	 */
	private RelativeLayout layout, frequencyLayout, middleFrequencyLayout;
	private View line, frequencyLine, middleFrequencyLine;
	private TextView unMasteryNumView, masteryNumView, weakNumView;
	private TextView titleView, masteryTitleView, weakTitleView;
	private WrapContentViewPager viewPager;
	private FragmentPagerAdapter pagerAdapter;

	/**
	 * data
	 */
	private int currentPosition = -1;
	private Activity activity;
	private LayoutInflater inflater;
	private FragmentManager fragmentManager;
	/**
	 * Created lazily in getItem and then kept, so each page's arguments are built only once.
	 */
	private StudyReportHighFragment masterFragment, frequencyFragment, middleFrequencyFragment;

	public StudyQuicklyMasterView(Context context) {
		super(context);
	}

	public StudyQuicklyMasterView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public StudyQuicklyMasterView(Activity activity, int knowledgeTreeId, FragmentManager fragmentManager, int subjectId, int ordDetailId) {
		this(activity, null, knowledgeTreeId, fragmentManager, subjectId, ordDetailId);
	}

	public StudyQuicklyMasterView(Activity activity, AttributeSet attrs, int knowledgeTreeId, FragmentManager fragmentManager, int subjectId, int ordDetailId) {
		super(activity, attrs);
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		// currentPosition holds subjectId, not a page index; it is the code sent with each
		// tab-click log.
		this.currentPosition = subjectId;
		this.fragmentManager = fragmentManager;
		// The views must exist before addView, since initViews assigns rootView.
		this.initViews(knowledgeTreeId ,subjectId, ordDetailId);
		this.addView(rootView);
	}

	/**
	 * 初始化 view
	 */
	public void initViews(final int knowledgeTreeId ,final int subjectId, final int ordDetailId) {

		// Inflating with this as parent but not attached gives LinearLayout params; the
		// constructor adds the root afterwards.
		rootView = inflater.inflate(LayoutIds.item_study_report_quick_fragment, this, false);
		unMasteryNumView = rootView.findViewById(ViewIds.item_study_report_quick_head_no_have_number);
		titleView = rootView.findViewById(ViewIds.item_study_report_quick_head_view_title);
		weakNumView = rootView.findViewById(ViewIds.item_study_report_quick_head_view_letter_have_number);
		weakTitleView = rootView.findViewById(ViewIds.item_study_report_quick_head_view_letter_have_title);
		masteryNumView = rootView.findViewById(ViewIds.item_study_report_quick_head_view_have_number);
		masteryTitleView = rootView.findViewById(ViewIds.item_study_report_quick_head_view_have_title);
		line = rootView.findViewById(ViewIds.item_study_report_quick_head_view_line);
		frequencyLine = rootView.findViewById(ViewIds.item_study_report_quick_head_view_frequency_line);
		middleFrequencyLine = rootView.findViewById(ViewIds.activity_study_report_middle_frequency_line);
		layout = rootView.findViewById(ViewIds.item_study_report_quick_head_view_layout);
		frequencyLayout = rootView.findViewById(ViewIds.item_study_report_quick_head_view_frequency_layout);
		middleFrequencyLayout = rootView.findViewById(ViewIds.item_study_report_quick_head_view_middle_frequency_layout);
		viewPager = rootView.findViewById(ViewIds.item_study_report_quick_head_viewpager);

		// FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for
		// that position, and the fields keep the instance it returns.
		pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
			@Override
			public Fragment getItem(int position) {
				switch (position) {
					case 0:
						if (masterFragment == null) {
							masterFragment = new StudyReportHighFragment(viewPager);
							Bundle bundle = new Bundle();
							bundle.putInt("knowledgeTreeId", knowledgeTreeId);
							// Page 0 asks for frequentness 1; page 1 uses 0 and page 2 uses 2, and
							// viewPosition tells each fragment its own index.
							bundle.putInt("frequentness", 1);
							bundle.putInt("subjectId", subjectId);
							bundle.putInt("ordDetailId", ordDetailId);
							bundle.putInt("viewPosition",0);
							bundle.putBoolean("isHightFragment",false);
							masterFragment.setArguments(bundle);
						}
						return masterFragment;
					case 1:
						if (frequencyFragment == null) {
							frequencyFragment = new StudyReportHighFragment(viewPager);
							Bundle bundle = new Bundle();
							bundle.putInt("knowledgeTreeId", knowledgeTreeId);
							bundle.putInt("frequentness", 0);
							bundle.putInt("subjectId", subjectId);
							bundle.putInt("viewPosition",1);
							bundle.putInt("ordDetailId", ordDetailId);
							bundle.putBoolean("isHightFragment",false);
							frequencyFragment.setArguments(bundle);
						}
						return frequencyFragment;
					case 2:
						if (middleFrequencyFragment == null) {
							middleFrequencyFragment = new StudyReportHighFragment(viewPager);
							Bundle bundle = new Bundle();
							bundle.putInt("knowledgeTreeId", knowledgeTreeId);
							bundle.putInt("frequentness", 2);
							bundle.putInt("subjectId", subjectId);
							bundle.putInt("viewPosition",2);
							bundle.putInt("ordDetailId", ordDetailId);
							bundle.putBoolean("isHightFragment",false);
							middleFrequencyFragment.setArguments(bundle);
						}
						return middleFrequencyFragment;
				}

				// Positions outside 0 to 2 yield null; getCount keeps the pager from asking for
				// any of them.
				return null;
			}

			@Override
			public int getCount() {
				return 3;
			}
		};
		viewPager.setAdapter(pagerAdapter);
		// A limit of 3 is more than the two off-screen pages three tabs can have, so every page
		// stays alive once created and switching tabs does not rebuild it.
		viewPager.setOffscreenPageLimit(3);
		viewPager.addOnPageChangeListener(this);

		layout.setOnClickListener(this);
		frequencyLayout.setOnClickListener(this);
		middleFrequencyLayout.setOnClickListener(this);
	}

	/**
	 * The selected tab's number and title turn red and its underline shows, while the other two go
	 * grey and hide their lines; index 0 is the unmastered views with line, 1 the weak views with
	 * frequencyLine, 2 the mastery views with middleFrequencyLine. Any other index changes
	 * nothing.
	 */
	public void highlightTab(int index) {
		switch (index) {
			case 0:
				unMasteryNumView.setTextColor(getResources().getColor(ColorRes2.color_value_db3434));
				titleView.setTextColor(getResources().getColor(ColorRes2.color_value_db3434));
				line.setVisibility(View.VISIBLE);

				weakNumView.setTextColor(getResources().getColor(ColorRes2.color_value_666666));
				weakTitleView.setTextColor(getResources().getColor(ColorRes2.color_value_666666));
				frequencyLine.setVisibility(View.GONE);

				masteryNumView.setTextColor(getResources().getColor(ColorRes2.color_value_666666));
				masteryTitleView.setTextColor(getResources().getColor(ColorRes2.color_value_666666));
				middleFrequencyLine.setVisibility(View.GONE);
				break;

			case 1:
				unMasteryNumView.setTextColor(getResources().getColor(ColorRes2.color_value_666666));
				titleView.setTextColor(getResources().getColor(ColorRes2.color_value_666666));
				line.setVisibility(View.GONE);

				weakNumView.setTextColor(getResources().getColor(ColorRes2.color_value_db3434));
				weakTitleView.setTextColor(getResources().getColor(ColorRes2.color_value_db3434));
				frequencyLine.setVisibility(View.VISIBLE);

				masteryNumView.setTextColor(getResources().getColor(ColorRes2.color_value_666666));
				masteryTitleView.setTextColor(getResources().getColor(ColorRes2.color_value_666666));
				middleFrequencyLine.setVisibility(View.GONE);
				break;

			case 2:
				unMasteryNumView.setTextColor(getResources().getColor(ColorRes2.color_value_666666));
				titleView.setTextColor(getResources().getColor(ColorRes2.color_value_666666));
				line.setVisibility(View.GONE);

				weakNumView.setTextColor(getResources().getColor(ColorRes2.color_value_666666));
				weakTitleView.setTextColor(getResources().getColor(ColorRes2.color_value_666666));
				frequencyLine.setVisibility(View.GONE);

				masteryNumView.setTextColor(getResources().getColor(ColorRes2.color_value_db3434));
				masteryTitleView.setTextColor(getResources().getColor(ColorRes2.color_value_db3434));
				middleFrequencyLine.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// The three layouts map to pages 0, 1 and 2, and all three log the same action name, page
		// and code; the highlight follows through onPageSelected.
		if (id == ViewIds.item_study_report_quick_head_view_layout) {
			UserActionLogger.logActionWithCode(activity, "click_masterKnowledge", "myStudyReport", currentPosition);
			viewPager.setCurrentItem(0);
		} else if (id == ViewIds.item_study_report_quick_head_view_frequency_layout) {
			UserActionLogger.logActionWithCode(activity, "click_masterKnowledge", "myStudyReport", currentPosition);
			viewPager.setCurrentItem(1);
		} else if (id == ViewIds.item_study_report_quick_head_view_middle_frequency_layout) {
			UserActionLogger.logActionWithCode(activity, "click_masterKnowledge", "myStudyReport", currentPosition);
			viewPager.setCurrentItem(2);
		}
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {

	}

	@Override
	public void onPageSelected(int i) {
		// The highlight runs before the null check; the listener is registered only in initViews,
		// after viewPager has been assigned.
		highlightTab(i);
		if (viewPager == null) return;
		viewPager.updateHeight(i);
	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}

	public void setHeadData(final ReportAnalysisEntity analysisEntity) {
		// activity is null when a short constructor was used, and then no counts are written.
		if (activity == null) return;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Appending "" turns each count into a string, so setText shows it as text
				// whatever type the getter returns.
				unMasteryNumView.setText(analysisEntity.getUnMasteryNum() + "");
				weakNumView.setText(analysisEntity.getWeakNum() + "");
				masteryNumView.setText(analysisEntity.getMasteryNum() + "");
			}
		});
	}
}
