/*
 * Binds the four views that UploadAvatarActivity marks with @BindView when ButterKnife.bind runs,
 * and clears them again on unbind.
 */
package com.zenvetia.app.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;

public class UploadAvatarActivity_ViewBinding<T extends UploadAvatarActivity> implements Unbinder {
    protected T target;

    @UiThread
    public UploadAvatarActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field from the quoted text, when the id is
        // missing or the view has another type, so the activity never gets a null or wrongly typed
        // field.
        target.ivRect = Utils.findRequiredViewAsType(source, R.id.activity_upload_avatar_iv_back, "field 'ivRect'", SimpleDraweeView.class);
        target.ivRound = Utils.findRequiredViewAsType(source, R.id.activity_upload_avatar_iv_round, "field 'ivRound'", SimpleDraweeView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.actionbarButtonBack, "field 'ivBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivRect = null;
        target.ivRound = null;
        target.tvSave = null;
        target.ivBack = null;

        this.target = null;
    }
}
