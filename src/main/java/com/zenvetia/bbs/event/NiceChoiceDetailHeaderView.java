/*
 * Header placed above the post list: it inflates its own layout, binds it, adds it as its only
 * child, and afterwards shows a brief text and an image through setHeaderData. The shorter
 * constructors pass a null attribute set and a style attribute of 0 down to the full one.
 */
package com.zenvetia.bbs.event;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.databinding.HeaderviewNiceChoiceDetailBinding;

public class NiceChoiceDetailHeaderView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private HeaderviewNiceChoiceDetailBinding binding;

    private void setupLayout(){

    }

    private void setupListeners(){

    }

    private void setupData(){

    }

    public NiceChoiceDetailHeaderView(@NonNull Context context) {
        this(context,null);
    }

    public NiceChoiceDetailHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public NiceChoiceDetailHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;

        // Inflating with a null parent drops the root's layout attributes, so addView later gives
        // the child default FrameLayout parameters.
        View view = LayoutInflater.from(context).inflate(LayoutIds.headerview_nice_choice_detail, null);
        binding= DataBindingUtil.bind(view);

        setupListeners();
        setupData();
        setupLayout();
        // The inflated view is added after binding, so binding holds the child's views from here
        // on.
        this.addView(view);
    }

    public void setHeaderData(String brief, String imageurl){
        if (PatchProxy.proxy(new Object[]{brief,imageurl}, this, changeQuickRedirect, false, 9191, new Class[]{String.class,String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The image is set from the url string as given, and the brief text is set right after it.
        binding.sdvHeaderviewNcd.setImageURI(imageurl);
        binding.tvBriefHeaderviewNcd.setText(brief);


    }


}
