/*
 * Stand-in for the app's backend (see StubServer): the endpoints of the message part, with their seed data.
 */
package server;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class MessageApi {
    private MessageApi() {}

    static void register() {
        seeds();
        chat();
        replies();
        groups();
        StubServer.route("notify/notifyMessageList", r -> {
            String me = Store.userIdOf(r);
            List<Object> mine = new java.util.ArrayList<>();
            for (Map<String, Object> n : Store.list("notices")) if (n.get("userId").equals(me)) mine.add(n);
            mine.add(Json.obj("messageId", 1, "messageType", "SYSTEM", "type", 1, "title", "欢迎来到示例学堂", "content", "完善资料、每日签到可获得阳光币。",
                    "modifyTime", "2026-01-01 08:00:00", "relId", 0, "linkUrl", "", "postMasterId", 0, "postSlaveId", 0, "postReplyId", 0,
                    "provinceId", "", "scores", 0, "serviceId", 0, "previewImageUrl", "", "skipType", 0));
            Map<String, Object> page = BbsApi.pageOf(mine, r);
            page.put("countPerPage", page.get("pageSize"));
            return Reply.rs(page);
        });
        // the system page of the notices (serviceType SYSTEM_MESSAGE): the user's kept system notices (Store.notify type 1),
        // newest first; the stand-in keeps no activity notices (ACTIVITY_MESSAGE)
        StubServer.route("notify/serviceMessageList", r -> {
            List<Object> mine = new java.util.ArrayList<>();
            for (Map<String, Object> n : Store.list("notices")) {
                if (n.get("userId").equals(Store.userIdOf(r)) && Integer.valueOf(1).equals(n.get("type")) && "SYSTEM_MESSAGE".equals(r.str("serviceType"))) mine.add(n);
            }
            Map<String, Object> page = BbsApi.pageOf(mine, r);
            page.put("countPerPage", page.get("pageSize"));
            return Reply.rs(page);
        });
        // the rating of a duty teacher's chat: kept, one per message
        StubServer.route("teachermessage/insertSatisfactionDutyteacher", r -> {
            if (r.str("satisfaction").isEmpty()) return Reply.rsFail("请先评价");
            Store.list("duty-ratings").add(Json.obj("messageId", r.integer("messageId", 0), "teacherAccount", r.str("teacherAccount"),
                    "satisfaction", r.str("satisfaction"), "evaluationOpinion", r.str("evaluationOpinion"), "sessionId", r.str("sessionId")));
            return Reply.rs("评价成功");
        });
        // the labels offered when rating a consult's teacher (EvaluateTeacherActivity), a list per level (0 不满意, 1 一般, 2 满意,
        // 3 非常满意) for the teacher's role (teacherType 3 the robot); 不满意 and 一般 need one, "其他" with words
        StubServer.route("singleChat/getEvaluateTagList", r -> {
            String[][] tags = "3".equals(r.str("teacherType"))
                    ? new String[][]{{"答非所问", "其他"}, {"回答不够详细", "其他"}, {"回答准确"}, {"很有帮助"}}
                    : new String[][]{{"回复不及时", "没有解决问题", "态度不好", "其他"}, {"回复较慢", "解答不够清楚", "其他"}, {"回复及时", "解答清楚"}, {"热情耐心", "专业高效"}};
            List<Object> levels = new java.util.ArrayList<>();
            int code = 1;
            for (int level = 0; level < tags.length; level++) {
                List<Object> of = new java.util.ArrayList<>();
                for (String t : tags[level]) of.add(Json.obj("tagCode", code++, "tagDesc", t, "isSelected", false));
                levels.add(Json.obj("evaluationLevel", level, "evaluationTag", of));
            }
            return Reply.rs(levels);
        });
        // a consult's teacher rated by the student: kept with its level, labels and words
        StubServer.route("submitEvaluation", r -> {
            Store.list("teacher-evaluations").add(Json.obj("imUserId", r.integer("imUserId", 0), "teacherImUserId", r.integer("teacherImUserId", 0),
                    "consultId", r.integer("consultId", 0), "orderDetailId", r.integer("orderDetailId", 0), "evaluate", r.integer("evaluate", 0),
                    "evaluateTag", r.str("evaluateTag"), "opinion", r.str("opinion")));
            return Reply.rs("评价成功");
        });
        // a message left for a duty teacher who is not on line: kept
        StubServer.route("teachermessage/userLeaveMessage", r -> {
            if (r.str("leaveMessage").length() < 10) return Reply.rsFail("留言不能少于10个字");
            Store.list("leave-messages").add(Json.obj("userId", r.str("userId"), "teacherAccount", r.str("teacherAccount"),
                    "teacherName", r.str("teacherName"), "leaveMessage", r.str("leaveMessage")));
            return Reply.rs("留言成功");
        });
        // a consult opened for an order (service 0 the course teacher, 1 after-sale): the teacher IM 102 takes it at once
        // (type 1 = ConsultStatus.CONSULT_NORMAL); the messages then go to that teacher over the IM server
        // a consult's history (teacher or after-sale, by its order) from the messages the IM stand-in kept, newest first,
        // messageSize of them before messageId, in the shape ParseUtils.parseSingleConsultMessage reads
        StubServer.route("consultHistoryMsg", r -> {
            List<Object> list = new java.util.ArrayList<>();
            for (imserver.ImStore.Msg m : imserver.ImStore.consultHistory(r.integer("orderDetailId", 0), r.integer("messageId", 0), r.integer("messageSize", 10))) {
                list.add(Json.obj("message_id", m.msgId, "from_id", m.fromId, "to_id", m.toId, "message_type", m.msgType, "message_data", m.data,
                        "message_datetime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(m.createTime * 1000L)),
                        "teacherName", m.fromName, "teacherHeadImage", ""));
            }
            return Reply.rs(list);
        });
        // a one-to-one chat's messages on the IM stand-in (newest cnt of them when message_id is 0, else the cnt before it)
        StubServer.route("singleHistoryMsg", r -> Reply.rs(Json.parse(imserver.ImStore.historyJson(r.integer("im_user_id", 0), imserver.ImStore.SINGLE,
                r.integer("im_peer_id", 0), r.integer("message_id", 0), r.integer("cnt", 10), r.integer("orient", 0)).toString())));
        StubServer.route("singleRecentMsg", r -> Reply.rs(Json.parse(imserver.ImStore.historyJson(r.integer("im_user_id", 0), imserver.ImStore.SINGLE,
                r.integer("im_peer_id", 0), 0, r.integer("cnt", 10), 0).toString())));
        // the group notices the IM stand-in kept for the user (im_user_id) while not connected (14 announcement set, 17 removed),
        // oldest first, in the shape OfflineNotifyHandler.parseOfflineResp reads; each is handed on once
        StubServer.route("offlineNotify", r -> Reply.rs(Json.parse(imserver.ImStore.takeOfflineNotices(r.integer("im_user_id", 0)).toString())));
        // before each IM login (IMPreLoginHandler): the user's group chats on the IM stand-in (im_user_id), each with its last
        // message, under the processors' keys; the head teacher's consults: one per paid order of the account with that IM id
        // (its package, by the order detail id getUserPackages gives), with the last consult message the IM stand-in keeps
        // about it; the stand-in keeps no revoked/shielded messages, Skynet chats or social messages, so those are empty
        StubServer.route("allPreLoginInfo", r -> {
            Map<String, Object> u = Store.findUser("imId", r.integer("im_user_id", 0));
            List<Object> consults = new java.util.ArrayList<>();
            for (Map<String, Object> o : Store.list("orders")) {
                if (u == null || !String.valueOf(u.get("userId")).equals(String.valueOf(o.get("stuId"))) || !"PAYMENT_SUCCESS".equals(o.get("paymentStatus"))) continue;
                Object detailId = o.computeIfAbsent("orderDetailId", k -> 7000 + Store.nextId());
                Map<String, Object> s = Json.obj("order_id", detailId, "secProjName", o.get("itemTitle"), "familyName", o.get("itemTitle"), "unread", 0);
                for (imserver.ImStore.Msg m : imserver.ImStore.consultHistory(((Number) detailId).longValue(), 0, 1)) {
                    s.putAll(Json.obj("last_message_id", m.msgId, "last_message_sender_id", m.fromId, "last_message_data", m.data,
                            "last_message_type", m.msgType, "last_message_create_ts", m.createTime, "lastUserName", m.fromName));
                }
                consults.add(s);
            }
            return Reply.rs(Json.obj("group_sessions", forMember(r.integer("im_user_id", 0), imserver.ImStore.sessionsJson(r.integer("im_user_id", 0),
                            imserver.ImStore.GROUP), "last_message_type", "last_message_content"),
                    "group_operate_msgs", List.of(), "consult_sessions", consults, "skynet_sessions", List.of(), "social_msgs", List.of()));
        });
        // the consult it opens (see above) is kept on the IM stand-in, which answers the consult's state from it
        StubServer.route("createConsult", r -> {
            imserver.ImStore.Consult c = imserver.ImStore.openConsult(r.integer("imUserId", 0), r.integer("orderDetailId", 0), r.integer("service", 0),
                    Store.nextId(), 102, 2);
            return Reply.rs(List.of(Json.obj("orderId", c.orderId, "consultId", c.consultId, "type", 1, "service", c.service, "studentId", c.studentId,
                    "teacherId", c.teacherId, "teacherName", "班主任老师", "teacherPortrait", "", "teacherIdentity", c.teacherIdentity, "queueCnt", 0)));
        });
        // the newest unread notice the head teacher sent for an order (childOrderId), which the teacher chat shows on opening
        // (ConsultPresenter.loadTeacherNotify), from the notices kept per order (none in the seed); with none, an empty notice,
        // which the chat skips (no relId). The app marks a notice read only on its own page, so the stand-in keeps readFlag.
        List<Map<String, Object>> teacherNotices = Store.list("teacher-notices", "[]");
        StubServer.route("teacherNewNotify", r -> {
            for (int i = teacherNotices.size() - 1; i >= 0; i--) {
                Map<String, Object> n = teacherNotices.get(i);
                if (String.valueOf(n.get("childOrderId")).equals(r.str("childOrderId")) && Integer.valueOf(0).equals(n.get("readFlag"))) return Reply.rs(n);
            }
            return Reply.rs(Json.obj());
        });
        // the order's notices, newest first, pageSize a page (TeacherNoticeActivity, opened from the teacher chat's header)
        StubServer.route("teacherNotifyList", r -> {
            List<Object> of = new java.util.ArrayList<>();
            for (Map<String, Object> n : teacherNotices) if (String.valueOf(n.get("childOrderId")).equals(r.str("childOrderId"))) of.add(0, n);
            int size = r.integer("pageSize", 20), from = Math.min(of.size(), (r.integer("pageNo", 1) - 1) * size);
            return Reply.rs(Json.obj("resultList", of.subList(from, Math.min(of.size(), from + size))));
        });
        // a consult appointment's detail (ConsultAppointmentDetailActivity, opened from an APPOINT_CONSULT notice with its id),
        // the user's own only; the date is sent under "data" as the screen reads it
        List<Map<String, Object>> appointments = Store.list("consult-appointments", """
                [{"id":101,"userId":"10001","username":"学员0001","mobile":"13800000001","data":"2026-12-20","timePeriod":"14:00-15:00",
                  "content":"想了解初级会计职称的报考条件"}]""");
        StubServer.route("consultAppointmentDetail", r -> {
            Map<String, Object> a = Store.find(appointments, "id", r.str("id"));
            if (a == null || !String.valueOf(a.get("userId")).equals(Store.userIdOf(r))) return Reply.rsFail("预约不存在");
            return Reply.rs(a);
        });
        // a chat partner reported from the one-to-one chat's details (SingleDetailActivity): kept with its reasons ("2;5")
        StubServer.route("reportUser", r -> {
            if (r.str("reportedReason").isEmpty() || r.integer("reportedUserId", 0) <= 0) return Reply.rsFail("没有举报理由，无法举报");
            Store.list("user-reports").add(Json.obj("userId", Store.userIdOf(r), "userNickname", r.str("userNickname"),
                    "reportedUserId", r.integer("reportedUserId", 0), "reportedUserNickname", r.str("reportedUserNickname"),
                    "reportedReason", r.str("reportedReason")));
            return Reply.rs("举报成功");
        });
        // a group's name or description edited on its page (TeamGroupEditUserInfoActivity): kept for a member, and then given
        // by the group's description (4/1100) and its lists; a study group keeps them for its leader (and the IM stand-in's
        // group of one created), and its page (groupInfo) gives them
        StubServer.route("updateGroupInfo", r -> {
            int groupId = r.integer("groupId", 0);
            Map<String, Object> study = Store.find(Store.list("study-groups"), "groupId", groupId);
            if (study != null) {
                if (r.integer("imUserId", 0) != 900000 + ((Number) study.get("creatorUserId")).intValue()) return Reply.rsFail("只有组长可以修改");
                if (r.has("groupName")) study.put("groupName", r.str("groupName"));
                if (r.has("groupDesp")) study.put("groupDesp", r.str("groupDesp"));
                if (imserver.ImStore.groupName(groupId) != null) imserver.ImStore.updateGroup(groupId, r.str("groupName", null), r.str("groupDesp", null));
                return Reply.rs("修改成功");
            }
            if (!imserver.ImStore.members(groupId).contains(r.integer("imUserId", 0))) return Reply.rsFail("你不是该群成员，无法修改");
            imserver.ImStore.updateGroup(groupId, r.str("groupName", null), r.str("groupDesp", null));
            return Reply.rs("修改成功");
        });
        // the messages tab's notice (AlertPresenter): one for the student's (stuId) first paid order whose notice was not closed,
        // named by its order detail (ordDetailNo), which closing it sends back (closedAlert, kept; the one-field multipart form
        // comes through SecurityInterceptor as its bare value, the body); with none, data null
        java.util.Set<String> closedAlerts = Store.kept(new java.util.HashSet<>());
        StubServer.route("operationSv/qyw/getAlertInfo", r -> {
            for (Map<String, Object> o : Store.list("orders")) {
                if (!Store.userIdOf(r).equals(String.valueOf(o.get("stuId"))) || !"PAYMENT_SUCCESS".equals(o.get("paymentStatus"))) continue;
                String detailId = String.valueOf(o.computeIfAbsent("orderDetailId", k -> 7000 + Store.nextId()));
                if (!closedAlerts.contains(detailId)) return Reply.flag(Json.obj("ordDetailNo", detailId, "fileName", o.get("itemTitle")));
            }
            return Reply.flag(null);
        });
        StubServer.route("operationSv/qyw/closedAlert", r -> {
            closedAlerts.add(r.str("ordDetailNo", r.body.trim()));
            return Reply.flag(null);
        });
        // a group's ranking (GroupRankActivity): three students in order, their values in the rank's type (3 attendance, else counts),
        // the asking user's own row first when listed (myRank, 0 when not) and the seven days up to queryTime; a praise given
        // (givePraise, isPraise 1 or -1) is kept and counted
        List<Map<String, Object>> praises = Store.list("rank-praises");
        StubServer.route("getRankInfo", r -> {
            String me = r.str("userId");
            java.time.LocalDate end = r.str("queryTime").matches("\\d{4}-\\d{2}-\\d{2}.*") ? java.time.LocalDate.parse(r.str("queryTime").substring(0, 10))
                    : java.time.LocalDate.now().minusDays(1);
            List<Object> rows = new java.util.ArrayList<>();
            int myRank = 0;
            for (int i = 0; i < 3; i++) {
                int userId = 101 + i, count = 3 - i;
                boolean mine = false;
                for (Map<String, Object> p : praises) {
                    if (!String.valueOf(userId).equals(String.valueOf(p.get("toUserId")))) continue;
                    count++;
                    mine |= me.equals(String.valueOf(p.get("userId")));
                }
                Map<String, Object> row = Json.obj("userId", userId, "name", "学员" + (i + 1), "userNickName", "学员" + (i + 1), "headImg", "", "isVip", 0,
                        "values", r.integer("type", 1) == 3 ? (100 - 5 * i) + "%" : String.valueOf(120 - 30 * i), "praiseCount", count,
                        "isPraise", mine ? 1 : 0, "myRank", i + 1);
                if (me.equals(String.valueOf(userId))) {
                    myRank = i + 1;
                    rows.add(0, Json.copy(row));
                }
                rows.add(row);
            }
            return Reply.rs(Json.obj("resultList", rows, "myRank", myRank, "pageCount", 1, "startTime", end.minusDays(6).toString(), "endTime", end.toString()));
        });
        StubServer.route("givePraise", r -> {
            Map<String, Object> given = null;
            for (Map<String, Object> p : praises) {
                if (r.str("userId").equals(String.valueOf(p.get("userId"))) && r.str("toUserId").equals(String.valueOf(p.get("toUserId")))) given = p;
            }
            if (r.integer("isPraise", 0) == 1 && given == null) praises.add(Json.obj("userId", r.str("userId"), "toUserId", r.str("toUserId")));
            if (r.integer("isPraise", 0) == -1 && given != null) praises.remove(given);
            return Reply.rs(Json.obj());
        });
        // schoolmates (LorvedorActivity): the provinces its filter offers ("全部" first), and the students of the province chosen
        // (provinceName, "0" all), pageSize a page
        List<Map<String, Object>> schoolmates = Store.list("schoolmates", """
                [{"userId":101,"nickName":"学员1","headImage":"","signature":"示例1","labelList":["示例1"],"onlineStatus":"示例1","province":"北京"},
                 {"userId":102,"nickName":"学员2","headImage":"","signature":"示例2","labelList":["示例2"],"onlineStatus":"示例2","province":"上海"},
                 {"userId":103,"nickName":"学员3","headImage":"","signature":"示例3","labelList":["示例3"],"onlineStatus":"示例3","province":"北京"}]""");
        StubServer.route("lorvedor/lorvedorOption", r -> Reply.rs(Json.obj("protocolList", List.of("全部"), "areaList", List.of("全部", "北京", "上海"))));
        StubServer.route("lorvedor/lorvedorList", r -> {
            List<Object> of = new java.util.ArrayList<>();
            for (Map<String, Object> m : schoolmates) if (List.of("", "0", m.get("province")).contains(r.str("provinceName"))) of.add(m);
            return Reply.rs(Reply.pageOf(of, r.integer("pageNo", 1), r.integer("pageSize", 20), "resultList"));
        });
        // IM ids of the accounts (900000 + userId), both ways
        StubServer.route("mobile_um/userManage/queryImUserIdByUserId.action", r -> Reply.rs(Json.obj("imUserId", Store.user(r.str("userId")).get("imId"))));
        StubServer.route("mobile_um/userManage/queryUserInfoByImId.action", r -> {
            int imId = r.integer("imUserId", 0);
            if (imId <= 900000) return Reply.rsFail("用户不存在");
            Map<String, Object> u = Store.user(String.valueOf(imId - 900000));
            return Reply.rs(Json.obj("imUserId", imId, "userId", u.get("userId"), "nickName", u.get("nickName"), "userName", u.get("nickName"),
                    "imageUrl", u.get("imageUrl"), "isVip", 0, "address", u.getOrDefault("address", ""), "birthday", u.getOrDefault("birthday", "")));
        });
    }

    // ---- one-to-one chat over HTTP (the older social chat): messages sent are read back ----

    private static void chat() {
        List<Map<String, Object>> messages = Store.list("chat-messages");
        StubServer.Handler send = r -> {
            String content = r.str("sendContent", r.str("content"));
            if (content.isEmpty() && !r.has("fileUrl")) return Reply.rsFail("消息内容不能为空");
            Map<String, Object> from = Store.user(r.str("fromUserId", Store.userIdOf(r)));
            Map<String, Object> to = Store.user(r.str("toUserId"));
            Map<String, Object> m = Json.obj("messageId", Store.nextId(), "fromUserId", from.get("userId"),
                    "fromUserAccount", r.str("fromUserAccount", String.valueOf(from.get("mobile"))), "fromUserNickName", from.get("nickName"),
                    "toUserId", to.get("userId"), "toUserAccount", r.str("toUserAccount", String.valueOf(to.get("mobile"))),
                    "toUserNickName", to.get("nickName"), "sendTime", r.str("sendTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))),
                    "messageType", r.integer("messageType", 1), "content", content, "fileName", r.str("fileName"),
                    "fileSize", r.integer("fileSize", 0), "fileUrl", r.str("fileUrl"), "score", 0);
            messages.add(m);
            return Json.obj("rs", 1, "resultMessage", m.get("messageId"), "rsdesp", "");
        };
        StubServer.Handler read = r -> {
            String me = r.str("userId", Store.userIdOf(r));
            String other = r.str("chatUserId");
            String otherAccount = r.str("chatUserAccount"); // the teacher lists' chats know the teacher by account only
            int after = r.integer("curMaxMessageId", 0);
            List<Object> between = new java.util.ArrayList<>();
            for (Map<String, Object> m : messages) {
                String f = String.valueOf(m.get("fromUserId")), t = String.valueOf(m.get("toUserId"));
                boolean fromOther = f.equals(other) || (!otherAccount.isEmpty() && otherAccount.equals(m.get("fromUserAccount")));
                boolean toOther = t.equals(other) || (!otherAccount.isEmpty() && otherAccount.equals(m.get("toUserAccount")));
                boolean ours = (f.equals(me) && toOther) || (fromOther && t.equals(me));
                if (ours && (Integer) m.get("messageId") > after) between.add(m);
            }
            return Reply.rs(BbsApi.pageOf(between, r));
        };
        StubServer.route("message/sendMessageToUserId", send);
        StubServer.route("message/getChatMessagesByUserId", read);
        // the old teacher chat (ChatActivity) sends and syncs through the teacher endpoints: same shapes
        StubServer.route("teachermessage/sendMessageByTeacher", send);
        StubServer.route("teachermessage/getChatMessagesByTeacher", read);
        StubServer.route("message/saveScoreByStudent", r -> {
            Map<String, Object> m = Store.find(messages, "messageId", r.str("messageId"));
            if (m != null) m.put("score", r.integer(0, "score", "Score")); // the chat's rating card posts "Score"
            return Reply.rs("评价成功");
        });
    }

    // ---- study groups: created by a user, listed by subject, joined by others ----

    private static void groups() {
        // a group's members on the IM stand-in, in the member-list shape SimpleImManager.parseMemberResp reads ("id" the IM id)
        StubServer.route("groupMemberList", r -> {
            List<Object> members = new java.util.ArrayList<>();
            for (int imId : imserver.ImStore.members(r.integer("group_id", 0))) {
                String name = imserver.ImStore.userName(imId);
                members.add(Json.obj("id", imId, "userId", imId, "name", name, "userNickName", name, "userName", name,
                        "member_degree", 3, "member_type", 0, "forbidden", 0, "headImg", "", "isVip", 0));
            }
            return Reply.rs(members);
        });
        // a group's ban states (SimpleImManager.requestGroupForbiddenStatus: group_state / member_state, 2 banned): the IM
        // stand-in bans no one
        StubServer.route("groupForbiddenStatus", r -> Reply.rs(Json.obj("group_state", 0, "member_state", 0)));
        // before a share to a group (AddrBookActivity): the group's state (the stand-in bans no group) and the asking member's
        // (im_user_id) forbidden state kept on the IM stand-in, 2 banned; one not in the group is refused
        StubServer.route("queryGroupMemberState", r -> {
            int imId = r.integer("im_user_id", 0);
            if (!imserver.ImStore.members(r.integer("group_id", 0)).contains(imId)) return Reply.rsFail("你不是该群成员");
            return Reply.rs(Json.obj("group_state", 1, "member_state", imserver.ImStore.forbiddenState(imId)));
        });
        // the group sign-in (GroupSignPresenter): the pictures to sign in with, and a sign-in kept in memory; signInOrder is
        // its place among the group's sign-ins, zenvetiaAmount the coins it earns (added to the user's coins); a member signs
        // in to a group once a day: a second sign-in that day exceeds the limit and is neither kept nor paid
        StubServer.route("mobile_um/group_sign/getPictureList", r -> Reply.rs(List.of("sign/morning.png", "sign/study.png")));
        StubServer.route("mobile_um/group_sign/signIn", r -> {
            List<Map<String, Object>> signs = Store.list("group-signs");
            String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            for (Map<String, Object> s : signs) {
                if (s.get("groupId").equals(r.integer("groupId", 0)) && s.get("userId").equals(r.str("userId"))
                        && String.valueOf(s.get("signInTime")).startsWith(now.substring(0, 10))) return Reply.rs(Json.obj("exceedLimit", true, "signInOrder", 0, "zenvetiaAmount", 0));
            }
            signs.add(Json.obj("userId", r.str("userId"), "groupId", r.integer("groupId", 0), "pictureUrl", r.str("pictureUrl"), "signInTime", now));
            long order = signs.stream().filter(s -> s.get("groupId").equals(r.integer("groupId", 0))).count();
            AppApi.coins(r.str("userId"), 5, "GROUP_SIGN_IN", "群签到");
            return Reply.rs(Json.obj("exceedLimit", false, "signInOrder", order, "zenvetiaAmount", 5));
        });
        // a group's sign-ins (SignInListPresenterImpl), newest first, pageSize a page: each with its member, and for each day
        // of the page the day's count and the asking user's place among that day's sign-ins (0 when not signed in that day)
        StubServer.route("mobile_um/group_sign/getSignInList", r -> {
            List<Map<String, Object>> ofGroup = new java.util.ArrayList<>();
            for (Map<String, Object> s : Store.list("group-signs")) if (s.get("groupId").equals(r.integer("groupId", 0))) ofGroup.add(s);
            List<Object> records = new java.util.ArrayList<>();
            Map<String, Object> statistics = new java.util.LinkedHashMap<>();
            int size = r.integer("pageSize", 20), from = (r.integer("pageNo", 1) - 1) * size;
            for (int i = ofGroup.size() - 1 - from; i >= 0 && records.size() < size; i--) {
                Map<String, Object> s = ofGroup.get(i);
                String at = String.valueOf(s.get("signInTime")), day = at.substring(0, 10);
                Map<String, Object> u = Store.user(String.valueOf(s.get("userId")));
                records.add(Json.obj("pictureUrl", s.get("pictureUrl"), "signInTime", at, "userId", u.get("userId"), "avatar", u.get("imageUrl"),
                        "nickname", u.get("nickName"), "date", day, "time", at.substring(11, 16)));
                if (statistics.containsKey(day)) continue;
                int count = 0, order = 0;
                for (Map<String, Object> d : ofGroup) {
                    if (!String.valueOf(d.get("signInTime")).startsWith(day)) continue;
                    count++;
                    if (order == 0 && String.valueOf(d.get("userId")).equals(r.str("userId"))) order = count;
                }
                statistics.put(day, Json.obj("totalSignInCount", count, "signInOrder", order, "statisticDate", day, "date", day));
            }
            return Reply.rs(Json.obj("recordList", records, "statisticList", new java.util.ArrayList<>(statistics.values())));
        });
        // the groups the user (im_user_id) is in on the IM stand-in (SimpleImManager.requestMyGroups, at a manual IM login and
        // from the address book), in the shape ParseUtils.parseGroupItem reads
        StubServer.route("myGroups", r -> Reply.rs(Json.parse(imserver.ImStore.groupsJson(r.integer("im_user_id", 0)).toString())));
        // a group's files: the file messages sent to the group on the IM stand-in, newest first, 20 a page before message_id
        StubServer.route("get_group_file_history", r -> {
            List<Object> files = new java.util.ArrayList<>();
            long before = r.integer("message_id", 0);
            List<imserver.ImStore.Msg> all = imserver.ImStore.history(0, imserver.ImStore.GROUP, r.integer("group_id", 0), 0, 0, 0);
            for (int i = all.size() - 1; i >= 0 && files.size() < 20; i--) {
                imserver.ImStore.Msg m = all.get(i);
                Object data = m.data != null && m.data.startsWith("{") ? Json.parse(m.data) : null;
                if (!(data instanceof Map) || !((Map<String, Object>) data).containsKey("fileName") || (before > 0 && m.msgId >= before)) continue;
                files.add(Json.obj("message_id", m.msgId, "create_ts", m.createTime, "sender_id", m.fromId, "sender_name", m.fromName,
                        "message_data", data));
            }
            return Reply.rs(Json.obj("message_list", files));
        });
        // a group's announcements set on the IM stand-in, newest first, 20 a page after announce_id (the last one shown), in
        // the GroupNoticeEntity shape
        StubServer.route("get_group_announce_history", r -> {
            List<Object> list = new java.util.ArrayList<>();
            long after = r.integer("announce_id", 0);
            for (imserver.ImStore.Announcement a : imserver.ImStore.announcements(r.integer("group_id", 0))) {
                if ((after > 0 && a.id >= after) || list.size() >= 20) continue;
                list.add(Json.obj("announce_id", a.id, "announce_data", a.text, "announce_poster_id", a.posterId, "announce_poster_name", a.posterName,
                        "announce_datetime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(a.time * 1000))));
            }
            return Reply.rs(Json.obj("announce_list", list));
        });
        // a group's messages on the IM stand-in: the group chat's history (HistoryMsgHandler, orient 1) gets the cnt of them before
        // message_id, as the one-to-one chat's, its quick links as the member reads them; the data page (GroupHistoryLoader,
        // orient 0) its data cards (rank and statistics messages, types 67-70 and 80), newest first, cnt a page before message_id
        StubServer.route("get_group_message_history_app", r -> {
            if (r.integer("orient", 0) == 1) return Reply.rs(forMember(r.integer("member_id", 0), imserver.ImStore.historyJson(r.integer("member_id", 0),
                    imserver.ImStore.GROUP, r.integer("group_id", 0), r.integer("message_id", 0), r.integer("cnt", 10), 1), "message_type", "message_data"));
            List<Object> cards = new java.util.ArrayList<>();
            long before = r.integer("message_id", 0);
            int cnt = r.integer("cnt", 10);
            List<imserver.ImStore.Msg> all = imserver.ImStore.history(r.integer("member_id", 0), imserver.ImStore.GROUP, r.integer("group_id", 0), 0, 0, 0);
            for (int i = all.size() - 1; i >= 0 && cards.size() < cnt; i--) {
                imserver.ImStore.Msg m = all.get(i);
                if (!List.of(67, 68, 69, 70, 80).contains(m.msgType) || m.data == null || !m.data.startsWith("{") || (before > 0 && m.msgId >= before)) continue;
                cards.add(Json.obj("message_id", m.msgId, "create_ts", m.createTime, "sender_id", m.fromId, "sender_name", m.fromName,
                        "message_type", m.msgType, "message_data", Json.parse(m.data)));
            }
            return Reply.rs(cards);
        });
        List<Map<String, Object>> groups = Store.list("study-groups", """
                [{"groupId":401,"groupName":"会计基础互助群","groupPortrait":"","groupDesp":"一起备考","subjectId":101,"subjectName":"科目1",
                  "creatorNickName":"学员0002","creatorUserId":10002,"memberSize":2,"limit":200,"status":0,"members":[10002,10003]}]""");
        StubServer.route("learnGroupCreate", r -> {
            if (r.str("groupName").trim().isEmpty()) return Reply.rsFail("请填写群名称");
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            Map<String, Object> g = Json.obj("groupId", Store.nextId(), "groupName", r.str("groupName"), "groupPortrait", r.str("groupPortrait"),
                    "groupDesp", r.str("groupDesp"), "subjectId", r.integer("subjectId", 0), "subjectName", r.str("subjectName"),
                    "creatorNickName", u.get("nickName"), "creatorUserId", u.get("userId"), "memberSize", 1, "limit", 200, "status", 1,
                    "members", Json.arr(u.get("userId")));
            groups.add(g);
            // the group is the IM stand-in's too: a team group (9) of its creator, who owns it and is told of it
            imserver.ImServer.createGroup((Integer) g.get("groupId"), r.str("groupName"), r.str("groupDesp"), 9, ((Number) u.get("imId")).intValue(),
                    (String) u.get("nickName"));
            return Reply.rs(Json.obj("groupId", g.get("groupId")));
        });
        // the create page (LearnGroupCreatePermissionActivity): a student may create one group; one who has is sent to it
        StubServer.route("learnGroupCreatePermission", r -> {
            Map<String, Object> mine = Store.find(groups, "creatorUserId", Store.userIdOf(r));
            return Reply.rs(Json.obj("canCreate", true, "hasCreated", mine != null, "groupId", mine == null ? 0 : mine.get("groupId")));
        });
        // the study-group subject picker: operateFlag 1 lists the user's packages, 2 the subjects of packageId
        StubServer.route("getPackageSubjectList", r -> r.integer("operateFlag", 1) == 1
                ? Reply.rs(Json.obj("packageList", Json.parse("""
                        [{"packageId":101,"secProjName":"会计从业资格"},{"packageId":102,"secProjName":"初级会计职称"}]""")))
                : Reply.rs(Json.obj("subjectList", r.integer("packageId", 0) == 101
                        ? Json.parse("""
                                [{"subjectId":101,"subjectName":"科目1"},{"subjectId":102,"subjectName":"科目2"}]""")
                        : Json.parse("""
                                [{"subjectId":103,"subjectName":"科目3"}]"""))));
        StubServer.route("app/subjectGroupList", r -> {
            List<Object> of = new java.util.ArrayList<>();
            for (Map<String, Object> g : groups) {
                if (!r.has("subjectId") || String.valueOf(g.get("subjectId")).equals(r.str("subjectId"))) {
                    Map<String, Object> c = Json.copy(g);
                    c.put("status", ((List<?>) g.get("members")).contains(Integer.parseInt(Store.userIdOf(r))) ? 1 : 0);
                    of.add(c);
                }
            }
            return Reply.rs(BbsApi.pageOf(of, r));
        });
        StubServer.route("app/joinGroup", r -> {
            Map<String, Object> g = Store.find(groups, "groupId", r.str("groupId"));
            if (g == null) return Json.obj("rs", "0", "rsdesp", "群不存在");
            int imId = r.integer("imUserId", 0);
            Integer uid = imId > 900000 ? imId - 900000 : Integer.parseInt(Store.userIdOf(r));
            List<Object> members = (List<Object>) g.get("members");
            if (members.contains(uid)) return Json.obj("rs", "0", "rsdesp", "你已经在群里了");
            if (members.size() >= (Integer) g.get("limit")) return Json.obj("rs", "0", "rsdesp", "群成员已满");
            members.add(uid);
            g.put("memberSize", members.size());
            return Json.obj("rs", "1", "rsdesp", "加入成功", "resultMessage", g.get("groupId"));
        });
        // its leader dissolves a study group (GroupInfoPresenter.dissolveGroup, imUserId): it leaves the subject's groups, and
        // the IM stand-in tells its connected members (the dissolve notice), then its group leaves their group lists and chats
        StubServer.route("app/dismissGroup", r -> {
            Map<String, Object> g = Store.find(groups, "groupId", r.str("groupId"));
            if (g == null) return Json.obj("rs", "0", "rsdesp", "群不存在");
            if (r.integer("imUserId", 0) != 900000 + ((Number) g.get("creatorUserId")).intValue()) return Json.obj("rs", "0", "rsdesp", "只有组长可以解散");
            groups.remove(g);
            imserver.ImServer.dismiss(r.integer("groupId", 0), r.integer("imUserId", 0));
            return Json.obj("rs", "1", "rsdesp", "解散成功");
        });
        // a group's page, for the group asked (GroupInfoPresenter: groupInfo by groupId, app/groupPageInfo by group_id), in the
        // GroupPageInfoEntity shape: the class group 101 of the seed; a study group (one created is the IM stand-in's too), as
        // a team group (9) led by its creator (member_degree 1), its members by their IM ids, with the group's row as the IM
        // client reads it (SimpleImManager.requestGroupInfo: group_id, group_name, creator_id, group_type, group_status); else
        // a group on the IM stand-in with its name, description, members (no owner) and rank circles, a class group (its chat
        // carries the quick links) as a new class group (2) with its study report
        List<Map<String, Object>> pages = Store.list("group-pages", """
                [{"groupId":101,"isGroupDismissed":false,"isShowStudyReport":1,"createrNickName":"王老师","createrImId":9001,"createrPortrait":"","groupName":"会计学本科1班","groupDesp":"本班学习交流群","groupPortrait":"","subjectName":"中级财务会计","memberList":[{"forbidden":"0","headImg":"","id":9001,"isVip":0,"label":"老师","member_degree":1,"name":"王老师","userId":9001,"userName":"teacher9001","userNickName":"王老师"},{"forbidden":"0","headImg":"","id":101,"isVip":0,"label":"","member_degree":3,"name":"学员1","userId":101,"userName":"13800000001","userNickName":"学员1"}],"classAffect":[{"remark":"活跃度","score":"12","type":1},{"remark":"出勤率","score":"95%","type":3},{"remark":"阳光币","score":"10","type":2}],"group_type":1,"imageUrl":"","isConcern":0,"member":[{"remark":"平均分","score":"78","type":2}]}]""");
        StubServer.Handler groupPage = r -> {
            int groupId = r.integer(0, "groupId", "group_id");
            Map<String, Object> page = Store.find(pages, "groupId", groupId), study = Store.find(groups, "groupId", groupId);
            List<Object> members = new java.util.ArrayList<>();
            if (page != null) {
                page = Json.copy(page);
            } else if (study == null && imserver.ImStore.groupName(groupId) != null) {
                for (int imId : imserver.ImStore.members(groupId)) members.add(groupMember(imId, imserver.ImStore.userName(imId), 3));
                page = Json.obj("groupName", imserver.ImStore.groupName(groupId), "groupDesp", imserver.ImStore.groupDescription(groupId),
                        "groupPortrait", "", "createrImId", 0, "createrNickName", "", "group_type", imserver.ImStore.groupType(groupId),
                        "isShowStudyReport", imserver.ImStore.groupType(groupId) == 2 ? 1 : 0, "memberList", members, "classAffect", classAffect(groupId));
            } else if (study != null) {
                int creator = 900000 + ((Number) study.get("creatorUserId")).intValue();
                for (Object uid : (List<Object>) study.get("members")) {
                    int imId = 900000 + ((Number) uid).intValue();
                    members.add(groupMember(imId, Store.user(String.valueOf(uid)).get("nickName"), imId == creator ? 1 : 3));
                }
                page = Json.obj("groupName", study.get("groupName"), "groupDesp", study.getOrDefault("groupDesp", ""),
                        "groupPortrait", study.getOrDefault("groupPortrait", ""), "subjectName", study.get("subjectName"), "createrImId", creator,
                        "createrNickName", study.getOrDefault("creatorNickName", ""), "createrPortrait", "", "group_type", 9, "memberList", members,
                        "group_id", groupId, "group_name", study.get("groupName"), "creator_id", creator, "group_status", 1);
            } else {
                return Reply.rsFail("群不存在");
            }
            page.putIfAbsent("isGroupDismissed", false);
            return Reply.rs(page);
        };
        StubServer.route("groupInfo", groupPage);
        StubServer.route("app/groupPageInfo", groupPage);
    }

    /**
     * The three rank circles of a group's page on the IM stand-in, each opening the group's rank of its type: the messages
     * sent to the group (1 liveness), the share of its members signed in today (3 attendance) and the coins its sign-ins
     * earned (2, 5 each, as signIn gives).
     */
    private static List<Object> classAffect(int groupId) {
        int signs = 0;
        java.util.Set<Object> today = new java.util.HashSet<>();
        for (Map<String, Object> s : Store.list("group-signs")) {
            if (!s.get("groupId").equals(groupId)) continue;
            signs++;
            if (String.valueOf(s.get("signInTime")).startsWith(java.time.LocalDate.now().toString())) today.add(s.get("userId"));
        }
        int sent = imserver.ImStore.history(0, imserver.ImStore.GROUP, groupId, 0, 0, 0).size();
        return List.of(Json.obj("type", 1, "remark", "活跃度", "score", String.valueOf(sent)),
                Json.obj("type", 3, "remark", "出勤率", "score", today.size() * 100 / Math.max(1, imserver.ImStore.members(groupId).size()) + "%"),
                Json.obj("type", 2, "remark", "阳光币", "score", String.valueOf(5 * signs)));
    }

    /** A member of a group's page, in the member-list shape SimpleImManager.parseMemberResp reads ("id" the IM id). */
    private static Map<String, Object> groupMember(int imId, Object name, int degree) {
        return Json.obj("id", imId, "userId", imId, "name", name, "userNickName", name, "userName", name, "member_degree", degree,
                "forbidden", "0", "headImg", "", "isVip", 0, "label", "");
    }

    // ---- "replies to me": the floors other users wrote on the user's posts ----

    private static void replies() {
        StubServer.route("message/getReplyMessageByUserId", r -> {
            String me = r.str("userId", Store.userIdOf(r));
            List<Object> out = new java.util.ArrayList<>();
            for (Map<String, Object> f : Store.list("floors")) {
                Map<String, Object> post = Store.find(Store.list("posts"), "postMasterId", f.get("postMasterId"));
                if (post == null || !String.valueOf(post.get("userId")).equals(me) || String.valueOf(f.get("userId")).equals(me)) continue;
                out.add(Json.obj("replyId", f.get("postSlaveId"), "replyType", 1, "userId", post.get("userId"), "userNickName", post.get("userNickname"),
                        "replyUserId", f.get("userId"), "replyUserNickName", f.get("userNickname"), "replyContent", f.get("content"),
                        "replySubject", "", "replyTime", f.get("createTime"), "replyPostSlaveId", f.get("postSlaveId"), "replyPostReplyId", 0,
                        "oriPostMasterId", post.get("postMasterId"), "oriPostSlaveId", 0, "oriPostReplyId", 0, "oriPostSlaveUserId", 0,
                        "oriPostSubject", post.get("postSubject"), "oriContent", post.get("content"), "oriTime", post.get("createTime"),
                        "isVip", 0, "mySlaveLinks", 0, "otherSlaveLinks", 0, "fromServiceId", 0, "toServiceId", 0, "fromUserId", f.get("userId"),
                        "fromUserNickname", f.get("userNickname"), "fromServiceContent", "", "fromCreateTime", f.get("createTime"),
                        "toServiceContent", "", "toCreateTime", post.get("createTime")));
            }
            java.util.Collections.reverse(out);
            return Reply.rs(BbsApi.pageOf(out, r));
        });
    }

    /** Endpoints answered from seed data alone (drafted from their callers). */
    private static void seeds() {
        // com/zenvetia/message/ui/coach/SubjectListActivity.java:357
        Seeds.seed("common/getExerciseCompleteStatus", "rs", """
                {"completeStatus":1,"recordId":101}""");
        // com/zenvetia/message/ui/groupHomework/GroupHomeworkNPresenter.kt:38
        Seeds.seed("groupExercise/getGroupExercisePaperList", "rs", """
                {"groupId":101,"groupPaperList":[{"completeStatus":0,"paperCode":"101","paperName":"第一章 总论 随堂练习","roundId":101,"sendDate":"2026-12-14 10:00:00"},{"completeStatus":0,"paperCode":"102","paperName":"第二章 会计要素 随堂练习","roundId":102,"sendDate":"2026-12-14 10:00:00"},{"completeStatus":0,"paperCode":"103","paperName":"第三章 会计等式 随堂练习","roundId":103,"sendDate":"2026-12-07 10:00:00"}]}""");
        // com/zenvetia/message/ui/coach/GroupSubjectListNPresenter.kt:27
        Seeds.seed("groupExercise/paper/list", "rs", """
                {"groupId":101,"groupPaperList":[{"completeStatus":0,"paperCode":"101","paperName":"第一章 总论 随堂练习","roundId":101,"sendDate":"2026-12-14 10:00:00"},{"completeStatus":0,"paperCode":"102","paperName":"第二章 会计要素 随堂练习","roundId":102,"sendDate":"2026-12-14 10:00:00"},{"completeStatus":0,"paperCode":"103","paperName":"第三章 会计等式 随堂练习","roundId":103,"sendDate":"2026-12-07 10:00:00"}]}""");
        // com/zenvetia/message/im/modules/message/MsgFetcher.java:273
        Seeds.seed("oldSingleChatMessage", "rs", """
                {}""");
        // com/zenvetia/message/im/modules/image/ChengKaoImageUploadTask.java:58
        Seeds.seed("operation/adultExam/uploadStuFile", "rs", """
                {"data":{"statusCode":1,"path":"示例1","content":"内容1","statusDesc":"简介1"}}""");
        // com/zenvetia/message/im/common/IMHttpRequestUtils.java:73
        Seeds.seed("teacherInfo", "rs", """
                {"userId":"101"}""");
        // com/zenvetia/message/ui/activity/TeacherMessageActivity.java:195
        Seeds.seed("teachermessage/getTeacherChatMessageList", "rs", """
                {"resultList":[{"messageId":301,"sendFlag":1,"messageType":1,"fromUserId":10008,"fromUserAccount":"u10008","fromUserNickName":"学员0008","fromUserName":"学员0008","toUserId":5001,"toUserAccount":"u5001","toUserNickName":"王老师","toUserName":"王老师","content":"老师，会计基础第三章有讲义吗？","sendTime":"2026-12-14 10:00:00","messageCount":0,"isOnDuty":1,"isOnline":1,"packageID":11,"packageName":"会计基础","teacherID":5001},{"messageId":302,"sendFlag":0,"messageType":1,"fromUserId":5002,"fromUserAccount":"u5002","fromUserNickName":"李老师","fromUserName":"李老师","toUserId":10008,"toUserAccount":"u10008","toUserNickName":"学员0008","toUserName":"学员0008","content":"今晚八点直播答疑，记得参加。","sendTime":"2026-12-14 10:00:00","messageCount":2,"isOnDuty":1,"isOnline":1,"packageID":12,"packageName":"经济法","teacherID":5002},{"messageId":303,"sendFlag":1,"messageType":1,"fromUserId":10008,"fromUserAccount":"u10008","fromUserNickName":"学员0008","fromUserName":"学员0008","toUserId":5003,"toUserAccount":"u5003","toUserNickName":"赵老师","toUserName":"赵老师","content":"谢谢老师","sendTime":"2026-12-14 10:00:00","messageCount":0,"isOnDuty":0,"isOnline":0,"packageID":13,"packageName":"财务管理","teacherID":5003}]}""");
        // com/zenvetia/message/ui/activity/LikeMeActivity.java:200
        Seeds.seed("urlAlbumPictureDetail", "rs", """
                {}""");
        // com/zenvetia/message/service/ClearReadNotifyService.java:129
        Seeds.seed("urlClearReadByGroup", "rs", """
                {}""");
        // com/zenvetia/message/service/ClearReadNotifyService.java:88
        Seeds.seed("urlClearReadByType", "rs", """
                {}""");
    }

    /**
     * A class group's messages as a member reads them: its quick links (type 100) lead to the member's own course package, the
     * first paid order of the account with that IM id (by the order detail id getUserPackages gives); a member with no paid
     * order reads them as the teacher sent them.
     */
    private static List<Object> forMember(int imId, org.json.JSONArray messages, String typeKey, String dataKey) {
        List<Object> list = (List<Object>) Json.parse(messages.toString());
        Map<String, Object> u = Store.findUser("imId", imId);
        Map<String, Object> paid = null;
        for (Map<String, Object> o : Store.list("orders")) {
            if (paid == null && u != null && String.valueOf(u.get("userId")).equals(String.valueOf(o.get("stuId"))) && "PAYMENT_SUCCESS".equals(o.get("paymentStatus"))) paid = o;
        }
        for (Object m : paid == null ? List.of() : list) {
            Map<String, Object> msg = (Map<String, Object>) m;
            Object link = Json.tryParse(String.valueOf(msg.get(dataKey)));
            if (!"100".equals(String.valueOf(msg.get(typeKey))) || !(link instanceof Map) || !(((Map<String, Object>) link).get("linkParam") instanceof Map)) continue;
            Object detailId = paid.computeIfAbsent("orderDetailId", k -> 7000 + Store.nextId());
            ((Map<String, Object>) ((Map<String, Object>) link).get("linkParam")).putAll(Json.obj("orderDetailId", detailId, "packageId", detailId, "packageName", paid.get("itemTitle")));
            msg.put(dataKey, Json.write(link));
        }
        return list;
    }
}
