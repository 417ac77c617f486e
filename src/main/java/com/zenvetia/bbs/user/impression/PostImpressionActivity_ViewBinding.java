/*
 * Connects the fields of PostImpressionActivity to its layout's views and clears them again. The
 * constructor fills all six fields by required, type-checked lookups under the source view, so a
 * missing or mismatched view fails at bind time. unbind nulls the same fields and the target, and
 * a second unbind throws.
 */
package com.zenvetia.bbs.user.impression;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class PostImpressionActivity_ViewBinding implements Unbinder {
    private PostImpressionActivity target;

    @UiThread
    public PostImpressionActivity_ViewBinding(PostImpressionActivity target, View source) {
        this.target = target;

        // StarsView is looked up by the same typed call, so the layout must hold that class or a
        // subclass at this id.
        target.stars = Utils.findRequiredViewAsType(source, ViewIds.impression_post_stars, "field 'stars'", StarsView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, ViewIds.impression_score, "field 'tvScore'", TextView.class);
        target.tvScoreTips = Utils.findRequiredViewAsType(source, ViewIds.tv_impression_score_tips, "field 'tvScoreTips'", TextView.class);
        target.etImpression = Utils.findRequiredViewAsType(source, ViewIds.impression_post_edit, "field 'etImpression'", EditText.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, ViewIds.impression_post_textcount, "field 'tvLimit'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, ViewIds.impression_post_button, "field 'btnSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostImpressionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the null check above detects repeated unbind calls.
        this.target = null;

        target.stars = null;
        target.tvScore = null;
        target.tvScoreTips = null;
        target.etImpression = null;
        target.tvLimit = null;
        target.btnSubmit = null;
    }
}
