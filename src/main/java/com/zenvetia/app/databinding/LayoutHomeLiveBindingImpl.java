/*
 * Binds a live lesson card to a LessonEntity and a LiveLessonLoader. Lesson fields fill the
 * teacher and unit texts and the avatar image, and decide whether the status icon and status text
 * show. The loader's loading flag is passed with the card to ViewUtils.bindLoading, and a card
 * click calls enterFirstLesson. setLesson, setViewModel, the loading observer and invalidateAll
 * only set bits in mDirtyFlags and request a rebind; executeBindings clears the bits and updates
 * the views they cover. Bit 1 marks a loading change, bit 2 a new lesson, bit 4 a new loader and
 * bit 8 a full refresh. dividerLine, lineView and timeText receive no values here.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener2.DelegatingClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.homelive.LiveLessonLoader;
import com.zenvetia.core.greendao.entity.LessonEntity;

public class LayoutHomeLiveBindingImpl
        extends LayoutHomeLiveBinding
        implements DelegatingClickListener.ClickCallback{

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id at indices 6, 7 and 8; indices 0 to 5 are the bound
        // views, with the card at 0 as the root.
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.divider_line, 8);
    }

    /**
     * All bits are set at construction, so a binding is pending before invalidateAll narrows the
     * flags to 8.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private final View.OnClickListener clickListener;

    public LayoutHomeLiveBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private LayoutHomeLiveBindingImpl(final DataBindingComponent component, final View view,
                                      final Object[] objects) {
        // One local observable slot, used for the loader's loading flag. Array indices map to base
        // fields as dividerLine 8, avatarImage 1, statusIcon 5, card 0, lineView 6, statusText 3,
        // teacherText 4, timeText 7 and unitText 2.
        super(component, view, 1,
                (View) objects[8],
                (SimpleDraweeView) objects[1],
                (ImageView) objects[5],
                (ConstraintLayout) objects[0],
                (View) objects[6],
                (TextView) objects[3],
                (TextView) objects[4],
                (TextView) objects[7],
                (TextView) objects[2]);

        avatarImage.setTag((Object) null);
        statusIcon.setTag((Object) null);
        card.setTag((Object) null);
        statusText.setTag((Object) null);
        teacherText.setTag((Object) null);
        unitText.setTag((Object) null);
        setRootTag(view);
        // Created with source id 1; _internalCallbackOnClick ignores the id and calls
        // enterFirstLesson on the current loader.
        clickListener = new DelegatingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1393, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Bit 8 is in both masks executeBindings uses (0xa and 0xd) and in its listener
                // check, so overwriting the other bits loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {

        Object[] objArr = {new Integer(localFieldId), observable, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = LayoutHomeLiveBindingImpl.changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 1397, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }

        // Only slot 0, the loading flag registered in executeBindings, is watched; any other slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {

        Object[] objArr = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect = LayoutHomeLiveBindingImpl.changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, Object.class};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 1394, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }

        // Id 97 takes a LessonEntity and id 411 a LiveLessonLoader; a value of the wrong type
        // throws ClassCastException, and any other id is reported as not handled.
        boolean variableSet = true;
        if (97 == variableId) {
            setLesson((LessonEntity) variable);
        }
        else if (411 == variableId) {
            setViewModel((LiveLessonLoader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLesson(@Nullable final LessonEntity Lesson) {
        if (PatchProxy.proxy(new Object[]{Lesson}, this, changeQuickRedirect, false, 1395, new Class[]{LessonEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        this.lesson = Lesson;
        synchronized(this) {
                // Bit 2 is in mask 0xa only, so the next pass refreshes every lesson-driven view
                // but not the loading state.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final LiveLessonLoader viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 1396, new Class[]{LiveLessonLoader.class}, Void.TYPE).isSupported) {
            return;
        }

        this.viewModel = viewModel;
        synchronized(this) {
                // Bit 4 is in mask 0xd only, so a new loader re-reads and re-registers loading
                // without touching the lesson views.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1398, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        long dirtyFlags;
        // Copying and clearing under the lock lets changes that arrive during the pass set fresh
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long lessonStartTime = 0;
        java.lang.String lessonTeachUnitName = null;
        int lessonCourseLiveStatus = 0;
        java.lang.String androidDatabindingInferredBinding1 = null;
        int androidDatabindingInferredBinding2 = 0;
        java.lang.String lessonAttendClassTeacher = null;
        boolean androidDatabindingInferredBinding = false;
        ObservableBoolean viewModelLoadingObservable = null;
        boolean viewModelLoading = false;
        boolean androidDatabindingInferredBinding3 = false;
        int statusTextVisibility = 0;
        LessonEntity lesson = this.lesson;
        LiveLessonLoader viewModel = this.viewModel;
        // Mask 0xa is 8|2, meaning a full refresh or a new lesson. With a null lesson every read
        // keeps its default: leftTime 0, status 0 and null texts.
        if ((dirtyFlags & 0xaL) != 0) {
            if (lesson != null) {
                // read lesson.leftTime
                lessonStartTime = lesson.getLeftTime();
                // read lesson.teachUnitName
                lessonTeachUnitName = lesson.getTeachUnitName();
                // read lesson.courseLiveStatus
                lessonCourseLiveStatus = lesson.getCourseLiveStatus();
                // read lesson.teacherAvatar
                androidDatabindingInferredBinding1 = lesson.getTeacherAvatar();
                // read lesson.attendClassTeacher
                lessonAttendClassTeacher = lesson.getAttendClassTeacher();
            }
            // A leftTime below 1800 shows statusIcon: 1200 gives VISIBLE, while 1800 or 3600 gives
            // GONE. A missing lesson counts as 0 and so shows it.
            androidDatabindingInferredBinding3 = lessonStartTime < 1800;
            // A courseLiveStatus of 1 hides statusText; any other value, including 0 for a missing
            // lesson, shows it.
            androidDatabindingInferredBinding = lessonCourseLiveStatus == 1;
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidDatabindingInferredBinding3) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (androidDatabindingInferredBinding) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            androidDatabindingInferredBinding2 = androidDatabindingInferredBinding3 ?
                    View.VISIBLE : View.GONE;
            statusTextVisibility = androidDatabindingInferredBinding ?
                    View.GONE : View.VISIBLE;
        }
        // Mask 0xd is 8|4|1, meaning a full refresh, a new loader or a loading change.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoadingObservable = viewModel.getLoading();
            }
            // Registers the current loading field in slot 0, or clears the slot when there is
            // none, so later changes reach onChangeViewModelLoading.
            this.updateRegistration(0, viewModelLoadingObservable);
            if (viewModelLoadingObservable != null) {
                // Without a loader or its field, loading stays false.
                viewModelLoading = viewModelLoadingObservable.get();
            }
        }
        // 添加点击事件
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full refresh, so the click is wired by construction and by
            // invalidateAll.
            this.card.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Runs only under 0xa, where all five lesson values were read in this same pass.
            bindingutil.ViewUtils.loadImage(this.avatarImage, androidDatabindingInferredBinding1, 0.0F, 0.0F, null);
            
            this.statusIcon.setVisibility(androidDatabindingInferredBinding2);
            this.statusText.setVisibility(statusTextVisibility);
            TextViewBindingAdapter.setText(this.teacherText, lessonAttendClassTeacher);
            TextViewBindingAdapter.setText(this.unitText, lessonTeachUnitName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only under 0xd, so a lesson change alone leaves the loading state untouched.
            bindingutil.ViewUtils.bindLoading(this.card, viewModelLoading);
        }
    }

    private boolean onChangeViewModelLoading(final ObservableBoolean ViewModelLoading, final int fieldId) {
        // Only field id 0, the whole-value change an ObservableBoolean reports, sets bit 1; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg0) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg0}, this, changeQuickRedirect, false, 1399, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }

        // With no loader set, the click does nothing.
        LiveLessonLoader viewModel = this.viewModel;
        if (viewModel == null) return;
        viewModel.enterFirstLesson();
    }

}
