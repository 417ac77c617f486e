/*
 * Shows the top three names and scores of an exam ranking as three text lines. The constructor
 * inflates the layout and caches the three TextViews. setHeaderData stores the list and checks
 * whether its first entry is the current user, then setTopThree fills the texts with buildRankSpan
 * output. When the current user is first, entries are read from indices 1 to 3 instead of 0 to 2,
 * skipping the user's own entry.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.ExamRankListEntity;

import java.util.List;

public class ExamRankListHeaderView extends FrameLayout {
    /**
     * PatchProxy hook: when a patch reports isSupported, each method returns its result and skips
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    TextView firstText;
    TextView secondText;
    TextView thirdText;
    private Context context;
    private List<ExamRankListEntity> entities;

    public ExamRankListHeaderView(@NonNull Context context) {
        this(context, null);
    }

    private SpannableStringBuilder buildRankSpan(String name, String formatScore) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, formatScore}, this, changeQuickRedirect, false, 20833, new Class[]{String.class, String.class}, SpannableStringBuilder.class);
        if (result.isSupported) {
            return (SpannableStringBuilder) result.result;
        }
        // The red span starts right after the name. For example, name "Li" and score "95" give
        // "Li95分", with characters 2 to 5 (score and unit) colored red and the name left in the
        // default color.
        String content = name + formatScore + "分";
        SpannableStringBuilder mFontTemplate = new SpannableStringBuilder(content);
        mFontTemplate.setSpan(new ForegroundColorSpan(Color.parseColor("#CE0000")), name.length(), content.length(), 33);
        return mFontTemplate;
    }

    private void initViews(View headerView) {
        if (PatchProxy.proxy(new Object[]{headerView}, this, changeQuickRedirect, false, 20830, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.firstText = (TextView) headerView.findViewById(ViewIds.activity_exam_ranklist_tv_first);
        this.secondText = (TextView) headerView.findViewById(ViewIds.activity_exam_ranklist_tv_sec);
        this.thirdText = (TextView) headerView.findViewById(ViewIds.activity_exam_ranklist_tv_third);
    }

    /**
     * Loops over the whole list, but only three indices write anything. With fewer entries the
     * remaining texts keep their previous content. For example, when mineIsFirst is true and the
     * list has 2 entries, only firstText is set, from index 1. Texts are never cleared here.
     */
    private void setTopThree(boolean mineIsFirst) {
        if (PatchProxy.proxy(new Object[]{new Byte(mineIsFirst ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20832, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int count = this.entities.size();
        for (int i = 0; i < count; i++) {
            ExamRankListEntity examRankListItemBean = this.entities.get(i);
            String name = examRankListItemBean.getStuName();
            String formatScore = AppUtils2.formatScore(examRankListItemBean.getTotalScore());
            if (mineIsFirst) {
                if (i == 1) {
                    this.firstText.setText(buildRankSpan(name, formatScore));
                } else if (i == 2) {
                    this.secondText.setText(buildRankSpan(name, formatScore));
                } else if (i == 3) {
                    this.thirdText.setText(buildRankSpan(name, formatScore));
                }
            } else if (i == 0) {
                this.firstText.setText(buildRankSpan(name, formatScore));
            } else if (i == 1) {
                this.secondText.setText(buildRankSpan(name, formatScore));
            } else if (i == 2) {
                this.thirdText.setText(buildRankSpan(name, formatScore));
            }
        }
    }

    public void setHeaderData(List<ExamRankListEntity> beanList) {
        // Starts true and turns false only when the first entry's id differs from the current
        // user's id.
        boolean z = true;
        if (PatchProxy.proxy(new Object[]{beanList}, this, changeQuickRedirect, false, 20831, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.entities = beanList;
        // An empty list makes get(0) throw IndexOutOfBoundsException, so callers must pass at
        // least one entry.
        int topStuId = beanList.get(0).getStuId();
        int myStuId = UserPrefs.getUserId(this.context);
        if (myStuId != topStuId) {
            z = false;
        }
        setTopThree(z);
    }

    public ExamRankListHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamRankListHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Inflated with no parent and then added: layout_ attributes on the inflated root are
        // dropped, and addView supplies the FrameLayout's default layout params.
        View view = LayoutInflater.from(context).inflate(LayoutIds.headerview_exam_ranklist, null);
        initViews(view);
        addView(view);
    }
}
