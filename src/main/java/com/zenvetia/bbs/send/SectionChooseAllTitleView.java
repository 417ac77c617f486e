/*
 * A FrameLayout heading for choosing by section that holds one child, the root of the
 * TitleviewChooseSectionCommonBinding layout. All three constructors call the matching super
 * constructor and then initView, so the view works whether it is built in code or inflated from
 * XML.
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
 * 说明：按板块选择时的标题
 */
public class SectionChooseAllTitleView extends FrameLayout{
    private Context context;
    private TitleviewChooseSectionCommonBinding binding;

    public SectionChooseAllTitleView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        this.context = context;
        // Inflated with attachToRoot false and then added once by addView, so the child gets
        // layout params from this FrameLayout and is attached exactly one time.
        binding = TitleviewChooseSectionCommonBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    public SectionChooseAllTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SectionChooseAllTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
