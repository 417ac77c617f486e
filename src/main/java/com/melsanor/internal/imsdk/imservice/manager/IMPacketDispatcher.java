/*
 * Routes packets the server pushes on its own to the manager methods that handle them, after the
 * socket layer has picked a dispatcher by service id. Each static dispatcher switches on the
 * command id, parses the rest of the CodedInputStream as the protobuf message that command carries
 * and passes it to a singleton manager. An IOException from parsing is logged and the packet is
 * dropped, so it doesn't reach the caller. An unknown command id only logs a warning naming the
 * service and command. The dispatchers keep no state of their own.
 */
package com.melsanor.internal.imsdk.imservice.manager;

import com.google.protobuf.CodedInputStream;
import com.melsanor.internal.imsdk.protobuf.IMBuddy;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.melsanor.internal.imsdk.protobuf.IMGroup;
import com.melsanor.internal.imsdk.protobuf.IMLogin;
import com.melsanor.internal.imsdk.protobuf.IMMessage;
import com.melsanor.internal.imsdk.protobuf.IMOther;
import com.melsanor.internal.imsdk.protobuf.IMSkynet;
import com.melsanor.internal.imsdk.utils.Logger;

import java.io.IOException;

/**
 * Hands the packets the server sends on its own (not answers to a request) to the managers, by
 * service id (IMSocketManager#packetDispatch) and command id.
 */
public class IMPacketDispatcher {

    /**
     * One logger for every dispatcher, used for parse failures and unknown command ids.
     */
    private static final Logger logger = Logger.getLogger(IMPacketDispatcher.class);

    // service 1, login
    public static final int CID_LOGIN_RES_LOGOUT = 262;
    public static final int CID_LOGIN_KICK_USER = 263;
    // service 2, buddy
    public static final int CID_BUDDY_PC_LOGIN_STATUS_NOTIFY = 526;
    // service 3, messages
    public static final int CID_MSG_DATA_GROUP = 769;
    public static final int CID_MSG_DATA_SINGLE = 848;
    public static final int CID_MSG_FROM_SYSTEM = 850;
    // service 4, group notifications
    public static final int CID_GROUP_BASE_INFO_ALTER_NOTIFY = 1201;
    public static final int CID_GROUP_MEMBER_LIST_ALTER_NOTIFY = 1202;
    public static final int CID_GROUP_MEMBER_INFO_ALTER_NOTIFY = 1203;
    public static final int CID_GROUP_MEMBER_IDENTITY_ALTER_NOTIFY = 1204;
    public static final int CID_GROUP_SET_ANNOUNCE_ALTER_NOTIFY = 1205;
    public static final int CID_GROUP_REMOVE_ANNOUNCE_ALTER_NOTIFY = 1206;
    public static final int CID_GROUP_MANAGEMENT_ALTER_NOTIFY = 1207;
    public static final int CID_GROUP_AT_ALTER_NOTIFY = 1208;
    // service 7, other
    public static final int CID_OTHER_SINGLE_FORBID_NOTIFY = 1870;
    // service 9, consult
    public static final int CID_CONSULT_DATA = 2049;
    public static final int CID_CONSULT_CREATE_ANNOUNCE = 2059;
    public static final int CID_CONSULT_CLOSE_ANNOUNCE = 2060;
    public static final int CID_CONSULT_DELIVER_ANNOUNCE = 2079;
    public static final int CID_CONSULT_TEACHER_OFFLINE = 2080;
    public static final int CID_CONSULT_QUEUE_INFO_NOTIFY = 2081;
    // service 12, skynet consult
    public static final int CID_SKYNET_CONSULT_DATA = 2817;
    public static final int CID_SKYNET_COUNSELOR_STATUS_NOTIFY = 2821;

    /**
     * Sends the logout answer to onRepLoginOut and the kick notice to onKickout on the login
     * manager.
     */
    public static void loginPacketDispatcher(int commandId, CodedInputStream buffer) {
        try {
            switch (commandId) {
                case CID_LOGIN_RES_LOGOUT:
                    IMLoginManager.instance().onRepLoginOut(IMLogin.IMLogoutRsp.parseFrom(buffer));
                    break;
                case CID_LOGIN_KICK_USER:
                    IMLoginManager.instance().onKickout(IMLogin.IMKickUser.parseFrom(buffer));
                    break;
                default:
                    // The number passed is this dispatcher's service, so the warning names the
                    // service the packet came in on.
                    unhandled(1, commandId);
            }
        } catch (IOException e) {
            logger.e("IMSdk#IMPacketDispatcher#loginPacketDispatcher, error:%s", e.getMessage());
        }
    }

