/*
 * Drives a course search screen. On creation it shows recommended course tags, wires listeners on
 * the search box, clear icon, cancel text, tags and pull-to-refresh list, then attaches the
 * adapter over courseList. A search key press hides the keyboard and checks the trimmed query; a
 * non-empty query hides the recommendation block, empties courseList and refills it through
 * loadCourseList. Pulling up appends another batch through the same method. Each time the window
 * gains focus, the keyboard is shown after a short delay.
 */
package com.zenvetia.mall.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.MultipleTextViewGroup;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.mall.databinding.CourseSearchBinding;
import com.zenvetia.mall.entity.TestData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import store.StoreCourseAdapter;

import app.res3.ViewIds;

/**
 * 商城课程搜索页
 * */
public class StoreCourseSearchActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener, MultipleTextViewGroup.OnMultipleTVItemClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Row data behind the list, handed to the adapter in setupAdapter; a new search clears it,
     * each load appends to it, and the adapter is then notified.
     */
    private List<Map<String, String>> courseList = new ArrayList<>();
    private StoreCourseAdapter adapter;
    private CourseSearchBinding binding;
    /**
     * Null until loadRecommendCourses runs; onMultipleTVItemClick indexes it by tag position, so
     * its order must match the tags given to setTextViews.
     */
    private List<String> recommendCourses;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When a Robust patch in changeQuickRedirect handles this method, the patch runs and the
        // body is skipped; the same guard opens every method below.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 33429, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The binding is created first because loadRecommendCourses, bindListeners and
        // setupAdapter all read its views; setupAdapter must also run before any loadCourseList,
        // which calls notifyDataSetChanged on the adapter.
        binding = CourseSearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        loadRecommendCourses();
        bindListeners();
        setupAdapter();
    }

    //加载推荐课程
    private void loadRecommendCourses() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33431, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.recommendCourses = TestData.getRecommendCourses();
        // The tag group gets the same list kept in recommendCourses, so a tag's click position
        // maps back to its text.
        binding.courseSearchTags.setTextViews(recommendCourses);
    }

    private void setupAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33430, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        adapter = new StoreCourseAdapter(this, courseList);
        binding.courseSearchListView.setAdapter(adapter);
    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33432, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.etCourseSearch.setOnEditorActionListener(this);
        binding.ivSearchClear.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.courseSearchTags.setOnMultipleTVItemClickListener(this);
        binding.etCourseSearch.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 33441, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Shows the clear icon only while the box has text; clearing from onClick also
                // passes through here and hides the icon again.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    binding.ivSearchClear.setVisibility(View.GONE);
                } else {
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only pull-up does work: each pull-up appends one more batch to courseList without
        // clearing it, while pull-down does nothing.
        binding.courseSearchListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 33442, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadCourseList();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 33438, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.iv_search_clear) {
            // Clears only when there is text, so tapping the icon on an empty box fires no
            // text-change callback.
            if (!TextUtils.isEmpty(binding.etCourseSearch.getText().toString())) {
                binding.etCourseSearch.setText("");
            }
        } else if (id == ViewIds.tv_cancel) {
            finish();
        }
    }

    /**
     * 弹出键盘
     * */
    private void showKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The focusable flags are set before requestFocus so the box can take focus, and
        // showSoftInput is then given the focused view.
        binding.etCourseSearch.setFocusable(true);
        binding.etCourseSearch.setFocusableInTouchMode(true);
        binding.etCourseSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etCourseSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏键盘
     * */
    private void hideKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33436, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard whether it was opened implicitly or explicitly, using the
        // search box's window token.
        imm.hideSoftInputFromWindow(binding.etCourseSearch.getWindowToken(), 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33437, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (hasFocus) {
            // Each time the window gains focus, the keyboard is requested 200 ms later, giving the
            // window time to settle before focus and input are asked for; the Handler posts to the
            // calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33443, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    showKeyboard();
                }
            }, 200);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 33439, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            // A patched result is returned as is; otherwise every branch returns false, so the
            // action is reported as not consumed.
            return ((Boolean) proxyResult.result).booleanValue();
        } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            // Trimmed so a query of only spaces, such as "   ", counts as empty and shows the
            // toast instead of searching.
            String courseName = binding.etCourseSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(courseName)) {
                // A valid search hides the recommendations, and no code in this class shows them
                // again.
                binding.llRecommendCourse.setVisibility(View.GONE);
                // 清空adapter的数据
                courseList.clear();
                // 加载数据
                loadCourseList();
            } else {
                ToastUtils2.showShortToast(this, "搜索内容不能为空");
            }
            return false;
        } else {
            return false;
        }
    }

    // 加载搜索课程结果列表
    private void loadCourseList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33433, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        List<Map<String, String>> courses = TestData.getCourseList();
        // Ends the pull-up indicator before the list changes; the isRefreshing check inside leaves
        // the list alone on a keyboard search, which is not a refresh.
        stopRefreshing();
        courseList.addAll(courses);
        // Tested after appending, so the empty view shows only when both the earlier rows and the
        // new batch are empty; for example, after a search clears the list and 0 rows come back,
        // size is 0 and llEmpty is shown.
        if (courseList.size() == 0) {
            binding.courseSearchListView.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.courseSearchListView.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    private void stopRefreshing() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (binding.courseSearchListView.isRefreshing()) {
            binding.courseSearchListView.onRefreshComplete();
        }
    }

    //推荐搜索Item点击事件
    @Override
    public void onMultipleTVItemClick(View convertView, int position) {
        if (PatchProxy.proxy(new Object[]{convertView, new Integer(position)}, this, changeQuickRedirect, false, 33440, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Shows the tapped tag's text; position is the tag's index in the group and must fall
        // within recommendCourses.
        ToastUtils2.showShortToast(this, recommendCourses.get(position));
    }
}
