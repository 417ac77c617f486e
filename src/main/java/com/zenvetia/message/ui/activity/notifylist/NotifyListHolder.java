/*
 * Row holder for ordinary notifications that fills the item binding from a NotifyListItemEntity:
 * the formatted modify time, the title, the content, an optional image and the visibility of the
 * detail entry.
 */
package com.zenvetia.message.ui.activity.notifylist;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.greendao.entity.NotifyReadInterface;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.message.databinding.ItemNotifyListBinding;
import com.zenvetia.message.ui.activity.notifyhome.NotifyBaseHolder;

public class NotifyListHolder extends NotifyBaseHolder {
    private ItemNotifyListBinding binding;
    public static ChangeQuickRedirect changeQuickRedirect;

    public NotifyListHolder(ItemNotifyListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindData(NotifyReadInterface notifyEntity) {
        if (PatchProxy.proxy(new Object[]{notifyEntity}, this, changeQuickRedirect, false, 35299, new Class[]{NotifyReadInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        // Entries of other types leave the row untouched.
        if (notifyEntity instanceof NotifyListItemEntity) {
            NotifyListItemEntity notifyListItemEntity = (NotifyListItemEntity) notifyEntity;
            binding.notifyTime.setText(DateTimeUtils.formatSmartDateTime(notifyListItemEntity.getModifyTime()));
            binding.notifyTitle.setText(notifyListItemEntity.getTitle());
            String image = notifyListItemEntity.getImage();
            // Visibility is set on both branches because rows are recycled; without this, a row
            // that once showed an image would keep it for an entry that has none.
            if (!TextUtils.isEmpty(image)) {
                binding.notifyImage.setVisibility(View.VISIBLE);
                // The string is passed without conversion to a Uri, which the image view type in
                // the binding accepts.
                binding.notifyImage.setImageURI(notifyListItemEntity.getImage());
            } else {
                binding.notifyImage.setVisibility(View.GONE);
            }
            binding.notifyContent.setText(notifyListItemEntity.getContent());
            // isShowGotoDetail decides whether the detail entry shows, and both states are set for
            // the same recycling reason.
            if(!notifyListItemEntity.isShowGotoDetail()){
                binding.notifyGotoDetail.setVisibility(View.GONE);
            } else {
                binding.notifyGotoDetail.setVisibility(View.VISIBLE);
            }
        }
    }
}
