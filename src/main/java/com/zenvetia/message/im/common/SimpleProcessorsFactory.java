/*
 * Maps integer notification type codes from the server to newly built processor objects, using
 * three separate static switches. One covers offline group notifications, one covers online group
 * and user notifications, and one covers consult notifications. The first two give the supplied
 * SimpleImManager to each processor they build, while consult processors are built without
 * arguments. Nothing is cached, so each call returns a new instance, and any unmatched code
 * returns null, which the caller must check. Every method first offers the call to PatchProxy, and
 * if a patch accepts it, the patch's result is returned instead of the switch's.
 */
package com.zenvetia.message.im.common;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.im.consult.notify.AbstractProcessor;
import com.zenvetia.message.im.consult.notify.processors.ConsultCloseProcessor;
import com.zenvetia.message.im.consult.notify.processors.ConsultCreateProcessor;
import com.zenvetia.message.im.consult.notify.processors.ConsultTransferProcessor;
import com.zenvetia.message.im.consult.notify.processors.TeacherOfflineProcessor;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.announcement.processor.GroupAnnouncementChangeProcessor;
import com.zenvetia.message.im.modules.announcement.processor.GroupAnnouncementRemovedProcessor;
import com.zenvetia.message.im.modules.at.processor.GroupAtProcessor;
import com.zenvetia.message.im.modules.offlinenotify.processor.BaseOfflineNotifyProcessor;
import com.zenvetia.message.im.modules.offlinenotify.processor.GroupAnnounceOfflineProcessor;
import com.zenvetia.message.im.modules.offlinenotify.processor.GroupAtOfflineProcessor;
import com.zenvetia.message.im.modules.offlinenotify.processor.GroupDismissOfflineProcessor;
import com.zenvetia.message.im.modules.offlinenotify.processor.GroupInfoOfflineProcessor;
import com.zenvetia.message.im.modules.offlinenotify.processor.GroupTransferOfflineProcessor;
import com.zenvetia.message.im.modules.offlinenotify.processor.MemberChangeOfflineProcessor;
import com.zenvetia.message.im.modules.offlinenotify.processor.MemberInfoOfflineProcessor;
import com.zenvetia.message.im.modules.onlinenotify.processor.GroupDismissProcessor;
import com.zenvetia.message.im.modules.onlinenotify.processor.GroupForbiddenProcessor;
import com.zenvetia.message.im.modules.onlinenotify.processor.GroupInfoChangeProcessor;
import com.zenvetia.message.im.modules.onlinenotify.processor.GroupTransferProcessor;
import com.zenvetia.message.im.modules.onlinenotify.processor.MemberForbiddenProcessor;
import com.zenvetia.message.im.modules.onlinenotify.processor.MemberIdentityChangeProcessor;
import com.zenvetia.message.im.modules.onlinenotify.processor.MemberInfoChangeProcessor;
import com.zenvetia.message.im.modules.onlinenotify.processor.UserForbiddenProcessor;
import com.zenvetia.message.im.modules.onlinenotify.processor.UserInvitedProcessor;
import com.zenvetia.message.im.modules.onlinenotify.processor.UserKickedProcessor;
import com.zenvetia.message.im.modules.onlinenotify.processor.UserQuitProcessor;
import com.zenvetia.message.im.skynet.SkynetConsultTeacherOfflineProcessor;

/**
 * 消息处理器工厂
 */

