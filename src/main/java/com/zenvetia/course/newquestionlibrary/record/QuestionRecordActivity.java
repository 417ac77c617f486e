/*
 * Shows the practice history screen: onCreate builds a vertical list and asks PaperRecordPresenter
 * to load the user's packages, and the presenter reports back through the ChapterView callbacks.
 * showPackages fills a header of packages, and picking one in that header calls onChildSelected.
 * That either shows a frozen notice or asks the presenter for that package's paper records, which
 * arrive in showTerms. termList is shared with QuestionRecordAdapter, so each callback edits it in
 * place and then notifies the adapter. Subject taps from the nested adapters reach onSubjectClick,
 * which opens RecordListActivity.
 */
package com.zenvetia.course.newquestionlibrary.record;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityQuestionRecordBinding;
import com.zenvetia.course.entity.AllPackageEntity;
import com.zenvetia.course.entity.SubjectItemEntity;
import com.zenvetia.course.entity.TermEntity;
import com.zenvetia.course.newquestionlibrary.chapter.AllPackageHeaderView;
import com.zenvetia.course.newquestionlibrary.chapter.ChapterView;

import java.util.ArrayList;
import java.util.List;

import app.exercise.PaperRecordPresenter;
import app.resources.DrawableRes2;
import app.resources.StringRes2;

/**
 * 练习历史记录
 */
public class QuestionRecordActivity extends BaseActivity implements ChapterView, AllPackageHeaderView.ChildDataListener, RecordItemAdapter.RecordItemClickListener {

	private ActivityQuestionRecordBinding binding;
	private AllPackageHeaderView headerView;
	private QuestionRecordAdapter adapter;
	/**
	 * This same instance is handed to QuestionRecordAdapter, so it is only ever cleared and
	 * refilled, never reassigned; a new list would leave the adapter showing the old one.
	 */
	private List<TermEntity> termList = new ArrayList<>();
	private PaperRecordPresenter presenter;
	/**
	 * Holds the seatId from the latest showTerms call and is forwarded to RecordListActivity on
	 * each subject tap.
	 */
	private int selectedIndex;
	/**
	 * -1 means no package handled yet, so the first selection at any index, including 0, passes
	 * the repeat check in onChildSelected.
	 */
	private int currentPackageIndex = -1;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		binding= ActivityQuestionRecordBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		super.onCreate(savedInstanceState);
		setActionBarTitle(getString(StringRes2.question_record_title_name));
		initRecyclerView();
		initPresenter();
	}

	private void initRecyclerView() {

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		headerView = new AllPackageHeaderView(this);
		headerView.setChildDataListener(this);
		adapter = new QuestionRecordAdapter(this, termList);
		adapter.setItemClickListener(this);
		binding.recyclerView.setAdapter(adapter);
	}

	private void initPresenter() {
		presenter = new PaperRecordPresenter(this);
		presenter.loadAllPackages(UserPrefs.getUserId(this));

	}

	private void clearRecords() {
		termList.clear();
		adapter.notifyDataSetChanged();
	}

	/**
	 * The status page's button is always hidden; space only decides whether viewSpace is shown
	 * above it.
	 */
	private void showStatusPage(int drawableId, String hint, boolean space) {
		if (space) {
			binding.viewSpace.setVisibility(View.VISIBLE);
		} else {
			binding.viewSpace.setVisibility(View.GONE);
		}
		binding.viewNoData.setVisibility(View.VISIBLE);
		binding.viewNoData.setButtonVisible(false);
		binding.viewNoData.setNoNetworkPicture(drawableId);
		binding.viewNoData.setNoNetworkTips(hint);
	}

	private void hideStatusViews() {
		binding.viewSpace.setVisibility(View.GONE);
		binding.viewNoData.setVisibility(View.GONE);
	}

	@Override
	public void showTerms(List<TermEntity> termList, int seatId) {
		// The failure, empty and frozen paths leave the status views visible, so a successful load
		// must hide them first.
		hideStatusViews();
		selectedIndex = seatId;
		this.termList.clear();
		this.termList.addAll(termList);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showTermsFailure(boolean space) {
		clearRecords();
		showStatusPage(DrawableRes2.zenvetia_has_problem_pic,
				getString(StringRes2.chapter_no_net_tips), space);

	}

	@Override
	public void showEmpty(boolean space) {
		clearRecords();
		showStatusPage(DrawableRes2.zenvetia_empty_pic,
				getString(StringRes2.chapter_no_data_tips), space);
	}

	@Override
	public void showPackages(List<AllPackageEntity> lessons) {
		// The header is attached before it receives data; package picks from it come back through
		// onChildSelected.
		adapter.addHeader(headerView);
		headerView.setHeaderData(lessons);
	}

	@Override
	public void onChildSelected(AllPackageEntity entity, int index) {
		// Picking the package already handled is ignored, so no duplicate load is made.
		if (currentPackageIndex == index) {
			return;
		}
		String status = entity.getStuPackageStatus();
		int ordDetailId = entity.getOrdDetailId();
		// The literal comes first, so a null status falls to the else branch and loads records for
		// that ordDetailId.
		if ("FREEZED".equals(status)) {
			clearRecords();
			showStatusPage(DrawableRes2.zenvetia_frozen_pic,
					getString(StringRes2.question_record_freezed_tips), true);
		} else {
			presenter.loadPaperRecord(UserPrefs.getUserId(this), ordDetailId);
		}
		// The index is stored in both branches, so picking a frozen package again also does
		// nothing.
		currentPackageIndex = index;
	}

	@Override
	public void onSubjectClick(SubjectItemEntity subjectItem) {
		AnalyticsSender.logActionWithCode(this, "click_recordSubject",
				"practiceRecord", subjectItem.getSubjectId());
		startActivity(RecordListActivity.createIntent(this,
				subjectItem.getSubjectName(), selectedIndex, subjectItem.getSubjectId()));
	}

}
