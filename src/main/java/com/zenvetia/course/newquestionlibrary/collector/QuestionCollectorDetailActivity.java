/*
 * Hosts a screen of collected questions with two tabs, a list fragment (the "new" tab) and a
 * classify fragment, and a popup that filters by collection type (0 all, 1 wrong, 2 fav) and shows
 * a count for each. onCreate binds views, reads the launch extras, wires every clickable view to
 * the single onClick handler and adds only the list fragment. The classify fragment is added
 * later, in onDataReady, the first time the list fragment reports back. The activity holds shared
 * state that the fragments reach through getters and setters: the ids from the intent, the active
 * collection type and the three counts. Both fragments live in one container and are switched with
 * hide and show rather than replace.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * The route path lets ARouter open this activity by that string, as well as through createIntent.
 */
@Route(path = "/course/QuestionCollectorDetailActivity")
public class QuestionCollectorDetailActivity extends BaseActivity implements View.OnClickListener, CollectorListFragment.ResultCallback {

    /**
     * Both fragments are added to this one container. switchTab and onDataReady only hide or show
     * them, so each keeps its own state while hidden.
     */
    int containerId = ViewIds.col_detail_layout;
    private FragmentManager fragmentManager;
    private CollectorListFragment listFragment;
    private CollectorClassifyFragment classifyFragment;
    /**
     * Set to true by onDataReady when the matching fragment reports.
     */
    private boolean classifyAttached = false;
    private boolean listAttached = false;
    /**
     * Makes sure the classify fragment is added, and the initial tab applied, only on the list
     * fragment's first report.
     */
    private boolean firstLoad = true;
    /**
     * 1 means the list ("new") tab and 2 the classify tab. onDataReady reads it to pick which
     * fragment to show, so a tab chosen before the first data arrives is kept.
     */
    private int currentTab = 1;
    /**
     * The same tags are used to add the fragments and to find them again when the activity is
     * recreated.
     */
    private static final String TAG_LIST = "collector_list";
    private static final String TAG_CLASSIFY = "collector_classify";

    private View backImage;
    private View newTab;
    private View classifyTab;
    private ImageView rightImage;

    private View newIndicator;
    private View classifyIndicator;

    private TextView title;
    private TextView classifyText;
    private TextView newText;

    /**
     * popLayout is the filter popup. The all, wrong and fav rows select a filter, and a tap on
     * popSpace toggles the popup closed.
     */
    private View popLayout;
    private View popAll;
    private View popWrong;
    private View popFav;
    private View popSpace;
    private View popBar;

