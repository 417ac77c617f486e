/*
 * Wraps the inflated recommend-topic layout in a FrameLayout whose content is driven by a
 * HomeBBSTopicViewModel. The constructor inflates the binding, watches the view model's
 * topicLayoutVisible flag to show or hide the inner root, and then adds that root as the only
 * child. Callers pass an error listener through to the view model and call refresh() to make it
 * load the topic list again.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.databinding.LayoutHomebbsRecommendTopicBinding;

public class HomeBBSTopicLayout extends FrameLayout{
    public static ChangeQuickRedirect changeQuickRedirect;

    private HomeBBSTopicViewModel viewModel;
    private LayoutHomebbsRecommendTopicBinding binding;

    public HomeBBSTopicLayout(@NonNull Context context) {
        super(context);
        // Inflated without a parent and with attachToRoot false. The root is added to this layout
        // by addView at the end of the constructor.
        binding = LayoutHomebbsRecommendTopicBinding.inflate(LayoutInflater.from(context),null,false);
        viewModel = new HomeBBSTopicViewModel(context);
        // Hides the inner content with GONE whenever topicLayoutVisible turns false, and shows it
        // again when the flag turns true.
        viewModel.topicLayoutVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 9827, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (viewModel.topicLayoutVisible.get())
                    binding.getRoot().setVisibility(VISIBLE);
                else
                    binding.getRoot().setVisibility(GONE);
            }
        });
        binding.setVmodel(viewModel);
        this.addView(binding.getRoot());
    }

    /**
     * Forwards a listener of the type declared by HomeBBSRecommendFragment to the view model,
     * which reports the topic loading errors to it.
     */
    public void setOnErrorListner(HomeBBSRecommendFragment.OnErrorListener errorListner) {
        if (PatchProxy.proxy(new Object[]{errorListner}, this, changeQuickRedirect, false, 9826, new Class[]{HomeBBSRecommendFragment.OnErrorListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (viewModel != null) {
            viewModel.setOnErrorListner(errorListner);
        }
    }

    /**
     * Reloads the topics by calling getTopicList on the view model. Whether the content is shown
     * afterward depends on topicLayoutVisible.
     */
    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9825, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (viewModel != null) {
            viewModel.getTopicList();
        }
    }
}
