/*
 * Shows one forum question with its paged answers in a pull-to-refresh list, and handles
 * answering, deleting and sharing it. onCreate builds the adapters, wires the listeners, then
 * works out the question id and asks QuestionDetailPresenter to load answers. The presenter calls
 * back through the public methods: showQuestion to append a page, showFooterLoading to allow the
 * next page, and the show* methods to switch among the main, empty and no-network views. Scrolling
 * near the end of the list starts another load, and isLoadingMore stops a second one until the
 * presenter calls back. A successful result from the answer screen resets paging and reloads from
 * page 0.
 */
package com.zenvetia.bbs.qa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivityQuestionDetailBinding;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.AnswerEntity;
import com.zenvetia.core.greendao.entity.AskEntity;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import qa.ui.QuestionDetailPresenter;
import router.Router;
import security.AesUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/bbs/questiondetailact")
public class QuestionDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Consulted by every PatchProxy.proxy call in this class; when a proxied call reports
     * isSupported, the method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The same list instance is handed to answerAdapter and grows as showQuestion appends each
     * loaded page; clearAnswers empties it in place.
     */
    private List<AnswerEntity> answers = new ArrayList<>();
    private AskEntity askEntity;
    private int questionId;
    private QuestionDetailActAdapter answerAdapter;
    private QuestionDetailActHeaderView headerView;
    private QuestionDetailPresenter presenter;
    private QuestionDetailActAdapterNoData emptyAdapter;
    private PostListFooterView footerView;
    /**
     * Set true when a scroll starts a page load and cleared only by showFooterLoading, so at most
     * one scroll-triggered load is pending at a time.
     */
    private boolean isLoadingMore = false;
    private ActivityQuestionDetailBinding binding;

    public static Intent intentForId(Context context, int questionId) {
        // Like every method here, it returns early with the proxied result when PatchProxy reports
        // the call as supported.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Integer(questionId)}, null, changeQuickRedirect, true, 11087, new Class[]{Context.class, Integer.TYPE}, Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, QuestionDetailActivity.class);
        // resolveQuestionId treats 0 in this extra as absent, so an id of 0 falls through to the
        // other sources.
        intent.putExtra("questionId", questionId);
        return intent;
    }

    public static Intent intentForEntity(Context context, AskEntity entity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, entity}, null, changeQuickRedirect, true, 11086, new Class[]{Context.class, AskEntity.class}, Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, QuestionDetailActivity.class);
        Bundle bundle = new Bundle();
        // initAdapters reads this key back, and a non-null entity then takes priority over any id
        // extra.
        bundle.putParcelable("askEntity", entity);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11089, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view is set before super.onCreate runs, so the binding already exists when the base
        // class starts.
        binding = ActivityQuestionDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        presenter = new QuestionDetailPresenter(this);
        // initAdapters must come before resolveQuestionId, because it is what reads askEntity from
        // the intent, and resolveQuestionId checks that field first.
        initAdapters();
        // Needs presenter to exist already, because its refreshListener is attached to the list.
        initListeners();
        resolveQuestionId();
    }

    private void initScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11099, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.activityQuestionDetailListview.addScrollListener(this::onListScrolled);
    }

    private String buildShareUrl(AskEntity entity) {
        String str;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 11106, new Class[]{AskEntity.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // With questionId 42 the first two parts become the forum question base URL followed by
        // 42, and "param=42".
        String p1 = HttpUrls.getForumQuestionUrl() + entity.questionId;
        String param = "param=" + entity.questionId;
        String p2 = "pagedetail=questiondetail";
        try {
            // The user id goes into the link encrypted with AesUtil.secondaryKeyBytes.
            str = AesUtil.encrypt(UserPrefs.getCurrentUserId(this), AesUtil.secondaryKeyBytes);
        } catch (Exception e) {
            // Fall back to the plain user id if encryption fails.
            str = UserPrefs.getCurrentUserId(this);
        }
        return DensityUtils.buildUrl(p1, param, p2, "userid=" + str, "shorturl=A0yg");
    }

    private void resolveQuestionId() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11090, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sources are tried in order: the parcelled entity, then a nonzero "questionId" int extra,
        // then the "questionId" field of a JSON "questionString" extra.
        if (this.askEntity != null) {
            this.questionId = this.askEntity.questionId;
        } else {
            Intent intent = getIntent();
            if (intent.getIntExtra("questionId", 0) != 0) {
                this.questionId = getIntent().getIntExtra("questionId", 0);
            } else if (intent.getStringExtra("questionString") != null) {
                String questionString = intent.getStringExtra("questionString");
                JSONObject jsonObject;
                try {
                    // For example, a questionString of {"questionId":7} sets questionId to 7;
                    // malformed JSON or a missing field only prints the stack trace and leaves it
                    // at 0.
                    jsonObject = new JSONObject(questionString);
                    this.questionId = jsonObject.getInt("questionId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The load runs even when no source gave an id, in which case it is asked for question 0.
        this.presenter.loadAnswers(this.questionId);
    }

    private void initAdapters() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11092, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.askEntity = getIntent().getParcelableExtra("askEntity");
        this.binding.toolbarQuestionDetailTvTitle.setText("问答详情");
        this.headerView = new QuestionDetailActHeaderView(this);
        this.footerView = new PostListFooterView(this);
        // Both adapters share one header and one footer view, so switching adapters in
        // showQuestion keeps the same question header on screen.
        this.emptyAdapter = new QuestionDetailActAdapterNoData(this, this.askEntity);
        this.emptyAdapter.addHeader(this.headerView);
        this.emptyAdapter.addFooter(this.footerView);
        this.answerAdapter = new QuestionDetailActAdapter(this, this.answers, this.askEntity);
        this.answerAdapter.addHeader(this.headerView);
        this.answerAdapter.addFooter(this.footerView);
        // The list starts on answerAdapter; showQuestion swaps in emptyAdapter only when the first
        // response has no answers.
        this.binding.activityQuestionDetailListview.getRefreshableView().setAdapter(this.answerAdapter);
    }

    private void onListScrolled(PostRecyclerView recyclerView, int visibleItemCount, int visibleItemCount1, int totalItemCount, int scrollState) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(visibleItemCount), new Integer(visibleItemCount1), new Integer(totalItemCount), new Integer(scrollState)}, this, changeQuickRedirect, false, 11116, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView recyclerView1 = recyclerView.getRefreshableView();
        if (recyclerView1 == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView1.getAdapter();
        // Paging is only checked while answerAdapter is shown, so scrolling over the empty-state
        // adapter never loads more pages.
        if (!(adapter instanceof QuestionDetailActAdapter)) {
            return;
        }
        QuestionDetailActAdapter adapter2 = (QuestionDetailActAdapter) adapter;
        // Load the next page once fewer than five items remain past the visible range.
        if (!this.isLoadingMore && totalItemCount > (adapter2.getHeaderCount() + adapter2.getFooterCount()) && totalItemCount - visibleItemCount - visibleItemCount1 < 5) {
            UserActionLogger.logActionWithCode(this, "upload", "QuestionPAGE", this.questionId);
            this.presenter.loadAnswers(this.questionId);
            // Stays true until the presenter calls showFooterLoading, so further scroll events in
            // between do nothing.
            this.isLoadingMore = true;
        }
    }

    private void completeRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11115, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.activityQuestionDetailListview.onRefreshComplete();
    }

    private void clearAnswers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11113, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.answers != null) {
            this.answers.clear();
        }
        // Notifies even when the list is null, so answerAdapter must already exist; initAdapters
        // creates it in onCreate.
        this.answerAdapter.notifyDataSetChanged();
    }

    private void reloadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11112, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.presenter.loadAnswers(this.questionId);
    }

    private void onShareTypeSelected(int shareType) {
        if (PatchProxy.proxy(new Object[]{shareType}, this, changeQuickRedirect, false, 11117, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Type 1 only logs two events; types 2 and 4 also send a share record to the presenter
        // with code 5 and their own label; any other value is ignored.
        switch (shareType) {
            case 1:
                UserActionLogger.logActionWithCode(this, "Share success group", "Share question", this.questionId);
                UserActionLogger.logActionWithCode(this, "Share group", "Share question", this.questionId);
                return;
            case 2:
                this.presenter.submitShare(this.questionId, 5, "Share_weixin");
                UserActionLogger.logActionWithCode(this, "Share weixin", "Share question", this.questionId);
                return;
            default:
                if (shareType == 4) {
                    this.presenter.submitShare(this.questionId, 5, "Share_friends");
                    UserActionLogger.logActionWithCode(this, "Share friends", "Share question", this.questionId);
                    return;
                }
                return;
        }
    }

    private void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11091, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pull-to-refresh is handled entirely by the presenter's listener; this class only ends
        // the spinner through hideRefreshLayout.
        this.binding.activityQuestionDetailListview.setOnRefreshListener(this.presenter.refreshListener);
        initScrollListener();
        this.binding.toolbarQuestionDetailIvBack.setOnClickListener(this);
        this.binding.activityQuestionDetailRlAnswer.setOnClickListener(this);
        this.binding.toolbarQuestionDetailDelete.setOnClickListener(this);
        this.binding.toolbarQuestionDetailShare.setOnClickListener(this);
    }

    private void updateAnswerButton(AskEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 11098, new Class[]{AskEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // onClick uses the same isAnswer flag, so the label shown here matches whether a tap opens
        // the existing answer or the answer editor.
        if (entity.isAnswer) {
            this.binding.activityQuestionDetailIvAnswer.setVisibility(View.GONE);
            this.binding.activityQuestionDetailTvAnswer.setText("查看回答");
        } else {
            this.binding.activityQuestionDetailIvAnswer.setVisibility(View.VISIBLE);
            this.binding.activityQuestionDetailTvAnswer.setText("我来回答");
        }
    }

    private void updateDeleteVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11097, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The current user id is read as an int and compared with the question author's userId;
        // the delete button is shown only when they match.
        int userId = Integer.parseInt(UserPrefs.getCurrentUserId(this));
        if (this.askEntity != null) {
            if (userId == this.askEntity.userId) {
                this.binding.toolbarQuestionDetailDelete.setVisibility(View.VISIBLE);
            } else {
                this.binding.toolbarQuestionDetailDelete.setVisibility(View.GONE);
            }
        }
    }

    private void showShareDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11094, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // onClick checks askEntity before calling this; the extra check on questionId skips the
        // dialog when no id was resolved.
        if (this.questionId == 0) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("questionId", this.askEntity.questionId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            json.put("userId", this.askEntity.userId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(UserPrefs.buildUserUrlById(this.askEntity.userId));
        // The dialog gets the question text as its title, the author's user URL as its icon, and
        // the link from buildShareUrl as its web page; the JSON carries the question and author
        // ids.
        ZenvetiaShareDialog.Builder builder = new ZenvetiaShareDialog.Builder(this).setTitle(this.askEntity.content).setUrl("回答问题，一起进步，还得悬赏").setIconUrls(imageUrls).setWebPage(buildShareUrl(this.askEntity)).setupAll(json, 1);
        // The share type chosen in the dialog is passed to onShareTypeSelected for logging and
        // reporting.
        builder.setOnShareClick(this::onShareTypeSelected);
        builder.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 11095, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any successful result
        // resets paging to page 0, empties the list and reloads it.
        if (resultCode == Activity.RESULT_OK) {
            this.presenter.setPageIndex(0);
            // onActivityResult runs on the main thread, so runOnUiThread clears the list at once,
            // before the reload below adds page 0 again.
            clearAnswersAsync();
            this.presenter.loadAnswers(this.questionId);
            hideRefreshLayout();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11093, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.toolbar_question_detail_iv_back) {
            finish();
        } else if (id == ViewIds.activity_question_detail_rl_answer) {
            // Answer, delete and share all need the question, so each ignores taps until
            // showQuestion or the intent has set askEntity.
            if (this.askEntity == null) {
                return;
            }
            UserActionLogger.logAction(this, "Add answer", "QuestionPAGE");
            if (this.askEntity.isAnswer) {
                // When the question already has an answer, this opens that answer by answerId;
                // otherwise the answer editor opens with request code 1, and its RESULT_OK comes
                // back to onActivityResult.
                startActivity(AnswerDetailActivity.newIntentById(this, this.askEntity.answerId));
            } else {
                Router.getInstance().build("/bbs/sendAnswer").withInt("questionId", this.questionId).navigation(this, 1);
            }
        } else if (id == ViewIds.toolbar_question_detail_delete) {
            if (this.askEntity == null) {
                return;
            }
            this.presenter.showDeleteDialog(this);
        } else if (id == ViewIds.toolbar_question_detail_share) {
            if (this.askEntity == null) {
                return;
            }
            UserActionLogger.logActionWithCode(this, "Share", "Share question", this.questionId);
            showShareDialog();
        }
    }

    public void enableShareButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11111, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.toolbarQuestionDetailShare.setEnabled(true);
    }

    public void disableShareButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11110, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.toolbarQuestionDetailShare.setEnabled(false);
    }

    public void showNoNetwork() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11108, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The question-empty view, the no-network view and the main content are switched as a set;
        // each of the three show methods leaves exactly one of them visible.
        this.binding.activityQuestionDetailNull.setVisibility(View.GONE);
        this.binding.viewNoNetwork.setVisibility(View.VISIBLE);
        this.binding.activityQuestionDetailMain.setVisibility(View.GONE);
        // Retrying from the no-network view repeats the load for the current questionId without
        // resetting paging.
        this.binding.viewNoNetwork.setOnRefreshListener(this::reloadData);
    }

    public void showMainContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11109, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.activityQuestionDetailNull.setVisibility(View.GONE);
        this.binding.viewNoNetwork.setVisibility(View.GONE);
        this.binding.activityQuestionDetailMain.setVisibility(View.VISIBLE);
    }

    public void showEmptyState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11107, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.activityQuestionDetailNull.setVisibility(View.VISIBLE);
        this.binding.viewNoNetwork.setVisibility(View.GONE);
        this.binding.activityQuestionDetailMain.setVisibility(View.GONE);
    }

    public void hideFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11105, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.footerView.setVisibility(View.INVISIBLE);
    }

    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11102, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.footerView.setVisibility(View.VISIBLE);
        this.footerView.setLoading();
        // Clearing the flag lets the next scroll near the end of the list start another page.
        this.isLoadingMore = false;
    }

    public void hideRefreshLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11100, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Ends the refresh spinner on the main thread, so the presenter can call this from any
        // thread.
        runOnUiThread(this::completeRefresh);
    }

    public void clearAnswersAsync() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11104, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(this::clearAnswers);
    }

    public void showQuestion(AskEntity askEntity) {
        if (PatchProxy.proxy(new Object[]{askEntity}, this, changeQuickRedirect, false, 11096, new Class[]{AskEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The entity passed in replaces the one from the intent, so later delete, share and answer
        // actions use the server copy.
        this.askEntity = askEntity;
        updateDeleteVisibility();
        this.headerView.setHeaderData(askEntity);
        // A page with no answers switches to the empty adapter only when nothing has been loaded
        // before; otherwise the existing answers stay and only the footer is hidden as the end of
        // the list.
        if (askEntity.resultList == null || askEntity.resultList.size() == 0) {
            if (this.answers == null || this.answers.size() == 0) {
                this.binding.activityQuestionDetailListview.getRefreshableView().setAdapter(this.emptyAdapter);
                this.headerView.hideAnswerTime();
            }
            hideFooter();
        } else {
            // The first non-empty page after showing the empty adapter swaps answerAdapter back in
            // and restores the answer time in the header.
            if (this.binding.activityQuestionDetailListview.getRefreshableView().getAdapter() instanceof QuestionDetailActAdapterNoData) {
                this.binding.activityQuestionDetailListview.getRefreshableView().setAdapter(this.answerAdapter);
                this.headerView.showAnswerTime();
            }
            // Pages are appended, never replaced, so a reload from page 0 depends on clearAnswers
            // emptying the list first, as onActivityResult does.
            this.answers.addAll(askEntity.resultList);
            this.answerAdapter.setAnswers(this.answers);
        }
        updateAnswerButton(askEntity);
    }
}
