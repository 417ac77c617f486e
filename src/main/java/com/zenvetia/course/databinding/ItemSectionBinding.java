/*
 * Declares the abstract data-binding base for the item_section layout. It holds final references
 * to the root RelativeLayout, an arrow image and three text views, plus a bindable
 * AfterAllTermEntity that a subclass stores. Callers get an instance through the static bind or
 * inflate methods. The overloads without a component first let PatchProxy supply the result, and
 * otherwise fall through to the deprecated overloads with DataBindingUtil's default component.
 * Those overloads pass the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * @FileName: ItemSectionBinding.java
 * @Package: com.zenvetia.course.databinding
 */
public abstract class ItemSectionBinding extends ViewDataBinding {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * @param bindingComponent 绑定组件
     * @param view View
     * @param localFieldCount
     * @param continueTv
     * @param countTv
     * @param item
     * @param nameTv
     */
    public ItemSectionBinding(Object bindingComponent, View view, int localFieldCount, ImageView arrowIv, TextView continueTv, TextView countTv, RelativeLayout item, TextView nameTv) {
        // localFieldCount tells the superclass how many observable fields the subclass tracks. The
        // view fields are final, so a binding keeps the views it was built with for its whole
        // life.
        super(bindingComponent, view, localFieldCount);
        this.arrowIv = arrowIv;
        this.continueTv = continueTv;
        this.countTv = countTv;
        this.item = item;
        this.nameTv = nameTv;

    }
    @NonNull
    public final ImageView arrowIv;

    @NonNull
    public final TextView continueTv;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final RelativeLayout item;
    @NonNull
    public final TextView nameTv;



    /**
     * @param view view
     * @return ItemSectionBinding
     */
    public static ItemSectionBinding bind(@NonNull View view) {
        // When PatchProxy reports isSupported, its result replaces the whole method. Otherwise the
        // default component is fetched and the two-argument bind does the work.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19524, new Class[]{View.class}, ItemSectionBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSectionBinding) proxyResult.result;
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
     * @return com.zenvetia.course.databinding.ItemSectionBinding 本类，根据“item_section.xml”自动创建
     */
    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the argument array
        // holds objects. The Class array still records the parameter as a primitive boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19522, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSectionBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSectionBinding) proxyResult.result;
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

    /**
     * Passes obj as the binding component to ViewDataBinding's bind, together with the
     * item_section layout id. The cast assumes the view came from that layout.
     */
    @Deprecated
    public static ItemSectionBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemSectionBinding) bind(obj, view, LayoutIds.item_section);
    }

    @Deprecated
    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        // Unlike the three-argument overload, this one skips PatchProxy and inflates directly,
        // with attachToParent passed straight through.
        return (ItemSectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_section, parent, attachToParent, obj);
    }

    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout is inflated detached, because the overload below passes
        // null and false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19523, new Class[]{LayoutInflater.class}, ItemSectionBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSectionBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        return (ItemSectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_section, null, false, obj);
    }

    /**
     * 针对变量的设置者（提供抽象未实现）
     * @param subjectItem entity
     */
    public abstract void setSubjectItem(@Nullable AfterAllTermEntity subjectItem);
    /**
     * Read by getSubjectItem and written through the subclass's setSubjectItem. The field is
     * protected, so the concrete binding stores into it directly.
     */
    @Bindable
    protected AfterAllTermEntity mSubjectItem;
}
