/*
 * Shows the user's favorited questions in a list and lets them filter it by search text or by a
 * question type picked from a popup grid, and remove favorites one at a time or in bulk. Loading
 * and deleting go through FavoritePresenter, and data comes back through the FavoriteView methods,
 * which store the QuestionDetailEntity and hand it to FavoriteAdapter. The activity and the
 * adapter share that entity's question list: deletions remove entries from it in place, lower its
 * total count and then ask the adapter to redraw. Each question fetch reads the favorite count and
 * subject id from SharedPrefsHelper, with 0 and -1 when they are absent.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.FavoriteQuestionTypeEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.ActivityFavoritBinding;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FavoritePresenter;
import app.adapter.FavoriteView;
import app.adapter.IndexListener;
import app.quiz.QuestionCache;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Acts as the click handler for four of its own views, as the FavoriteView that receives data, as
 * the IndexListener that deletes a single row, and as the OnItemSelectListener that opens a
 * question.
 */
public class FavoriteActivity extends BaseActivity implements View.OnClickListener, FavoriteView, IndexListener, FavoriteAdapter.OnItemSelectListener {
    /**
     * When PatchProxy reports a call as supported, each method below returns at once, with
     * proxy.result where a value is expected, and skips its own body. Each anonymous class carries
     * its own field of this kind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = FavoriteActivity.class.getSimpleName();
    private Context context;
    private FavoritePresenter presenter;
    private LayoutInflater inflater;
    /**
     * Built once, on the first showFavoriteType call, and reused afterwards. Its content is
     * rebuilt from the latest type data each time it opens.
     */
    private PopupWindow popupWindow;
    /**
     * Flipped by the header text button and passed to the adapter. It decides whether the bottom
     * bar with select-all and remove is visible.
     */
    private boolean editMode;
    /**
     * Starts false, so the first select-all tap checks every row and the next one unchecks them.
     */
    private boolean allSelected;
    /**
     * Null until the first showFavoriteQuestions call, so initRecyclerView hands the adapter a
     * null entity at creation.
     */
    private QuestionDetailEntity questionDetail;
    private FavoriteAdapter adapter;
    /**
     * Time in milliseconds of the last accepted type-button tap. Its starting value of 0 lets the
     * first tap always pass the one-second check.
     */
    private long lastClickTime;

    private String[] questionTypeNames = new String[]{"单选", "判断", "多选", "填空", "材料", "问答"};
    private ActivityFavoritBinding binding;

