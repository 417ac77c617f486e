/*
 * Row holder for consult entries on wider screens. It reuses the small consult holder's binding of
 * time, title, name, phone and the detail entry, and adds the appointment date and time from the
 * parsed content through the bindConsultInfo hook.
 */
package com.zenvetia.message.ui.activity.notifylist;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.message.databinding.ItemNotifyListConsultLargeBinding;

import org.json.JSONObject;

public class NotifyListConsultLargeHolder extends NotifyListConsultSamllHolder {
    /**
     * Kept next to the parent's id-based lookups to reach the date and time views.
     */
    private ItemNotifyListConsultLargeBinding binding;
    public static ChangeQuickRedirect changeQuickRedirect;

    public NotifyListConsultLargeHolder(ItemNotifyListConsultLargeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindConsultInfo(JSONObject object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 35296, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty object clears both fields. bindData passes an empty one when the content
        // does not parse.
        binding.notifyItemDate.setText(object!=null?object.optString("data"):"");
        binding.notifyItemTime.setText(object!=null?object.optString("timePeriod"):"");
    }
}
