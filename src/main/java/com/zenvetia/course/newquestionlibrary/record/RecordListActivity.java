/*
 * Shows a student's paged practice records for one subject and opens the matching exercise or
 * result screen when a row is tapped. onCreate reads the ids from the intent that createIntent
 * builds, sets up the adapter over the shared records list, and starts a RecordListLoader. The
 * loader's callbacks append rows, show an empty or failure view, or switch the list footer between
 * loading, retry and end. A scroll listener asks for the next page when fewer than five rows
 * remain below the screen, and the loading flag blocks repeat requests until a footer callback
 * clears it. A QuestionStatusEvent from the EventBus updates the row that was tapped last.
 */
package com.zenvetia.course.newquestionlibrary.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.preload.PreloadFooterView;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityRecordListBinding;
import com.zenvetia.course.entity.QuestionStatusEvent;
import com.zenvetia.course.entity.RecordListEntity;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeWorkResultActivity;
import com.zenvetia.course.newquestionlibrary.homepage.AIPracticeResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.resources.DrawableRes2;
import app.resources.StringRes2;

/**
 * 试题中心-做题记录
 */
public class RecordListActivity extends BaseActivity 
        implements RecordListAdapter.ItemClickListener, RecordListLoader.RecordListView {
    /**
     * Each method first passes its arguments to PatchProxy with this field and a fixed id; when
     * the result reports isSupported, the method returns early, or returns that result, and skips
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityRecordListBinding binding;
    private RecordListAdapter adapter;
    private RecordListLoader loader;
    private PreloadFooterView footerView;

    /**
     * The adapter holds this same list instance, so appendRecords only has to add to it and
     * notify; questionEventBus indexes into it with clickedPosition.
     */
    private List<RecordListEntity> records = new ArrayList<>();
    private String subjectName;
    private int ordDetailId;
    private int subjectId;
    private int studentId;
    /**
     * Set true when the scroll listener asks for a page and cleared only by showFooterLoading or
     * showFooterEnd, so the same page is not requested again while a request is pending.
     */
    private boolean loading;
    /**
     * Position of the last tapped row, kept so that a later QuestionStatusEvent can be applied to
     * that row.
     */
    private int clickedPosition;
    /**
     * Built on the first showFooterClick and reused on later calls.
     */
    private View.OnClickListener footerClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 22902, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityRecordListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so questionEventBus gets events only
        // while the activity exists.
        EventBus.getDefault().register(RecordListActivity.this);
        // Extras must be read first: the title uses subjectName, and the loader requests use
        // ordDetailId and subjectId.
        readIntentExtras();
        setActionBarTitle(subjectName);
        // The adapter and footer view are created before the loader starts, because its callbacks
        // append to the adapter and change the footer; the scroll listener is added last because
        // it calls loader.
        initRecyclerView();
        initLoader();
        setScrollListener();

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22917, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22904, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        adapter = new RecordListAdapter(this, records);
        footerView = new PreloadFooterView(this);
        adapter.addFooter(footerView);
        binding.rvRecordList.getRefreshableView().setAdapter(adapter);
    }

    private void setScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22906, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.rvRecordList.addScrollListener(new PostRecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScroll(PostRecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(scrollState)}, this, changeQuickRedirect, false, 22918, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // No paging while a request is pending, or when every item already fits on screen.
                if (loading || visibleItemCount == totalItemCount) {
                    return;
                }
                // Counts the items below the visible window: totalItemCount 20, firstVisibleItem
                // 12 and visibleItemCount 6 give 2, which is under 5, so the next page is
                // requested.
                int lastItemPosition = totalItemCount - firstVisibleItem - visibleItemCount;
                if (lastItemPosition < 5) {
                    loading = true;
                    // Once the last page is reached, the loader itself returns without sending a
                    // request.
                    loader.loadRecords(studentId, ordDetailId, subjectId);
                }
            }
        });
    }

    private void initLoader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loader = new RecordListLoader(this);
        // studentId is stored before the first request because the scroll listener and the footer
        // retry reuse it.
        studentId = UserPrefs.getUserId(this);
        showLoading();
        loader.loadRecords(studentId, ordDetailId, subjectId);
    }

    /**
     * Puts the three values under the keys that readIntentExtras reads back.
     */
    public static Intent createIntent(Context context, String subjectName, int ordDetailId, int subjectId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, subjectName, new Integer(ordDetailId), new Integer(subjectId)}, null, changeQuickRedirect, true, 22901, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, RecordListActivity.class);
        intent.putExtra("subjectName", subjectName);
        intent.putExtra("ordDetailId", ordDetailId);
        intent.putExtra("subjectId", subjectId);
        return intent;
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22903, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        subjectName = intent.getStringExtra("subjectName");
        // A missing id falls back to 0.
        ordDetailId = intent.getIntExtra("ordDetailId", 0);
        subjectId = intent.getIntExtra("subjectId", 0);
    }

    @Override
    public void onItemClick(RecordListEntity record, int position) {
        if (PatchProxy.proxy(new Object[]{record, new Integer(position)}, this, changeQuickRedirect, false, 22914, new Class[]{RecordListEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logAction(RecordListActivity.this, "click_recordDetail", "practiceRecord");
        // The position is recorded before the type check, so even a row with an empty type becomes
        // the target of later QuestionStatusEvents.
        clickedPosition = position;
        String questionStatus = record.getRecordType();
        // Rows with no record type open nothing.
        if (TextUtils.isEmpty(questionStatus)) {
            return;
        }
        int hasSubmit = record.getHasSubmit();                //是否提交
        int recordId = record.getRecordId();                    //试卷ID
        // A hasSubmit of 0 opens the exercise so it can be continued, and any other value opens
        // its result screen; which screens are used depends on the record type.
        switch (questionStatus) {
            case "CHAPTER_EXERCISE":        //章节练习
                if(hasSubmit==0){                  //未提交
                  // Unsubmitted chapter exercises open with the record's recordId; the record's
                  // name is not passed.
                  startActivity(NewHomeworkActivity.factory.createRecordIntent(this, recordId, 1, "CHAPTER_EXERCISE", 0));
                }else {
                    // Submitted chapter exercises are opened through the router by path, with the
                    // record name passed as questionName alongside recordId.
                    ARouter.getInstance().build("/course/NewExamResultActivity")
                            .withInt("recordId", recordId)
                            .withString("questionName", record.getRecordName())
                            .withString("questionStatus", "CHAPTER_EXERCISE")
                            .navigation();
                }

                break;
            case "REAL_EXAM":                    //  真题
                if (hasSubmit == 0){
                    // Real and mock exam papers use the same calls and differ only in the type
                    // string: an empty name and two false flags when unsubmitted, and -1 with an
                    // empty string for the result screen.
                    startActivity(NewHomeworkActivity.factory.createExerciseIntent(this, "", recordId, 1, "REAL_EXAM", false, false));
                }else{
                     startActivity(NewHomeWorkResultActivity.createIntent(this,recordId,-1,"REAL_EXAM",""));
                }

                break;
            case "MODEL_EXAM":            //  模拟试卷
                if (hasSubmit == 0){
                    startActivity(NewHomeworkActivity.factory.createExerciseIntent(this, "", recordId, 1, "MODEL_EXAM", false, false));
                }else{
                    startActivity(NewHomeWorkResultActivity.createIntent(this,recordId,-1,"MODEL_EXAM",""));
                }
                break;
            case "INTELLIGENT_EXERCISE":             //  AI做题
                if (hasSubmit==0) {
                    // AI practice continues through createRecordIntent like chapter exercises, but
                    // with -1 as the last argument; its results open AIPracticeResultActivity with
                    // only the recordId.
                    startActivity(NewHomeworkActivity.factory.createRecordIntent(this, recordId, 1, "INTELLIGENT_EXERCISE", -1));
                }
                else {
                    startActivity(AIPracticeResultActivity.createIntent(this,recordId));

                }
                break;
            // Any other record type opens nothing.
            default:
                new StringBuilder().append("试题类型：").append(questionStatus);
                break;
        }
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22908, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The loader calls this only when page 1 comes back with no data, so it shows the
        // empty-records picture and tip instead of a list.
        showErrorView(DrawableRes2.zenvetia_empty_pic, getString(StringRes2.question_record_no_data_tips));
    }

    @Override
    public void onFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22909, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called when page 1 fails; a failed later page goes through showFooterClick and onError
        // instead.
        showErrorView(DrawableRes2.zenvetia_has_problem_pic, getString(StringRes2.chapter_no_net_tips));
    }

    /**
     * Replaces the list with the no-data view and hides that view's button.
     */
    private void showErrorView(int icon, String tips) {
        if (PatchProxy.proxy(new Object[]{new Integer(icon), tips}, this, changeQuickRedirect, false, 22916, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.rvRecordList.setVisibility(View.GONE);
        binding.viewNoData.setVisibility(View.VISIBLE);
        binding.viewNoData.setButtonVisible(false);
        binding.viewNoData.setNoNetworkPicture(icon);
        binding.viewNoData.setNoNetworkTips(tips);

    }

    @Override
    public void onError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22910, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only a toast is shown, so rows already on screen stay in place when a later page fails.
        ToastUtils2.showShortToast(this, getString(StringRes2.network_unavailable));
    }

    @Override
    public void appendRecords(List<RecordListEntity> records) {
        if (PatchProxy.proxy(new Object[]{records}, this, changeQuickRedirect, false, 22907, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rows are appended and never replaced, so each page is added below the previous ones.
        this.records.addAll(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22912, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.showLoading();
        // Clearing loading here lets the scroll listener request the following page.
        this.loading = false;
    }

    /**
     * Turns the footer into a tap-to-retry control after a later page fails. The tap calls
     * loadRecords with the same ids, and because the loader stepped its page number back on error,
     * the failed page is requested again.
     */
    @Override
    public void showFooterClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22913, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (footerClickListener == null) {
            footerClickListener = new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22919, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    loader.loadRecords(studentId, ordDetailId, subjectId);
                }
            };
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(footerClickListener);
    }

    @Override
    public void showFooterEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22911, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After the last page the footer is hidden and detached; the getFooterCount check means it
        // is removed at most once.
        footerView.setVisibility(View.GONE);
        if (adapter.getFooterCount() > 0) {
            adapter.removeFooter(footerView);
        }
        this.loading = false;
    }


    /**
     * Delivered on the main thread, so the list and adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void questionEventBus(QuestionStatusEvent status) {
        if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 22915, new Class[]{QuestionStatusEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Applies the event's submit state and recordId to the row tapped last, so tapping that
        // row again picks the result screen or the new record.
        RecordListEntity listEntity = records.get(clickedPosition);
        listEntity.setHasSubmit(status.getHasSubmit());
        listEntity.setRecordId(status.getRecordId());
        adapter.notifyDataSetChanged();
    }
}
