/*
 * Inflates a header layout, binds it to an AnswerFloorViewModel and adds it as this view's child.
 * When the model's showPraise flag becomes true, a fading tip appears over the praise text,
 * reading "+1" or "-1" depending on isPraise.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.Observable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.databinding.HeaderviewAnswerfloorBinding;

import popup.FadeTipPopup;

public class AnswerFloorHeaderView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private HeaderviewAnswerfloorBinding binding;
    private Context context;

    public AnswerFloorHeaderView(Context context) {
        this(context, null);
    }

    private void initView(Context context, final AnswerFloorViewModel vmodel) {
        // When Robust has a replacement for this method, the proxy reports it as supported and the
        // original body is skipped. Every method and callback in these files starts with the same
        // guard.
        if (PatchProxy.proxy(new Object[]{context, vmodel}, this, changeQuickRedirect, false, 7200, new Class[]{Context.class, AnswerFloorViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.context = context;
        binding = HeaderviewAnswerfloorBinding.inflate(LayoutInflater.from(context));
        binding.setVmodel(vmodel);
        addView(binding.getRoot());
        // A null model, as passed by the one-argument constructor, still gets the inflated layout
        // bound to it, but no praise callback is attached.
        if (vmodel == null) {
            return;
        }
        vmodel.showPraise.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 7201, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The callback runs on every change of showPraise, so only the change to true
                // shows a tip. A fresh popup is built each time and anchored to the praise text
                // view.
                if (vmodel.showPraise.get()) {
                    FadeTipPopup fadeTipPopup = new FadeTipPopup(context);
                    fadeTipPopup.updateText(vmodel.isPraise.get() ? "+1" : "-1");
                    fadeTipPopup.showAt(binding.tvPraise);
                }
            }
        });
    }

    public AnswerFloorHeaderView(Context context, AnswerFloorViewModel vmodel) {
        super(context);
        initView(context, vmodel);
    }
}
