package com.zenvetia.bbs.user.gift;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click on a view bound by TeacherSendGiftActivity_ViewBinding: calls the target's onClick. */
class TeacherSendGiftSubClickListener extends DebouncingOnClickListener {
    private final TeacherSendGiftActivity target;

    TeacherSendGiftSubClickListener(TeacherSendGiftActivity_ViewBinding binding, TeacherSendGiftActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onClick(p0);
    }
}
