/*
 * Router-registered service that reports whether the IM connection is online and reads stored
 * consult sessions. getConsultSessions passes on the context saved by init, so init must run
 * before it.
 */
package com.zenvetia.message.serviceimpl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.service.channelservice.SingleChannelService;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;

import java.util.List;

import app.router.ConsultType;

@Route(path = "/message/SingleChannelServiceImpl")
public class SingleChannelServiceImpl implements SingleChannelService {
  public static ChangeQuickRedirect changeQuickRedirect;

  private Context context;

  @Override
  public boolean isAvailable() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35114, new Class[0],
        boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    }

    // Availability is read live from the SimpleImManager singleton on each call, not from a stored
    // value.
    return SimpleImManager.getInstance().isOnline();
  }

  @Override
  public List<ConsultSessionEntity> getConsultSessions() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35115, new Class[0],
        List.class);
    if (result.isSupported) {
      return (List) result.result;
    }

    // Only sessions whose chat type equals the ordinal of ConsultType.TEACHER are returned, so
    // reordering that enum would change which sessions match.
    return ConsultDBHelper.getAllSessionByChatType(context, ConsultType.TEACHER.ordinal());
  }

  @Override
  public void init(Context context) {
    this.context = context;
  }
}