    /**
     * Builds a comma-separated string of the favorite ids of the checked rows and removes those
     * rows from the shared list in place. It then posts a redraw and sends the ids to the
     * presenter. A null checked list does nothing, but an empty one still calls deleteFavorites
     * with an empty string.
     */
    private void removeSelectedItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29473, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        List<Integer> checkedPositions = adapter.getCheckedPositions();
        if (checkedPositions == null) {
            return;
        }
        final ArrayList<QuestionDetailEntity.QuestionListEntity> questionList = questionDetail.getQuestionList();
        StringBuilder sb = new StringBuilder();
        // With checked positions 1, 3 and 4 in that order, the rows removed are at indexes 1, 2 (3
        // - 1) and 2 (4 - 2).
        for (int i = 0; i < checkedPositions.size(); i++) {
            // each earlier removal shifts the remaining positions one to the left
            int intValue = checkedPositions.get(i).intValue() - i;
            sb.append(questionList.get(intValue).getFavoriteId());
            // Commas go only between ids, so three ids give "a,b,c" with no trailing comma.
            if (i != checkedPositions.size() - 1) {
                sb.append(",");
            }
            questionList.remove(intValue);
            int totalNum = questionDetail.getTotalNum();
            // The total count never drops below 0, even if it was already 0 before the removal.
            if (totalNum != 0) {
                questionDetail.setTotalNum(totalNum - 1);
            }
        }
        // The list is already changed at this point, and only the redraw is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // java.lang.Runnable
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29485, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                FavoriteActivity.this.adapter.notifyDataSetChanged();
            }
        });
        new StringBuilder().append("doRemoveSelectedItem: removeList = ").append(sb.toString());
        presenter.deleteFavorites(context, sb.toString());
    }

    /**
     * Builds the grid adapter for the type popup. Each cell shows the name from
     * QuestionCache.getQuestionTypeName, with the count in parentheses when it is not zero. It
     * returns null when the type list is null. getItem and getItemId return placeholders, so the
     * click listener works from the position alone.
     */
    private BaseAdapter createTypeAdapter(FavoriteQuestionTypeEntity favoriteQuestionTypeEntity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{favoriteQuestionTypeEntity}, this, changeQuickRedirect, false, 29474, new Class[]{FavoriteQuestionTypeEntity.class}, BaseAdapter.class);
        if (proxy.isSupported) {
            return (BaseAdapter) proxy.result;
        }
        if (favoriteQuestionTypeEntity.getQuestionTypeList() == null) {
            return null;
        }
        // The count is captured once, so list changes after the adapter is built are not reflected
        // in getCount.
        final int size = favoriteQuestionTypeEntity.getQuestionTypeList().size();
        final List<FavoriteQuestionTypeEntity.QuestionTypeListEntity> questionTypeList = favoriteQuestionTypeEntity.getQuestionTypeList();
        return new BaseAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.widget.Adapter
            public int getCount() {
                return size;
            }

            @Override // android.widget.Adapter
            public Object getItem(int i) {
                return null;
            }

            @Override // android.widget.Adapter
            public long getItemId(int i) {
                return 0L;
            }

            @Override // android.widget.Adapter
            public View getView(int i, View view, ViewGroup viewGroup) {
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{Integer.valueOf(i), view, viewGroup}, this, changeQuickRedirect, false, 29486, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
                if (proxy2.isSupported) {
                    return (View) proxy2.result;
                }
                // Reuses the recycled cell when one is given. The inflated layout's root is cast
                // straight to TextView.
                if (view == null) {
                    view = FavoriteActivity.this.inflater.inflate(LayoutIds.popupwindow_item, viewGroup, false);
                }
                String questionType = questionTypeList.get(i).getQuestionType();
                int questionNum = questionTypeList.get(i).getQuestionNum();
                TextView textView = (TextView) view;
                // A type with 5 favorites shows as "name (5)", while the prepended entry, whose
                // count is 0, shows its name alone.
                if (questionNum != 0) {
                    textView.setText(QuestionCache.getQuestionTypeName(questionType) + " (" + questionNum + ")");
                } else {
                    textView.setText(QuestionCache.getQuestionTypeName(questionType));
                }
                return view;
            }
        };
    }

    /**
     * Maps a tap in the type grid to a fresh question fetch. Position 0 sends an empty type, and
     * any other position sends that entry's type string. Positions line up with list indexes
     * because the adapter and this listener share the same list, with the extra entry already at
     * index 0.
     */
    private AdapterView.OnItemClickListener createTypeItemClickListener(final FavoriteQuestionTypeEntity favoriteQuestionTypeEntity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{favoriteQuestionTypeEntity}, this, changeQuickRedirect, false, 29477, new Class[]{FavoriteQuestionTypeEntity.class}, AdapterView.OnItemClickListener.class);
        return proxy.isSupported ? (AdapterView.OnItemClickListener) proxy.result : new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.widget.AdapterView.OnItemClickListener
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                if (PatchProxy.proxy(new Object[]{adapterView, view, Integer.valueOf(i), new Long(j)}, this, changeQuickRedirect, false, 29488, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The preferences are read on each tap, so the fetch always uses their current
                // values.
                SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance(FavoriteActivity.this.context);
                // position 0 is the "all types" entry
                if (i == 0) {
                    FavoriteActivity.this.presenter.fetchFavoriteQuestions(FavoriteActivity.this.context, sharedPrefsHelper.getInt(PrefKeys.favoriteNumKey, 0), 1, "", "", sharedPrefsHelper.getInt(PrefKeys.subjectIdKey, -1));
                } else {
                    FavoriteActivity.this.presenter.fetchFavoriteQuestions(FavoriteActivity.this.context, sharedPrefsHelper.getInt(PrefKeys.favoriteNumKey, 0), 1, "", favoriteQuestionTypeEntity.getQuestionTypeList().get(i).getQuestionType(), sharedPrefsHelper.getInt(PrefKeys.subjectIdKey, -1));
                }
            }
        };
    }

    /**
     * Creates the list adapter with the current questionDetail and registers this activity for
     * both row deletion and row selection. It uses a default LinearLayoutManager.
     */
    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29470, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.adapter = new FavoriteAdapter(this, this.questionDetail);
        this.adapter.setListener(this);
        this.adapter.setItemSelectListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.binding.list.setLayoutManager(linearLayoutManager);
        this.binding.list.setAdapter(this.adapter);
    }

    /**
     * Wires the search field so that typing toggles the search button, Enter submits, and clearing
     * the field reloads the full list. It also makes a tap on the empty view reload the unfiltered
     * list.
     */
    private void initSearchListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29469, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.editSearch.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // True only while afterTextChanged clears the field. clear() calls onTextChanged again
            // with empty text, and this flag stops that call from firing a second, unfiltered
            // fetch that would replace the search results just requested.
            private boolean clearing;

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 29482, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                String obj = editable.toString();
                if (obj.length() == 0) {
                    return;
                }
                // Only the last character is checked, so a newline typed at the end submits, and
                // one pasted earlier in the text does not.
                char charAt = obj.charAt(obj.length() - 1);
                String unused = FavoriteActivity.TAG;
                new StringBuilder().append("afterTextChanged: ").append(charAt);
                // a trailing newline submits the search
                if (charAt == '\n') {
                    if (obj.length() - 1 < 0) {
                        return;
                    }
                    // For "abc\n" the search text sent is "abc".
                    String substring = obj.substring(0, obj.length() - 1);
                    String unused2 = FavoriteActivity.TAG;
                    new StringBuilder().append("afterTextChanged: 回车!").append(substring);
                    SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance(FavoriteActivity.this.context);
                    // The search text goes in the first string argument and the type in the
                    // second, which here is left empty.
                    FavoriteActivity.this.presenter.fetchFavoriteQuestions(FavoriteActivity.this.context, sharedPrefsHelper.getInt(PrefKeys.favoriteNumKey, 0), 1, substring, "", sharedPrefsHelper.getInt(PrefKeys.subjectIdKey, -1));
                    this.clearing = true;
                    editable.clear();
                    this.clearing = false;
                }
                String unused3 = FavoriteActivity.TAG;
                new StringBuilder().append("afterTextChanged: mSearchEdit.getText() = ").append((Object) FavoriteActivity.this.binding.editSearch.getText());
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (PatchProxy.proxy(new Object[]{charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)}, this, changeQuickRedirect, false, 29481, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // When the field becomes empty, the search button hides and the type label shows.
                // Unless the field is being cleared after a submit, the unfiltered list is
                // reloaded, so erasing the text by hand restores all favorites.
                if (TextUtils.isEmpty(FavoriteActivity.this.binding.editSearch.getText())) {
                    FavoriteActivity.this.binding.textSearch.setVisibility(View.GONE);
                    FavoriteActivity.this.binding.ivLabel.setVisibility(View.VISIBLE);
                    if (this.clearing) {
                        return;
                    }
                    SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance(FavoriteActivity.this.context);
                    FavoriteActivity.this.presenter.fetchFavoriteQuestions(FavoriteActivity.this.context, sharedPrefsHelper.getInt(PrefKeys.favoriteNumKey, 0), 1, "", "", sharedPrefsHelper.getInt(PrefKeys.subjectIdKey, -1));
                    return;
                }
                // Any non-empty text shows the search button in place of the type label.
                FavoriteActivity.this.binding.textSearch.setVisibility(View.VISIBLE);
                FavoriteActivity.this.binding.ivLabel.setVisibility(View.GONE);
            }
        });
        // A tap on the empty view repeats the initial unfiltered load.
        this.binding.emptyView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29483, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance(FavoriteActivity.this.context);
                FavoriteActivity.this.presenter.fetchFavoriteQuestions(FavoriteActivity.this.context, sharedPrefsHelper.getInt(PrefKeys.favoriteNumKey, 0), 1, "", "", sharedPrefsHelper.getInt(PrefKeys.subjectIdKey, -1));
            }
        });
    }

    /**
     * Sets the header title and shows the right-hand text as an edit toggle. It also routes the
     * type label, select-all, remove and search views to onClick.
     */
    private void initActionBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29471, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((TextView) this.customActionBar.findViewById(ViewIds.actionbarTitle)).setText("收藏夹");
        final TextView textView = (TextView) this.customActionBar.findViewById(ViewIds.headerRightText);
        textView.setVisibility(View.VISIBLE);
        textView.setText("编辑");
        textView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29484, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Each tap flips edit mode, tells the adapter, logs the action and shows or hides
                // the bottom bar. The label reads "完成" while editing and "编辑" otherwise.
                FavoriteActivity.this.editMode = !FavoriteActivity.this.editMode;
                String unused = FavoriteActivity.TAG;
                new StringBuilder().append("onClick: boolen = ").append(FavoriteActivity.this.editMode);
                FavoriteActivity.this.adapter.setEditMode(FavoriteActivity.this.editMode);
                if (FavoriteActivity.this.editMode) {
                    UserActionLogger.logActionWithCode(FavoriteActivity.this, "click_edit", "collectpage", -1);
                    FavoriteActivity.this.binding.bottomBar.setVisibility(View.VISIBLE);
                    textView.setText("完成");
                    return;
                }
                UserActionLogger.logActionWithCode(FavoriteActivity.this, "complete", "collectpage", -1);
                FavoriteActivity.this.binding.bottomBar.setVisibility(View.GONE);
                textView.setText("编辑");
            }
        });
        this.binding.ivLabel.setOnClickListener(this);
        this.binding.textSelectAll.setOnClickListener(this);
        this.binding.textRemove.setOnClickListener(this);
        this.binding.textSearch.setOnClickListener(this);
    }

    /**
     * Stores the new entity at once on the calling thread, then posts the view updates. The posted
     * work hides the progress bar, chooses between the empty view and the list, and gives the
     * adapter the stored entity.
     */
    @Override // app.adapter.FavoriteView
    public void showFavoriteQuestions(final QuestionDetailEntity questionDetailEntity) {
        if (PatchProxy.proxy(new Object[]{questionDetailEntity}, this, changeQuickRedirect, false, 29475, new Class[]{QuestionDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.questionDetail = questionDetailEntity;
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // java.lang.Runnable
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29487, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                FavoriteActivity.this.binding.progressBar.setVisibility(View.GONE);
                // A null list and an empty list both count as empty.
                if (questionDetailEntity.getQuestionList() == null || questionDetailEntity.getQuestionList().size() == 0) {
                    FavoriteActivity.this.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    FavoriteActivity.this.binding.emptyView.setVisibility(View.GONE);
                }
                FavoriteActivity.this.adapter.setQuestionDetail(FavoriteActivity.this.questionDetail);
            }
        });
    }

    /**
     * Toggles the type popup. The 200 by 132 dp window is created on the first call. On a closed
     * popup, a call rebuilds the content from the given types and shows it below the header, and
     * on an open popup it only dismisses it. The first isShowing check guards the rebuild and the
     * second chooses between closing and showing, so each call does exactly one of the two.
     */
    @Override // app.adapter.FavoriteView
    public void showFavoriteType(FavoriteQuestionTypeEntity favoriteQuestionTypeEntity) {
        if (PatchProxy.proxy(new Object[]{favoriteQuestionTypeEntity}, this, changeQuickRedirect, false, 29476, new Class[]{FavoriteQuestionTypeEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.popupWindow == null) {
            this.popupWindow = new PopupWindow((int) DensityUtils.dipToPx(this.context, 200.0f), (int) DensityUtils.dipToPx(this.context, 132.0f));
        }
        if (!this.popupWindow.isShowing()) {
            View inflate = this.inflater.inflate(LayoutIds.item_favorite_label, null);
            GridView gridView = (GridView) inflate.findViewById(ViewIds.gridView_popup);
            // prepend an "all types" entry to the type list
            FavoriteQuestionTypeEntity.QuestionTypeListEntity questionTypeListEntity = new FavoriteQuestionTypeEntity.QuestionTypeListEntity();
            questionTypeListEntity.setQuestionNum(0);
            questionTypeListEntity.setQuestionType("全部");
            // Prepending changes the entity's own list. The adapter and the listener are both
            // built after this line, so both see the new entry at position 0.
            favoriteQuestionTypeEntity.getQuestionTypeList().add(0, questionTypeListEntity);
            gridView.setAdapter(createTypeAdapter(favoriteQuestionTypeEntity));
            gridView.setOnItemClickListener(createTypeItemClickListener(favoriteQuestionTypeEntity));
            int height = gridView.getHeight();
            ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
            new StringBuilder().append("showPopupWindow: layoutParames = ").append(layoutParams);
            new StringBuilder().append("showPopupWindow: height = ").append(height);
            this.popupWindow.setContentView(inflate);
        }
        if (this.popupWindow.isShowing()) {
            try {
                this.popupWindow.dismiss();
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }
        // The top of the visible display frame gives the pixel offset of the app window below the
        // status bar.
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int i = rect.top;
        try {
            // 8388661 is Gravity.TOP | Gravity.END, so x = 0 pins the popup to the end edge and y
            // counts down from the top. For a frame top of 60 px, an action bar of 144 px, a
            // header of 120 px and 22 dp = 66 px at density 3, y = 390 px. Failures are printed
            // and not rethrown.
            this.popupWindow.showAtLocation(this.binding.reLayoutFavorite, 8388661, 0, this.customActionBar.getMeasuredHeight() + this.binding.reLayoutFavorite.getMeasuredHeight() + i + ((int) DensityUtils.dipToPx(this.context, 22.0f)));
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Opens ExerciseDetailActivity with the whole question entity and saves the tapped index under
     * currentNumFavoriteKey. It returns early when the list is null or empty or when the entry at
     * that index is null.
     */
    @Override // com.zenvetia.course.ui.vip.exercise.FavoriteAdapter.OnItemSelectListener
    public void onItemSelected(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 29479, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        List<QuestionDetailEntity.QuestionListEntity> questionList = this.questionDetail.getQuestionList();
        if (questionList == null || questionList.size() == 0 || questionList.get(i) == null) {
            return;
        }
        UserActionLogger.logActionWithCode(this, "click_item", "collectpage", questionList.get(i).getQuestionId());
        Intent createIntent = ExerciseDetailActivity.createIntent(this.context, this.questionDetail);
        this.context.startActivity(createIntent);
        SharedPrefsHelper.getInstance(this.context).putInt(PrefKeys.currentNumFavoriteKey, i);
    }

    /**
     * Deletes one favorite. The id is sent to the presenter before the row is removed locally,
     * which is the reverse of the bulk path. The total count is then lowered, with a floor of 0,
     * and a redraw is posted.
     */
    @Override // app.adapter.IndexListener
    public void onIndexSelected(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 29478, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        List<QuestionDetailEntity.QuestionListEntity> questionList = this.questionDetail.getQuestionList();
        int favoriteId = questionList.get(i).getFavoriteId();
        new StringBuilder().append("onDeleteItem: favoriteId = ").append(favoriteId);
        this.presenter.deleteFavorites(this.context, String.valueOf(questionList.get(i).getFavoriteId()));
        questionList.remove(i);
        int totalNum = this.questionDetail.getTotalNum();
        if (totalNum != 0) {
            this.questionDetail.setTotalNum(totalNum - 1);
        }
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // java.lang.Runnable
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29489, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                FavoriteActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Dispatches the four registered views by id. The type label closes an open popup locally.
     * Otherwise it requests the type list, at most once per second. For example, after an accepted
     * tap at 10000 ms, a tap at 10800 ms is ignored and one at 11200 ms goes through.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29472, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance(this.context);
        int id = view.getId();
        if (id == ViewIds.iv_label) {
            // Closing needs no request, and dismiss failures are printed and swallowed.
            if (this.popupWindow != null && this.popupWindow.isShowing()) {
                try {
                    this.popupWindow.dismiss();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            } else if (System.currentTimeMillis() - this.lastClickTime > 1000) {
                // throttle type requests to one per second
                this.lastClickTime = System.currentTimeMillis();
                this.presenter.fetchFavoriteTypes(this.context, sharedPrefsHelper.getInt(PrefKeys.subjectIdKey, -1));
                return;
            }
        } else if (id == ViewIds.text_selectAll) {
            UserActionLogger.logActionWithCode(this, "choose_all", "collectpage", -1);
            // Inverts allSelected and passes the new value to the adapter.
            boolean z;
            if (this.allSelected) {
                z = false;
            } else {
                z = true;
            }
            this.allSelected = z;
            this.adapter.setAllChecked(z);
            return;
        } else if (id == ViewIds.text_remove) {
            UserActionLogger.logActionWithCode(this, "click_cancel_collect", "collectpage", -1);
            removeSelectedItems();
            return;
        } else if (id == ViewIds.text_search) {
            UserActionLogger.logActionWithCode(this, "click_search", "collectpage", -1);
            // Sends the field text as typed. Unlike the Enter path, no trailing newline needs
            // stripping here.
            this.presenter.fetchFavoriteQuestions(this.context, sharedPrefsHelper.getInt(PrefKeys.favoriteNumKey, 0), 1, this.binding.editSearch.getText().toString(), "", sharedPrefsHelper.getInt(PrefKeys.subjectIdKey, -1));
            return;
        } else {
            return;
        }
    }

    /**
     * Sets up the view binding first, then the context, inflater and presenter, and only then the
     * init methods, which attach listeners to binding views. The progress bar stays visible until
     * showFavoriteQuestions hides it after the initial unfiltered fetch.
     */
    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 29468, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityFavoritBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(bundle);
        this.context = this;
        this.inflater = LayoutInflater.from(this);
        this.presenter = new FavoritePresenter(this);
        initSearchListeners();
        initRecyclerView();
        initActionBar();
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.getInstance(this.context);
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.presenter.fetchFavoriteQuestions(this.context, sharedPrefsHelper.getInt(PrefKeys.favoriteNumKey, 0), 1, "", "", sharedPrefsHelper.getInt(PrefKeys.subjectIdKey, -1));
    }

    /**
     * Activity.onTouchEvent receives only touches that no view has consumed, so a tap on unclaimed
     * space closes the type popup. The event then gets the default handling and its result.
     */
    @Override // android.app.Activity
    public boolean onTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 29480, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            try {
                this.popupWindow.dismiss();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return super.onTouchEvent(motionEvent);
    }
}
