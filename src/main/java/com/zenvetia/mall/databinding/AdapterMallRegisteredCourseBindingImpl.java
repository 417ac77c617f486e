/*
 * Binds one registered-course list item: a chapter-name TextView and three time TextViews take
 * their text from the TaskEntity set through setTaskEntity or setVariable. Setters and entity
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and recomputes only the texts whose bits
 * are set. The entity is watched as local field 0, so its property changes arrive through
 * onFieldChange.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.mall.entity.TaskEntity;

import app.res3.ResourceIds;
import app.res3.ViewIds;

public class AdapterMallRegisteredCourseBindingImpl extends AdapterMallRegisteredCourseBinding {
    /**
     * Static hook handed to every PatchProxy.proxy call here; each method returns early with the
     * proxy's result when it reports isSupported. Nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to slots 5 to 12; slots 0 to 4 come from the
     * views found through their layout tags, which is why mapBindings is told there are 13 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIdToIndex;

    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(ViewIds.iv_title, 5);
        sViewIdToIndex.put(ViewIds.iv_teacher, 6);
        sViewIdToIndex.put(ViewIds.layout_count, 7);
        sViewIdToIndex.put(ViewIds.tv_countdown, 8);
        sViewIdToIndex.put(ViewIds.layout_button, 9);
        sViewIdToIndex.put(ViewIds.iv_gif, 10);
        sViewIdToIndex.put(ViewIds.iv_review, 11);
        sViewIdToIndex.put(ViewIds.tv_status, 12);
    }

    /**
     * Bit 0x1 marks a new entity or an all-fields change, 0x4 the start time, 0x8 the chapter name
     * and 0x10 a full invalidation. It starts at -1 with every bit set, but the constructor's
     * invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.widget.TextView chapterNameView;

    public AdapterMallRegisteredCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIdToIndex));
    }

    private AdapterMallRegisteredCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field, which is the
        // entity registered under id 0 in setTaskEntity.
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
        );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find the five bound views.
        this.frameRoot.setTag(null);
        this.chapterNameView = (android.widget.TextView) bindings[2];
        this.chapterNameView.setTag(null);
        this.actionView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Forces the first binding pass before any entity is set; with a null entity the chapter
        // text becomes null and the times are formatted from 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31134, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone is part of all three masks in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = {new Integer(variableId), variable};
        Class cls2 = Integer.TYPE;
        Class[] clsArr = {cls2, Object.class};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31135, clsArr, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Returns true only when the id names one of the two variables handled here; any other id
        // changes nothing and returns false.
        if (ResourceIds.taskEntity == variableId) {
            setTaskEntity((TaskEntity) variable);
        } else if (ResourceIds.notice == variableId) {
            setNotice((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTaskEntity(@Nullable TaskEntity TaskEntity) {
        if (PatchProxy.proxy(new Object[]{TaskEntity}, this, changeQuickRedirect, false, 31136, new Class[]{TaskEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // Moves the change listener from the previous entity to this one under local field id 0,
        // so later property changes reach onFieldChange.
        updateRegistration(0, TaskEntity);
        this.taskEntity = TaskEntity;
        synchronized (this) {
            // Bit 0x1 lies in both the 0x15 and 0x19 masks, so a new entity refreshes the chapter
            // text and all three time texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.taskEntity);
        super.requestRebind();
    }

    public void setNotice(@Nullable String Notice) {
        this.courseName = Notice;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        Class cls = Boolean.TYPE;
        Class cls2 = Integer.TYPE;
        Class[] clsArr = {cls2, Object.class, cls2};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31137, clsArr, cls);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        switch (localFieldId) {
            case 0:
                return onChangeTaskEntity((TaskEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTaskEntity(TaskEntity TaskEntity, int fieldId) {
        // Returning true reports that a rebind is needed; an unrelated property id returns false
        // and leaves the flags alone.
        if (fieldId == ResourceIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == ResourceIds.liveStartTime) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == ResourceIds.chapterName) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31138, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step, so a change that lands while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String taskEntityLiveChapterName = null;
        long taskEntityLiveStartTime = 0;
        String timeStr1 = null;
        String timeStr2 = null;
        String timeStr3 = null;
        String liveTime = null;
        TaskEntity taskEntity = this.taskEntity;

        // 0x1d is the union of the two masks below. Example: a chapter-name change sets only 0x8;
        // 0x8 & 0x1d is nonzero, 0x8 & 0x15 is zero so no time is formatted, and 0x8 & 0x19 is
        // nonzero so only the chapter text is read and set.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                // With a null entity the start time stays 0 and is still formatted, so the time
                // views show what DateTimeUtils produces for 0 rather than being blanked.
                if (taskEntity != null) {
                    // read TaskEntity.liveStartTime
                    taskEntityLiveStartTime = taskEntity.getLiveStartTime();
                }


                // read DateTimeUtils.formatHourMinute(TaskEntity.liveStartTime)
                timeStr1 = DateTimeUtils.formatHourMinute(taskEntityLiveStartTime);
                // read DateTimeUtils.formatDateWithSeparator(TaskEntity.liveStartTime, "/")
                timeStr2 = DateTimeUtils.formatDateWithSeparator(taskEntityLiveStartTime, "/");
                // read (DateTimeUtils.formatHourMinute(TaskEntity.liveStartTime)) + ("开始")
                timeStr3 = timeStr1 + "开始";
                // read ("直播时间：") + (DateTimeUtils.formatDateWithSeparator(TaskEntity.liveStartTime, "/"))
                liveTime = "直播时间：" + timeStr2;
            }

            // A null entity leaves the chapter name null, and the view is then set to null text.
            if ((dirtyFlags & 0x19L) != 0) {


                if (taskEntity != null) {
                    // read TaskEntity.chapterName
                    taskEntityLiveChapterName = taskEntity.getChapterName();
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.chapterNameView, taskEntityLiveChapterName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // actionView gets the hour-minute text with a fixed suffix, subtitleView the
            // slash-separated date after a fixed prefix, and timeView the bare hour-minute text.
            TextViewBindingAdapter.setText(this.actionView, timeStr3);
            TextViewBindingAdapter.setText(this.subtitleView, liveTime);
            TextViewBindingAdapter.setText(this.timeView, timeStr1);
        }
    }

}