public class SimpleProcessorsFactory {
    /**
     * Shared by all three methods and passed to PatchProxy.proxy; while no patch is installed
     * here, the proxy reports the call as unsupported and the switch below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static BaseOfflineNotifyProcessor generateOfflineNotifyProcessorByType(SimpleImManager imManager, int type){
        // The arguments are boxed into an Object array with matching parameter types so an
        // installed patch can receive them; the numeric constant differs for each method and is
        // passed through unchanged.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imManager,new Integer(type)}, null, changeQuickRedirect, true, 34356, new Class[]{SimpleImManager.class,Integer.TYPE}, BaseOfflineNotifyProcessor.class);
        if (result.isSupported) {
            return (BaseOfflineNotifyProcessor) result.result;
        }
        // Starts as null so that any code the switch does not list ends in a null return.
        BaseOfflineNotifyProcessor processor= null;
        // type 为服务端下发的通知类型
        switch (type){
            case 5:
                processor = new GroupDismissOfflineProcessor(imManager);
                break;
            // Several codes share one processor class: 6 and 10 both build
            // GroupInfoOfflineProcessor, just as 7 to 9, 11 to 13, and 14 with 17 share theirs.
            case 6:
            case 10:
                processor = new GroupInfoOfflineProcessor(imManager);
                break;
            case 7:
            case 8:
            case 9:
                processor = new MemberInfoOfflineProcessor(imManager);
                break;
            case 11:
            case 12:
            case 13:
                processor = new MemberChangeOfflineProcessor(imManager);
                break;
            case 14:
            case 17:
                processor = new GroupAnnounceOfflineProcessor(imManager);
                break;
            case 15:
                processor = new GroupTransferOfflineProcessor(imManager);
                break;
            case 16:
                processor = new GroupAtOfflineProcessor(imManager);
                break;
            // Codes 0 to 4 and anything above 17 have no offline processor here, so for example
            // type 3 returns null.
            default:
                processor = null;
                break;
        }
        return processor;
    }

    /**
     * The return type is written in full because the consult AbstractProcessor imported above has
     * the same simple name.
     */
    public static com.zenvetia.message.im.modules.onlinenotify.processor.AbstractProcessor generateOnlineNotifyProcessorByType(SimpleImManager imManager, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{imManager,new Integer(type)}, null, changeQuickRedirect, true, 34357, new Class[]{SimpleImManager.class,Integer.TYPE}, com.zenvetia.message.im.modules.onlinenotify.processor.AbstractProcessor.class);
        if (result.isSupported) {
            return (com.zenvetia.message.im.modules.onlinenotify.processor.AbstractProcessor) result.result;
        }
        com.zenvetia.message.im.modules.onlinenotify.processor.AbstractProcessor processor = null;
        // The same code can select a different processor than in the offline switch: 10 gives
        // GroupForbiddenProcessor here but GroupInfoOfflineProcessor there, and 7 gives
        // MemberForbiddenProcessor rather than MemberInfoOfflineProcessor.
        switch (type) {
            case 0:
                processor = new UserInvitedProcessor(imManager);
                break;
            case 1:
                processor = new UserKickedProcessor(imManager);
                break;
            case 1858:
                processor = new UserForbiddenProcessor(imManager);
                break;
            case 4:
                processor = new UserQuitProcessor(imManager);
                break;
            case 5:
                processor = new GroupDismissProcessor(imManager);
                break;
            case 6:
                processor = new GroupInfoChangeProcessor(imManager);
                break;
            case 7:
                processor = new MemberForbiddenProcessor(imManager);
                break;
            case 8:
                processor = new MemberIdentityChangeProcessor(imManager);
                break;
            case 9:
                processor = new MemberInfoChangeProcessor(imManager);
                break;
            case 10:
                processor = new GroupForbiddenProcessor(imManager);
                break;
            case 14:
                processor = new GroupAnnouncementChangeProcessor(imManager);
                break;
            case 15:
                processor = new GroupTransferProcessor(imManager);
                break;
            case 16:
                processor = new GroupAtProcessor(imManager);
                break;
            case 17:
                processor = new GroupAnnouncementRemovedProcessor(imManager);
                break;
            // Codes 2, 3 and 11 to 13 have no online processor, so they, like any unlisted code,
            // produce null.
            default:
                processor = null;
                break;
        }
        return processor;
    }
    /**
     * Consult processors are built without the manager, and only 2059, 2060, 2063, 2079 and 2821
     * are recognised; type 5, for example, returns null here even though both other methods handle
     * it.
     */
    public static AbstractProcessor generateConsultOnlineNotifyProcessorByType(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, 34358, new Class[]{Integer.TYPE}, AbstractProcessor.class);
        if (result.isSupported) {
            return (AbstractProcessor) result.result;
        }
        AbstractProcessor consultProcessor = null;
        switch (type) {
            case 2059:
                consultProcessor = new ConsultCreateProcessor();
                break;
            case 2060:
                consultProcessor = new ConsultCloseProcessor();
                break;
            case 2079:
                consultProcessor = new ConsultTransferProcessor();
                break;
            case 2063:
                consultProcessor = new TeacherOfflineProcessor();
                break;
            case 2821:
                consultProcessor = new SkynetConsultTeacherOfflineProcessor();
                break;
            default:
                consultProcessor = null;
                break;
        }
        return consultProcessor;
    }

}
