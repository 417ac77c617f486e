/*
 * Lists every result of one type for a keyword, page by page, in a single RecyclerView with a
 * header and a footer. The type and keyword come from the extras written by createIntent. A
 * SearchResultLoader built from them is hooked to the list's scroll listener and asked for the
 * first page. Each page is fed back through the append methods, which grow the activity's own list
 * for that type and hand it to the adapter. updateHeader, showFooterLoading and showNoMore set the
 * title, header count and footer state.
 */
package com.zenvetia.bbs.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivitySearchResultChildBinding;
import com.zenvetia.core.greendao.entity.SearchResultChildCourseEntity;
import com.zenvetia.core.greendao.entity.SearchResultChildPostEntity;
import com.zenvetia.core.greendao.entity.SearchResultChildQaEntity;
import com.zenvetia.core.greendao.entity.SearchResultChildUserEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import app.search.SearchResultLoader;

import java.util.ArrayList;
import java.util.List;

public class SearchResultChildActivity extends BaseActivity {

    private ActivitySearchResultChildBinding binding;

    private SearchResultLoader presenter;
    private BaseRecyclerAdapter adapter;

    private int childType;
    private String keyword;

    private SearchResultChildHeaderView headerView;
    private PostListFooterView footerView;
    private TextView titleView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_search_result_child);
        super.onCreate(savedInstanceState);

        // Extras must be read before the loader is built, since childType and keyword are passed
        // to its constructor. The adapter must also exist before the first load, because the
        // append methods cast and notify it.
        readIntentExtras();

        presenter = new SearchResultLoader(this, childType, keyword);
        initAdapter();
        setupScrollListener();
        startLoad();
    }

    private void startLoad() {
        presenter.loadNextPage();
    }

    /**
     * The adapters get no data yet, and the trailing 1 marks them as used on this page. For a
     * childType outside 1 to 4, including the default 0, adapter stays null, no header or footer
     * is attached and the list is left without an adapter.
     */
    private void initAdapter() {
        // 1: teachers/users, 2: courses, 3: questions, 4: posts
        switch (childType) {
            case 2:
                adapter = new SearchResultChildCourseAdapter(this, null, 1);
                break;
            case 3:
                adapter = new SearchResultChildQuestionAdapter(this, null, 1);
                break;
            case 4:
                adapter = new SearchResultChildPostAdapter(this, 1, null);
                break;
            case 1:
                adapter = new SearchResultChildTeacherAdapter(this, null, 1, keyword);
                break;
        }
        footerView = new PostListFooterView(this);
        headerView = new SearchResultChildHeaderView(this);
        if(adapter != null) {
            adapter.addHeader(headerView);
            adapter.addFooter(footerView);
            binding.rvActivitySearchResultChild.setAdapter(adapter);
        }

        ((SimpleItemAnimator) binding.rvActivitySearchResultChild.getRefreshableView()
                .getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * The extra keys here must match the ones read in readIntentExtras.
     */
    public static Intent createIntent(Context context, int type, String keyword) {
        Intent intent = new Intent();
        intent.setClass(context, SearchResultChildActivity.class);
        intent.putExtra("searchChildType", type);
        intent.putExtra("searchChildKeyWord", keyword);
        return intent;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // With no intent, childType stays 0 and keyword stays null.
        if (intent == null) return;
        childType = intent.getIntExtra("searchChildType", 0);
        keyword = intent.getStringExtra("searchChildKeyWord");
    }

    private void setupScrollListener() {
        binding.rvActivitySearchResultChild.addScrollListener(presenter.scrollListener);
    }

    /**
     * These lists hold every page received so far; only the one matching childType is ever filled.
     */
    private List<SearchResultChildCourseEntity> courseList = new ArrayList<>();
    private List<SearchResultChildQaEntity> qaList = new ArrayList<>();
    private List<SearchResultChildPostEntity> postList = new ArrayList<>();
    private List<SearchResultChildUserEntity> userList = new ArrayList<>();

    /**
     * Empty or null pages are ignored without a refresh. Otherwise the page is appended and the
     * same growing list is handed to the adapter again. For example, two pages of 10 leave 20
     * items, and notifyDataSetChanged redraws them all.
     */
    public void appendCourses(List<SearchResultChildCourseEntity> courses) {
        if (courses == null || courses.size() == 0) return;
        courseList.addAll(courses);
        ((SearchResultChildCourseAdapter) adapter).setCourses(courseList);
        adapter.notifyDataSetChanged();
    }

    public void appendQuestions(List<SearchResultChildQaEntity> questions) {
        if (questions == null || questions.size() == 0) return;
        qaList.addAll(questions);
        ((SearchResultChildQuestionAdapter) adapter).setQuestions(qaList);
        adapter.notifyDataSetChanged();
    }

    public void appendPosts(List<SearchResultChildPostEntity> posts) {
        if (posts == null || posts.size() == 0) return;
        postList.addAll(posts);
        ((SearchResultChildPostAdapter) adapter).setPosts(postList);
        adapter.notifyDataSetChanged();
    }

    public void showNoMore() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setText("没有更多了");
    }

    public void appendTeachers(List<SearchResultChildUserEntity> entities) {
        if (entities == null || entities.size() == 0) return;
        userList.addAll(entities);
        ((SearchResultChildTeacherAdapter) adapter).setEntities(userList);
        adapter.notifyDataSetChanged();
    }

    public void showFooterLoading() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
    }


    /**
     * titleView is only assigned in initActionbarView, so this needs that to have run first.
     */
    public void updateHeader(int count) {
        titleView.setText(keyword);
        headerView.setTypeAndCount(childType, count);
    }

    @Override
    public void initActionbarView(View actionbarView)
    {
        super.initActionbarView(actionbarView);
        titleView = (TextView) actionbarView.findViewById(ViewIds.actionbarTitle);
    }
}
