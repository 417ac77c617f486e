/*
 * An activity marked deprecated whose onCreate only defers to BaseActivity and sets no layout of
 * its own; a patch that claims the call skips even that.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.base.BaseActivity;

@Deprecated
public class NewVideoPointActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28022, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }
}
