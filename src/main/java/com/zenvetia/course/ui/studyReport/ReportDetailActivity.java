/*
 * Shows the analysis report for one subject. It reads the subject and order ids from the launching
 * intent, asks a StudyReportLoader for the analysis, and shows the result in a list with header
 * views. The loader is built with this activity, which supplies the ResultCallback methods
 * onResult and onError. onCreate calls readIntentExtras before initPresenter because the load
 * request sends subjectId and ordDetailId. A result fills the StudyHeaderView and adds a
 * StudyQuicklyMasterView header; an error swaps the list for an empty-state layout whose tip and
 * picture depend on the error message.
 */
package com.zenvetia.course.ui.studyReport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import app.listener.Reloadable;
import app.listener.ResultCallback;
import app.listener.StudyReportLoader;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.IndicatorDialog;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityReportDetailBinding;
import com.zenvetia.course.entity.ReportAnalysisEntity;
import com.zenvetia.course.ui.studyReport.views.StudyHeaderView;

import java.util.ArrayList;

import app.resources.DrawableRes2;

@Route(path = "/course/ReportDetailActivity")
public class ReportDetailActivity extends BaseActivity implements
		ResultCallback<ReportAnalysisEntity>, Reloadable {

	private StudyQuicklyMasterView masterView;
   private ActivityReportDetailBinding binding;
   private Context context;
   /**
    * Both ids stay 0 when there is no intent or the extra is absent.
    */
   private int subjectId;
	private int ordDetailId;

	private ArrayAdapter adapter;
	private StudyHeaderView headerView;
	private StudyReportLoader presenter;

	private void readIntentExtras() {
		Intent intent = getIntent();
		// With no intent the title is not set and the ids stay 0, yet the load in initPresenter
		// still runs with those zeros.
		if (intent == null) return;
		subjectId = intent.getIntExtra("subjectId", 0);
		ordDetailId = intent.getIntExtra("ordDetailId", 0);
		String subjectName = intent.getStringExtra("subjectName");
		setActionBarTitle(subjectName);
	}

	private void initPresenter(){
		// context must be set before loadReportData, which reads it to fetch the user id for the
		// request.
		context = this;
		presenter = new StudyReportLoader(this);
		loadReportData();
	}

   @Override public void onCreate(@Nullable Bundle savedInstanceState) {
      binding = ActivityReportDetailBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      super.onCreate(savedInstanceState);
      readIntentExtras();
      initPresenter();
      initListView();
   }

   private void addMasterView(ReportAnalysisEntity analysisEntity) {
	    if(analysisEntity == null) return;
		// The knowledge tree id comes from the response, so this header can only be built once a
		// result arrives; every call adds a further header to the list.
		masterView = new StudyQuicklyMasterView(this, analysisEntity.getKnowledgeTreeId(), getSupportFragmentManager(), subjectId, ordDetailId);
		binding.list.addHeaderView(masterView);
	}

	private void initListView(){
		// The adapter starts empty, so the list shows only its header views; reload does nothing
		// but re-notify it.
		adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList());

      headerView = new StudyHeaderView(this);
		binding.list.addHeaderView(headerView);
		binding.list.setAdapter(adapter);
	}

	private void loadReportData(){
		showLoading();
		presenter.loadReportAnalysis(UserPrefs.getUserId(context), ordDetailId, subjectId);
	}

	private void showPredictUnavailable() {
		binding.noNetLayout.setVisibility(View.VISIBLE);
		binding.list.setVisibility(View.GONE);
		// The retry button is hidden, so this empty state gives the user no way to reload from the
		// screen.
		binding.noNetLayout.setButtonVisible(false);
		binding.noNetLayout.setNoNetworkTips("暂时无法预测得分请查看其它科目~");
		binding.noNetLayout.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
	}

	private void showIntroDialog() {
	    // The intro dialog is shown only while the activity is active and not finishing or
	    // destroyed, because a dialog needs a live window to attach to.
	    if(!isActive()) return;
		if (isFinishing()||isDestroyed()) return;

		IndicatorDialog dialog = new IndicatorDialog(this, "StudyReportActivity");
		dialog.setIndicatorImage(DrawableRes2.report_detail_introduce);
		dialog.show();
	}

	private void showNetworkError() {
		binding.noNetLayout.setVisibility(View.VISIBLE);
		binding.list.setVisibility(View.GONE);
		binding.noNetLayout.setButtonVisible(false);
		binding.noNetLayout.setNoNetworkTips("网络好像出\uf9ba点问题，请检查重试~");
		binding.noNetLayout.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic);
	}

	@Override public void onResult(ReportAnalysisEntity result) {
      hideLoading();
 		showIntroDialog();
		// Showing the list and hiding the empty-state layout reverses any earlier error display.
		binding.noNetLayout.setVisibility(View.GONE);
		binding.list.setVisibility(View.VISIBLE);
		headerView.onResult(result);
		addMasterView(result);
		masterView.setHeadData(result);
	}

	@Override public void onError(Exception e) {
      hideLoading();
		// A null exception is treated as a network failure.
		if (e == null) {
			showNetworkError();
			return;
		}
		String msg = e.getMessage();
		// The message is matched exactly: "rs == -1" gives the prediction-unavailable state, and
		// any other message, "rs == 0" among them, gives the network-error state.
		if ("rs == -1".equals(msg)) {
			showPredictUnavailable();
		} else if ("rs == 0".equals(msg)) {
			showNetworkError();
		} else {
			showNetworkError();
		}
	}

	@Override
	public void reload() {
		// runOnUiThread runs at once on the main thread and posts the work otherwise, so reload
		// can be called from any thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adapter.notifyDataSetChanged();
			}
		});
	}
}
