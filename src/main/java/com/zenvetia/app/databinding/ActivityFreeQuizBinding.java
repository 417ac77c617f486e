/*
 * Keeps final references to the five views of the practice page so callers can reach them without
 * lookups. It declares no bindable variables and no inflate or bind factories, so a concrete
 * subclass must map the views and pass them in.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Data binding of activity_free_quiz (the free question practice page): back button, subject title
 * and the chapter, past-papers and VIP entries.
 */
public abstract class ActivityFreeQuizBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout chapterLayout;
    @NonNull
    public final LinearLayout linianLayout;
    @NonNull
    public final LinearLayout vipLayout;

    /**
     * The constructor is public rather than protected. It takes the views by position: back,
     * title, chapter, past papers, then VIP.
     */
    public ActivityFreeQuizBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton,
            TextView tvTitle, LinearLayout chapterLayout, LinearLayout linianLayout, LinearLayout vipLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.tvTitle = tvTitle;
        this.chapterLayout = chapterLayout;
        this.linianLayout = linianLayout;
        this.vipLayout = vipLayout;
    }
}
