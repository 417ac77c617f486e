/*
 * Click listener that hands the post it was built with to the activity's presenter for deletion;
 * the presenter takes the row out of the list once the server answers.
 */
package com.zenvetia.bbs.section;

import android.view.View;

import com.zenvetia.core.greendao.entity.PostDetailEntity;

/** SectionInfoActivity's delete confirmation: the confirm button deletes the post. */
class DeletePostListener implements View.OnClickListener {

    private final SectionInfoActivity activity;
    private final PostDetailEntity entity;

    DeletePostListener(SectionInfoActivity activity, PostDetailEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.deletePost(entity);
    }
}
