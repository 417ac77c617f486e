/*
 * Shows the results of one keyword search as a stack of per-type sections, or an empty state,
 * always followed by a feedback tip. The keyword comes from the intent extra written by
 * createIntent, and a SearchPresenter is started with it in onCreate. showResults and
 * showEmptyState each clear the scroll container and rebuild it from scratch. Taps on a section's
 * "more" come back through onMoreClick and open SearchResultChildActivity for that type. Taps on
 * the search box, cancel and tip either reopen search history, leave, or open feedback.
 */
package com.zenvetia.bbs.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.bbs.DrawableRes;
import com.zenvetia.bbs.LinearLayoutNoScrollManager;
import com.zenvetia.bbs.StringRes;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivitySearchResultBinding;
import com.zenvetia.core.greendao.entity.SearchResultWrapper;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;

import app.router.BbsNavigator;
import app.search.SearchPresenter;

import java.util.List;

@Route(path = "/bbs/SearchResultActivity")
public class SearchResultActivity extends BaseActivity implements SearchResultParentView.OnMoreClickListener {

    private ActivitySearchResultBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchResultBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // initViews must run before loadSearch, because it is what fills searchKey from the
        // intent; swapped, the presenter would search with null.
        initViews();
        loadSearch();
    }

    /**
     * Created only in loadSearch and released in onDestroy, so onDestroy relies on onCreate having
     * reached loadSearch.
     */
    private SearchPresenter searchPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        searchPresenter.release();
    }

    /**
     * Read from the "searchKey" extra and reused for the history screen, the feedback screen, the
     * "more" page and the teacher adapter.
     */
    private String searchKey;

    private void loadSearch() {
        searchPresenter = new SearchPresenter(this);
        searchPresenter.search(searchKey);
    }

    private void initViews() {
        searchKey = getIntent().getStringExtra("searchKey");
        binding.tvSearchContent.setText(searchKey);

        binding.llSearchContent.setOnClickListener(this::onViewClicked);
        binding.tvCancelActSearchResult.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Tapping the search box hands the current keyword back to the history screen and closes
        // this page, so going back does not return to stale results.
        if (viewId == ViewIds.ll_search_content) {
            BbsNavigator.openSearchHistory(searchKey);
            finish();
        } else if (viewId == ViewIds.tv_cancel_act_search_result) {
            UserActionLogger.logAction(this, "Click_back", "Searchresultpage");
            finish();
        }
    }

    public static Intent createIntent(Context context, String key) {
        Intent intent = new Intent();
        intent.setClass(context, SearchResultActivity.class);
        intent.putExtra("searchKey", key);
        return intent;
    }

    /**
     * Builds one SearchResultParentView per wrapper, in list order, each holding a non-scrolling
     * RecyclerView for that wrapper's type. One LayoutParams object (full width, wrap height) is
     * shared by every section and every RecyclerView. An empty list produces only the bottom tip.
     */
    public void showResults(List<SearchResultWrapper> data) {
        binding.scrollContainer.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        for (SearchResultWrapper wrapper : data) {
            SearchResultParentView parent = new SearchResultParentView(this);
            parent.setOnMoreClickListener(this);
            int searchType = wrapper.getSearchType();
            parent.setSearchType(searchType);
            int count = wrapper.getCount();
            // The "more" count is shown only above two results: a count of 2 hides it, a count of
            // 5 shows 5.
            if (count <= 2) {
                parent.hideMoreCount();
            } else {
                parent.setMoreCount(count);
            }

            RecyclerView recyclerView = new RecyclerView(this);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerView.setLayoutManager(new LinearLayoutNoScrollManager(this));

            // 1: teachers/users, 2: courses, 3: questions, 4: posts
            switch (searchType) {
                case 2: {
                    // The trailing 0 marks the adapter as used on this page;
                    // SearchResultChildActivity passes 1, and the course adapter picks its log
                    // labels from this value.
                    recyclerView.setAdapter(new SearchResultChildCourseAdapter(this, wrapper.getCourseList(), 0));
                    break;
                }
                case 3: {
                    recyclerView.setAdapter(new SearchResultChildQuestionAdapter(this, wrapper.getQuestionList(), 0));
                    break;
                }
                case 4: {
                    recyclerView.setAdapter(new SearchResultChildPostAdapter(this, 0, wrapper.getPostList()));
                    break;
                }
                case 1: {
                    recyclerView.setAdapter(new SearchResultChildTeacherAdapter(this, wrapper.getTeacherList(), 0, searchKey));
                    break;
                }
            }

            // A searchType outside 1 to 4 matches no case, so its RecyclerView has no adapter but
            // is still added under the section.
            parent.addView(recyclerView, layoutParams);
            binding.scrollContainer.addView(parent, layoutParams);
        }

        addBottomTip();
    }

    /**
     * Replaces any earlier content with a 160 by 175 dp centered image (100 dp above, 20 dp below)
     * and a grey 16 sp message with 100 dp below it, then the same tip as showResults.
     */
    public void showEmptyState() {
        binding.scrollContainer.removeAllViews();

        ImageView view = new ImageView(this);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                (int) DensityUtils.dipToPx(this, 160),
                (int) DensityUtils.dipToPx(this, 175));
        imageParams.gravity = Gravity.CENTER_HORIZONTAL;
        imageParams.topMargin = (int) DensityUtils.dipToPx(this, 100);
        imageParams.bottomMargin = (int) DensityUtils.dipToPx(this, 20);
        view.setImageResource(DrawableRes.zenvetia_empty_pic);
        binding.scrollContainer.addView(view, imageParams);

        TextView textView = new TextView(this);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewParams.gravity = Gravity.CENTER_HORIZONTAL;
        textView.setTextColor(Color.parseColor("#888888"));
        textView.setTextSize(16);
        textView.setText(StringRes.no_search_content1);
        textViewParams.bottomMargin = (int) DensityUtils.dipToPx(this, 100);
        binding.scrollContainer.addView(textView, textViewParams);

        addBottomTip();
    }

    /**
     * Appends a full-width, centered tip with 40 dp above and below. Tapping it logs a feedback
     * action and opens the feedback screen with the current keyword.
     */
    private void addBottomTip() {
        TextView tipTextView = new TextView(this);
        LinearLayout.LayoutParams tipTextViewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tipTextViewParams.topMargin = tipTextViewParams.bottomMargin =
                (int) DensityUtils.dipToPx(this, 40);
        int color1 = Color.parseColor("#323232");
        int color2 = Color.parseColor("#009CFF");
        tipTextView.setTextSize(15);
        tipTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        SpannableString spannableString = new SpannableString("没找到想要的内容？告诉我们");
        // The first nine characters, the question up to and including the full-width question
        // mark, get the dark grey color. The rest of the text, the call to action, is blue.
        spannableString.setSpan(new ForegroundColorSpan(color1), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color2),
                9, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipTextView.setText(spannableString);
        tipTextView.setOnClickListener(this::onFeedbackClick);
        binding.scrollContainer.addView(tipTextView, tipTextViewParams);
    }

    private void onFeedbackClick(View view) {
        UserActionLogger.logAction(this, "Feedback", "Searchresultpage");
        BbsNavigator.openSearchFeedback(searchKey);
    }

    @Override
    public void onMoreClick(int type) {
        UserActionLogger.logAction(this, "More", "Searchresultpage");
        startActivity(SearchResultChildActivity.createIntent(this, type, searchKey));
    }
}