    private ImageView popAllIcon;
    private TextView popAllText;
    private TextView popAllNum;
    private ImageView popWrongIcon;
    private TextView popWrongText;
    private TextView popWrongNum;
    private ImageView popFavIcon;
    private TextView popFavText;
    private TextView popFavNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before views are looked up. bindViews has to run before bindListeners,
        // which attaches to those views. readIntent runs before the fragments are set up, so they
        // can read the extras through the getters.
        setContentView(LayoutIds.activity_question_collector_detail);
        super.onCreate(savedInstanceState);
        bindViews();
        readIntent();
        bindListeners();
        setupFragments();
    }

    private void setupFragments() {
        fragmentManager = getFragmentManager();
        // Fragments restored with the activity are reused, so they are not added a second time.
        listFragment = (CollectorListFragment) fragmentManager.findFragmentByTag(TAG_LIST);
        if (listFragment == null) {
            listFragment = CollectorListFragment.newInstance();
        }
        // The callback is set even on a reused fragment, so its reports reach this activity
        // instance.
        listFragment.setResultCallback(this);
        classifyFragment = (CollectorClassifyFragment) fragmentManager.findFragmentByTag(TAG_CLASSIFY);
        if (classifyFragment == null) {
            classifyFragment = CollectorClassifyFragment.newInstance();
        }
        // A restored list fragment is already in the container, so no transaction is needed. The
        // classify fragment is not added here in any case; onDataReady or switchTab adds it.
        if (listFragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, listFragment, TAG_LIST);
        // commitAllowingStateLoss does not throw if the state was already saved, but the add can
        // then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private void bindViews() {
        backImage = findViewById(ViewIds.col_detail_back_image);
        newTab = findViewById(ViewIds.col_detail_new);
        classifyTab = findViewById(ViewIds.col_detail_classify);
        rightImage = findViewById(ViewIds.col_detail_right_image);
        newIndicator = findViewById(ViewIds.col_detail_indicator_new);
        classifyIndicator = findViewById(ViewIds.col_detail_indicator_classify);
        popLayout = findViewById(ViewIds.col_list_aty_pop);

        title = findViewById(ViewIds.col_detail_title);
        newText = findViewById(ViewIds.col_detail_new_text);
        classifyText = findViewById(ViewIds.col_detail_classify_text);

        popAllIcon = findViewById(ViewIds.classify_pop_all_icon);
        popWrongIcon = findViewById(ViewIds.classify_pop_wrong_icon);
        popFavIcon = findViewById(ViewIds.classify_pop_fav_icon);
        popAllNum = findViewById(ViewIds.classify_pop_all_num);
        popWrongNum = findViewById(ViewIds.classify_pop_wrong_num);
        popFavNum = findViewById(ViewIds.classify_pop_fav_num);
        popAllText = findViewById(ViewIds.classify_pop_all_text);
        popWrongText = findViewById(ViewIds.classify_pop_wrong_text);
        popFavText = findViewById(ViewIds.classify_pop_fav_text);

        popAll = findViewById(ViewIds.classify_pop_all);
        popWrong = findViewById(ViewIds.classify_pop_wrong);
        popFav = findViewById(ViewIds.classify_pop_fav);
        popSpace = findViewById(ViewIds.classify_pop_space);
        popBar = findViewById(ViewIds.classify_pop_bar);
    }

    /**
     * These fields are filled only by readIntent and are then read by the fragments through the
     * getters below.
     */
    private int orderDetailId;
    private int detailIdAlt;
    private int subjectId;
    private int collectionType; // 0:all | 1:wrong | 2:fav

    public int getCollectionType() {
        return collectionType;
    }

    public int getFilterType() {
        return collectionType;
    }

    public int getCurrentFilter() {
        return currentFilter;
    }

    public void setCurrentFilter(int currentFilter) {
        this.currentFilter = currentFilter;
    }

    private int currentFilter;

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public int getDetailIdAlt() {
        return detailIdAlt;
    }

    public int getSubjectId() {
        return subjectId;
    }

    /**
     * The counts are pushed in from outside through the setters. updatePopup prints them, and
     * onClick checks them for zero to choose between an empty view and a page load.
     */
    private int allCount;
    private int favCount;
    private int wrongCount;

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    public int getFavCount() {
        return favCount;
    }

    public void onSelectionReset(boolean enterClassify) {

    }

    private static final String EXTRA_ORDER_DETAIL_ID = "ordDetailId";
    private static final String EXTRA_SUBJECT_ID = "subjectId";
    private static final String EXTRA_COLLECTION_TYPE = "collectionType";

    /**
     * If the intent is null, all four fields stay at Java's default of 0. If the intent lacks an
     * extra, the ids become -1 and collectionType becomes 0. For example, a launch with only
     * subjectId=5 gives orderDetailId -1, subjectId 5 and the "all" filter.
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent == null) return;
        orderDetailId = intent.getIntExtra(EXTRA_ORDER_DETAIL_ID, -1);
        // This reads the same extra as orderDetailId, so the two fields hold the same value.
        detailIdAlt = intent.getIntExtra(EXTRA_ORDER_DETAIL_ID, -1);
        subjectId = intent.getIntExtra(EXTRA_SUBJECT_ID, -1);
        collectionType = intent.getIntExtra(EXTRA_COLLECTION_TYPE, 0);
    }

    /**
     * Writes the same keys that readIntent reads. colleType becomes the filter that is active when
     * the screen opens.
     */
    public static Intent createIntent(Context context, int orderId, int subjectId, int colleType) {
        Intent intent = new Intent(context, QuestionCollectorDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_DETAIL_ID, orderId);
        intent.putExtra(EXTRA_SUBJECT_ID, subjectId);
        intent.putExtra(EXTRA_COLLECTION_TYPE, colleType);
        return intent;
    }


    private void bindListeners() {
        backImage.setOnClickListener(this);
        classifyTab.setOnClickListener(this);
        newTab.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        popAll.setOnClickListener(this);
        popWrong.setOnClickListener(this);
        popFav.setOnClickListener(this);
        popSpace.setOnClickListener(this);
        popBar.setOnClickListener(this);
    }

    /**
     * The two tabs with their indicators and the title are shown in turn, never together.
     */
    private void setTabsVisible(boolean show) {
        if (show) {
            newIndicator.setVisibility(View.VISIBLE);
            classifyIndicator.setVisibility(View.VISIBLE);
            newTab.setVisibility(View.VISIBLE);
            classifyTab.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
        } else {
            newIndicator.setVisibility(View.GONE);
            classifyIndicator.setVisibility(View.GONE);
            newTab.setVisibility(View.GONE);
            classifyTab.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any open popup is closed first. Only types 1 and 2 change tabs; any other value just closes
     * the popup.
     */
    public void switchTab(int type) {
        if (popLayout.getVisibility() == View.VISIBLE) {
            popLayout.setVisibility(View.GONE);
        }
        if (type == 1) {
            currentTab = 1;
            newText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_ce0000));
            classifyText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_323232));
            newTab.setVisibility(View.VISIBLE);
            classifyTab.setVisibility(View.VISIBLE);
            // setTabsVisible(true) makes both indicators visible, so the unselected indicator has
            // to be hidden after this call, not before.
            setTabsVisible(true);
            newIndicator.setVisibility(View.VISIBLE);
            classifyIndicator.setVisibility(View.GONE);
            // The list fragment may have been removed, so it is added if it is missing and
            // otherwise only shown again.
            if (!listFragment.isAdded()) {
                fragmentManager.beginTransaction().hide(classifyFragment).add(containerId, listFragment, TAG_LIST).commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().hide(classifyFragment).show(listFragment).commitAllowingStateLoss();
            }
        } else if (type == 2) {
            currentTab = 2;
            newText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_323232));
            classifyText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_ce0000));
            newTab.setVisibility(View.VISIBLE);
            classifyTab.setVisibility(View.VISIBLE);
            setTabsVisible(true);
            newIndicator.setVisibility(View.GONE);
            classifyIndicator.setVisibility(View.VISIBLE);

            // If the user opens this tab before the list fragment has reported, the classify
            // fragment is added here. onDataReady then checks isAdded before adding it.
            if (!classifyFragment.isAdded()) {
                fragmentManager.beginTransaction().hide(listFragment).add(containerId, classifyFragment, TAG_CLASSIFY).commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().hide(listFragment).show(classifyFragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Toggles the popup. Opening it refreshes the counts, for example allCount 12 shows "(12)",
     * and highlights the row that matches collectionType. Closing it only hides the popup and
     * switches the right icon back.
     */
    private void updatePopup() {
        if (popLayout.getVisibility() == View.GONE) {
            popLayout.setVisibility(View.VISIBLE);
            rightImage.setImageResource(DrawableRes2.tiku_col_label);
            //update count
            popAllNum.setText("(" + String.valueOf(allCount) + ")");
            popWrongNum.setText("(" + String.valueOf(wrongCount) + ")");
            popFavNum.setText("(" + String.valueOf(favCount) + ")");
            // The selected row gets the icon without a trailing underscore and color_value_323232
            // on its text and count. The other rows get the underscore icons and
            // color_value_898989. A collectionType outside 0 to 2 leaves the rows as they were
            // drawn last.
            if (collectionType == 0) {
                popAllIcon.setImageResource(DrawableRes2.col_selectall);
                popWrongIcon.setImageResource(DrawableRes2.col_wrong_);
                popFavIcon.setImageResource(DrawableRes2.col_fav_);
                popAllText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_323232));
                popWrongText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_898989));
                popFavText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_898989));
                popAllNum.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_323232));
                popWrongNum.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_898989));
                popFavNum.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_898989));
            } else if (collectionType == 1) {
                popAllIcon.setImageResource(DrawableRes2.col_selectall_);
                popWrongIcon.setImageResource(DrawableRes2.col_wrong);
                popFavIcon.setImageResource(DrawableRes2.col_fav_);
                popAllText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_898989));
                popWrongText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_323232));
                popFavText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_898989));
                popAllNum.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_898989));
                popWrongNum.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_323232));
                popFavNum.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_898989));
            } else if (collectionType == 2) {
                popAllIcon.setImageResource(DrawableRes2.col_selectall_);
                popWrongIcon.setImageResource(DrawableRes2.col_wrong_);
                popFavIcon.setImageResource(DrawableRes2.col_fav);
                popAllText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_898989));
                popWrongText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_898989));
                popFavText.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_323232));
                popAllNum.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_898989));
                popWrongNum.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_898989));
                popFavNum.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_323232));
            }

        } else {
            popLayout.setVisibility(View.GONE);
            rightImage.setImageResource(DrawableRes2.tiku_col_label_);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.col_detail_back_image) { //返回
            onBackPressed();
        } else if (id == ViewIds.col_detail_new) {  //tab切换
            switchTab(1);
            UserActionLogger.logAction(this, "click_new", "wrongAblum");
        } else if (id == ViewIds.col_detail_classify) {
            switchTab(2);
            UserActionLogger.logAction(this, "click_category", "wrongAblum");
        } else if (id == ViewIds.classify_pop_all) {
            // The popup is open when a row is tapped, so updatePopup closes it. Tapping the active
            // filter does nothing else.
            if (collectionType == 0) {
                updatePopup();
            } else {
                collectionType = 0;
                updatePopup();
                // The list reloads with the new type as its argument, unless that count is 0, in
                // which case the empty view is shown and nothing is requested. For example, with
                // allCount 0, choosing "all" shows the empty view.
                if (listFragment != null) {
                    if (allCount == 0) {
                        listFragment.showEmptyView();
                    } else {
                        listFragment.loadPage(0, true);
                    }
                }
                // newIndicator is visible only on the list tab, so this tells the logger which tab
                // the filter was chosen from.
                if (newIndicator.getVisibility() == View.VISIBLE) {
                    UserActionLogger.logAction(this, "click_allFilter_new", "wrongAblum");
                } else {
                    UserActionLogger.logAction(this, "click_allFilter_category", "wrongAblum");
                }
            }
        } else if (id == ViewIds.classify_pop_wrong) {
            if (collectionType == 1) {
                updatePopup();
            } else {
                collectionType = 1;
                updatePopup();
                if (listFragment != null) {
                    // Same pattern as for "all": with wrongCount 0, the empty view is shown and
                    // loadPage(1, true) is skipped.
                    if (wrongCount == 0) {
                        listFragment.showEmptyView();
                    } else {
                        listFragment.loadPage(1, true);
                    }
                }
                if (newIndicator.getVisibility() == View.VISIBLE) {
                    UserActionLogger.logAction(this, "click_ wrongFilter_new", "wrongAblum");
                } else {
                    UserActionLogger.logAction(this, "click_ wrongFilter_category", "wrongAblum");
                }
            }
        } else if (id == ViewIds.classify_pop_fav) {
            if (collectionType == 2) {
                updatePopup();
            } else {
                collectionType = 2;
                updatePopup();
                if (listFragment != null) {
                    // favCount 0 shows the empty view; any other count loads type 2.
                    if (favCount == 0) {
                        listFragment.showEmptyView();
                    } else {
                        listFragment.loadPage(2, true);
                    }
                }
                if (newIndicator.getVisibility() == View.VISIBLE) {
                    UserActionLogger.logAction(this, "click_savedFilter_new", "wrongAblum");
                } else {
                    UserActionLogger.logAction(this, "click_savedFilter_category", "wrongAblum");
                }
            }
        } else if (id == ViewIds.classify_pop_space) {
            // Tapping the area outside the rows toggles the popup, which closes it while it is
            // showing.
            updatePopup();
        } else if (id == ViewIds.col_detail_right_image) {
            // The right icon opens the popup when it is hidden and closes it when it is shown.
            updatePopup();
        }
    }


    @Override
    public void onDataReady(Fragment frag) {
        if (frag instanceof CollectorListFragment) {
            listAttached = true;
            if (firstLoad) {
                firstLoad = false;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // If switchTab already added the classify fragment, it is not added a second time.
                if (!classifyFragment.isAdded()) {
                    transaction.add(containerId, classifyFragment, TAG_CLASSIFY);
                }
                // When the activity is finishing or destroyed, the transaction is dropped without
                // a commit, but firstLoad is already false, so this step is not tried again.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // For example, if the user tapped the classify tab (currentTab 2) before the list
                // data arrived, the classify fragment stays in front; otherwise the list is shown.
                if (currentTab == 2) {
                    transaction.hide(listFragment).show(classifyFragment).commitAllowingStateLoss();
                } else {
                    transaction.hide(classifyFragment).show(listFragment).commitAllowingStateLoss();
                }
            }
        }
        if (frag instanceof CollectorClassifyFragment) {
            classifyAttached = true;
        }
    }
}
