/*
 * Declares the data binding for the fragment_home_learn_payuser layout: final references to the
 * root frame, header container, mock exam entry, course list and its header controls, the enroll
 * text view, three included layout bindings, and the bindable view model. A concrete subclass maps
 * the inflated views and passes them positionally into the constructor, and it implements
 * setVmodel. Callers create instances through inflate, which first offers the call to PatchProxy
 * and returns the patched result when it is supported. Otherwise it delegates to
 * inflateWithComponent with the default DataBinding component, which returns what
 * ViewDataBinding.inflateInternal builds for the layout.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

/**
 * fragment_home_learn_payuser布局的DataBinding定义类
 */
public abstract class FragmentHomeLearnPayuserBinding extends ViewDataBinding {
    /**
     * Static handle that inflate passes to PatchProxy.proxy; the subclass declares its own static
     * field of the same name, which hides this one inside the subclass.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Written by the subclass's setVmodel and read by its executeBindings and click callback; it
     * may be null, in which case enroll clicks do nothing and the course list is given a visible
     * value of true.
     */
    @Bindable
    protected HomeLearnPayUserViewModel viewModel; //页面viewModel

    /**
     * Included binding taken from mapped slot 6; together with toolbarLayout, it receives the view
     * model on full passes and after setVmodel.
     */
    @NonNull
    public final HomeLearnCourseLoadFailLayoutBinding courseLoadFailLayout; //课程加载失败默认页面

    /**
     * Included binding from slot 5; unlike the other two includes, it is never handed the view
     * model.
     */
    @NonNull
    public final HomeLearnScheduleCourseLayoutBinding scheduleCourseLayout; //排课页面

    @NonNull
    public final CoordinatorLayout rootFrame; //页面主体框架布局

    @NonNull
    public final TextView mockExamCountTv; //模考场次

    @NonNull
    public final TextView mockExamNameTv; //模考名称

    @NonNull
    public final RelativeLayout mockExamLayout; //模考入口布局

    /**
     * Its visibility value is the inverse of the view model's course-list-empty flag, recomputed
     * whenever that flag or the model changes.
     */
    @NonNull
    public final RecyclerView courseList; //课程列表

    @NonNull
    public final TextView refreshListTextTv; //刷新按钮

    /**
     * The subclass attaches its click listener here only on full rebinds; each click calls
     * onEnrollClick when a model is set.
     */
    @NonNull
    public final TextView enrollButtonTv; //点击后通知viewModel的按钮

    /**
     * Included binding from slot 4; it is given the view model at the same time as
     * courseLoadFailLayout.
     */
    @NonNull
    public final ToolbarHomeLearnPayuserBinding toolbarLayout; //工具栏页面

    @NonNull
    public final TextView intensiveCourseTv; //密训课

    @NonNull
    public final TextView teacherRecommendTv; //老师推荐

    @NonNull
    public final ImageView learnListArrowUpIv; //箭头

    @NonNull
    public final TextView lastLearnCourseTv; //最近在学

    @NonNull
    public final LinearLayout headContainer; //顶部区域容器

    @NonNull
    public final RelativeLayout courseTypeRefreshLayout; //课程列表顶部功能区域

    @NonNull
    public final ShadowLinearLayout dataListLayout; //列表布局