    /**
     * Handles only one buddy command, the PC login status notice, which the login manager handles
     * rather than a buddy manager.
     */
    public static void buddyPacketDispatcher(int commandId, CodedInputStream buffer) {
        try {
            if (commandId == CID_BUDDY_PC_LOGIN_STATUS_NOTIFY) {
                IMLoginManager.instance().onLoginStatusNotify(IMBuddy.IMPCLoginStatusNotify.parseFrom(buffer));
            } else {
                unhandled(2, commandId);
            }
        } catch (IOException e) {
            logger.e("IMSdk#IMPacketDispatcher#buddyPacketDispatcher, error:%s", e.getMessage());
        }
    }

    /**
     * Group and single messages both arrive as IMMsgData and go to the same handler. The second
     * argument is the only thing that tells them apart: command 769 passes 2, and command 848
     * passes 1.
     */
    public static void msgPacketDispatcher(int commandId, CodedInputStream buffer) {
        try {
            switch (commandId) {
                case CID_MSG_DATA_GROUP:
                    IMMessageManager.instance().onReceiveMessage(IMMessage.IMMsgData.parseFrom(buffer), 2);
                    break;
                case CID_MSG_DATA_SINGLE:
                    IMMessageManager.instance().onReceiveMessage(IMMessage.IMMsgData.parseFrom(buffer), 1);
                    break;
                case CID_MSG_FROM_SYSTEM:
                    // The system push has its own message type and handler, separate from chat
                    // messages.
                    IMMessageManager.instance().onReceiveSocialMessage(IMMessage.IMMsgFromSystem2App.parseFrom(buffer));
                    break;
                default:
                    unhandled(3, commandId);
            }
        } catch (IOException e) {
            logger.e("IMSdk#IMPacketDispatcher#msgPacketDispatcher, error:%s", e.getMessage());
        }
    }

    public static void groupPacketDispatcher(int commandId, CodedInputStream buffer) {
        // The group manager is looked up once per packet, before parsing, and every case below
        // uses it.
        IMGroupManager manager = IMGroupManager.getInstance();
        try {
            switch (commandId) {
                case CID_GROUP_BASE_INFO_ALTER_NOTIFY:
                    manager.onGroupBaseInfoAltered(IMGroup.IMGroupBaseInfoAlterNotify.parseFrom(buffer));
                    break;
                case CID_GROUP_MEMBER_LIST_ALTER_NOTIFY:
                    manager.onGroupMemberListAltered(IMGroup.IMGroupMemberListAlterNotify.parseFrom(buffer));
                    break;
                case CID_GROUP_MEMBER_INFO_ALTER_NOTIFY:
                    // Member info changes parse as IMMemberBaseInfoAlterNotify, while the other
                    // cases use IMGroup...AlterNotify types, so check the type when changing this
                    // case.
                    manager.onGroupMemberInfoAltered(IMGroup.IMMemberBaseInfoAlterNotify.parseFrom(buffer));
                    break;
                case CID_GROUP_MEMBER_IDENTITY_ALTER_NOTIFY:
                    manager.onGroupMemberIdentityAltered(IMGroup.IMGroupMemberIdentityAlterNotify.parseFrom(buffer));
                    break;
                case CID_GROUP_SET_ANNOUNCE_ALTER_NOTIFY:
                    manager.onAlterGroupAnnouncement(IMGroup.IMGroupSetAnnounceAlterNotify.parseFrom(buffer));
                    break;
                case CID_GROUP_REMOVE_ANNOUNCE_ALTER_NOTIFY:
                    manager.onRemoveGroupAnnouncement(IMGroup.IMGroupRemoveAnnounceAlterNotify.parseFrom(buffer));
                    break;
                case CID_GROUP_MANAGEMENT_ALTER_NOTIFY:
                    manager.onGroupManagementAltered(IMGroup.IMGroupManagementModifyAlterNotify.parseFrom(buffer));
                    break;
                case CID_GROUP_AT_ALTER_NOTIFY:
                    manager.onGroupAtAltered(IMGroup.IMGroupAtAlterNotify.parseFrom(buffer));
                    break;
                default:
                    unhandled(4, commandId);
            }
        } catch (IOException e) {
            logger.e("IMSdk#IMPacketDispatcher#groupPacketDispatcher, error:%s", e.getMessage());
        }
    }

