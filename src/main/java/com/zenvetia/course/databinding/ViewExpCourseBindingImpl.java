/*
 * Keeps one course row in step with a FreeCourseEntity and an ExpCourseView.ViewModel. Setters and
 * observable callbacks only OR bits into mDirtyFlags. executeBindings later takes and clears those
 * bits, recomputes just the values whose masks were hit, and writes them to the views. The course,
 * its free teacher and the model's showRemind and time observables are watched in local field
 * slots 0 to 3. Those slots are re-registered during rebinds, so a replaced object stops
 * notifying. Which of the remind, enter and timer views show depends on whether the course status
 * equals 1, and two indexed click listeners send taps to the model's toRemind and enterClass.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.FreeCourseEntity;
import com.zenvetia.course.entity.FreeTeacherEntity;
import com.zenvetia.course.home.ExpCourseView;

import app.resources.BindingVariables;
import app.resources.DrawableRes2;
import app.resources.StringRes2;

import bindingutil.ViewUtils;

import app.listener3.IndexedClickListener;

/**
 * Implements IndexedClickCallback so both listeners built in the constructor call back into
 * _internalCallbackOnClick with their own index.
 */
public class ViewExpCourseBindingImpl extends ViewExpCourseBinding implements IndexedClickListener.IndexedClickCallback {
    /**
     * Static, so all instances share it; it is handed to each PatchProxy.proxy call in this class
     * together with a per-method number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    /**
     * The remind text view: it receives mCallback8 and switches between the remind_me and
     * already_remind strings.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Only its visibility is bound; it shows when the remind text is hidden under status 1.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Index 1: its clicks on the remind view reach toRemind.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Index 2: its clicks on tvEnter reach enterClass.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewExpCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 8 bound views into an array by binding index; both
        // static tables are null, so no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewExpCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable slots in the base class, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4, (SimpleDraweeView) bindings[1], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4]);
        // -1 sets every bit, so the binding counts as pending until invalidateAll replaces it with
        // the full-refresh bit.
        this.mDirtyFlags = -1;
        this.ivTeacher.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvEnter.setTag(null);
        this.tvTeacherName.setTag(null);
        this.tvTimer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        this.mCallback8 = new IndexedClickListener(this, 1);
        this.mCallback9 = new IndexedClickListener(this, 2);
        // Schedules the first executeBindings with bit 512, which is also the only pass that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20122, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // 512 alone suffices because every mask tested against the stored flags in
                // executeBindings includes it, so all values are recomputed and written.
                this.mDirtyFlags = 512;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set; executeBindings clears them all at once.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 20123, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        // When the patch proxy handles the call, its boolean replaces this method's own answer.
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout has no such variable; a value
        // of the wrong type fails in the cast.
        if (BindingVariables.course == variableId) {
            setCourse((FreeCourseEntity) variable);
        } else if (BindingVariables.vmodel == variableId) {
            setVmodel((ExpCourseView.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable FreeCourseEntity Course) {
        if (!PatchProxy.proxy(new Object[]{Course}, this, changeQuickRedirect, false, 20124, new Class[]{FreeCourseEntity.class}, Void.TYPE).isSupported) {
            // Moves the slot-0 listener from the previous course to this one before storing it, so
            // name, status and freeTeacher changes on the new course reach onChangeCourse; a null
            // course only drops the listener.
            updateRegistration(0, Course);
            this.mCourse = Course;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Tells observers of this binding that its course property changed, then requestRebind
            // schedules executeBindings for bit 1.
            notifyPropertyChanged(BindingVariables.course);
            super.requestRebind();
        }
    }

    @Override
    public void setVmodel(@Nullable ExpCourseView.ViewModel Vmodel) {
        if (!PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 20125, new Class[]{ExpCourseView.ViewModel.class}, Void.TYPE).isSupported) {
            // No listener is placed on the model itself; bit 16 makes executeBindings re-read the
            // model's showRemind and time and move slots 1 and 2 to them.
            this.mVmodel = Vmodel;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(BindingVariables.vmodel);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 20126, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Returning true tells the base class the change matters so a rebind follows; false
        // ignores it. Slots are 0 course, 1 showRemind, 2 time, 3 free teacher.
        switch (localFieldId) {
            case 0:
                return onChangeCourse((FreeCourseEntity) object, fieldId);
            case 1:
                return onChangeVmodelShowRemind((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmodelTime((ObservableField) object, fieldId);
            case 3:
                return onChangeCourseFreeTeacher((FreeTeacherEntity) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCourse(FreeCourseEntity Course, int fieldId) {
        // _all means any property may have changed, so it takes the same bit 1 as setCourse.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BindingVariables.freeTeacher) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BindingVariables.name) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != BindingVariables.status) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    private boolean onChangeVmodelShowRemind(ObservableBoolean VmodelShowRemind, int fieldId) {
        // Only _all is accepted; any other id returns false.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmodelTime(ObservableField<String> VmodelTime, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeCourseFreeTeacher(FreeTeacherEntity CourseFreeTeacher, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BindingVariables.appBodyPicUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId != BindingVariables.name) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20127, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Reading and clearing in one synchronized block means changes arriving while
                // views are updated set fresh bits for the next pass instead of being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            FreeCourseEntity Course = this.mCourse;
            ExpCourseView.ViewModel Vmodel = this.mVmodel;
            // Values stay null or false unless their mask is hit, and a view is written only when
            // that same mask is hit.
            String VmodelTimeGet = null;
            ObservableBoolean VmodelShowRemind = null;
            String CourseName;
            String CourseFreeTeacherName;
            String CourseFreeTeacherAppBodyPicUrl;
            boolean CourseStatusNotEqualsOne;
            boolean CourseStatusEqualsOne;
            // 1019 is every stored bit except 4 (time); the model bits 2 and 16 are included
            // because status visibility also depends on showRemind. Example: only the course name
            // changed, flags 32: 32 & 545 recomputes CourseName, while 905 and 595 miss, so
            // teacher and status stay unread.
            if ((1019 & dirtyFlags) != 0) {
                CourseName = (dirtyFlags & 545) != 0 && Course != null ? Course.getName() : null;
                if ((dirtyFlags & 905) != 0) {
                    FreeTeacherEntity CourseFreeTeacher;
                    if (Course != null) {
                        CourseFreeTeacher = Course.getFreeTeacher();
                    } else {
                        CourseFreeTeacher = null;
                    }
                    // Slot 3 follows the current course's teacher; re-registering here detaches
                    // the old teacher when the course or its freeTeacher is replaced.
                    updateRegistration(3, CourseFreeTeacher);
                    if ((dirtyFlags & 777) != 0) {
                        String teacherName = CourseFreeTeacher != null ? CourseFreeTeacher.getName() : null;
                        // The name text is the exp_teacher string followed by the teacher's name.
                        CourseFreeTeacherName = this.tvTeacherName.getResources().getString(StringRes2.exp_teacher) + teacherName;
                    } else {
                        CourseFreeTeacherName = null;
                    }
                    CourseFreeTeacherAppBodyPicUrl = (dirtyFlags & 649) != 0 && CourseFreeTeacher != null ? CourseFreeTeacher.getAppBodyPicUrl() : null;
                } else {
                    CourseFreeTeacherName = null;
                    CourseFreeTeacherAppBodyPicUrl = null;
                }
                if ((dirtyFlags & 595) != 0) {
                    int CourseStatus;
                    // A null course counts as status 0, so it takes the not-1 path: enter shown,
                    // timer and both remind views hidden.
                    if (Course != null) {
                        CourseStatus = Course.getStatus();
                    } else {
                        CourseStatus = 0;
                    }
                    // Computed only under 577 because it is only written to tvEnter under that
                    // mask.
                    CourseStatusNotEqualsOne = (dirtyFlags & 577) != 0 ? CourseStatus != 1 : false;
                    CourseStatusEqualsOne = CourseStatus == 1;
                    if ((dirtyFlags & 595) != 0) {
                        // 8192 and 32768 record status 1 and make the following block read
                        // showRemind again even when its own bits are clean; 4096 and 16384 record
                        // other statuses.
                        if (CourseStatusEqualsOne) {
                            dirtyFlags |= 8192 | 32768;
                        } else {
                            dirtyFlags |= 4096 | 16384;
                        }
                    }
                } else {
                    CourseStatusEqualsOne = false;
                    CourseStatusNotEqualsOne = false;
                }
            } else {
                CourseFreeTeacherName = null;
                CourseName = null;
                CourseFreeTeacherAppBodyPicUrl = null;
                CourseStatusEqualsOne = false;
                CourseStatusNotEqualsOne = false;
            }
            boolean VmodelShowRemindGet;
            String remindText;
            // 534 covers the model bits 2, 4 and 16 plus the full refresh.
            if ((534 & dirtyFlags) != 0) {
                if ((dirtyFlags & 530) != 0) {
                    if (Vmodel != null) {
                        VmodelShowRemind = Vmodel.getShowRemind();
                    } else {
                        VmodelShowRemind = null;
                    }
                    // Slot 1 follows the current model's showRemind, so toggling it later sets bit
                    // 2.
                    updateRegistration(1, VmodelShowRemind);
                    if (VmodelShowRemind != null) {
                        VmodelShowRemindGet = VmodelShowRemind.get();
                    } else {
                        VmodelShowRemindGet = false;
                    }
                    if ((dirtyFlags & 530) != 0) {
                        if (VmodelShowRemindGet) {
                            // 2048 records showRemind true and 1024 false.
                            dirtyFlags |= 2048;
                        } else {
                            dirtyFlags |= 1024;
                        }
                    }
                    // true shows remind_me and false shows already_remind on the same view.
                    remindText = this.mboundView5.getResources().getString(VmodelShowRemindGet ? StringRes2.remind_me : StringRes2.already_remind);
                } else {
                    remindText = null;
                    VmodelShowRemind = null;
                    VmodelShowRemindGet = false;
                }
                if ((dirtyFlags & 532) != 0) {
                    ObservableField<String> VmodelTime;
                    if (Vmodel != null) {
                        VmodelTime = Vmodel.getTime();
                    } else {
                        VmodelTime = null;
                    }
                    // Slot 2 follows the current model's time, so its later changes set bit 4 and
                    // update only tvTimer.
                    updateRegistration(2, VmodelTime);
                    if (VmodelTime != null) {
                        VmodelTimeGet = VmodelTime.get();
                    }
                }
            } else {
                remindText = null;
                VmodelTimeGet = null;
                VmodelShowRemindGet = false;
            }
            boolean notShowRemind;
            // Runs only when the status branch chose status 1. Example: only the status changed to
            // 1, flags 64: the 534 block was skipped, so showRemind is read and registered here,
            // and notShowRemind becomes its negation.
            if ((40960 & dirtyFlags) != 0) {
                // With no model it falls back to the observable found above, which is null unless
                // that block ran.
                ObservableBoolean VmodelShowRemind2 = Vmodel != null ? Vmodel.getShowRemind() : VmodelShowRemind;
                updateRegistration(1, VmodelShowRemind2);
                if (VmodelShowRemind2 != null) {
                    VmodelShowRemindGet = VmodelShowRemind2.get();
                }
                if ((dirtyFlags & 530) != 0) {
                    if (VmodelShowRemindGet) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((dirtyFlags & 32768) != 0) {
                    notShowRemind = !VmodelShowRemindGet;
                } else {
                    notShowRemind = false;
                }
            } else {
                notShowRemind = false;
            }
            // Both remind views are only shown while the course status is 1
            boolean alreadyRemindVisible;
            if ((dirtyFlags & 595) != 0) {
                if (!CourseStatusEqualsOne) {
                    VmodelShowRemindGet = false;
                }
                // Under status 1 exactly one of the two remind views shows: the remind text when
                // showRemind is true, the other one when it is false.
                alreadyRemindVisible = CourseStatusEqualsOne ? notShowRemind : false;
            } else {
                alreadyRemindVisible = false;
                VmodelShowRemindGet = false;
            }
            if ((dirtyFlags & 649) != 0) {
                // The teacher picture reloads only for course, teacher, picture URL or
                // full-refresh bits (649), with a drawable resolved through AppCompatResources
                // from the image view's context.
                ViewUtils.loadImage(this.ivTeacher, CourseFreeTeacherAppBodyPicUrl, 0.0f, 0.0f, AppCompatResources.getDrawable(this.ivTeacher.getContext(), DrawableRes2.exp_course_teacher));
            }
            if ((dirtyFlags & 512) != 0) {
                // Attached once; the callback reads mVmodel and mCourse at tap time, so later
                // setters need no reattach.
                this.mboundView5.setOnClickListener(this.mCallback8);
                this.tvEnter.setOnClickListener(this.mCallback9);
            }
            if ((dirtyFlags & 530) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, remindText);
            }
            if ((dirtyFlags & 595) != 0) {
                // Tested with 595 because both visibilities depend on status and showRemind.
                ViewUtils.setVisible(this.mboundView5, VmodelShowRemindGet);
                ViewUtils.setVisible(this.mboundView6, alreadyRemindVisible);
            }
            if ((dirtyFlags & 545) != 0) {
                TextViewBindingAdapter.setText(this.tvCourseName, CourseName);
            }
            if ((dirtyFlags & 577) != 0) {
                // Enter and timer are exclusive: status 1 shows the timer, any other status,
                // including a null course, shows enter.
                ViewUtils.setVisible(this.tvEnter, CourseStatusNotEqualsOne);
                ViewUtils.setVisible(this.tvTimer, CourseStatusEqualsOne);
            }
            if ((dirtyFlags & 777) != 0) {
                TextViewBindingAdapter.setText(this.tvTeacherName, CourseFreeTeacherName);
            }
            if ((dirtyFlags & 532) != 0) {
                // Runs for time, model or full-refresh bits (532) only.
                TextViewBindingAdapter.setText(this.tvTimer, VmodelTimeGet);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackSourceId, View callbackArg_0) {
        if (!PatchProxy.proxy(new Object[]{new Integer(_internalCallbackSourceId), callbackArg_0}, this, changeQuickRedirect, false, 20128, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            boolean VmodelLength = false;
            // Index 1 calls toRemind and 2 calls enterClass, each with the current course, which
            // may be null; other ids and a null model make the tap do nothing.
            if (_internalCallbackSourceId != 1) {
                if (_internalCallbackSourceId == 2) {
                    ExpCourseView.ViewModel Vmodel = this.mVmodel;
                    FreeCourseEntity Course = this.mCourse;
                    if (Vmodel != null) {
                        VmodelLength = true;
                    }
                    if (VmodelLength) {
                        Vmodel.enterClass(Course);
                    }
                }
            } else {
                ExpCourseView.ViewModel Vmodel2 = this.mVmodel;
                FreeCourseEntity Course2 = this.mCourse;
                if (Vmodel2 != null) {
                    VmodelLength = true;
                }
                if (VmodelLength) {
                    Vmodel2.toRemind(Course2);
                }
            }
        }
    }
}
