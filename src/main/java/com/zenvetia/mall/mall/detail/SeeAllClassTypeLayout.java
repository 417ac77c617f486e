/*
 * Full-screen overlay that lists class-type entries in a white RecyclerView and slides that list
 * in and out by animating its translationY. show adds the overlay to the activity's layout_content
 * container, sets join_class's z to 1000, and animates the list from its resting offset to 0. hide
 * animates the list back to the resting offset and removes the overlay once the slide ends. The
 * showing flag makes repeated show calls do nothing, and a tap on clickView calls hide through a
 * listener that holds the overlay only weakly.
 */
package com.zenvetia.mall.mall.detail;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.mall.entity.ClassTypeEntity;
import com.zenvetia.mall.mall.detail.adapter.ClassTypeAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class SeeAllClassTypeLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView recyclerView;
    private View anchorView;
    /**
     * translationY the list had right after inflation. hide slides back to it and show starts from
     * it, so it marks the hidden position.
     */
    private float restTranslationY;
    /**
     * Set as soon as show begins and cleared only when the hide animation ends.
     */
    private boolean showing = false;

    /**
     * Only this constructor inflates content; the AttributeSet constructors leave recyclerView
     * unset, so show and hide need an instance built here.
     */
    public SeeAllClassTypeLayout(@NonNull Context context, List<ClassTypeEntity> classTypeList, View anchorView) {
        super(context);
        initViews(classTypeList);
        this.anchorView = anchorView;
    }

    /**
     * Inflates the panel into this frame and gives the list a vertical LinearLayoutManager and a
     * ClassTypeAdapter with its top margin enabled. It also makes clickView dismiss the overlay.
     */
    private void initViews(List<ClassTypeEntity> classTypeList) {
        if (PatchProxy.proxy(new Object[]{classTypeList}, this, changeQuickRedirect, false, 32711, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Context context = getContext();
        LayoutInflater.from(context).inflate(LayoutIds.dialog_mall_detail_class_type, this, true);
        recyclerView = findViewById(ViewIds.recyclerView);
        recyclerView.setBackgroundColor(Color.WHITE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        ClassTypeAdapter adapter = new ClassTypeAdapter(context, classTypeList);
        adapter.enableTopMargin();
        recyclerView.setAdapter(adapter);

        findViewById(ViewIds.clickView).setOnClickListener(new DismissClickListener(this));
        // Read after inflation, so it holds the list offset the inflated layout set.
        restTranslationY = recyclerView.getTranslationY();
    }

    /**
     * Both update handlers write the animated float straight into the list's translationY.
     */
    private void onHideAnimationUpdate(ValueAnimator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 32714, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
            return;
        }
        float transY = (float) animation.getAnimatedValue();
        recyclerView.setTranslationY(transY);
    }

    private void onShowAnimationUpdate(ValueAnimator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 32715, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
            return;
        }
        float s = (float) animation.getAnimatedValue();
        recyclerView.setTranslationY(s);
    }

    /**
     * Does nothing unless showing. The slide starts from the current offset, so a hide that
     * interrupts the show slide reverses from where the list is.
     */
    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32713, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!showing) {
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(recyclerView.getTranslationY(), restTranslationY);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 32716, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Mirrors show: the overlay is found through the activity's content view and
                // removed from layout_content, and showing is reset only after the slide finishes.
                Context context = getContext();
                if (context instanceof BaseActivity) {
                    ViewGroup decorView = (ViewGroup) ((BaseActivity) context).getWindow().getDecorView();
                    ViewGroup contentView = decorView.findViewById(android.R.id.content);
                    ViewGroup layout_content = contentView.findViewById(ViewIds.layout_content);
                    layout_content.removeView(SeeAllClassTypeLayout.this);
                }
                showing = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(350);
        valueAnimator.addUpdateListener(animation -> onHideAnimationUpdate(animation));
        valueAnimator.start();
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32712, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (showing) {
            return;
        }
        showing = true;
        Context context = getContext();
        // The overlay is attached and animated only for a BaseActivity context.
        if (context instanceof BaseActivity) {
            ViewGroup decorView = (ViewGroup) ((BaseActivity) context).getWindow().getDecorView();
            ViewGroup contentView = decorView.findViewById(android.R.id.content);
            // Both dimensions MATCH_PARENT, so the overlay covers the whole layout_content.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            contentView.<ViewGroup>findViewById(ViewIds.layout_content).addView(this, layoutParams);
            contentView.findViewById(ViewIds.join_class).setZ(1000f);

            float translationY = recyclerView.getTranslationY();
            // A translation of 0 is treated as the list being at rest, so the slide starts from
            // restTranslationY. Any other value, such as a position mid-hide, is used as the start
            // so the list reverses smoothly.
            float targetY = translationY == 0f ? restTranslationY : translationY;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(targetY, 0f);
            valueAnimator.setDuration(350);
            valueAnimator.addUpdateListener(animation -> onShowAnimationUpdate(animation));
            valueAnimator.start();
        }
    }

    public SeeAllClassTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeAllClassTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the layout only through a WeakReference, so this listener adds no strong reference to
     * it; once the reference is cleared, a click does nothing.
     */
    public static class DismissClickListener implements OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        WeakReference<SeeAllClassTypeLayout> layoutRef;

        DismissClickListener(SeeAllClassTypeLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32717, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (layoutRef != null && layoutRef.get() != null) {
                layoutRef.get().hide();
            }
        }
    }
}
