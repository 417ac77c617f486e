/*
 * Shows the single-channel guide layout as a full-screen DialogFragment with no title bar and a
 * transparent window. The binding is created in onCreateView and then used by the click handler:
 * the first button swaps the guide image for an FAQ image, and the second dismisses the dialog.
 */
package com.zenvetia.message.widget;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.databinding.GuideSingleChannelLayoutBinding;

import app.res2.DrawableRes2;
import app.res2.IdRes2;

@Deprecated
public class FullScreenDialog extends DialogFragment implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private GuideSingleChannelLayoutBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37320, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // requestFeature must run before the dialog's content view is set, which
        // super.onActivityCreated does; after that point the platform throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // Background and size are set after super, once the window has its content; the
        // transparent background and MATCH_PARENT in both directions let the layout cover the
        // whole screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37322, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // This button only swaps the image and leaves the dialog open.
        if (v.getId() == IdRes2.m_iknow_tv) {//我知道了
            binding.mChannelGuideIv.setImageResource(DrawableRes2.ic_guide_single_channel_faq);
        } else if (v.getId() == IdRes2.m_iknow2_tv) {
            dismiss();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 37319, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated without attaching, because DialogFragment adds the returned root itself.
        binding = GuideSingleChannelLayoutBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        binding.mIknowTv.setOnClickListener(this);
        binding.mIknow2Tv.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37321, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
    }
}
