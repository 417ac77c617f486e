/*
 * Runs the same package-then-subject flow as its parent under its own route, but opening the join
 * list screen with the chosen subject replaces returning a result.
 */
package com.zenvetia.message.ui.learngroup.choose;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import router.Router;

@Route(path = "/message/LearnGroupClassChooseGoJoinActivity")
public class LearnGroupClassChooseGoJoinActivity extends LearnGroupClassChooseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void returnSubject(SubjectModule subject) {
        if (PatchProxy.proxy(new Object[]{subject}, this, changeQuickRedirect, false, 37079, new Class[]{SubjectModule.class}, Void.TYPE).isSupported) {
            return;
        }
        // The subject goes to the join list by parcel under "subject". There is no finish call, so
        // this screen stays on the back stack.
        Router.getInstance().build("/message/LearnGroupJoinListActivity")
                .withParcelable("subject", subject)
                .navigation();
    }
}
