/*
 * A FrameLayout heading for the commonly used sections, built the same way as
 * SectionChooseAllTitleView and inflating the same TitleviewChooseSectionCommonBinding layout, so
 * both headings start out identical. Every constructor calls its super constructor and then
 * initView, which covers creation from code and from XML.
 */
package com.zenvetia.bbs.send;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.bbs.databinding.TitleviewChooseSectionCommonBinding;

/**
 * 说明：常用板块标题
 */
public class SectionChooseCommonUsageTitleView extends FrameLayout {
    private Context context;
    private TitleviewChooseSectionCommonBinding binding;

    public SectionChooseCommonUsageTitleView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        this.context = context;
        // The inflated root is parented only by the following addView, with layout params built
        // against this FrameLayout because it is passed as the parent.
        binding = TitleviewChooseSectionCommonBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    public SectionChooseCommonUsageTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SectionChooseCommonUsageTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
