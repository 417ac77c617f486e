/*
 * Header for the question bank homepage with four entry points: mistakes and collections, class
 * exercises, all subjects and everyday exercises. It inflates a data-binding layout and passes
 * itself to the binding as headView. Each public handler takes the tapped View, logs an analytics
 * action under myexercises, and then navigates. Three handlers start an activity through the
 * stored context. The everyday handler instead asks the hosting homepage activity to open the
 * intelligent exercise, and only logs when the view was built with another context.
 */
package com.zenvetia.course.newquestionlibrary.homepage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.course.databinding.QuestionBankHeadBinding;
import com.zenvetia.course.newquestionlibrary.chapter.AllSubjectsActivity;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity;
import com.zenvetia.course.newquestionlibrary.mistakencollection.HomeMistakeNCollectionActivity;

public class QuestionBankHeadView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private QuestionBankHeadBinding binding;
    /**
     * Set only when the constructing context is the homepage activity; otherwise it stays null.
     */
    private NewQuestionBankHomepageActivity homepageActivity;

    public QuestionBankHeadView(@NonNull Context context) {
        super(context);
        this.context = context;
        // The cast is guarded, so any other context simply leaves homepageActivity null instead of
        // failing.
        if (context instanceof NewQuestionBankHomepageActivity) {
            homepageActivity = (NewQuestionBankHomepageActivity) context;
        }
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22750, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding = QuestionBankHeadBinding.inflate(LayoutInflater.from(context));
        // Makes this view available to the layout's binding expressions, where the public handlers
        // below can be reached.
        binding.setHeadView(this);
        // The inflated root is added as a child of this FrameLayout, so the header's size follows
        // that layout.
        this.addView(binding.getRoot());
    }

    public void onMistakeCollectionClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 22752, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logAction(context, "click_misstake_collection", "myexercises");
        Intent intent = new Intent(context, HomeMistakeNCollectionActivity.class);
        context.startActivity(intent);
    }

    public void onClassExercisesClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 22751, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logAction(context, "click_class_exercises", "myexercises");
        context.startActivity(new Intent(context, ExtraWorkActivity.class));
    }

    public void onAllSubjectsClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 22754, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logAction(context, "click_allSubjects", "myexercises");
        Intent intent = new Intent(context, AllSubjectsActivity.class);
        context.startActivity(intent);
    }

    public void onEverydayExercisesClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 22753, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logAction(context, "click_everydayExercises", "myexercises");
        // When the host is not the homepage activity, the tap is only logged and nothing opens.
        if(homepageActivity != null){
            homepageActivity.openIntelligentExercise(-1);
        }
    }
}
