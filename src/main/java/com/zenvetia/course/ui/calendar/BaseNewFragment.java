/*
 * Base for fragments that build their view in two steps: onCreateView stores the host activity as
 * a BaseActivity, asks the subclass for its root view, then lets it wire up widgets, while later
 * lifecycle calls forward to optional hooks. The order matters because initViews and findViewById
 * rely on contentView already being set, and onActivityReady runs only once the host activity's
 * creation has finished.
 */
package com.zenvetia.course.ui.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseActivity;

/**
 * 日历基类
 */

public abstract class BaseNewFragment extends Fragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 视图
     */
    protected View contentView;
    /**
     * fragment所在的activity
     */
    protected BaseActivity activity;

    /**
     * 加载视图
     *
     * @param inflater
     * @param container
     * @return
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    /** A view of the content view, looked up by id (subclasses call it in initViews). */
    protected View findViewById(int id) {
        // Calling this before onCreateView has set contentView throws NullPointerException.
        return contentView.findViewById(id);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 24743, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        onActivityReady();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 24742, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        contentView = createContentView(inflater, container);
        if (contentView != null) {
            initViews();
        } else {
            // A subclass returning null fails here at once instead of handing the framework an
            // empty view, and initViews is never reached.
            throw new NullPointerException("Fragment content view is null.");
        }
        return contentView;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24744, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Runs after super.onResume so subclasses see a fully resumed fragment.
        onFragmentResume();
    }

    /**
     * 在fragment显示后进行事项的操作
     */
    public void onFragmentResume() {

    }

    /**
     * 在activity创建完成会后进行控件的数据加载
     */
    public void onActivityReady() {
    }
}
