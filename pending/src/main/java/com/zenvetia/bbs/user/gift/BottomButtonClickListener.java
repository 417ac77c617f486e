package com.zenvetia.bbs.user.gift;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click on a view bound by TeacherGiftActivity_ViewBinding: calls the target's onClick. */
class BottomButtonClickListener extends DebouncingOnClickListener {
    private final TeacherGiftActivity target;

    BottomButtonClickListener(TeacherGiftActivity_ViewBinding binding, TeacherGiftActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onClick(p0);
    }
}
