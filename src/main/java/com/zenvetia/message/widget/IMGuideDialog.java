/*
 * Steps through a sequence of guide images in a full-screen dialog with a transparent window.
 * newInstance stores the resource ids in the arguments, onCreateView reads them back and shows the
 * first image, and each tap on the image calls showNextImage until a tap on the last image
 * dismisses the dialog. Taps that the ClickThrottle reports as repeated are dropped, and
 * currentIndex is the only state carried from one tap to the next.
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
import com.zenvetia.core.ui.ClickThrottle;
import com.zenvetia.message.databinding.DialogGroupV3GuideBinding;

public class IMGuideDialog extends DialogFragment{
    public static ChangeQuickRedirect changeQuickRedirect;
    private DialogGroupV3GuideBinding binding;
    /**
     * Read back from the arguments in onCreateView; may be null or empty.
     */
    private int[] imageResIds;
    /**
     * Index of the image on screen; it ends one past the last index once the dialog is dismissed.
     */
    int currentIndex=0;
    ClickThrottle clickThrottle = new ClickThrottle(200);

    /**
     * Create the dialog only through this method: onCreateView reads getArguments without a null
     * check, so a dialog built with the no-arg constructor throws there.
     */
    public static IMGuideDialog newInstance(int[] imageResIds){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imageResIds}, null, changeQuickRedirect, true, 37323, new Class[]{int[].class}, IMGuideDialog.class);
        if (result.isSupported) {
            return (IMGuideDialog) result.result;
        }
        IMGuideDialog imGuideDialog = new IMGuideDialog();
        Bundle data = new Bundle();
        data.putIntArray("bundleData",imageResIds);
        imGuideDialog.setArguments(data);
        return imGuideDialog;
    }

    /**
     * With ids {a, b, c}, the first tap shows b and sets the index to 1, the second shows c and
     * sets it to 2, and the third fails 2 < 2 and dismisses. A null or empty array dismisses on
     * the first tap. The index grows even on dismissal.
     */
    public void showNextImage() {
        // 点击间隔
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37327, new Class[0], Void.TYPE).isSupported) return;
        if (clickThrottle.isRepeatedClick()) {
            return;
        }
        if(imageResIds!=null && currentIndex<imageResIds.length-1)
        {
            binding.guideImage.setImageResource(imageResIds[currentIndex+1]);
        }else {
            getDialog().dismiss();
        }
        currentIndex++;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37325, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // requestFeature has to come before super, which sets the dialog content; the window
        // background and size are set afterwards.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 37324, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        binding = DialogGroupV3GuideBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        Bundle data =getArguments();
        imageResIds =data.getIntArray("bundleData");
        // A null or empty array leaves the image view as inflated.
        if(imageResIds !=null && imageResIds.length>0)
        {
            binding.guideImage.setImageResource(imageResIds [0]);
        }
        // Each tap goes through showNextImage, where the throttle check runs.
        binding.guideImage.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37328, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showNextImage();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37326, new Class[0], Void.TYPE).isSupported) return;
        super.onDestroyView();
    }

}
