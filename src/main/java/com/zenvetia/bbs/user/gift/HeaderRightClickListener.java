package com.zenvetia.bbs.user.gift;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** The gift list's header text, bound by TeacherGiftActivity_ViewBinding to the screen's onClick. */
class HeaderRightClickListener extends DebouncingOnClickListener {
    private final TeacherGiftActivity target;

    HeaderRightClickListener(TeacherGiftActivity_ViewBinding binding, TeacherGiftActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
