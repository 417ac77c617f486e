/*
 * Stand-in for the IM server's storage (see ImServer): users, groups and their members (and the creator of a group a user created), every
 * message sent through the socket, the groups' announcements, the unread counts per user and chat, the consults opened
 * per order, the users forbidden to speak, the peers each user shielded and the groups' descriptions. Kept in memory.
 */
package imserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImStore {

    /** Session types as the client numbers them. */
    public static final int SINGLE = 1;
    public static final int GROUP = 2;
    /** A consult (teacher or after-sale) message to the consult's teacher; not a client session type. */
    public static final int CONSULT = 9;

    /** One message as the server keeps it. */
    public static final class Msg {
        public final int msgId;
        public final int sessionType;
        public final int fromId;
        public final int toId;
        public final int createTime;
        public final int msgType;
        public final String data;
        public final String fromName;

        Msg(int msgId, int sessionType, int fromId, int toId, int createTime, int msgType, String data, String fromName) {
            this.msgId = msgId;
            this.sessionType = sessionType;
            this.fromId = fromId;
            this.toId = toId;
            this.createTime = createTime;
            this.msgType = msgType;
            this.data = data;
            this.fromName = fromName;
        }

        /** The chat of this message seen by the user: the peer of a single chat, or the group. */
        int peerFor(int userId) {
            return sessionType == GROUP ? toId : (fromId == userId ? toId : fromId);
        }
    }

    private static final Map<Integer, String> users = new LinkedHashMap<>();
    private static final Map<Integer, String> groupNames = new LinkedHashMap<>();
    private static final Map<Integer, List<Integer>> groupMembers = new LinkedHashMap<>();
    private static final List<Msg> messages = new ArrayList<>();
    /** consult message id -> the order its consult is about */
    private static final Map<Integer, Long> consultOrders = new LinkedHashMap<>();
    /** Group announcements, oldest first; the newest of a group is its current one. */
    private static final List<Announcement> announcements = new ArrayList<>();
    /** user -> "type_peer" -> unread count */
    private static final Map<Integer, Map<String, Integer>> unread = new LinkedHashMap<>();
    /** user -> the group notices kept while the user was not connected, oldest first (offlineNotify hands them on) */
    private static final Map<Integer, JSONArray> offlineNotices = new LinkedHashMap<>();
    /** The consults opened per order (the backend's createConsult), oldest first. */
    private static final List<Consult> consults = new ArrayList<>();
    /** user -> forbidden state (2 forbidden to speak, 1 allowed), as the back office sets it; none kept in the seed */
    private static final Map<Integer, Integer> forbidden = new LinkedHashMap<>();
    /** "user/peer" -> shield state (2 the user shielded the peer, 1 not): a shielded peer's single messages are not delivered to the user */
    private static final Map<String, Integer> shields = new LinkedHashMap<>();
    /** group -> its description (the class introduction of the group page) */
    private static final Map<Integer, String> groupDescriptions = new LinkedHashMap<>();
    /** group -> its type as the back office set it (GroupPageType); a group with none kept has the type its chat gives */
    private static final Map<Integer, Integer> groupTypes = new LinkedHashMap<>();
    /** group -> its creator, for a group a user created (a study group); the seed groups keep none */
    private static final Map<Integer, Integer> groupCreators = new LinkedHashMap<>();
    private static int nextMsgId = 1000;

    static {
        reset();
    }

    private ImStore() {
    }

    /**
     * Back to the seed: the app user 101, a teacher 102, a classmate 103, and their group 201, which also holds the
     * backend's seed account 13800000001 under the IM id the backend gives it (900000 + 10001), with the teacher's quick links;
     * and the course group 202 of the teacher and the seed account.
     */
    public static synchronized void reset() {
        users.clear();
        groupNames.clear();
        groupMembers.clear();
        messages.clear();
        consultOrders.clear();
        announcements.clear();
        unread.clear();
        offlineNotices.clear();
        consults.clear();
        forbidden.clear();
        shields.clear();
        groupDescriptions.clear();
        groupTypes.clear();
        groupCreators.clear();
        nextMsgId = 1000;
        addUser(101, "学员");
        addUser(102, "班主任老师");
        addUser(103, "同学");
        addUser(910001, "学员0001");
        addGroup(201, "学习群", 101, 102, 103, 910001);
        groupDescriptions.put(201, "本班学习交流群：每周六晚八点答疑，课件和真题在群文件里。");
        // the head teacher's quick links in the class group (type 100): the exam plan and the after-class homework of the
        // class's order (the backend's order detail 101 of package 11); the members have read them
        String order = "\"linkParam\":{\"orderDetailId\":101,\"packageId\":11,\"packageName\":\"会计专业（专科）\"}}";
        store(GROUP, 102, 201, 100, "{\"linkType\":\"EXAM_PLAN\",\"linkName\":\"考试计划\"," + order, null);
        store(GROUP, 102, 201, 100, "{\"linkType\":\"GROUP_HOMEWORK\",\"linkName\":\"课后作业\"," + order, null);
        // a course group (type 5), whose page offers the group's homework; the teacher's greeting lists its chat
        addGroup(202, "会计基础课程群", 102, 910001);
        groupTypes.put(202, 5);
        store(GROUP, 102, 202, 17, "课程群的作业在群作业里，做完我来批改。", null);
        unread.clear();
    }

    public static synchronized void addUser(int imId, String name) {
        users.put(imId, name);
    }

    public static synchronized String userName(int imId) {
        String name = users.get(imId);
        return name != null ? name : String.valueOf(imId);
    }

    public static synchronized void addGroup(int groupId, String name, int... members) {
        groupNames.put(groupId, name);
        List<Integer> list = new ArrayList<>();
        for (int m : members) {
            list.add(m);
        }
        groupMembers.put(groupId, list);
    }

    /** A group a user created (a study group): of the given type, with its description, the creator its first member. */
    public static synchronized void createGroup(int groupId, String name, String description, int type, int creatorId) {
        addGroup(groupId, name, creatorId);
        groupDescriptions.put(groupId, description);
        groupTypes.put(groupId, type);
        groupCreators.put(groupId, creatorId);
    }

    /** The member leaves the group (and so the group leaves the member's lists); false when it was no member. */
    public static synchronized boolean quit(int groupId, int memberId) {
        List<Integer> list = groupMembers.get(groupId);
        return list != null && list.remove(Integer.valueOf(memberId));
    }

    /** The group is dissolved: it leaves every member's lists (its groups and its chats). */
    public static synchronized void dismiss(int groupId) {
        groupNames.remove(groupId);
        groupMembers.remove(groupId);
        groupDescriptions.remove(groupId);
        groupTypes.remove(groupId);
        groupCreators.remove(groupId);
    }

    public static synchronized List<Integer> members(int groupId) {
        List<Integer> list = groupMembers.get(groupId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * The groups the user is a member of, in the shape ParseUtils.parseGroupItem reads (the backend's myGroups), with
     * the creator of a group a user created (else 0); the stand-in keeps no portraits or bans, so those are left out or 0.
     */
    public static synchronized JSONArray groupsJson(int userId) {
        JSONArray array = new JSONArray();
        try {
            for (Map.Entry<Integer, List<Integer>> g : groupMembers.entrySet()) {
                if (g.getValue().contains(userId)) {
                    array.put(new JSONObject().put("group_id", g.getKey()).put("group_name", groupNames.get(g.getKey()))
                            .put("creator_id", groupCreators.getOrDefault(g.getKey(), 0))
                            .put("group_type", groupType(g.getKey())).put("group_status", 1).put("group_forbidden", 0).put("allow_disturb", 0).put("on_top", 0));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return array;
    }

    /**
     * A group's type as the app numbers it (GroupPageType): the one kept for it (the course group 202: 5); else 2, a new
     * class group, for a group whose chat carries the head teacher's quick links (type 100: its class's exam plan and
     * homework); else 1, a plain group.
     */
    public static synchronized int groupType(int groupId) {
        if (groupTypes.containsKey(groupId)) {
            return groupTypes.get(groupId);
        }
        for (Msg m : messages) {
            if (m.sessionType == GROUP && m.toId == groupId && m.msgType == 100) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Keeps a message sent by fromId and counts it unread for every recipient. Returns it with the
     * id and time the server gives; null when the sender is not a member of the group.
     */
    public static synchronized Msg store(int sessionType, int fromId, int toId, int msgType, String data, String fromName) {
        List<Integer> recipients = new ArrayList<>();
        if (sessionType == GROUP) {
            List<Integer> list = groupMembers.get(toId);
            if (list == null || !list.contains(fromId)) {
                return null;
            }
            for (int m : list) {
                if (m != fromId) {
                    recipients.add(m);
                }
            }
        } else if (shieldState(toId, fromId) != 2) {
            recipients.add(toId);
        }
        Msg msg = new Msg(++nextMsgId, sessionType, fromId, toId, (int) (System.currentTimeMillis() / 1000),
                msgType, data, fromName == null || fromName.isEmpty() ? userName(fromId) : fromName);
        messages.add(msg);
        for (int r : recipients) {
            unread.computeIfAbsent(r, k -> new LinkedHashMap<>()).merge(key(sessionType, msg.peerFor(r)), 1, Integer::sum);
        }
        return msg;
    }

    /** One group announcement as the server keeps it. */
    public static final class Announcement {
        public final int id;
        public final int groupId;
        public final int posterId;
        public final String posterName;
        public final String text;
        public final long time;

        Announcement(int id, int groupId, int posterId, String posterName, String text, long time) {
            this.id = id;
            this.groupId = groupId;
            this.posterId = posterId;
            this.posterName = posterName;
            this.text = text;
            this.time = time;
        }
    }

    /** Keeps a new current announcement of the group by a member; null when the poster is no member. */
    public static synchronized Announcement announce(int groupId, int posterId, String posterName, String text) {
        if (!members(groupId).contains(posterId)) {
            return null;
        }
        Announcement a = new Announcement(announcements.size() + 1, groupId, posterId,
                posterName == null || posterName.isEmpty() ? userName(posterId) : posterName, text, System.currentTimeMillis() / 1000);
        announcements.add(a);
        return a;
    }

    /** Drops the group's current announcement; false when it has none. */
    public static synchronized boolean removeAnnouncement(int groupId) {
        List<Announcement> list = announcements(groupId);
        return !list.isEmpty() && announcements.remove(list.get(0));
    }

    /** The group's announcements, newest first. */
    public static synchronized List<Announcement> announcements(int groupId) {
        List<Announcement> list = new ArrayList<>();
        for (int i = announcements.size() - 1; i >= 0; i--) {
            if (announcements.get(i).groupId == groupId) {
                list.add(announcements.get(i));
            }
        }
        return list;
    }

    /**
     * Keeps a group notice for a user who is not connected, as the offline notices list carries it: its type
     * (14 announcement set, 17 announcement removed), time and content (the group and who did it).
     */
    public static synchronized void keepOfflineNotice(int userId, int type, int groupId, int creatorId) {
        try {
            offlineNotices.computeIfAbsent(userId, k -> new JSONArray()).put(new JSONObject()
                    .put("message_type", type).put("create_ts", System.currentTimeMillis() / 1000)
                    .put("message_content", new JSONObject().put("group_id", groupId).put("creator_id", creatorId)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The notices kept for the user, oldest first; they are handed on once. */
    public static synchronized JSONArray takeOfflineNotices(int userId) {
        JSONArray list = offlineNotices.remove(userId);
        return list == null ? new JSONArray() : list;
    }

    /** Keeps a consult message about the order (see store). */
    public static synchronized Msg storeConsult(int fromId, int toId, long orderId, int msgType, String data, String fromName) {
        Msg msg = store(CONSULT, fromId, toId, msgType, data, fromName);
        if (msg != null) {
            consultOrders.put(msg.msgId, orderId);
        }
        return msg;
    }

    /** The consult messages about the order, newest first: at most cnt, older than beforeMsgId when that is above 0. */
    public static synchronized List<Msg> consultHistory(long orderId, long beforeMsgId, int cnt) {
        List<Msg> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && list.size() < cnt; i--) {
            Msg m = messages.get(i);
            if (m.sessionType == CONSULT && Long.valueOf(orderId).equals(consultOrders.get(m.msgId)) && (beforeMsgId <= 0 || m.msgId < beforeMsgId)) {
                list.add(m);
            }
        }
        return list;
    }

    /** One consult as the server keeps it: the student's consult about an order for a service, and the teacher serving it. */
    public static final class Consult {
        public final int studentId;
        public final long orderId;
        public final int service;
        public final int consultId;
        public final int teacherId;
        public final int teacherIdentity;

        Consult(int studentId, long orderId, int service, int consultId, int teacherId, int teacherIdentity) {
            this.studentId = studentId;
            this.orderId = orderId;
            this.service = service;
            this.consultId = consultId;
            this.teacherId = teacherId;
            this.teacherIdentity = teacherIdentity;
        }
    }

    /** Keeps a consult opened for the student about the order (createConsult). */
    public static synchronized Consult openConsult(int studentId, long orderId, int service, int consultId, int teacherId, int teacherIdentity) {
        Consult c = new Consult(studentId, orderId, service, consultId, teacherId, teacherIdentity);
        consults.add(c);
        return c;
    }

    /** The student's newest consult about the order for the service; null when none was opened. */
    public static synchronized Consult consult(int studentId, long orderId, int service) {
        for (int i = consults.size() - 1; i >= 0; i--) {
            Consult c = consults.get(i);
            if (c.studentId == studentId && c.orderId == orderId && c.service == service) {
                return c;
            }
        }
        return null;
    }

    /** Sets the user's forbidden state (2 forbidden to speak, 1 allowed), as the back office does. */
    public static synchronized void forbid(int userId, int state) {
        forbidden.put(userId, state);
    }

    /** Keeps whether the user shields the peer (2) or not (1), as the chat details' blacklist switch sets it. */
    public static synchronized void shield(int userId, int peerId, int state) {
        shields.put(userId + "/" + peerId, state);
    }

    /** 2 when the user shields the peer, else 1. */
    public static synchronized int shieldState(int userId, int peerId) {
        return shields.getOrDefault(userId + "/" + peerId, 1);
    }

    /** The group's name, null when the IM server has no such group. */
    public static synchronized String groupName(int groupId) {
        return groupNames.get(groupId);
    }

    /** The group's description, "" when it has none. */
    public static synchronized String groupDescription(int groupId) {
        return groupDescriptions.getOrDefault(groupId, "");
    }

    /** Keeps a group's new name or description (null leaves it), as the group page's editor sends them. */
    public static synchronized void updateGroup(int groupId, String name, String description) {
        if (name != null) groupNames.put(groupId, name);
        if (description != null) groupDescriptions.put(groupId, description);
    }

    /** The user's forbidden state: the one kept, else 1 (allowed). */
    public static synchronized int forbiddenState(int userId) {
        return forbidden.getOrDefault(userId, 1);
    }

    /** The users a stored message goes to. */
    public static synchronized List<Integer> recipients(Msg msg) {
        List<Integer> list = new ArrayList<>();
        if (msg.sessionType == GROUP) {
            for (int m : members(msg.toId)) {
                if (m != msg.fromId) {
                    list.add(m);
                }
            }
        } else if (shieldState(msg.toId, msg.fromId) != 2) {
            list.add(msg.toId);
        }
        return list;
    }

    private static String key(int sessionType, int peerId) {
        return sessionType + "_" + peerId;
    }

    public static synchronized int unreadCount(int userId, int sessionType, int peerId) {
        Map<String, Integer> map = unread.get(userId);
        Integer n = map == null ? null : map.get(key(sessionType, peerId));
        return n == null ? 0 : n;
    }

    public static synchronized int totalUnread(int userId) {
        Map<String, Integer> map = unread.get(userId);
        int total = 0;
        if (map != null) {
            for (int n : map.values()) {
                total += n;
            }
        }
        return total;
    }

    /** The user has read the chat: its unread count goes to 0. */
    public static synchronized void clearUnread(int userId, int sessionType, int peerId) {
        Map<String, Integer> map = unread.get(userId);
        if (map != null) {
            map.remove(key(sessionType, peerId));
        }
    }

    /**
     * Messages of one chat of the user, oldest first: the last cnt of them; with a fromMsgId above
     * 0 the last cnt of those older than that message, which is what the chats' history pulls
     * (HistoryMsgHandler) mean by orient 1. No request asks for a newer page.
     */
    public static synchronized List<Msg> history(int userId, int sessionType, int peerId, long fromMsgId, int cnt, int orient) {
        List<Msg> chat = new ArrayList<>();
        for (Msg m : messages) {
            if (m.sessionType != sessionType || m.peerFor(userId) != peerId) {
                continue;
            }
            if (sessionType == SINGLE && m.fromId != userId && m.toId != userId) {
                continue;
            }
            if (fromMsgId > 0 && m.msgId >= fromMsgId) {
                continue;
            }
            chat.add(m);
        }
        int n = cnt > 0 ? cnt : chat.size();
        if (chat.size() > n) {
            chat = chat.subList(chat.size() - n, chat.size());
        }
        return new ArrayList<>(chat);
    }

    /** history() in the shape the app parses (ParseUtils.parseSingleMessage). */
    public static synchronized JSONArray historyJson(int userId, int sessionType, int peerId, long fromMsgId, int cnt, int orient) {
        JSONArray array = new JSONArray();
        try {
            for (Msg m : history(userId, sessionType, peerId, fromMsgId, cnt, orient)) {
                JSONObject o = new JSONObject();
                o.put("message_id", m.msgId);
                o.put("sender_id", m.fromId);
                o.put(sessionType == GROUP ? "group_id" : "receiver_id", m.toId);
                o.put("create_ts", m.createTime);
                o.put("message_data", m.data);
                o.put("message_type", m.msgType);
                o.put("sender_name", m.fromName);
                o.put("display_mode", 0);
                array.put(o);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return array;
    }

    /**
     * The user's chats of one type, newest first, each with its last message and unread count,
     * in the shape the app parses (ParseUtils.parseSessionItem / parseMsgFromSession).
     */
    public static synchronized JSONArray sessionsJson(int userId, int sessionType) {
        Map<Integer, Msg> last = new LinkedHashMap<>();
        for (Msg m : messages) {
            if (m.sessionType != sessionType) {
                continue;
            }
            if (sessionType == SINGLE ? (m.fromId == userId || m.toId == userId) : members(m.toId).contains(userId)) {
                last.remove(m.peerFor(userId));
                last.put(m.peerFor(userId), m);
            }
        }
        List<Msg> list = new ArrayList<>(last.values());
        JSONArray array = new JSONArray();
        try {
            for (int i = list.size() - 1; i >= 0; i--) {
                Msg m = list.get(i);
                int peer = m.peerFor(userId);
                JSONObject o = new JSONObject();
                o.put("object_id", peer);
                o.put("session_type", sessionType);
                o.put("last_message_id", m.msgId);
                o.put("last_message_ts", m.createTime);
                o.put("last_message_content", m.data);
                o.put("last_message_type", m.msgType);
                o.put("last_message_user_id", m.fromId);
                o.put("lastNickName", m.fromName);
                o.put("sender_name", m.fromName);
                o.put("unread_cnt", unreadCount(userId, sessionType, peer));
                o.put("on_top", 0);
                if (sessionType == GROUP) {
                    o.put("group_name", groupNames.get(peer));
                    o.put("group_type", groupType(peer));
                    o.put("group_status", 1);
                } else {
                    o.put("objectNickName", userName(peer));
                }
                array.put(o);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return array;
    }
}
