/*
 * Fills one interaction row from an InteractEntityUIInterface: avatar, unread dot, name,
 * description, content, time, an optional identity icon and an optional attachment shown through a
 * ViewSwitcher. getBinding exposes the inflated views to code that holds this holder.
 */
package com.zenvetia.message.ui.activity.notifyhome;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.InteractEntityUIInterface;
import com.zenvetia.core.greendao.entity.NotifyReadInterface;
import com.zenvetia.message.databinding.ItemNotifyHomeInteractBinding;

public class InteractHolder extends NotifyBaseHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ItemNotifyHomeInteractBinding binding;

    public InteractHolder(ItemNotifyHomeInteractBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindData(NotifyReadInterface notifyItemInteract) {
        if (PatchProxy.proxy(new Object[]{notifyItemInteract}, this, changeQuickRedirect, false, 35227, new Class[]{NotifyReadInterface.class}, Void.TYPE).isSupported)
            return;
        // Any other item type returns with the views unchanged.
        if (!(notifyItemInteract instanceof InteractEntityUIInterface))
            return;
        InteractEntityUIInterface interactEntity = (InteractEntityUIInterface) notifyItemInteract;
        binding.interactUserImage.setImageURI(interactEntity.getInteractTitleImg());
        // The dot shows only while the item is unread.
        binding.interactReadStatus.setVisibility(interactEntity.isRead() ? View.GONE : View.VISIBLE);
        binding.interactName.setText(interactEntity.getInteractTitle());
        binding.interactNameDesc.setText(interactEntity.getInteractTitleDesc());
        binding.interactContent.setText(interactEntity.getInteractContent());
        binding.interactTime.setText(interactEntity.getTimeSpan());
        if (interactEntity.hasIdentity()) {
            binding.vipTeacherIcon.setVisibility(View.VISIBLE);
            binding.vipTeacherIcon.setImageResource(interactEntity.getIdentitydenRes());
        } else {
            // INVISIBLE keeps the icon's space in the layout, so rows with and without an identity
            // line up the same way.
            binding.vipTeacherIcon.setVisibility(View.INVISIBLE);
        }
        // An image wins over a question: when both exist, child 1 with the image is shown and the
        // question text is not set. Child 0 holds the question text; with neither, the whole
        // switcher is GONE.
        if (interactEntity.hasContentImg()) {
            binding.interactViewSwitcher.setVisibility(View.VISIBLE);
            binding.interactViewSwitcher.setDisplayedChild(1);
            binding.interactContentImage.setImageURI(interactEntity.getContentImg());
        } else if (interactEntity.hasQuestionTitle()) {
            binding.interactViewSwitcher.setVisibility(View.VISIBLE);
            binding.interactViewSwitcher.setDisplayedChild(0);
            binding.interactContentQuestion.setText(interactEntity.getQuestion());
        } else {
            binding.interactViewSwitcher.setVisibility(View.GONE);
        }
    }

    public ItemNotifyHomeInteractBinding getBinding() {
        return binding;
    }
}
