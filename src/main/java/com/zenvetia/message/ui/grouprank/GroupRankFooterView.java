/*
 * A footer row for the rank list that holds a single tip text view. Every constructor inflates the
 * same layout, so the view is built the same way whether it is created in code or from XML. The
 * activity sets the tip text and shows or hides it as pages load.
 */
package com.zenvetia.message.ui.grouprank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.message.databinding.GroupRankFooterviewBinding;

public class GroupRankFooterView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private GroupRankFooterviewBinding binding;

    public GroupRankFooterView(Context context) {
        super(context);
        initView(context);

    }

    public GroupRankFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GroupRankFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 36988, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflated without attaching and then added explicitly, so the layout root is added
        // exactly once as this view's only child.
        binding = GroupRankFooterviewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    public void setFooterView(String footerRes) {
        if (PatchProxy.proxy(new Object[]{footerRes}, this, changeQuickRedirect, false, 36989, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.footerTipsView.setText(footerRes);
    }

    public void setFooterViewIsDisplay(boolean isDisplay) {
        if (PatchProxy.proxy(new Object[]{new Byte(isDisplay ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36990, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isDisplay) {
            // Only the tip view is toggled; GONE hides it and also frees its space, so the footer
            // collapses.
            binding.footerTipsView.setVisibility(View.VISIBLE);
        } else {
            binding.footerTipsView.setVisibility(View.GONE);
        }
    }


}
