/*
 * Binds one free public list item. It shows a task's formatted live start time and chapter name,
 * and sends clicks on the item container and on the title view to the view model's
 * checkLiveRoomStatus, together with the task and item position. Setters and field callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose bits are set. The task is the single observed object, in slot
 * 0, while position and view model are read only when a click arrives.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.mall.entity.TaskEntity;
import com.zenvetia.mall.ko.FreePublicViewModel;

import app.res3.ResourceIds;
import app.res3.ViewIds;

import ui.click.PositionClickListener;

public class AdapterFreePublicBindingImpl extends AdapterFreePublicBinding implements PositionClickListener.ClickCallback {

    /**
     * Each overridden method first offers its call to PatchProxy.proxy with this redirect; when
     * the result reports isSupported, that result is returned and the method's own body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Views with no binding expression are found by id: layout_date and layout_content land in
        // slots 4 and 5 of the six-slot array that mapBindings fills.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.layout_date, 4);
        viewIdMap.put(ViewIds.layout_content, 5);
    }

    /**
     * Pending-update bits: 0x1 task replaced or its dataField changed, 0x2 position, 0x4 view
     * model, 0x8 live start time, 0x10 chapter name, 0x20 full invalidation. Starting at -1 marks
     * every bit dirty until invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView startTimeView;
    @NonNull
    private final TextView chapterNameView;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @NonNull
    private final ConstraintLayout containerLayout;

    public AdapterFreePublicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is indexed as the private constructor reads it: 0 container, 1 start time, 2
        // chapter name, 3 title, 4 and 5 the two LinearLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private AdapterFreePublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, index 0, which setTask and onFieldChange use
        // for the task.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these bound views.
        this.titleView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.startTimeView = (TextView) bindings[1];
        this.startTimeView.setTag(null);
        this.chapterNameView = (TextView) bindings[2];
        this.chapterNameView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 come back as the Position argument of _internalCallbackOnClick and tell a
        // container click from a title click.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31110, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough, because both text masks (0x29 and
            // 0x31) include it, so every view is refreshed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the value to a setter by its ResourceIds id. An unknown id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException on the cast.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 31111, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        if (ResourceIds.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (ResourceIds.task == variableId) {
            setTask((TaskEntity) variable);
        } else if (ResourceIds.viewModel == variableId) {
            setViewModel((FreePublicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        if (PatchProxy.proxy(new Object[]{Position}, this, changeQuickRedirect, false, 31112, new Class[]{java.lang.Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mPosition = Position;
        synchronized (this) {
            // No view update reads bit 0x2; the position is used only when a click is handled.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.position);
        super.requestRebind();
    }

    @Override
    public void setTask(@Nullable TaskEntity Task) {
        if (PatchProxy.proxy(new Object[]{Task}, this, changeQuickRedirect, false, 31113, new Class[]{TaskEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves the slot-0 observation onto the new task so its field changes reach onFieldChange;
        // a null task leaves nothing observed.
        updateRegistration(0, Task);
        this.mTask = Task;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.task);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FreePublicViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 31114, new Class[]{FreePublicViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResourceIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 31115, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Slot 0 is the only registered slot, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onEntityFieldChanged((TaskEntity) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a task field id to its dirty bit: dataField sets 0x1 (both texts), liveStartTime 0x8
     * and chapterName 0x10. Returning true schedules a rebind; other ids return false.
     */
    private boolean onEntityFieldChanged(TaskEntity Entity, int fieldId) {
        if (fieldId == ResourceIds.dataField) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == ResourceIds.liveStartTime) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == ResourceIds.chapterName) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31116, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Reads and clears the bits under the lock, so a change arriving during the view updates
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String entityLiveStartTimeViewModelTaskEntityGetChapterName = null;
        java.lang.String reFormatDate = null;
        TaskEntity entity = this.mTask;

        // 0x39 is the union of the two text masks. For example, a lone liveStartTime change (0x8)
        // passes 0x29 but not 0x31, so only the start time is reformatted.
        if ((dirtyFlags & 0x39L) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                long entityLiveStartTime = 0;
                // A null task leaves the time at 0, which is still formatted and shown.
                if (entity != null) {

                    entityLiveStartTime = entity.getLiveStartTime();
                }

                reFormatDate = DateTimeUtils.formatDateWithPattern(entityLiveStartTime, "yyyy.MM.dd HH:mm");


            }
            if ((dirtyFlags & 0x31L) != 0) {

                // A null task leaves the chapter name null, and that null is passed to setText.
                if (entity != null) {

                    entityLiveStartTimeViewModelTaskEntityGetChapterName = entity.getChapterName();
                }
            }
        }
        // Listeners are attached only on full invalidation, because they read the task, position
        // and view model at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.titleView.setOnClickListener(this.secondClickListener);
            this.containerLayout.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.startTimeView, reFormatDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.chapterNameView, entityLiveStartTimeViewModelTaskEntityGetChapterName);
        }
    }

    // Both listeners forward the click to the view model
    @Override
    public final void _internalCallbackOnClick(int Position, View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{new Integer(Position), callbackArg_0}, this, changeQuickRedirect, false, 31117, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A click is dropped while the view model is null, but a null task or position is still
        // passed on.
        switch (Position) {

            case 2: {
                TaskEntity entity = this.mTask;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                FreePublicViewModel viewModel = this.mViewModel;
                java.lang.Integer position = this.mPosition;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkLiveRoomStatus(entity, position);
                }
                break;
            }
            case 1: {
                TaskEntity entity = this.mTask;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                FreePublicViewModel viewModel = this.mViewModel;
                java.lang.Integer position = this.mPosition;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkLiveRoomStatus(entity, position);
                }
                break;
            }
        }
    }

}
