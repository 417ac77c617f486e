/*
 * Builds the span model for one mentioned user. ofUser stores the user, sets kind 2, puts the user
 * id in text and "@" plus the nickname in url, and AtUserTextHelper inserts that url as the
 * visible mention. A supported PatchProxy result replaces the body.
 */
package ui.mention;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.span.at.AtUserEntity;

import app.text.SpanModel;

public class AtTextEntity extends SpanModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AtUserEntity atUser;

    public static AtTextEntity ofUser(AtUserEntity user) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{user}, null, changeQuickRedirect, true, 14930, new
                Class[]{AtUserEntity.class}, AtTextEntity.class);
        if (proxyResult.isSupported) {
            return (AtTextEntity) proxyResult.result;
        }
        AtTextEntity model = new AtTextEntity();
        model.kind = 2;
        model.atUser = user;
        model.text = String.valueOf(user.userId);
        model.url = "@" + user.userNickName;
        return model;
    }
}
