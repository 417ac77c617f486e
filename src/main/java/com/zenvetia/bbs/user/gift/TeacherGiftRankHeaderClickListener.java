/*
 * Opens the profile of the user in the rank list's header row through the "/bbs/user" route,
 * passing that user's id as "otherUserId".
 */
package com.zenvetia.bbs.user.gift;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/** Tap on the ranking's teacher header: opens the teacher's profile. */
class TeacherGiftRankHeaderClickListener implements View.OnClickListener {
    private final TeacherGiftRankAdapter adapter;

    TeacherGiftRankHeaderClickListener(TeacherGiftRankAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Until the adapter has a header user, a tap does nothing.
        if (adapter.headerUser == null) {
            return;
        }
        ARouter.getInstance().build("/bbs/user")
                .withInt("otherUserId", adapter.headerUser.getUserId())
                .navigation(v.getContext());
    }
}