    /**
     * 构造方法
     * @param dataBindingComponent DataBinding组件
     * @param root 页面根布局
     * @param localFieldCount 本地字段数量
     * @param courseTypeRefreshLayout 课程列表顶部功能区域
     * @param courseLoadFailLayout 课程加载失败默认页面
     * @param scheduleCourseLayout 排课页面
     * @param toolbarLayout 工具栏页面
     * @param intensiveCourseTv 密训课
     * @param lastLearnCourseTv 最近在学
     * @param learnListArrowUpIv 箭头
     * @param dataListLayout 课程列表布局
     * @param headContainer 顶部区域容器
     * @param rootFrame 页面主体框架布局
     * @param mockExamCountTv 模考场次
     * @param mockExamNameTv  模考名称
     * @param mockExamLayout  模考入口布局
     * @param courseList  课程列表
     * @param refreshListTextTv 刷新按钮
     * @param teacherRecommendTv 老师推荐
     * @param enrollButtonTv 点击后通知viewModel的按钮
     */
    public FragmentHomeLearnPayuserBinding(Object dataBindingComponent,
                                           View root, int localFieldCount,
                                           RelativeLayout courseTypeRefreshLayout,
                                           HomeLearnCourseLoadFailLayoutBinding courseLoadFailLayout,
                                           HomeLearnScheduleCourseLayoutBinding scheduleCourseLayout,
                                           ToolbarHomeLearnPayuserBinding toolbarLayout,
                                           TextView intensiveCourseTv,
                                           TextView lastLearnCourseTv,
                                           ImageView learnListArrowUpIv,
                                           ShadowLinearLayout dataListLayout,
                                           LinearLayout headContainer,
                                           CoordinatorLayout rootFrame,
                                           TextView mockExamCountTv,
                                           TextView mockExamNameTv,
                                           RelativeLayout mockExamLayout,
                                           RecyclerView courseList,
                                           TextView refreshListTextTv,
                                           TextView teacherRecommendTv,
                                           TextView enrollButtonTv) {
        // localFieldCount is the number of observable slots the base class tracks; the subclass
        // passes 4, matching local field ids 0 to 3 in its onFieldChange.
        super(dataBindingComponent, root, localFieldCount);
        // Assignments are positional, so changing the parameter order without matching the
        // subclass's slot casts would silently swap views of the same type, such as the many
        // TextViews.
        this.courseTypeRefreshLayout = courseTypeRefreshLayout;
        this.courseLoadFailLayout = courseLoadFailLayout;
        this.scheduleCourseLayout = scheduleCourseLayout;
        this.intensiveCourseTv = intensiveCourseTv;
        this.lastLearnCourseTv = lastLearnCourseTv;
        this.learnListArrowUpIv = learnListArrowUpIv;
        this.dataListLayout = dataListLayout;
        this.headContainer = headContainer;
        this.rootFrame = rootFrame;
        this.mockExamCountTv = mockExamCountTv;
        this.mockExamNameTv = mockExamNameTv;
        this.mockExamLayout = mockExamLayout;
        this.courseList = courseList;
        this.refreshListTextTv = refreshListTextTv;
        this.teacherRecommendTv = teacherRecommendTv;
        this.enrollButtonTv = enrollButtonTv;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * inflate方法（创建视图）
     * @param inflater    {@link LayoutInflater}
     * @param parent      父容器，可为空
     * @param attachToRoot 是否将视图添加到父容器
     * @return 绑定的视图结果。
     */
    @NonNull
    public static FragmentHomeLearnPayuserBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToRoot){
        // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the signature
        // array declares Boolean.TYPE; the receiver is null because the method is static.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                        new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 984, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
                FragmentHomeLearnPayuserBinding.class);
        // When a patch handles the call, its result is returned and no layout is inflated.
        if(proxyResult.isSupported){
            return (FragmentHomeLearnPayuserBinding) proxyResult.result;
        }
        // DataBindingUtil.getDefaultComponent() supplies the globally set component, which may be
        // null.
        return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定过时方法
     * @param inflater    {@link LayoutInflater}
     * @param parent      父容器，可为空
     * @param attachToParent 是否将视图添加到父容器
     * @param component   DataBinding组件
     * @return 绑定的视图结果。
     */
    @Deprecated
    @NonNull
    public static FragmentHomeLearnPayuserBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent,
                                                                       @Nullable Object component) {
        // inflateInternal is generic, so the returned binding is used as this type without a check
        // here; it must be this class or a subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_learn_payuser,
                parent, attachToParent, component);
    }

    /**
     * 设置Model数据
     * @param vmodel viewModel
     */
    public abstract void setVmodel(@Nullable HomeLearnPayUserViewModel vmodel);
}
