/*
 * Declares the view references and bindable inputs for a live lesson card, and leaves the binding
 * work to LayoutHomeLiveBindingImpl. The constructor only stores the nine views it receives.
 * setViewModel and setLesson are implemented by the subclass, which stores the value, marks it
 * dirty and schedules a rebind. inflate first lets PatchProxy supply a binding; otherwise it
 * inflates layout_home_live through inflateWithComponent with the default DataBindingComponent.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.homelive.LiveLessonLoader;
import com.zenvetia.core.greendao.entity.LessonEntity;

public abstract class LayoutHomeLiveBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView teacherText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView unitText;

    /**
     * Set only through setViewModel; the subclass reads its loading flag and routes card clicks to
     * it.
     */
    @Bindable
    protected LiveLessonLoader viewModel;

    /**
     * Set only through setLesson and null until then, in which case getLesson also returns null.
     */
    @Bindable
    protected LessonEntity lesson;

    public LayoutHomeLiveBinding(final Object component, final View view, final int localFieldCount,
                                    final View dividerLine,
                                    final SimpleDraweeView avatarImage,
                                    final ImageView statusIcon,
                                    final ConstraintLayout card,
                                    final View lineView,
                                    final TextView statusText,
                                    final TextView teacherText,
                                    final TextView timeText,
                                    final TextView unitText) {
        // localFieldCount is the number of observable slots the subclass watches;
        // LayoutHomeLiveBindingImpl passes 1, for the view model's loading flag.
        super(component, view, localFieldCount);
        this.dividerLine = dividerLine;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.card = card;
        this.lineView = lineView;
        this.statusText = statusText;
        this.teacherText = teacherText;
        this.timeText = timeText;
        this.unitText = unitText;
    }



    public abstract void setViewModel(@Nullable LiveLessonLoader viewModel);
    public abstract void setLesson(@Nullable LessonEntity lessonEntity);

    @Nullable
    public LessonEntity getLesson() {
        return lesson;
    }

    @NonNull
    public static LayoutHomeLiveBinding inflate(@NonNull final LayoutInflater inflater) {

        // This is a static call, so the proxy gets a null target and true for the static flag; a
        // supported result is returned as the binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1391,
                new Class[]{LayoutInflater.class}, LayoutHomeLiveBinding.class);
        if (result.isSupported) {
            return (LayoutHomeLiveBinding) result.result;
        }

        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeLiveBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
                                                         @Nullable final Object directBindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<LayoutHomeLiveBinding>inflateInternal(inflater, R.layout.layout_home_live, null, false,
                directBindingComponent);
    }
}
