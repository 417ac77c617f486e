/*
 * Shows a screen listing the exam plan for orderDetailId, where the user can ask to change a
 * scheduled exam. Each onStart fetches the plan, hands it to the adapter and adds a footer listing
 * canceled exams; an empty result or a failed request shows the no-data panel instead. The help
 * icon swaps the list for a static FAQ panel. Back press while help is showing closes the panel
 * and refetches rather than leaving. loadSubjectChangeList asks the server whether a chosen
 * session may change, then shows either its refusal or ExamPlanChangeDialog. Every request carries
 * requestTag, so onDestroy cancels them before unbinding views.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.PreferenceUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.R2;
import com.zenvetia.course.entity.ExamPlanPageEntity;
import com.zenvetia.course.entity.ExamSelectableListEntity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ExamPlanActivity extends BaseActivity {
	// Tag used to cancel this screen's requests
	public static final int requestTag = ExamPlanActivity.class.hashCode();
	@BindView(R2.id.rl_nodata)
	RelativeLayout rlNodata;
	@BindView(R2.id.tv_nodata)
	TextView tvNodata;
	@BindView(R2.id.iv_nodata)
	ImageView ivNodata;
	@BindView(R2.id.main_list)
	RecyclerView mainList;
	@BindView(R2.id.warningBar)
	View warningBar;
	@BindView(R2.id.helpView)
	View helpView;
	@BindView(R2.id.t11)
	TextView t11;
	@BindView(R2.id.t12)
	TextView t12;
	@BindView(R2.id.t21)
	TextView t21;
	@BindView(R2.id.t22)
	TextView t22;
	@BindView(R2.id.t31)
	TextView t31;
	@BindView(R2.id.t32)
	TextView t32;
	@BindView(R2.id.t41)
	TextView t41;
	@BindView(R2.id.t42)
	TextView t42;
	Long orderDetailId;// 订单id

	private Context context;
	private Unbinder unbinder;
	private ExamPlanAdapter adapter;
	private ImageView helpIcon;
	/**
	 * True while the FAQ panel covers the list; onBackPressed checks it so back closes help first.
	 */
	private boolean helpShowing;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.activity_course_change_exam);
		super.onCreate(savedInstanceState);
		// Binding runs after setContentView so the @BindView fields can find their views;
		// onDestroy releases the Unbinder.
		unbinder = ButterKnife.bind(this);

		context = this;

		initViews();

	}

	private void initViews() {
		((TextView)customActionBar.findViewById(R.id.actionbarTitle)).setText("考试计划变更");
		helpIcon = (ImageView) customActionBar.findViewById(R.id.headerRightImage);
		helpIcon.setVisibility(View.VISIBLE);
		helpIcon.setImageResource(R.drawable.exam_plan_dialog_help);
		helpIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StatisticsUtils.recordAction(context,"click_help","changeplanpage", -1);
				showHelp();
			}
		});
		mainList.setLayoutManager(new LinearLayoutManager(this));
		// The adapter is created once here; showExamPlan later only replaces its data and footers.
		adapter = new ExamPlanAdapter(this);
		mainList.setAdapter(adapter);

		fillHelpText();
	}

	@Override
	public void bindBackButton() {
		if (customActionBar == null) {
			return;
		}

		View backButton = customActionBar.findViewById(com.zenvetia.core.R.id.actionbarButtonBack);
		if (backButton != null) {
			backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					onBackPressed();
				}
			});
		}
	}

	@Override
	public void onBackPressed() {
		if (helpShowing) {
			hideHelp();
		} else {
			// The analytics event is recorded only when the screen is actually being left.
			super.onBackPressed();
			StatisticsUtils.recordAction(context,"click_subjectback","changeplanpage", -1);
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Loading in onStart rather than onCreate refetches each time the screen becomes visible
		// again.
		loadExamPlan();
	}

	private void loadExamPlan() {
		HttpRequestBuilder.newRequest().url("mobile_uc/exam/getExamPlanChangeList").tag(requestTag)
				.putParams("orderDetailId", orderDetailId).build().execute(new JsonCallback() {
			@Override
			public void onResponse(Object response, int id) {
				handleResponse((JSONObject) response, id);
			}

			public void handleResponse(JSONObject response, int id) {
				Log.i("G_C", "NET_GET_EXAM_EXAMPLAN_CHANGE: " + response);
				// A null body goes through onError, which shows the no-network panel.
				if (response == null) {
					onError(null, new Exception("response is null"), 0);
					return;
				}
				ExamPlanPageEntity examPlanPageEntity = new Gson().fromJson(response.toString(), ExamPlanPageEntity.class);
				// A body without a plan list returns quietly and leaves the current views
				// unchanged.
				if (examPlanPageEntity == null || examPlanPageEntity.getExamPlanList() == null) {
					return;
				}
				
				Log.i("G_C", "onResponse: "+examPlanPageEntity.getExamPlanList().getCanChangeList());
				showExamPlan(examPlanPageEntity);
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				super.onError(call, e, id);
				// With no exception there is nothing to report, so the no-network panel is not
				// shown.
				if (e == null) {
					return;
				}
				Log.i("G_C", "NET_GET_EXAM_EXAMPLAN_CHANGE: " + e.getMessage());
				showNoNetwork();
			}
		});
	}
	
	
	void loadSubjectChangeList(ExamPlanPageEntity.ExamPlanListEntity.CanChangeListEntity.AmOrPmEntity amOrPmEntity){
		// Kept final so the callback below can pass the same id to the change dialog.
		final int stuArrangeId = amOrPmEntity.getStuArrangeId();
		
		HttpRequestBuilder.newRequest().url("mobile_uc/exam/getSubjectChangeList").tag(requestTag)
				.putIntParams("stuArrangeId", stuArrangeId).build().execute(new JsonCallback() {
			@Override
			public void onResponse(Object response, int id) {
				handleResponse((JSONObject) response, id);
			}

			public void handleResponse(JSONObject response, int id) {
				Log.i("G_C", "NET_GET_EXAM_EXAMPLAN_TO_CHANGE: " + response);
				if (response == null) {
					onError(null, new Exception("response is null"), 0);
					return;
				}
				ExamSelectableListEntity examPlanPageEntity = new Gson().fromJson(response.toString(), ExamSelectableListEntity.class);
				// Here onError only logs, so a failed parse shows no message on screen.
				if (examPlanPageEntity == null) {
					onError(null, new Exception("e is null"), 0);
					return;
				}
				
				final ExamSelectableListEntity.ChangeResultEntity changeResult = examPlanPageEntity.getChangeResult();
				if (changeResult == null) {
					return;
				}
				// flag 0: the change is refused, show the server's message; flag 1: offer the change dialog
				if (changeResult.getFlag() == 0) {
					BaseDialog dialog = new BaseDialog.Builder(ExamPlanActivity.this).setTitle("提醒")
							.setMessage(examPlanPageEntity.getChangeResult().getMessage()).setPositiveText("确认").create();
					dialog.show();
				} else if (changeResult.getFlag() == 1) {
					showChangeDialog(changeResult, stuArrangeId);
				}

			}

			@Override
			public void onError(Call call, Exception e, int id) {
				super.onError(call, e, id);
				// Unlike the plan request, a failure here only logs and leaves the screen as it
				// is.
				Log.i("G_C", "NET_GET_EXAM_EXAMPLAN_TO_CHANGE: " + e.getMessage());
			}
		});
	}

	private void showChangeDialog(ExamSelectableListEntity.ChangeResultEntity data, int stuArrangeId) {
		// The server's change result and the session id go into the dialog that carries out the
		// change.
		ExamPlanChangeDialog dialog = ExamPlanChangeDialog.newInstance(data, stuArrangeId);
		dialog.setCancelable(true);
		// Showing a fragment dialog can throw, for example once the activity's state is saved; the
		// exception is printed and the activity keeps running.
		try {
			dialog.show(getFragmentManager(),"");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showExamPlan(ExamPlanPageEntity planEntity) {
		// An empty can-change list counts as "no plan" even if there are canceled items, and the
		// method returns before the adapter or footers are touched.
		if (planEntity == null 
				|| planEntity.getExamPlanList() == null 
				||planEntity.getExamPlanList().getCanChangeListSize() == 0) {
			showNoPlan();
			return;
		}
		hideNoData();

		if (warningBar != null) {
			// The bar appears once the term's change count reaches the limit in the help text: a
			// count of 2 hides it, 3 or more shows it.
			if (planEntity.getExamPlanList().getChangeCount() >= 3) {
				warningBar.setVisibility(View.VISIBLE);
			} else {
				warningBar.setVisibility(View.GONE);
			}
		}

		adapter.setListEntity(planEntity);
		Log.i("G_C", "setUI: ");

		// A new footer container is inflated on every call, with 20dp top and 15dp left margins
		// converted to pixels.
		LinearLayout cancelCourseList = (LinearLayout) View.inflate(this,
				R.layout.exam_plan_cancel_course, null);
		LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		cancelParams.topMargin = (int)DensityUtils.dip2px(this, 20);
		cancelParams.leftMargin = (int)DensityUtils.dip2px(this, 15);
		cancelCourseList.setLayoutParams(cancelParams);
		
		// Removing the old footers first keeps repeated loads (onStart, hideHelp) from adding a
		// second canceled list.
		if (adapter.getFooterCount() > 0) {
			List<View> footers = adapter.getFooters();
			for (View footer : footers) {
				adapter.removeFooter(footer);
			}
		}

		List<ExamPlanPageEntity.CanceledListEntity> canceledList = planEntity.getExamPlanList().getCanceledList();
		// With nothing canceled, the method returns with the old footers already removed and no
		// new one added.
		if (canceledList == null || canceledList.size() == 0) {
			return;
		}

		for (ExamPlanPageEntity.CanceledListEntity cancelItem : canceledList) {
			TextView textView = new TextView(this);
			textView.setTextColor(ContextCompat.getColor(this, R.color.color_gray_666666));
			// Only the exact value "am" gets the morning label; any other period, null included,
			// gets the afternoon label.
			String period = "am".equals(cancelItem.getPeriod()) ? " 上午, " : " 下午, ";
			// The pieces are joined with no extra separator, so a row reads exam time, then the
			// spaced period label ending in a comma, then the subject name.
			textView.setText(String.format("%s%s%s",cancelItem.getExamTime(),period, cancelItem.getSubjectName()));
			
			LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			textViewParams.topMargin = (int)DensityUtils.dip2px(this, 10);
			textView.setLayoutParams(textViewParams);
			cancelCourseList.addView(textView);
		}

		// The footer is added only after all rows are in it, so the adapter receives the finished
		// list.
		adapter.addFooter(cancelCourseList);

	}

	/**
	 * Fills four question/answer pairs; t*1 holds each question and t*2 its answer. The panel
	 * stays hidden until showHelp.
	 */
	private void fillHelpText() {
		t11.setText("1、变更科目规则是什么？");
		t12.setText("符合以下任意一条规则：1.要变更的科目可被替换成其他科目；2.科目仅为未开始状态；3.本学期变更科目次数小于3次时才能变更考试科目。");

		t21.setText("2、考试计划变更是做什么的？");
		t22.setText("点击底部tab栏中的“考试计划变更”进入页面，展示的是您当前学期需要参考的科目及考试时间，同时您可以在该页面对考试科目进行变更。");

		t31.setText("3、为什么不能变更考试科目了？");
		t32.setText("满足1中的变更科目规则时才可以变更，当本学期变更科目次数超过（大于等于）3次时，变更按钮将不再显示，所有科目都不能进行变更。");

		t41.setText("4、不想参考已经安排的科目怎么办？");
		t42.setText("您可以点击底部tab栏中的“考试计划变更”进入页面，进行自主选择变更，或联系班主任进行相关咨询。");

	}

	@Override
	protected void onDestroy() {
		// Requests are cancelled before unbinding so that late callbacks do not reach views that
		// are being released.
		HttpRequestBuilder.getInstance().cancelTag(requestTag);
		unbinder.unbind();
		super.onDestroy();
	}

	public void showNoNetwork() {
		// ButterKnife's unbind sets bound fields to null, so a callback that arrives late returns
		// here.
		if (rlNodata == null) {
			return;
		}
		rlNodata.setVisibility(View.VISIBLE);
		ivNodata.setImageResource(R.drawable.zenvetia_no_network_pic);
		tvNodata.setText(R.string.no_network_tips);
	}

	public void showNoPlan() {
		if (rlNodata == null || tvNodata == null) {
			return;
		}
		rlNodata.setVisibility(View.VISIBLE);
		// Only the text changes; the image keeps whatever the layout or an earlier showNoNetwork
		// set.
		tvNodata.setText("本学期还没有考试计划，如有问题请联系班主任");
	}

	public void hideNoData() {
		rlNodata.setVisibility(View.GONE);
	}

	private void showHelp() {
		helpShowing = true;
		helpIcon.setVisibility(View.INVISIBLE);
		// The warning bar is hidden here, and hideHelp brings it back only through the refetch,
		// where showExamPlan sets it again.
		warningBar.setVisibility(View.GONE);
		mainList.setVisibility(View.INVISIBLE);
		helpView.setVisibility(View.VISIBLE);
		((TextView) customActionBar.findViewById(R.id.actionbarTitle)).setText("考试计划变更帮助");
		// The no-data panel is hidden too, so it cannot cover the help content.
		hideNoData();
	}

	private void hideHelp() {
		helpShowing = false;
		helpIcon.setVisibility(View.VISIBLE);
		mainList.setVisibility(View.VISIBLE);
		helpView.setVisibility(View.GONE);
		((TextView) customActionBar.findViewById(R.id.actionbarTitle)).setText("考试计划变更");
		// The refetch also rebuilds the list state and the warning bar that showHelp hid.
		loadExamPlan();
	}

	public void markPlanChanged() {
		// Stores the value 1 under the "examplanhaschanged" key in the app's preferences.
		PreferenceUtils.getInstance(context).saveInt("examplanhaschanged", 1);
	}
}