    /**
     * Only the single-chat forbid notice is handled; it goes to the single chat manager.
     */
    public static void otherPacketDispatcher(int commandId, CodedInputStream buffer) {
        try {
            if (commandId == CID_OTHER_SINGLE_FORBID_NOTIFY) {
                IMSingleChatManager.getInstance().onUserForbidden(IMOther.IMSingleForbidNotify.parseFrom(buffer));
            } else {
                unhandled(7, commandId);
            }
        } catch (IOException e) {
            logger.e("IMSdk#IMPacketDispatcher#otherPacketDispatcher, error:%s", e.getMessage());
        }
    }

    public static void consultPacketDispatcher(int commandId, CodedInputStream buffer) {
        // Five of the six consult commands go to this manager. Consult message data goes to
        // IMConsultMessageManager instead.
        IMConsultManager manager = IMConsultManager.instance();
        try {
            switch (commandId) {
                case CID_CONSULT_DATA:
                    // Incoming consult chat messages go to the consult message manager, not the
                    // consult manager fetched above.
                    IMConsultMessageManager.instance().onReceiveConsultMessage(IMConsult.IMConsultData.parseFrom(buffer));
                    break;
                case CID_CONSULT_CREATE_ANNOUNCE:
                    manager.onConsultCreate(IMConsult.IMConsultCreateAnnounce.parseFrom(buffer));
                    break;
                case CID_CONSULT_CLOSE_ANNOUNCE:
                    manager.onConsultClose(IMConsult.IMConsultCloseAnnounce.parseFrom(buffer));
                    break;
                case CID_CONSULT_DELIVER_ANNOUNCE:
                    manager.onConsultTransfer(IMConsult.IMConsultDeliverAnnounce.parseFrom(buffer));
                    break;
                case CID_CONSULT_TEACHER_OFFLINE:
                    manager.onTeacherOffline(IMConsult.IMConsultTeacherOfflineInform.parseFrom(buffer));
                    break;
                case CID_CONSULT_QUEUE_INFO_NOTIFY:
                    manager.onQueueInfo(IMConsult.IMConsultQueueInfoNotify.parseFrom(buffer));
                    break;
                default:
                    unhandled(9, commandId);
            }
        } catch (IOException e) {
            logger.e("IMSdk#IMPacketDispatcher#consultPacketDispatcher, error:%s", e.getMessage());
        }
    }

    public static void skynetConsultPacketDispatcher(int commandId, CodedInputStream buffer) {
        try {
            switch (commandId) {
                case CID_SKYNET_CONSULT_DATA:
                    IMSkynetMessageManager.instance().onReceiveConsultMessage(IMSkynet.IMSkynetConsultData.parseFrom(buffer));
                    break;
                case CID_SKYNET_COUNSELOR_STATUS_NOTIFY:
                    // Every counselor status notice goes to notifyTeacherOffline, whatever status
                    // it carries; this dispatcher doesn't look inside the message.
                    IMSkynetConsultManager.instance().notifyTeacherOffline(
                            IMSkynet.IMSkynetConsultCounselorStatusNotify.parseFrom(buffer));
                    break;
                default:
                    unhandled(12, commandId);
            }
        } catch (IOException e) {
            logger.e("IMSdk#IMPacketDispatcher#skynetConsultPacketDispatcher, error:%s", e.getMessage());
        }
    }

    /**
     * Only logs the ids. The packet's bytes stay unread, and nothing is reported back to the
     * server.
     */
    private static void unhandled(int serviceId, int commandId) {
        logger.w("IMSdk#IMPacketDispatcher, unhandled serviceId:%d, commandId:%d", serviceId, commandId);
    }
}
