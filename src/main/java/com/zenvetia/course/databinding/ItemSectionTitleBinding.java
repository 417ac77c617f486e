/*
 * Declares the abstract data-binding base for the item_section_title layout. It holds the root
 * RelativeLayout, a name TextView and a plain background View, plus a bindable AfterAllTermEntity
 * kept for the subclass. Static bind and inflate overloads without a component ask PatchProxy
 * first. If PatchProxy does not handle the call, they delegate to deprecated overloads using
 * DataBindingUtil's default component, and those give the item_section_title layout id to
 * ViewDataBinding. The entity is written only through the abstract setter and read through
 * getSubjectItem.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.AfterAllTermEntity;

import app.resources.LayoutIds;

/**
 * @FileName: ItemSectionTitleBinding.java
 * @Package: com.zenvetia.course.databinding
 */
public abstract class ItemSectionTitleBinding extends ViewDataBinding {
    /**
     * Shared by every PatchProxy.proxy call in this class and never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * @param bindingComponent 绑定组件
     * @param view View
     * @param localFieldCount
     * @param item
     * @param nameTv
     * @param viewBg
     */
    public ItemSectionTitleBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout item, TextView nameTv, View viewBg) {
        // The count goes to the superclass before the final view fields are set. viewBg is typed
        // as a bare View, so any view class in the layout fits it.
        super(bindingComponent, view, localFieldCount);
        this.item = item;
        this.nameTv = nameTv;
        this.viewBg = viewBg;
    }
    @NonNull
    public final RelativeLayout item;

    @NonNull
    public final TextView nameTv;
    @NonNull
    public final View viewBg;



    /**
     * @param view view
     * @return ItemSectionTitleBinding
     */
    public static ItemSectionTitleBinding bind(@NonNull View view) {
        // A supported PatchProxy result is returned as is. Otherwise binding proceeds with the
        // default component.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19530, new Class[]{View.class}, ItemSectionTitleBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSectionTitleBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * <p>
     * 创建一个用于“ inflate”布局的绑定实例。
     *
     * @param parent parent布局
     * @param inflater 膨胀器
     * @param attachToParent 是否附着到parent
     * @return com.zenvetia.course.databinding.ItemSectionTitleBinding 本类，根据“item_section_title.xml”自动创建
     */
    @NonNull
    public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0 inside the Object array, while the Class
        // array declares it as Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19528, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSectionTitleBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSectionTitleBinding) proxyResult.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * 传入的AfterAllTermEntity
     * @return entity
     */
    @Nullable
    public AfterAllTermEntity getSubjectItem() {
        return mSubjectItem;
    }

    @Deprecated
    public static ItemSectionTitleBinding bind(@NonNull View view, @Nullable Object obj) {
        // obj serves as the binding component. The cast holds only for views inflated from
        // item_section_title.
        return (ItemSectionTitleBinding) bind(obj, view, LayoutIds.item_section_title);
    }

    @Deprecated
    @NonNull
    public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        // Inflates directly without consulting PatchProxy, and attaches to parent only when
        // attachToParent is true.
        return (ItemSectionTitleBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_section_title, parent, attachToParent, obj);
    }

    @NonNull
    public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the result is inflated detached through the overload below, which
        // passes null and false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19529, new Class[]{LayoutInflater.class}, ItemSectionTitleBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSectionTitleBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        return (ItemSectionTitleBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_section_title, null, false, obj);
    }

    /**
     * 针对变量的设置者（提供抽象未实现）
     * @param subjectItem entity
     */
    public abstract void setSubjectItem(@Nullable AfterAllTermEntity subjectItem);
    /**
     * The subclass's setter stores into this protected field and getSubjectItem reads it back.
     */
    @Bindable
    protected AfterAllTermEntity mSubjectItem;
}
