/*
 * Stand-in for the IM socket server of the melsanor IM client (not to be had). It speaks the
 * client's own protocol on one port of 127.0.0.1: packets of a 16-byte header (length of the whole
 * packet, version, flag, service id, command id, sequence number, reserved) and a protobuf 2.6 body,
 * as com.melsanor.internal.imsdk.protobuf.base.Header and IMSocketManager read and write them. On the
 * same port it answers the HTTP discovery request (GET /msg_server) with its own address.
 *
 * It does: server time, log in (the password is the client's encryption of "user&serverTime"; a
 * second login of a user kicks the connection that had it), log out (then it closes the connection), heartbeat, device token, send
 * a single or group message (ack to the sender, delivery to the peer or to every other member of
 * the group who is online), send a consult message to the consult's teacher (ack to the sender; kept as session type CONSULT), set or remove a group's
 * announcement (by a member) and answer it, answer a student's consult state about an order (from the consults the
 * backend's createConsult opened), a user's forbidden state, the peers a user shields (set and read; a shielded peer's
 * single messages are not delivered), a group's description and a member's quitting a group, pushes a group's creation
 * (4/1202, type 0, when the backend creates it) to its connected creator and its dissolving
 * (4/1202, type 5, when the backend dissolves it) to its connected members, and keeps every message with the unread counts and the announcements
 * in ImStore, from which history and the chats with their unread counts are read. An announcement set or removed
 * is kept as a notice (14 / 17) for each other member not connected, which offlineNotify hands on.
 *
 * Start: ImServer.start() on the port of the system property zenvetia.im (host:port, default
 * 127.0.0.1:18081), or ImServer.main.
 */
package imserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.melsanor.internal.imsdk.imservice.manager.IMPacketDispatcher;
import com.melsanor.internal.imsdk.protobuf.IMBaseDefine;
import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.melsanor.internal.imsdk.protobuf.IMGroup;
import com.melsanor.internal.imsdk.protobuf.IMLogin;
import com.melsanor.internal.imsdk.protobuf.IMMessage;
import com.melsanor.internal.imsdk.protobuf.IMOther;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ImServer {

    private static final int HEADER = 16;
    private static ServerSocket server;
    /** Logged-in users and their connection. */
    private static final Map<Integer, Conn> online = new ConcurrentHashMap<>();

    private ImServer() {
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("IM stand-in on 127.0.0.1:" + port());
    }

    /** The port of zenvetia.im (host:port), 18081 by default. */
    public static int port() {
        String im = System.getProperty("zenvetia.im", "127.0.0.1:18081");
        return Integer.parseInt(im.substring(im.lastIndexOf(':') + 1).replaceAll("[^0-9]", ""));
    }

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = new ServerSocket(port(), 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(new Conn(socket)::serve, "imserver-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "imserver-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public static synchronized void stop() throws IOException {
        if (server != null) {
            server.close();
            server = null;
        }
        for (Conn c : online.values()) {
            c.close();
        }
        online.clear();
    }

    public static boolean isOnline(int imId) {
        return online.containsKey(imId);
    }

    /** Closes imId's connection, as a dropped network does. */
    public static void drop(int imId) {
        Conn c = online.get(imId);
        if (c != null) {
            c.close();
        }
    }

    /** imId logs in on another device: the connection that had it is kicked, as a second login kicks it. */
    public static void loginElsewhere(int imId) {
        Conn old = online.remove(imId);
        if (old != null) {
            old.kick(imId);
        }
    }

    /** Sends a message from fromId as the server would when another client sends it. */
    public static ImStore.Msg sendAs(int fromId, int sessionType, int toId, int msgType, String text) {
        ImStore.Msg msg = ImStore.store(sessionType, fromId, toId, msgType, text, ImStore.userName(fromId));
        if (msg != null) {
            deliver(msg, null);
        }
        return msg;
    }

    /** A user creates a group: it is kept, and its creator, if connected, gets the notice that adds them to it (4/1202, type 0). */
    public static void createGroup(int groupId, String name, String description, int type, int creatorId, String creatorName) {
        ImStore.createGroup(groupId, name, description, type, creatorId);
        Conn c = online.get(creatorId);
        if (c != null) {
            c.send(4, IMPacketDispatcher.CID_GROUP_MEMBER_LIST_ALTER_NOTIFY, (short) 0, IMGroup.IMGroupMemberListAlterNotify.newBuilder()
                    .setNotifyType(0).setGroupId(groupId).setCreatorId(creatorId).addUserId(creatorId).addUserName(creatorName).build());
        }
    }

    /** The group is dissolved: its connected members (its creator too) get the notice (4/1202, type 5), then it leaves ImStore. */
    public static void dismiss(int groupId, int creatorId) {
        IMGroup.IMGroupMemberListAlterNotify notice = IMGroup.IMGroupMemberListAlterNotify.newBuilder()
                .setNotifyType(5).setGroupId(groupId).setCreatorId(creatorId).build();
        for (int m : ImStore.members(groupId)) {
            Conn c = online.get(m);
            if (c != null) {
                c.send(4, IMPacketDispatcher.CID_GROUP_MEMBER_LIST_ALTER_NOTIFY, (short) 0, notice);
            }
        }
        ImStore.dismiss(groupId);
    }

    /** Sets the group's announcement as the member posterId would from another client. */
    public static ImStore.Announcement announceAs(int posterId, int groupId, String text) {
        return announce(groupId, posterId, null, text);
    }

    /** Keeps a member's announcement; the other members not connected get notice 14 at their next offlineNotify. */
    private static ImStore.Announcement announce(int groupId, int posterId, String posterName, String text) {
        ImStore.Announcement a = ImStore.announce(groupId, posterId, posterName, text);
        if (a != null) {
            keepNoticeForOffline(14, groupId, posterId);
        }
        return a;
    }

    /** A group notice for each other member of the group who is not connected. */
    private static void keepNoticeForOffline(int type, int groupId, int creatorId) {
        for (int m : ImStore.members(groupId)) {
            if (m != creatorId && !isOnline(m)) {
                ImStore.keepOfflineNotice(m, type, groupId, creatorId);
            }
        }
    }

    private static void deliver(ImStore.Msg msg, Conn from) {
        IMMessage.IMMsgData data = IMMessage.IMMsgData.newBuilder()
                .setFromUserId(msg.fromId).setToSessionId(msg.toId).setMsgId(msg.msgId)
                .setCreateTime(msg.createTime).setMsgType(msg.msgType)
                .setMsgData(ByteString.copyFromUtf8(msg.data))
                .setResultCode(IMBaseDefine.ServerRespState.RESP_OK_VALUE)
                .setFromUserName(msg.fromName).setToSessionName("").build();
        int cid = msg.sessionType == ImStore.GROUP ? IMPacketDispatcher.CID_MSG_DATA_GROUP : IMPacketDispatcher.CID_MSG_DATA_SINGLE;
        for (int r : ImStore.recipients(msg)) {
            Conn c = online.get(r);
            if (c != null && c != from) {
                c.send(3, cid, (short) 0, data);
            }
        }
    }

    /** One client connection. */
    private static final class Conn {
        private final Socket socket;
        private DataOutputStream out;
        private int userId = -1;
        private int lastServerTime;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void serve() {
            try {
                InputStream raw = new BufferedInputStream(socket.getInputStream());
                out = new DataOutputStream(socket.getOutputStream());
                raw.mark(4);
                byte[] head = new byte[4];
                int n = raw.read(head);
                raw.reset();
                if (n == 4 && (new String(head, StandardCharsets.US_ASCII).startsWith("GET") || new String(head, StandardCharsets.US_ASCII).startsWith("POST"))) {
                    http(raw, socket.getOutputStream());
                    return;
                }
                DataInputStream in = new DataInputStream(raw);
                while (true) {
                    int length = in.readInt();
                    byte[] rest = new byte[length - 4];
                    in.readFully(rest);
                    java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(rest);
                    b.getShort(); // version
                    b.getShort(); // flag
                    short sid = b.getShort();
                    short cid = b.getShort();
                    short seq = b.getShort();
                    b.getShort(); // reserved
                    byte[] body = new byte[rest.length - (HEADER - 4)];
                    b.get(body);
                    handle(sid, cid, seq, body);
                }
            } catch (IOException e) {
                // connection closed
            } finally {
                close();
            }
        }

        void close() {
            if (userId > 0) {
                online.remove(userId, this);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        /** Tells this connection that its user logged in elsewhere. */
        void kick(int id) {
            send(1, IMPacketDispatcher.CID_LOGIN_KICK_USER, (short) 0,
                    IMLogin.IMKickUser.newBuilder().setUserId(id).setKickReason(1).build());
        }

        synchronized void send(int sid, int cid, short seq, MessageLite body) {
            byte[] bytes = body.toByteArray();
            try {
                out.writeInt(HEADER + bytes.length);
                out.writeShort(6);
                out.writeShort(0);
                out.writeShort(sid);
                out.writeShort(cid);
                out.writeShort(seq);
                out.writeShort(0);
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        private void handle(int sid, int cid, short seq, byte[] body) throws IOException {
            switch (sid * 10000 + cid) {
                case 3 * 10000 + 773: // server time
                    lastServerTime = (int) (System.currentTimeMillis() / 1000);
                    send(3, 774, seq, IMMessage.IMClientTimeRsp.newBuilder().setServerTime(lastServerTime).build());
                    break;
                case 1 * 10000 + 259: // login
                    login(seq, IMLogin.IMLoginReq.parseFrom(body));
                    break;
                case 1 * 10000 + 261: // logout: answered, then the connection ends (the client logs in again only on a new one)
                    send(1, IMPacketDispatcher.CID_LOGIN_RES_LOGOUT, seq, IMLogin.IMLogoutRsp.newBuilder().setResultCode(0).build());
                    close();
                    break;
                case 1 * 10000 + 264: // device token
                    send(1, 265, seq, IMLogin.IMDeviceTokenRsp.newBuilder().setUserId(userId).build());
                    break;
                case 7 * 10000 + 1793: // heartbeat
                    send(7, 1793, seq, IMOther.IMHeartBeat.newBuilder().build());
                    break;
                case 3 * 10000 + IMPacketDispatcher.CID_MSG_DATA_SINGLE:
                    message(seq, ImStore.SINGLE, 849, IMMessage.IMMsgData.parseFrom(body));
                    break;
                case 3 * 10000 + IMPacketDispatcher.CID_MSG_DATA_GROUP:
                    message(seq, ImStore.GROUP, 770, IMMessage.IMMsgData.parseFrom(body));
                    break;
                case 9 * 10000 + IMPacketDispatcher.CID_CONSULT_DATA:
                    consult(seq, IMConsult.IMConsultData.parseFrom(body));
                    break;
                case 4 * 10000 + 1088: // set a group's announcement
                    announce(seq, IMGroup.IMGroupSetAnnounceReq.parseFrom(body));
                    break;
                case 4 * 10000 + 1096: { // remove a group's announcement
                    IMGroup.IMGroupRemoveAnnounceReq req = IMGroup.IMGroupRemoveAnnounceReq.parseFrom(body);
                    boolean removed = userId > 0 && ImStore.members(req.getGroupId()).contains(userId) && ImStore.removeAnnouncement(req.getGroupId());
                    if (removed) {
                        keepNoticeForOffline(17, req.getGroupId(), userId);
                    }
                    send(4, 1097, seq, IMGroup.IMGroupRemoveAnnounceResp.newBuilder().setResultCode(removed ? 0 : 1).build());
                    break;
                }
                case 4 * 10000 + 1090: { // a group's current announcement, to a member
                    IMGroup.IMGroupGetAnnounceReq req = IMGroup.IMGroupGetAnnounceReq.parseFrom(body);
                    List<ImStore.Announcement> list = userId > 0 && ImStore.members(req.getGroupId()).contains(userId)
                            ? ImStore.announcements(req.getGroupId()) : new java.util.ArrayList<>();
                    IMGroup.IMGroupGetAnnounceResp.Builder resp = IMGroup.IMGroupGetAnnounceResp.newBuilder().setResultCode(list.isEmpty() ? 1 : 0);
                    if (!list.isEmpty()) {
                        // the client reads user_id as who set it (AnnouncementModel)
                        ImStore.Announcement a = list.get(0);
                        resp.setGroupId(a.groupId).setUserId(a.posterId).setCreatorId(a.posterId).setCreatorName(a.posterName)
                                .setAnnounce(a.text).setUpdateTime(a.time);
                    }
                    send(4, 1091, seq, resp.build());
                    break;
                }
                case 9 * 10000 + 2051: { // the student's consult about an order: in progress (2) with the one opened, else idle (1)
                    IMConsult.IMConsultStudentGetStateReq req = IMConsult.IMConsultStudentGetStateReq.parseFrom(body);
                    ImStore.Consult c = userId > 0 ? ImStore.consult(userId, req.getOrderId(), req.getService()) : null;
                    IMConsult.IMConsultStudentGetStateResp.Builder resp = IMConsult.IMConsultStudentGetStateResp.newBuilder()
                            .setStudentId(req.getStudentId()).setOrderId(req.getOrderId()).setService(req.getService()).setState(c == null ? 1 : 2);
                    if (c != null) {
                        resp.setConsultId(c.consultId).setConsultTeacherId(c.teacherId).setConsultTeacherIdentity(c.teacherIdentity);
                    }
                    send(9, 2052, seq, resp.build());
                    break;
                }
                case 7 * 10000 + 1859: { // a user's forbidden state
                    IMOther.IMSingleGetForbiddenReq req = IMOther.IMSingleGetForbiddenReq.parseFrom(body);
                    send(7, 1860, seq, IMOther.IMSingleGetForbiddenResp.newBuilder().setUserId(req.getUserId())
                            .setState(ImStore.forbiddenState(req.getUserId())).setResultCode(0).build());
                    break;
                }
                case 7 * 10000 + 1868: { // whether the user shields a peer (2) or not (1)
                    IMOther.IMSingleGetShieldReq req = IMOther.IMSingleGetShieldReq.parseFrom(body);
                    send(7, 1869, seq, IMOther.IMSingleGetShieldResp.newBuilder().setUserId(req.getUserId()).setPeerId(req.getPeerId())
                            .setState(ImStore.shieldState(req.getUserId(), req.getPeerId())).setResultCode(0).build());
                    break;
                }
                case 7 * 10000 + 1866: { // the user shields a peer (2) or lifts it (1): kept for the user who asks
                    IMOther.IMSingleShieldReq req = IMOther.IMSingleShieldReq.parseFrom(body);
                    boolean ok = userId > 0 && req.getUserId() == userId && (req.getState() == 1 || req.getState() == 2);
                    if (ok) {
                        ImStore.shield(userId, req.getPeerId(), req.getState());
                    }
                    send(7, 1867, seq, IMOther.IMSingleShieldResp.newBuilder().setUserId(req.getUserId()).setPeerId(req.getPeerId())
                            .setState(req.getState()).setResultCode(ok ? 0 : 1).build());
                    break;
                }
                case 4 * 10000 + 1100: { // a group's description, to a member
                    IMGroup.IMGroupDescpReq req = IMGroup.IMGroupDescpReq.parseFrom(body);
                    boolean member = userId > 0 && ImStore.members(req.getGroupId()).contains(userId);
                    IMGroup.IMGroupDescpResp.Builder resp = IMGroup.IMGroupDescpResp.newBuilder().setResultCode(member ? 0 : 1).setGroupId(req.getGroupId());
                    if (member) {
                        resp.setGroupDescp(ImStore.groupDescription(req.getGroupId()));
                    }
                    send(4, 1101, seq, resp.build());
                    break;
                }
                case 4 * 10000 + 1048: { // a member quits a group: it leaves the group's members, and the group its lists
                    IMGroup.IMGroupMemberQuitReq req = IMGroup.IMGroupMemberQuitReq.parseFrom(body);
                    boolean quit = userId > 0 && req.getMemberId() == userId && ImStore.quit(req.getGroupId(), userId);
                    send(4, 1049, seq, IMGroup.IMGroupMemberQuitResp.newBuilder().setResultCode(quit ? 0 : 1).setReason(quit ? "" : "你不是该群成员").build());
                    break;
                }
                case 3 * 10000 + 849: // the client got a single message
                case 3 * 10000 + 770: // the client got a group message
                    break;
                default:
                    System.err.println("imserver: no answer to service " + sid + " command " + cid);
            }
        }

        private void login(short seq, IMLogin.IMLoginReq req) {
            String name = req.getUserName();
            int id;
            try {
                id = Integer.parseInt(name);
            } catch (NumberFormatException e) {
                id = -1;
            }
            boolean ok = id > 0 && passwordMatches(name, req.getPassword());
            IMLogin.IMLoginRes.Builder res = IMLogin.IMLoginRes.newBuilder()
                    .setServerTime((int) (System.currentTimeMillis() / 1000)).setResultCode(ok ? 0 : 6);
            if (ok) {
                userId = id;
                Conn old = online.put(id, this);
                if (old != null && old != this) {
                    old.kick(id);
                }
                res.setUserInfo(IMBaseDefine.UserInfo.newBuilder().setUserId(id).setUserName(name)
                        .setUserNickName(ImStore.userName(id)));
            } else {
                res.setResultString("login failed");
            }
            send(1, 260, seq, res.build());
        }

        /**
         * The client sends its encryption of "user&serverTime" (security.AesUtil with the secondary
         * key); it is checked the same way when that class is in the program.
         */
        private boolean passwordMatches(String user, String password) {
            if (password == null || password.isEmpty()) {
                return false;
            }
            try {
                Class<?> aes = Class.forName("security.AesUtil");
                Field key = aes.getField("secondaryKeyBytes");
                Method encrypt = aes.getMethod("encrypt", String.class, key.getType());
                Object expected = encrypt.invoke(null, user + "&" + lastServerTime, key.get(null));
                return password.equals(expected);
            } catch (ReflectiveOperationException | LinkageError e) {
                return true;
            }
        }

        /** A member sets the group's announcement: kept, and answered with what the server keeps. */
        private void announce(short seq, IMGroup.IMGroupSetAnnounceReq req) {
            ImStore.Announcement a = userId > 0 ? ImServer.announce(req.getGroupId(), userId, req.getCreatorName(), req.getAnnounce()) : null;
            IMGroup.IMGroupSetAnnounceResp.Builder resp = IMGroup.IMGroupSetAnnounceResp.newBuilder().setResultCode(a == null ? 1 : 0);
            if (a != null) {
                resp.setGroupId(a.groupId).setGroupName(req.getGroupName()).setUserId(userId).setCreatorId(a.posterId)
                        .setCreatorName(a.posterName).setAnnounce(a.text).setUpdateTime(a.time);
            }
            send(4, 1089, seq, resp.build());
        }

        /** A consult message to its teacher: kept, and acked with the server's id and time. */
        private void consult(short seq, IMConsult.IMConsultData data) {
            ImStore.Msg msg = userId > 0 && data.getFromId() == userId
                    ? ImStore.storeConsult(userId, data.getToId(), data.getOrderId(), data.getMsgType(), data.getMsgData().toStringUtf8(), data.getFromName())
                    : null;
            send(9, IMPacketDispatcher.CID_CONSULT_DATA + 1, seq, IMConsult.IMConsultDataAck.newBuilder()
                    .setFromId(data.getFromId()).setToId(data.getToId()).setMsgId(msg == null ? 0 : msg.msgId)
                    .setOrderId(data.getOrderId()).setConsultId(data.getConsultId()).setService(data.getService())
                    .setCreateTime(msg == null ? 0 : msg.createTime).setResult(msg == null ? 1 : 0).build());
        }

        private void message(short seq, int sessionType, int ackCid, IMMessage.IMMsgData data) {
            ImStore.Msg msg = userId > 0 && data.getFromUserId() == userId
                    ? ImStore.store(sessionType, userId, data.getToSessionId(), data.getMsgType(),
                    data.getMsgData().toStringUtf8(), data.getFromUserName())
                    : null;
            IMMessage.IMMsgDataAck ack = IMMessage.IMMsgDataAck.newBuilder()
                    .setUserId(userId).setSessionId(data.getToSessionId()).setSessionType(sessionType)
                    .setMsgId(msg == null ? 0 : msg.msgId)
                    .setCreateTime(msg == null ? 0 : msg.createTime)
                    .setSenderId(userId)
                    .setResultCode(msg == null ? IMBaseDefine.ServerRespState.RESP_FAILED_VALUE : 0).build();
            send(3, ackCid, seq, ack);
            if (msg != null) {
                deliver(msg, this);
            }
        }
    }

    /** The discovery request: where the socket server is. */
    private static void http(InputStream in, OutputStream out) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            line.append((char) c);
        }
        String path = line.toString().split(" ").length > 1 ? line.toString().split(" ")[1] : "";
        String body;
        int status;
        if (path.startsWith("/msg_server")) {
            status = 200;
            body = "{\"code\":0,\"priorIP\":\"127.0.0.1\",\"backupIP\":\"127.0.0.1\",\"port\":" + port()
                    + ",\"discovery\":\"\",\"msfsPrior\":\"\",\"msfsBackup\":\"\"}";
        } else {
            status = 404;
            body = "{\"code\":404}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: application/json\r\n"
                + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    static List<Integer> onlineUsers() {
        return new java.util.ArrayList<>(online.keySet());
    }
}
