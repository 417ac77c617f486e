/*
 * Shows the questions under one node of a question library, filtered by an all, wrong or favourite
 * type chosen in a popup, and pages more in as the list scrolls. The intent extras fix the ids.
 * loadData and loadMoreAt send requests through CollectorPresenter, which answers through
 * showCollectorDetail or onError. Those answers clear the shared isLoading guard, store the
 * per-type counts and apply any pending scroll. Tapping a question opens a homework screen for
 * result. onActivityResult then reloads the list, or scrolls to the question the user stopped on,
 * loading its page first if it is not loaded yet.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.preload.PreloadFooterView;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;

import java.util.List;

import app.quiz.QuestionCache;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;
import course.CollectorView;

/**
 * 题库列表页(二级目录)
 */
public class CollectorListActivity extends BaseActivity implements CollectorView,
    View.OnClickListener, CollectorListAdapter.OnQuestionClickListener {

  /**
   * Handed to every PatchProxy.proxy call below; each method returns at once when that call
   * reports the invocation as supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  PostRecyclerView recyclerView;
  ZenvetiaNoNetworkLayout noNetworkLayout;
  View classifyPopView;

  private CollectorPresenter presenter;
  private CollectorListAdapter adapter;
  private CollectorListActivity activity;
  private PreloadFooterView footerView;

  /**
   * Read from the launching intent in initIntentData; each is -1 when its extra is absent.
   */
  private int orderDetailId, provinceId, subjectId, lastLevelNodeId;
  /**
   * pageIndex 1 marks a first page, so showCollectorDetail replaces the list instead of appending;
   * collectionType holds TYPE_ALL, TYPE_WRONG or TYPE_FAV.
   */
  private int pageIndex = 1, pageSize = 20, collectionType = 0;
  /**
   * The all/wrong/fav counts are overwritten by every response and drive the popup labels, the
   * end-of-list check and the empty-view shortcut in onClick.
   */
  private int allCount, wrongCount, favCount, currentItemIndex;
  /**
   * Set together with allCount, wrongCount and favCount; onActivityResult reads these copies to
   * bound the returned question index.
   */
  private int totalCount, wrongQuestionCount, favorQuestionCount;
  /**
   * Set only by loadData and cleared by every response, error or footer change, so at most one
   * loadData request is in flight.
   */
  private boolean isLoading = false;
  private String lastLevelNodeName;
  /**
   * Set by loadDataForType so the next response scrolls to currentItemIndex.
   */
  private boolean scrollPending;
  /**
   * Set by loadMoreAt and cleared once a response has loaded enough questions to reach
   * currentItemIndex.
   */
  private boolean loadMorePending;

  /**
   * Values for collectionType, also passed to the presenter as the filter.
   */
  public final int TYPE_ALL = 0;
  public final int TYPE_WRONG = 1;
  public final int TYPE_FAV = 2;

  //popupview
  private View allItemView, wrongItemView, favItemView, popSpaceView,popBarView;
  private ImageView allIcon, wrongIcon, favIcon;
  private TextView allCountText, wrongCountText, favCountText, allText,
      wrongText, favText;

  /**
   * Attaches the paging logic; called at the end of initViews, once adapter and footerView exist.
   */
  private void initScrollListener() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22445, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    recyclerView.addScrollListener(new PostRecyclerView.OnScrollListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onScroll(PostRecyclerView postRecyclerView, int firstVisibleItem, int lastVisibleItem,
          int totalItemCount, int visibleItemCount) {
        if (PatchProxy.proxy(new Object[]{postRecyclerView, new Integer(firstVisibleItem), new Integer(lastVisibleItem), new Integer(totalItemCount), new Integer(visibleItemCount)}, this, changeQuickRedirect, false, 22462, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
          return;
        }
        // Ignores scroll events while a loadData request is pending, so one scroll burst cannot
        // issue duplicate page requests.
        if (isLoading) {
          return;
        }
        // At the very end the loaded question count (rows minus header and footer) is compared
        // with the current type's count; when they match, the footer is replaced by the end state
        // and no request is made.
        if (lastVisibleItem == totalItemCount) {
          //获取当前接口数查询的数据总量
          int count = totalItemCount - adapter.getFooterCount() - adapter.getHeaderCount();
          int all = allCount;
          if (footerView.getVisibility() == View.VISIBLE) {
            if (collectionType == TYPE_ALL && count == all) {
              showFooterEnd();
            } else if (collectionType == TYPE_WRONG && count == wrongCount) {
              showFooterEnd();
            } else if (collectionType == TYPE_FAV && count == favCount) {
              showFooterEnd();
            }
          }
          return;
        }
        // remaining is computed from the two visible positions, e.g. total 22, first 5, last 18
        // gives -1, which is below 2 and triggers the next step.
        int remaining =
            totalItemCount - firstVisibleItem - lastVisibleItem;
        // pageIndex advances by pageSize, e.g. 1 becomes 21; with allCount 30 the request goes
        // out, and with allCount 15 the footer shows the end instead. The bound is allCount
        // whatever the selected type.
        if (remaining < 2) {
          // 下次开始的页
          pageIndex += pageSize;
          //起始位置未超过总数时继续加载
            if (pageIndex <= allCount) {
                // showFooterLoading leaves isLoading false, so the loadData guard lets this call
                // through.
                showFooterLoading();
                loadData(false);
            } else {
                showFooterEnd();
            }
        }
      }
    });
  }

  /**
   * needClear restarts from page 1 and empties the adapter; otherwise the current pageIndex is
   * requested and the response is appended.
   */
  private void loadData(boolean needClear) {
    if (PatchProxy.proxy(new Object[]{needClear ? (byte) 1 : (byte) 0}, this,
        changeQuickRedirect, false, 22453, new Class[]{
            Boolean.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    // Returns without doing anything while a request is pending, even when needClear is set.
    if (isLoading) {
      return;
    }
    showLoading();
    if (needClear) {
      pageIndex = 1;
      adapter.clearQuestions();
    }
    // Raised before the request so scroll events arriving before the answer are ignored.
    isLoading = true;
    presenter.loadQuestionsByNode(orderDetailId, subjectId, pageIndex,
        collectionType, lastLevelNodeId, provinceId);
  }

  /**
   * Unlike loadData, it neither checks nor sets isLoading and clears nothing; with pageIndex 1 the
   * response still replaces the list, then scrolls to currentItemIndex.
   */
  private void loadDataForType(int type) {
    if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 22457,
        new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    scrollPending = true;
    showLoading();
    presenter.loadQuestionsByNode(orderDetailId, subjectId, pageIndex, type,
        lastLevelNodeId, provinceId);
  }

  /**
   * 加载 index 点开以前的数据
   */
  private void loadMoreAt(int index) {
    if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 22456,
        new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    // The presenter's paged variant also receives index; the scroll happens in showCollectorDetail
    // once the target index is loaded.
    loadMorePending = true;
    presenter.loadQuestionsByNodePaged(orderDetailId, subjectId, pageIndex, collectionType,
        lastLevelNodeId, index, provinceId);
  }

  /**
   * Binds the list, the empty/error layout and the filter popup, then builds presenter, adapter
   * and footer; it needs the activity field already set, because it passes that field to the
   * footer and adapter.
   */
  private void initViews() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22444, new Class[0],
        Void.TYPE).isSupported) {
      return;
    }
    recyclerView = (PostRecyclerView) findViewById(ViewIds.col_detail_list_new);
    noNetworkLayout = (ZenvetiaNoNetworkLayout) findViewById(ViewIds.question_empty_view);
    //排序分类浮层
    classifyPopView = findViewById(ViewIds.col_list_aty_pop);
    allIcon = (ImageView) findViewById(ViewIds.classify_pop_all_icon);
    wrongIcon = (ImageView) findViewById(ViewIds.classify_pop_wrong_icon);
    favIcon = (ImageView) findViewById(ViewIds.classify_pop_fav_icon);
    allCountText = (TextView) findViewById(ViewIds.classify_pop_all_num);
    wrongCountText = (TextView) findViewById(ViewIds.classify_pop_wrong_num);
    favCountText = (TextView) findViewById(ViewIds.classify_pop_fav_num);
    allText = (TextView) findViewById(ViewIds.classify_pop_all_text);
    wrongText = (TextView) findViewById(ViewIds.classify_pop_wrong_text);
    favText = (TextView) findViewById(ViewIds.classify_pop_fav_text);
    popSpaceView = findViewById(ViewIds.classify_pop_space);
    popBarView = findViewById(ViewIds.classify_pop_bar);
    allItemView = findViewById(ViewIds.classify_pop_all);
    wrongItemView = findViewById(ViewIds.classify_pop_wrong);
    favItemView = findViewById(ViewIds.classify_pop_fav);
    // The popup rows and the space around them all route to onClick in this class.
    allItemView.setOnClickListener(this);
    wrongItemView.setOnClickListener(this);
    favItemView.setOnClickListener(this);
    popSpaceView.setOnClickListener(this);
    popBarView.setOnClickListener(this);

    // The footer starts attached; showFooterEnd removes it and showFooterLoading adds it back.
    footerView = new PreloadFooterView(activity);
    presenter = new CollectorPresenter(this, this);
    adapter = new CollectorListAdapter(activity);
    adapter.setClickListener(this);
    adapter.addFooter(footerView);

    // The empty and error states share this layout, shown without its button.
    noNetworkLayout.setButtonVisible(false);
    // scrollToCurrentItem and showCollectorDetail cast the layout manager to LinearLayoutManager,
    // so it must stay one.
    recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.getRefreshableView().setAdapter(adapter);
    initScrollListener();
  }

  /**
   * Copies the extras written by newIntent into fields and starts the first load; with no intent
   * nothing is loaded.
   */
  private void initIntentData() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22448, new Class[0],
        Void.TYPE).isSupported) {
      return;
    }
    Intent intent = getIntent();
    if (intent == null) {
      return;
    }
    // The keys must match those written in newIntent.
    orderDetailId = intent.getIntExtra("ordDetailId", -1);
    provinceId = intent.getIntExtra("provinceId", -1);
    subjectId = intent.getIntExtra("subjectId", -1);
    collectionType = intent.getIntExtra("collectionType", TYPE_ALL);
    lastLevelNodeId = intent.getIntExtra("lastlevelnodeid", -1);
    lastLevelNodeName = intent.getStringExtra("lastLevelNodeName");
    // The title and the back-button handler are set only when a node name was passed.
    if (!TextUtils.isEmpty(lastLevelNodeName)) {
      TextView nameTv = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);
      nameTv.setText(lastLevelNodeName);
      customActionBar.findViewById(ViewIds.actionbarButtonBack)
          .setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
              if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22463, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
              }
              onBackPressed();
            }
          });
    }
    // Runs after the fields are filled, because the request uses them.
    loadData(true);
  }

  /**
   * Builds the launching intent; courseId is stored under "subjectId" and nodeId under
   * "lastlevelnodeid", which initIntentData reads back into subjectId and lastLevelNodeId.
   */
  public static Intent newIntent(Context context, int orderDetailId, int courseId, int nodeId,
      String nodeName, int collectListType, int provinceId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(orderDetailId), new Integer(courseId), new Integer(nodeId), nodeName, new Integer(collectListType), new Integer(provinceId)}, null, changeQuickRedirect, true, 22442, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, Intent.class);
    if (result.isSupported) {
      return (Intent) result.result;
    }
    Intent intent = new Intent(context, CollectorListActivity.class);
    intent.putExtra("ordDetailId", orderDetailId);
    intent.putExtra("provinceId", provinceId);
    intent.putExtra("subjectId", courseId);
    intent.putExtra("collectionType", collectListType);
    intent.putExtra("lastlevelnodeid", nodeId);
    intent.putExtra("lastLevelNodeName", nodeName);
    return intent;
  }

  /**
   * Moves the question at currentItemIndex to the top of the list with no offset.
   */
  private void scrollToCurrentItem() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22458, new Class[0],
        Void.TYPE).isSupported) {
      return;
    }
    LinearLayoutManager layoutManager =
        (LinearLayoutManager) recyclerView.getRefreshableView().getLayoutManager();
    layoutManager.scrollToPositionWithOffset(currentItemIndex, 0);
  }

  /**
   * Opens the filter popup with fresh counts and highlights the current type, or closes it if it
   * is open.
   */
  private void togglePopupView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22454, new Class[0],
        Void.TYPE).isSupported) {
      return;
    }
    if (classifyPopView.getVisibility() == View.GONE) {
      classifyPopView.setVisibility(View.VISIBLE);
      // Counts come from the latest response, shown as e.g. "(12)".
      allCountText.setText("(" + String.valueOf(allCount) + ")");
      wrongCountText.setText("(" + String.valueOf(wrongCount) + ")");
      favCountText.setText("(" + String.valueOf(favCount) + ")");
      // The selected row gets its selected icon and the color_value_323232 color for text and
      // count, the other two rows color_value_898989; any other collectionType only refreshes the
      // counts.
      if (collectionType == TYPE_ALL) {
        allIcon.setImageResource(DrawableRes2.col_selectall);
        wrongIcon.setImageResource(DrawableRes2.col_wrong_);
        favIcon.setImageResource(DrawableRes2.col_fav_);
        allText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_323232));
        wrongText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_898989));
        favText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_898989));
        allCountText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_323232));
        wrongCountText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_898989));
        favCountText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_898989));
      } else if (collectionType == TYPE_WRONG) {
        allIcon.setImageResource(DrawableRes2.col_selectall_);
        wrongIcon.setImageResource(DrawableRes2.col_wrong);
        favIcon.setImageResource(DrawableRes2.col_fav_);
        allText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_898989));
        wrongText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_323232));
        favText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_898989));
        allCountText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_898989));
        wrongCountText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_323232));
        favCountText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_898989));
      } else if (collectionType == TYPE_FAV) {
        allIcon.setImageResource(DrawableRes2.col_selectall_);
        wrongIcon.setImageResource(DrawableRes2.col_wrong_);
        favIcon.setImageResource(DrawableRes2.col_fav);
        allText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_898989));
        wrongText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_898989));
        favText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_323232));
        allCountText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_898989));
        wrongCountText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_898989));
        favCountText.setTextColor(ContextCompat.getColor(this,
            ColorRes2.color_value_323232));
      }
    } else {
      // Closing changes nothing else; the filter itself is changed in onClick.
      classifyPopView.setVisibility(View.GONE);
    }
  }

  public int getCollectionType() {
    return collectionType;
  }

  @Override
  public void onClick(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22451, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    // The popup is open when its rows can be tapped, so each togglePopupView call below closes it.
    int id = v.getId();
    if (id == ViewIds.headerRightImage) {
    } else if (id == ViewIds.classify_pop_all) {
      // Picking the active type only closes the popup; picking another sets collectionType before
      // the reload, since loadData sends the current type.
      if (collectionType == TYPE_ALL) {
        togglePopupView();
      } else {
        collectionType = TYPE_ALL;
        togglePopupView();
        //更新总体list
          if (allCount == 0) {
              // A zero count from the last response skips the request and shows the empty layout.
              showEmptyView();
          } else {
              loadData(true);
          }
      }
    } else if (id == ViewIds.classify_pop_wrong) {
      if (collectionType == TYPE_WRONG) {
        togglePopupView();
      } else {
        collectionType = TYPE_WRONG;
        togglePopupView();
        //更新总体list
        if (wrongCount == 0) {
            showEmptyView();
        } else {
            loadData(true);
        }
      }
    } else if (id == ViewIds.classify_pop_fav) {
      if (collectionType == TYPE_FAV) {
        togglePopupView();
      } else {
        collectionType = TYPE_FAV;
        togglePopupView();
        if (favCount == 0) {
            showEmptyView();
        } else {
            loadData(true);
        }
      }
    } else if (id == ViewIds.classify_pop_space) {
      togglePopupView();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false,
        22443, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }
    // The content view is set before super.onCreate, then activity is assigned before initViews,
    // which uses it.
    setContentView(LayoutIds.activity_collector_list);
    super.onCreate(savedInstanceState);
    // initViews must run before initIntentData, whose loadData call needs presenter and adapter.
    activity = this;
    initViews();
    initIntentData();
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22461, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // The presenter is told before the base class tears the activity down.
    presenter.dispatchCallbacks();
    super.onDestroy();
  }

  /**
   * Opens the homework screen for the tapped question with request code 0; its answer arrives in
   * onActivityResult, which ignores the request code.
   */
  @Override
  public void onQuestionClick(int position, int type) {
    if (PatchProxy.proxy(new Object[]{new Integer(position), new Integer(type)}, this, changeQuickRedirect, false, 22459, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    UserActionLogger.logAction(activity, "click_question_category", "wrongAblum");
    int pageNum = 0;
    int remain;
    if (position > pageSize) {
      remain = position % pageSize;
    }
    // pageNum is the zero-based page holding the clicked position: position 19 gives 0, position
    // 20 gives 20 / 20 = 1, position 45 gives 45 / 20 = 2.
    if (position + 1 > pageSize) {
      int integer = position;
      pageNum = integer / pageSize;
    }
    // Passes pageSize, the node, the current filter type and the clicked question's page number
    // pageNum.
    Intent intent = NewHomeworkActivity.Companion.createCollectionIntent(activity,3, subjectId, orderDetailId,
        collectionType, pageSize, 1, lastLevelNodeId, "QUESTION_STATUS_COLLECTION_NODE", type,
        pageNum, provinceId);
    startActivityForResult(intent, 0);    //进入作业列表
  }

  @Override
  public void showCollectorList(CollectorListEntity entity) {

  }

  /**
   * Presenter callback for a page of questions; a null entity is treated as an error.
   */
  @Override
  public void showCollectorDetail(CollectorListEntity entity) {
    if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22449, new Class[]{CollectorListEntity.class}, Void.TYPE).isSupported) {
      return;
    }
    // Cleared first, so even a null response unblocks the scroll listener and loadData.
    isLoading = false;
    hideLoading();
    if (entity == null) {
      onError();
      return;
    }
    noNetworkLayout.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
    // pageIndex 1 comes from loadData(true) or onActivityResult, so the list is replaced; any
    // other value appends the page.
    if (pageIndex == 1) {
      adapter.refreshQuestions(entity);
    } else {
      adapter.appendQuestions(entity);
    }
    //接口返回全部数据信息
    totalCount = entity.getTotal();
    wrongQuestionCount = entity.getWrongQuestionCount();
    favorQuestionCount = entity.getFavorQuestionCount();
    // The all/wrong/fav counts mirror the totals just stored, so both sets always hold the same
    // numbers after a response.
    allCount = totalCount;
    wrongCount = wrongQuestionCount;
    favCount = favorQuestionCount;

    // scrollPending is set by loadDataForType, so the first response after it scrolls to the saved
    // position.
    if (scrollPending) {
      scrollPending = false;
      LinearLayoutManager layoutManager =
          (LinearLayoutManager) recyclerView.getRefreshableView().getLayoutManager();
      layoutManager.scrollToPositionWithOffset(currentItemIndex, 0);
    }
    // After loadMoreAt, scrolls once, on the first response that brings the target index among the
    // loaded questions.
    if (loadMorePending && currentItemIndex <= adapter.getQuestionList().size() - 1) {
      loadMorePending = false;
      scrollToCurrentItem();
    }
  }

  @Override
  public void showChapters(List<ChapterEntity> chapterList) {

  }

  /**
   * Shows the failure message and picture in the shared layout and hides the list; the adapter's
   * questions are kept.
   */
  @Override
  public void onError() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22450, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    isLoading = false;
    hideLoading();
    noNetworkLayout.setNoNetworkTips(getString(StringRes2.new_question_fail_tips));
    noNetworkLayout.setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.GONE);
    noNetworkLayout.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic);
  }

  /**
   * Marks the end of the list: hides the footer, detaches it if attached and clears isLoading.
   */
  public void showFooterEnd() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22446, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    footerView.setVisibility(View.GONE);
    // The guard keeps a second call from removing a footer that is already detached.
    if (adapter.getFooterCount() > 0) {
      adapter.removeFooter(footerView);
    }
    isLoading = false;
  }

  /**
   * 显示脚部
   */
  public void showFooterLoading() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22447, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Re-attaches the footer if showFooterEnd removed it earlier.
    if (adapter.getFooterCount() == 0) {
      adapter.addFooter(footerView);
    }
    footerView.setVisibility(View.VISIBLE);
    footerView.showLoading();
    // Left false so the loadData call that follows is not blocked by its own guard.
    isLoading = false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 22455, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
      return;
    }
    // With no result data the method returns before super.onActivityResult, and the list is left
    // as it is.
    if (data == null) {
      return;
    }
    try {
      // A non-empty list from QuestionCache means a full reload of the current type from the first
      // page, then a scroll to the old currentItemIndex, since the returned index is not read on
      // this path.
      List<Integer> list = QuestionCache.getCollectedIds();
      if (list != null && list.size() != 0) {
        pageSize = 20;
        pageIndex = 1;
        loadDataForType(collectionType);
        return;
      }
      // Keeps the previous index when the extra is absent.
      currentItemIndex = data.getIntExtra("currentItem",
          currentItemIndex);   //取出上一界面停留的题目位置
      // The bound depends on the type: wrong uses wrongQuestionCount, fav uses favorQuestionCount,
      // all others totalCount.
      int sum = collectionType == TYPE_WRONG ? wrongQuestionCount : totalCount;
      sum = collectionType == TYPE_FAV ? favorQuestionCount : sum;
      // An index at or past the count returns early, also skipping super.onActivityResult.
      if (currentItemIndex >= sum) {
        //位置超出题目总数
        return;
      }
      // Only question rows count, e.g. 42 rows with one footer and no header give 41.
      int positionCount = adapter.getItemCount() - adapter.getFooterCount()
          - adapter.getHeaderCount();    //已经加载的题目数
      // 要定位的题目尚未加载时，先加载它所在的页
      if (currentItemIndex > positionCount - 1) {
        int position = 0;
        // position is the page before the target's 20-item page, e.g. index 45 gives 46 / 20 - 1 =
        // 1 and index 19 gives 0.
        if (currentItemIndex + 1 > 20) {
            position = (currentItemIndex + 1) / 20 - 1;
        }
        // The next request starts right after the loaded questions, e.g. 40 loaded gives pageIndex
        // 41.
        pageIndex = positionCount + 1;
        loadMoreAt(position);

      } else {
        scrollToCurrentItem();
      }
    } catch (Exception e) {
      // Any exception on this path is printed, and the method still reaches
      // super.onActivityResult.
      e.printStackTrace();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22460, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // 0 is Activity.RESULT_CANCELED.
    setResult(0);
    super.onBackPressed();
  }

  /**
   * Shows the no-data message and picture in the shared layout and clears the loading state; the
   * adapter and the list's visibility are left as they are.
   */
  public void showEmptyView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22452, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    isLoading = false;
    hideLoading();
    noNetworkLayout.setVisibility(View.VISIBLE);
    noNetworkLayout.setNoNetworkTips(getString(StringRes2.question_classify_no_data_tips));
    noNetworkLayout.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
  }
}
