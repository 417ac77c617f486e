/*
 * Stand-in for the app's backend (see StubServer): the endpoints of the app part, with their seed data.
 */
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

@SuppressWarnings("unchecked")
final class AppApi {
    private static final Map<String, TreeSet<LocalDate>> SIGNED = Store.kept(new HashMap<>());
    private static final Map<String, int[]> COINS = Store.kept(new HashMap<>());
    /** Each user's like (LIKE) or dislike (DISS) of a courseware, by user and attachment id. */
    private static final Map<String, String> LIKES = Store.kept(new HashMap<>());
    /** Each user's coin records (ZenvetiaCoinFragment), newest first. */
    private static final Map<String, List<Map<String, Object>>> COIN_RECORDS = Store.kept(new HashMap<>());
    private static final int NICKNAME_PRICE = 10;

    private AppApi() {}

    static void register() {
        seeds();
        signIn();
        addresses();
        feedback();
        intentions();
        welfare();
        paidLearnTab();
        protocols();
        seriesCourses();
        captureMarks();
        lectures();
        vipFavourites();
        vipWrongQuestions();
        vipExercises();
        addressBook();
        viewingHistory();
        // the free user's learn tab: courses of the chosen exam type, in pages
        List<Map<String, Object>> courses = learnCourses();
        StubServer.route("study/courseList", r -> {
            int size = r.integer(3, "countPerPage", "pageSize");
            int page = r.integer(1, "pageIndex", "pageNo");
            return Reply.flag(Json.obj("countdownTime", 3600, "categoryName", "推荐课程", "totalCount", courses.size(), "pageIndex", page,
                    "countPerPage", size, "pageCount", (courses.size() + size - 1) / size, "data", Reply.page(courses, page, size)));
        });
        // the free course screen (PrideTroCourseActivity): the course of that id from the learn tab's list or the home feed, with
        // its rounds of lessons; a class type other than 1 counts down an hour. The first lesson of each round is free to watch,
        // the rest stay locked (lockFlag 1)
        StubServer.route("study/courseDetail", r -> {
            int id = r.integer("id", 801);
            Map<String, Object> c = Store.find(courses, "id", id), f = Store.find(BbsApi.feedItems(), "id", id);
            if (c == null && f == null) return Reply.flagFail("课程不存在");
            if (c == null) {
                Map<String, Object> first = (Map<String, Object>) ((List<?>) f.get("itemList")).get(0);
                c = Json.obj("mainTitle", f.get("title"), "viceTitle", f.get("subTitle"), "classType", f.get("sourceType"), "baseNum", f.get("baseNum"),
                        "tag1", f.get("tag"), "tag2", f.get("tag2"), "sellingPrice", first.get("sellingPrice"), "scribePrice", first.get("scribePrice"),
                        "discount", first.get("discount"));
            }
            List<Object> rounds = new ArrayList<>();
            for (int round = 1; round <= 2; round++) {
                List<Object> lessons = new ArrayList<>();
                for (int i = 1; i <= 3; i++) {
                    int unit = id * 100 + round * 10 + i;
                    lessons.add(Json.obj("teachUnitId", unit, "teachUnitName", "第" + round + "轮 第" + i + "讲", "teacherName", "老师" + i,
                            "upudayLiveRoomId", "", "liveProvider", "melsanor", "liveStatus", 4, "playWebcastId", String.valueOf(unit),
                            "liveProviderReplayReserve", "", "replayState", "1", "isNewLive", 1, "lockFlag", i == 1 ? 0 : 1));
                }
                rounds.add(Json.obj("roundName", "第" + round + "轮", "lessonList", lessons));
            }
            String discount = String.valueOf(c.get("discount"));
            return Reply.flag(Json.obj("id", id, "classType", c.get("classType"), "mainTitle", c.get("mainTitle"), "viceTitle", c.get("viceTitle"),
                    "baseNum", c.get("baseNum"), "sellingPrice", c.get("sellingPrice"), "scribePrice", c.get("scribePrice"),
                    "discount", discount.isEmpty() ? 0 : Double.parseDouble(discount), "liveTitle", c.get("mainTitle"),
                    "countdownTime", (Integer) c.get("classType") == 1 ? 0 : 3600, "classIntroductionUrl", "", "subjectId", 101, "subjectName", "科目1",
                    "tag1", c.get("tag1"), "tag2", c.get("tag2"), "zikaoFlag", 0, "roundList", rounds));
        });
        // live rooms a user subscribed to
        Map<String, List<Object>> subscribed = Store.kept(new HashMap<>());
        StubServer.route("api/v1/adPlan/saveLiveSubscribeInfo", r -> {
            if (!r.has("liveId")) return Reply.flagFail("缺少直播");
            List<Object> ids = subscribed.computeIfAbsent(r.str("stuId", Store.userIdOf(r)), k -> new ArrayList<>());
            Long id = Long.parseLong(r.str("liveId"));
            if (!ids.contains(id)) ids.add(id);
            return Reply.flag(true);
        });
        // the live block of the home page (HomeLiveViewModel): today's rooms from the clock, one on air (status 2), one later today
        // (1, to book above) and one ended (5, a replay, which the block leaves out)
        StubServer.route("api/v3/adPlan/getLive", r -> Reply.flag(liveRooms()));
        // the live list (LiveListViewModel.ListType: type 1 on air and coming, 2 replays) and one room by its id (a push's link)
        StubServer.route("api/v3/adPlan/getLiveList", r -> {
            List<Object> out = new ArrayList<>();
            for (Object room : liveRooms()) {
                if ((int) ((Map<String, Object>) room).get("liveStatus") < 4 == (r.integer("type", 1) == 1)) out.add(room);
            }
            return Reply.flag(Json.obj("dataList", r.integer("pageNo", 1) > 1 ? Json.arr() : out));
        });
        StubServer.route("api/v2/adPlan/getLiveById", r -> {
            for (Object room : liveRooms()) {
                if (String.valueOf(((Map<String, Object>) room).get("id")).equals(r.str("appLiveId"))) return Reply.flag(room);
            }
            return Reply.flagFail("直播不存在");
        });
        StubServer.route("api/v1/adPlan/getLiveSubscribeInfo", r ->
                Reply.flag(Json.obj("liveIds", subscribed.getOrDefault(r.str("stuId", Store.userIdOf(r)), new ArrayList<>()))));
        // the own live SDK's room sign (live.platform.LivePlatform): the room and user asked for, signed for the time asked
        StubServer.route("player-war/player/getSign", r -> Reply.rs(Json.obj("partnerId", 1, "roomId", Long.parseLong(r.str("roomId", "0")),
                "sign", Crypto.md5(r.str("roomId") + "/" + r.str("userId") + "/" + r.str("ts")), "ts", r.integer("ts", 0), "userAvatar", r.str("userAvatar"),
                "userId", r.str("userId"), "userName", r.str("userName"), "userRole", r.integer("userRole", 1))));
        // the launcher asks a visitor id for a device that has none (LaunchFlowHandler reads resultMessage as the number)
        StubServer.route("app/visitorId", r -> Reply.rs(Store.nextId()));
        // the notice switches of the settings page (pushType COURSE, MESSAGE, SYSTEM_NOTICE, REPLY_POST, LIKE_POST; flag 1 on), kept
        // per user and all on until changed; home reads them back at each start (uploadNoticeSettings)
        Map<String, Map<String, Integer>> switches = Store.kept(new HashMap<>());
        StubServer.route("app/pushSwitchUrl", r -> {
            switches.computeIfAbsent(Store.userIdOf(r), k -> new HashMap<>()).put(r.str("pushType"), r.integer("switchFlag", 1));
            return Reply.rs(Json.obj());
        });
        StubServer.route("app/uploadNoticeSettings", r -> {
            Map<String, Integer> on = switches.getOrDefault(Store.userIdOf(r), Map.of());
            return Reply.rs(Json.obj("systemNotice", on.getOrDefault("SYSTEM_NOTICE", 1), "likePost", on.getOrDefault("LIKE_POST", 1),
                    "replyPost", on.getOrDefault("REPLY_POST", 1), "course", on.getOrDefault("COURSE", 1), "message", on.getOrDefault("MESSAGE", 1)));
        });
        // the member welfare offer over home (WelfareManager, StudyWelfareDialog): it ends a day after the student is first shown it;
        // remainingTime is the seconds left, which the pop-up counts down
        Map<String, Long> offerEnds = Store.kept(new HashMap<>());
        StubServer.route("as/user/vip/getBenefitTerminalCountdown", r -> {
            long end = offerEnds.computeIfAbsent(Store.userIdOf(r), k -> System.currentTimeMillis() + 86_400_000L);
            return Reply.flag(Json.obj("remainingTime", Math.max(0L, (end - System.currentTimeMillis()) / 1000), "type", 1));
        });
        // can't log in (LoginHelperActivity): message "1" offers the first way out, checking the old number to change it
        StubServer.route("login/util/unableToLogin", r -> Reply.rs(Json.obj("message", "1")));
        // the face check of an account (CheckingIDCardActivity, after a change of number): flag 1 with a new check's ids, which the face
        // SDK then runs
        StubServer.route("faceVerify/getFaceid", r -> {
            if (Store.findUser("userId", r.str("userId")) == null) return Reply.flagFail("账号不存在");
            int n = Store.nextId();
            return Reply.flag(Json.obj("bizSeqNo", "biz" + n, "orderNo", "face" + n, "faceId", "fid" + n, "sign", "sign" + n, "nonce", "nonce" + n));
        });
        // an order's identity check (VerifyIDCardActivity): the account's name and ID number when it has them, else the student
        // enters them; they must agree with the account's, are kept on it, and a face check's ids follow (code "0")
        StubServer.route("joint/app/api/orderVerify/checkIdCard", r -> {
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            String mobile = String.valueOf(u.get("mobile"));
            String idNo = String.valueOf(u.getOrDefault("idCard", ""));
            return Reply.code(Json.obj("isExist", !idNo.isEmpty(), "name", u.get("name"), "idNo", idNo,
                    "phone", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile));
        });
        StubServer.route("joint/app/api/orderVerify/idCard", r -> {
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            String idNo = String.valueOf(u.getOrDefault("idCard", ""));
            String name = String.valueOf(u.getOrDefault("name", ""));
            if (!r.str("idNo").matches("\\d{17}[\\dXx]")) return Reply.code(Json.obj("code", "66660015", "msg", "身份证号格式不正确"));
            if (!idNo.isEmpty() && !idNo.equalsIgnoreCase(r.str("idNo")) || !idNo.isEmpty() && !name.isEmpty() && !name.equals(r.str("name"))) {
                return Reply.code(Json.obj("code", "66660010", "msg", "姓名与身份证号不一致"));
            }
            u.put("name", r.str("name"));
            u.put("idCard", r.str("idNo"));
            int n = Store.nextId();
            return Reply.code(Json.obj("code", "0", "msg", "", "bizSeqNo", "biz" + n, "orderNo", r.str("orderNo"), "faceId", "fid" + n,
                    "sign", "sign" + n, "nonce", "nonce" + n));
        });
        // the home screen's pop-up chain: nothing is pending for an account that is up to date
        StubServer.route("login/userManage/checkPwd", r -> Reply.rs(Json.obj("needUpdatePwd", 0, "updatePwdPopNumber", 0)));
        // the satisfaction survey of a finished order (NpsNode, NpsDialog): a survey waits in list "npsSurveys" for its
        // userId until the student answers it; the answers are kept in "npsAnswers"
        StubServer.route("mobile_uc/my_lesson/newSatisfactionSurvey.action", r -> {
            Map<String, Object> survey = Store.find(Store.list("npsSurveys"), "userId", Store.userIdOf(r));
            return survey == null ? Reply.rsFail("没有待评价的订单") : Reply.rs(survey);
        });
        StubServer.route("mobile_uc/my_lesson/newProcessSatisfactionSurvey.action", r -> {
            Map<String, Object> survey = Store.find(Store.list("npsSurveys"), "userId", Store.userIdOf(r));
            if (survey == null) return Reply.rsFail("没有待评价的订单");
            Store.list("npsSurveys").remove(survey);
            Store.list("npsAnswers").add(Json.obj("userId", Store.userIdOf(r), "surveytypeid", r.str("surveytypeid"), "orderDetailsId",
                    r.str("orderDetailsId"), "star", r.integer("star", 0), "tagIds", r.str("tagIds"), "opinion", r.str("opinion")));
            return Reply.rs(Json.obj("content", "感谢您的评价，我们会继续努力"));
        });
        // the older survey dialog (homepage NPSDialog): a score from 0 to 10, the picked tags and a note, kept in "npsAnswers"
        StubServer.route("mobile_uc/my_lesson/processSatisfactionSurvey.action", r -> {
            Store.list("npsAnswers").add(Json.obj("userId", Store.userIdOf(r), "score", r.integer("score", 0), "tagIds", r.str("tagIds"),
                    "opinion", r.str("opinion"), "channelCode", r.str("channelCode")));
            return Reply.rs(Json.obj());
        });
        // notices a student signs for an order before its face check; each one once
        java.util.Set<String> confirmed = Store.kept(new java.util.HashSet<>());
        StubServer.route("joint/app/api/orderVerify/getBatchNotice", r -> {
            List<Object> open = new ArrayList<>();
            String[][] notices = {{"1", "学员须知", "请按时参加直播课并完成作业。"}, {"2", "退费说明", "开课七天内可申请退费。"}};
            for (String[] n : notices) {
                if (!confirmed.contains(r.str("userId") + "/" + r.str("orderNo") + "/" + n[0])) {
                    open.add(Json.obj("id", Integer.parseInt(n[0]), "status", "0", "title", n[1], "noticeContent", n[2], "noticeType", n[0]));
                }
            }
            return Reply.code(open);
        });
        StubServer.route("joint/app/api/orderVerify/confirmNotice", r -> {
            if (r.str("noticeType").isEmpty()) return Reply.codeFail(400, "缺少通知类型");
            confirmed.add(r.str("userId") + "/" + r.str("orderNo") + "/" + r.str("noticeType"));
            return Reply.code(true);
        });
        // QA terminal statistics (debug builds): the samples a device uploads each minute
        StubServer.route("terminal/gt/collect", r -> {
            Store.list("qaSamples").add(Json.obj("body", r.body));
            return Reply.rs(true);
        });
        StubServer.route("mobile_um/version/checkNewVersion.action", r -> Reply.rs(Json.obj("versionCode", "1", "versionDetail", "已是最新版本",
                "apkUrl", "", "updateType", 0)));
        // the hot-patch check of the app's start (LanvaLioManager.checkUpdate): no patch for any version, so no patch object
        StubServer.route("UserAccountUtil/ucenterAdmin/appSite/getPatch", r -> Reply.rs(null));
    }

    // ---- daily sign-in: the days a user signed, the streak, coins (+5 a day) and backfill cards ----

    static TreeSet<LocalDate> days(String userId) {
        return SIGNED.computeIfAbsent(userId, k -> new TreeSet<>());
    }

    /** {coins, backfill cards} of a user; a new account's 100 coins are its first coin record. */
    static int[] purse(String userId) {
        return COINS.computeIfAbsent(userId, k -> {
            COIN_RECORDS.computeIfAbsent(k, l -> new ArrayList<>()).add(coinRecord(100, "NEW_USER", "新学员奖励"));
            return new int[]{100, 1};
        });
    }

    /** Adds (or, negative, takes) coins, with the record the coin page lists. */
    static void coins(String userId, int amount, String ruleCode, String ruleName) {
        purse(userId)[0] += amount;
        COIN_RECORDS.get(userId).add(0, coinRecord(amount, ruleCode, ruleName));
    }

    private static Map<String, Object> coinRecord(int amount, String ruleCode, String ruleName) {
        return Json.obj("id", Store.nextId(), "relId", 0, "ruleCode", ruleCode, "ruleName", ruleName, "ruleType", "RT_PORTAL", "experience", 0,
                "zenvetiaAmount", amount, "channelSource", "CS_APP_ANDROID", "createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
    }

    private static int streak(String userId) {
        TreeSet<LocalDate> d = days(userId);
        LocalDate day = d.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (d.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private static boolean sign(String userId, LocalDate day) {
        if (!days(userId).add(day)) return false;
        coins(userId, 5, "SIGN_IN", day.equals(LocalDate.now()) ? "每日签到" : "补签");
        return true;
    }

    /** The sign card (SignInfoEntity): the week around today, the streak, coins, backfill. */
    private static Map<String, Object> card(String userId) {
        LocalDate today = LocalDate.now();
        List<Object> week = new ArrayList<>();
        for (int i = -3; i <= 3; i++) {
            LocalDate d = today.plusDays(i);
            week.add(Json.obj("date", d.getDayOfMonth(), "hadSignIn", days(userId).contains(d) ? 1 : 0, "isCurrentDay", i == 0 ? 1 : 0));
        }
        int series = streak(userId);
        boolean missedYesterday = !days(userId).contains(today.minusDays(1)) && days(userId).contains(today.minusDays(2));
        return Json.obj("currentDate", today.toString(), "replenishSignIn", purse(userId)[1] > 0 && missedYesterday ? 1 : 0,
                "replenishSignInInfo", Json.obj("useZenvetiaAmount", 10, "seriesDays", series + 1, "breakupDays", missedYesterday ? 1 : 0),
                "showSignInDays", week, "currentZenvetiaAmount", purse(userId)[0], "awardDayOpen", 1, "awardDay", 7 - series % 7,
                "seriesDays", series, "surpriseDays", 7 - series % 7, "awardZenvetiaAmount", 5,
                "signYN", days(userId).contains(today) ? 1 : 0);
    }

    /** The month calendar of the newer sign card (SignInfoBean). */
    private static Map<String, Object> calendar(String userId) {
        LocalDate today = LocalDate.now();
        List<Object> dayData = new ArrayList<>();
        for (LocalDate d = today.withDayOfMonth(1); d.getMonth() == today.getMonth(); d = d.plusDays(1)) {
            dayData.add(Json.obj("singleDay", d.getDayOfMonth(), "month", d.getMonthValue(), "isCheckedIn", days(userId).contains(d) ? 1 : 0,
                    "isCurrentDay", d.equals(today) ? 1 : 0, "week", d.getDayOfWeek().getValue() % 7, "isCurrentMonth", 1));
        }
        int longest = 0, run = 0;
        LocalDate prev = null;
        for (LocalDate d : days(userId)) {
            run = prev != null && prev.plusDays(1).equals(d) ? run + 1 : 1;
            longest = Math.max(longest, run);
            prev = d;
        }
        return Json.obj("continuousDays", String.valueOf(streak(userId)), "maximumDays", String.valueOf(longest),
                "cumulativeDays", String.valueOf(days(userId).size()), "sameDay", today.toString(),
                "yyyyMMFormat", String.format("%d年%02d月", today.getYear(), today.getMonthValue()), "dayFormat", String.valueOf(today.getDayOfMonth()),
                "calendarSize", "1", "calendarIndex", 0,
                "calendarData", Json.arr(Json.obj("monthName", today.getMonthValue() + "月", "month", today.getMonthValue(), "isCurrentMonth", 1, "dayData", dayData)));
    }

    /** The free user's learn tab courses (study/courseList), ids 801..806; a paid one shows half its struck price (5折). */
    private static List<Map<String, Object>> learnCourses() {
        String[] titles = {"零基础入门", "真题精讲", "冲刺串讲", "考前密训", "高频考点", "备考规划"};
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            int price = i == 0 ? 0 : 99 + 50 * i;
            all.add(Json.obj("id", 801 + i, "mainTitle", titles[i], "viceTitle", "名师直播 · " + (8 + i) + "节课", "coverMapUrl", "",
                    "classType", 1 + i % 2, "tag1", i == 0 ? "免费" : "精品", "tag2", "", "baseNum", 300 + 17 * i, "sellingPrice", price,
                    "scribePrice", 2 * price, "discount", i == 0 ? "" : "5"));
        }
        return all;
    }

    /** The live rooms of the day, from the clock: one on air, one two hours on (countdown in seconds), one replay; the button
     *  of a room's page (buttonInfo) adds the teacher's WeChat through the mini program's channel code (flowCodeInfo). */
    private static List<Object> liveRooms() {
        java.time.LocalDateTime hour = java.time.LocalDateTime.now().withMinute(0).withSecond(0).withNano(0);
        String[][] rooms = {{"601", "自考英语二 阅读精讲", "王老师", "0", "2"}, {"602", "马克思主义基本原理 串讲", "李老师", "2", "1"},
                {"603", "中国近现代史纲要 冲刺", "张老师", "-3", "5"}};
        List<Object> out = new ArrayList<>();
        for (String[] room : rooms) {
            java.time.LocalDateTime start = hour.plusHours(Integer.parseInt(room[3]));
            long at = start.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            out.add(Json.obj("id", Integer.parseInt(room[0]), "orderInfo", out.size() + 1, "coverUrl", "", "recordId", room[0], "videoTitle", room[1],
                    "backgroundImgUrl", "", "introImgUrl", "", "teacherAvatarUrl", "", "flowCodeInfo", "live" + room[0], "buttonInfo", "加老师领资料",
                    "liveTimeStr", start.toString().replace('T', ' ') + ":00", "liveTimeStamp", at, "liveStatus", Integer.parseInt(room[4]), "replayType", 1,
                    "teacherName", room[2], "popUpWarnUrl", "", "countdown", Math.max(0, (at - System.currentTimeMillis()) / 1000), "subscribeCount", 3,
                    "newLiveFlag", 1));
        }
        return out;
    }

    /** A QR code of the text as a PNG, in Base64. */
    private static String qrCode(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static void signIn() {
        StubServer.route("mobile_um/score_system/signIn", r -> {
            String u = Store.userIdOf(r);
            boolean first = sign(u, LocalDate.now());
            return Reply.rs(Json.obj("remark", first ? "签到成功，阳光币+5" : "今天已经签过到了", "zenvetiaAmount", purse(u)[0], "seriesDays", streak(u)));
        });
        StubServer.route("mobile_um/sign/userSignIn", r -> {
            String u = Store.userIdOf(r);
            sign(u, LocalDate.now());
            return Reply.rs(card(u));
        });
        StubServer.Handler canReplenish = r -> {
            String u = Store.userIdOf(r);
            boolean can = purse(u)[1] > 0 && !days(u).contains(LocalDate.now().minusDays(1)) && days(u).contains(LocalDate.now().minusDays(2));
            if (!can) return Reply.rsFail("没有可补签的日期");
            return Reply.rs(Json.obj("seriesDays", streak(u), "cardFlag", 1, "signInAmount", purse(u)[1], "missedDays", 1));
        };
        StubServer.route("mobile_um/score_system/canReplenishSignIn", canReplenish);
        StubServer.route("mobile_um/score_system/replenishSignIn", r -> {
            String u = Store.userIdOf(r);
            if (purse(u)[1] < 1 || !sign(u, LocalDate.now().minusDays(1))) return Reply.rsFail("补签失败，没有可补签的日期");
            purse(u)[1]--;
            return Reply.rs(Json.obj("remark", "补签成功，已连续签到" + streak(u) + "天", "seriesDays", streak(u)));
        });
        StubServer.route("mobile_um/sign/userReplenishSignIn", r -> {
            String u = Store.userIdOf(r);
            Map<String, Object> card;
            if (purse(u)[1] < 1 || !sign(u, LocalDate.now().minusDays(1))) {
                card = card(u);
                card.put("replenishSignInFail", 0);
                card.put("failMessage", "没有可补签的日期");
            } else {
                purse(u)[1]--;
                card = card(u);
                card.put("replenishSignInFail", 1);
            }
            return Reply.rs(card);
        });
        StubServer.route("mobile_um/score_system/getSignInfo", r -> {
            String u = Store.userIdOf(r);
            List<Object> rules = new ArrayList<>();
            String[][] rs = {{"SIGN_IN", "每日签到", "5"}, {"SEND_POST", "发帖", "2"}, {"REPLY_POST", "回帖", "1"}};
            for (int i = 0; i < rs.length; i++) {
                rules.add(Json.obj("ruleId", i + 1, "ruleCode", rs[i][0], "ruleName", rs[i][1], "ruleType", "1", "experience", 5.0,
                        "maxExperience", 50.0, "zenvetiaAmount", Double.parseDouble(rs[i][2]), "isOperation", false, "operationFormula", ""));
            }
            return Reply.rs(Json.obj("beat", 80, "seriesDays", streak(u), "ruleArray", rules));
        });
        // the sign card's invitation code (SignCardActivity): a QR code PNG in Base64 as "data", naming the student who invites
        StubServer.route("operationSv/invite/getQrCode", r -> Json.obj("rs", 1, "data", qrCode(StubServer.baseUrl() + "invite.html?stuId=" + r.str("stuId"))));
        StubServer.route("user/userManage/checkSignedInOrNot", r -> {
            String u = Store.userIdOf(r);
            return Reply.flag(Json.obj("signedIn", days(u).contains(LocalDate.now()) ? 1 : 0, "totalDays", days(u).size()));
        });
        StubServer.route("user/userManage/userSignIn", r -> {
            String u = Store.userIdOf(r);
            sign(u, LocalDate.now());
            return Reply.flag(calendar(u));
        });
        StubServer.route("mobile_um/score_system/getUserCurrentAccount.action", r -> {
            String u = Store.userIdOf(r);
            boolean today = days(u).contains(LocalDate.now());
            return Reply.rs(Json.obj("totalZenvetiaAmount", purse(u)[0], "todayZenvetiaAmount", today ? 5 : 0, "zenvetiaAmount", purse(u)[0],
                    "totalExperience", 10.0 * days(u).size(), "todayExperience", today ? 10.0 : 0.0, "gradeCode", "1", "gradeName", "Lv1"));
        });
        // a nickname change on the old settings page (PersonalSettingActivity -> EditNicknameDialogFragment) costs
        // NICKNAME_PRICE coins from the user's purse: canChange says whether the purse covers it
        StubServer.route("mobile_um/userManage/getChangeNicknameInfo.action", r ->
                Reply.rs(Json.obj("canChange", purse(Store.userIdOf(r))[0] >= NICKNAME_PRICE ? 1 : 0, "payAmount", NICKNAME_PRICE)));
        StubServer.route("mobile_um/userManage/changeNickNameNew.action", r -> {
            String u = Store.userIdOf(r);
            if (purse(u)[0] < NICKNAME_PRICE) return Reply.rs(Json.obj("state", "fail", "changeNicknameAmount", NICKNAME_PRICE));
            coins(u, -NICKNAME_PRICE, "CHANGE_NICKNAME", "修改昵称");
            Store.user(u).put("nickName", r.str("nickName"));
            return Reply.rs(Json.obj("state", "success", "changeNicknameAmount", NICKNAME_PRICE));
        });
        // the levels of the study-coin grade (the level page's left tab): the experience each takes
        StubServer.route("mobile_um/score_system/getScoreGradeList", r -> Reply.rs(Json.arr(
                Json.obj("gradeCode", 1, "gradeName", "学徒", "experience", 0, "iconUrl", ""),
                Json.obj("gradeCode", 2, "gradeName", "学士", "experience", 100, "iconUrl", ""),
                Json.obj("gradeCode", 3, "gradeName", "学霸", "experience", 500, "iconUrl", ""))));
        // the coin and experience rules (the coin page's earn tab, the level page's rules tab), by group
        StubServer.route("mobile_um/score_system/getScoreRuleList.action", r -> Reply.rs(Json.arr(
                Json.obj("id", 1, "ruleCode", "SIGN_IN", "ruleName", "每日签到", "ruleType", "RT_PORTAL", "zenvetiaAmount", 5, "zenvetiaAmountRemark", "5",
                        "experience", 10, "experienceRemark", "10", "currentCount", 0, "maxCount", 1, "isOperation", "NO"),
                Json.obj("id", 2, "ruleCode", "POST", "ruleName", "发帖", "ruleType", "RT_SHEQU", "zenvetiaAmount", 2, "zenvetiaAmountRemark", "2",
                        "experience", 5, "experienceRemark", "20", "currentCount", 0, "maxCount", 4, "isOperation", "NO"))));
        coinShop();
        // the coin records, newest first, one page as asked (pageNum from 1)
        StubServer.route("mobile_um/score_system/getScoreRecordListWithPagination", r -> {
            String u = Store.userIdOf(r);
            purse(u);
            List<Map<String, Object>> all = COIN_RECORDS.get(u);
            int size = Math.max(1, r.integer("pageSize", 10)), page = Math.max(1, r.integer("pageNum", 1));
            return Reply.rs(Json.obj("pageNum", page, "pageSize", size, "pageCount", Math.max(1, (all.size() + size - 1) / size),
                    "recordList", Reply.page(all, page, size)));
        });
        // coins spent on a gift to a teacher (or earned by a rule): the account changes, the gift is kept
        StubServer.route("mobile_um/score_system/addScoreRecordForQAndA", r -> {
            String u = Store.userIdOf(r);
            int amount = r.integer("zenvetiaAmount", 0);
            if (purse(u)[0] + amount < 0) return Reply.rsFail("阳光币不足");
            coins(u, amount, r.str("ruleCode", "QA"), r.has("giftId") ? "赠送礼物" : "问答");
            if (r.has("giftId")) {
                Store.list("gifts-given").add(0, Json.obj("id", Store.nextId(), "fromUserId", u, "toUserId", r.str("relId"),
                        "fromUserNickname", Store.user(u).get("nickName"), "giftId", r.integer("giftId", 0), "giftCount", r.integer("giftCount", 1),
                        "giftValue", r.integer("giftValue", 0), "giftImage", r.str("giftImage"), "createTime", LocalDate.now().toString()));
            }
            return Reply.rs(Json.obj("zenvetiaAmount", purse(u)[0]));
        });
        StubServer.route("mobile_um/gift_system/getGiftByUserId", r -> {
            List<Object> got = new ArrayList<>();
            for (Map<String, Object> g : Store.list("gifts-given")) if (g.get("toUserId").equals(r.str("userId"))) got.add(g);
            return Reply.rs(Json.obj("giftList", got, "giftCount", got.size()));
        });
        StubServer.route("mobile_um/score_system/getUserCurrentZenvetiaAmount", r -> Reply.rs(Json.obj("zenvetiaAmount", purse(Store.userIdOf(r))[0])));
        // a reward to the teacher after an in-class quiz (RewardDialog): the coins leave the student's purse
        StubServer.route("mobile_um/score_system/courseRewardGoldCoin", r -> {
            String u = Store.userIdOf(r);
            int amount = (int) Double.parseDouble(r.str("goldAmount", "0"));
            if (amount < 0 || purse(u)[0] < amount) return Reply.rsFail("金币不足");
            if (amount > 0) coins(u, -amount, "COURSE_REWARD", "打赏老师");
            return Reply.rs(Json.obj("zenvetiaAmount", purse(u)[0]));
        });
        // gifts in a lesson's room (FragmentVideoViewModel): the gifts offered, the student's coins; a gift sent costs its coins and is
        // kept with the gifts given
        StubServer.route("gift/getLiveGiftList", r -> Reply.rs(Json.obj("giftList", Json.arr(
                Json.obj("id", 1, "name", "鲜花", "level", 1, "price", 1, "giftPicUrl", "", "giftLotteryZip", "", "giftType", "NORMAL", "updateTime", 0),
                Json.obj("id", 2, "name", "掌声", "level", 1, "price", 5, "giftPicUrl", "", "giftLotteryZip", "", "giftType", "NORMAL", "updateTime", 0),
                Json.obj("id", 3, "name", "火箭", "level", 2, "price", 50, "giftPicUrl", "", "giftLotteryZip", "", "giftType", "NORMAL", "updateTime", 0)))));
        StubServer.route("login/gold/queryGoldAmount", r -> Reply.rs(Json.obj("goldNumber", purse(Store.userIdOf(r))[0], "classTime", 0)));
        StubServer.route("gift/sendGift", r -> {
            String u = Store.userIdOf(r);
            int cost = r.integer("coinCount", 0);
            if (cost <= 0 || purse(u)[0] < cost) return Reply.rsFail("金币不足");
            coins(u, -cost, "LIVE_GIFT", "直播送礼");
            Store.list("gifts-given").add(0, Json.obj("id", Store.nextId(), "fromUserId", u, "toUserId", r.str("teacher263"),
                    "fromUserNickname", Store.user(u).get("nickName"), "giftId", r.integer("giftId", 0), "giftCount", r.integer("giftCount", 1),
                    "giftValue", cost, "giftImage", "", "createTime", LocalDate.now().toString()));
            return Reply.rs(Json.obj("goldNumber", purse(u)[0]));
        });
    }

    /**
     * The subjects of the packages, by the major a package's name names (else the major whose mall class list holds the item
     * bought, else 会计): this term's two, then one of an earlier term, each its id and name.
     */
    private static final Object[][] MAJOR_SUBJECTS = {
            {"会计", 7101, "财务管理学", 7102, "中级财务会计", 7103, "管理学原理"},
            {"教育", 7111, "教育学原理", 7112, "教育心理学", 7113, "中国教育史"},
            {"汉语言文学", 7121, "美学", 7122, "文学概论（一）", 7123, "中国古代文学史（一）"},
            {"工商管理", 7101, "财务管理学", 7131, "国际贸易理论与实务", 7103, "管理学原理"}};

    /** The subjects (MAJOR_SUBJECTS' row) of the paid package of an order detail id. */
    static Object[] packageSubjects(int orderDetailId) {
        Map<String, Object> o = Store.find(Store.list("orders"), "orderDetailId", orderDetailId);
        String name = o == null ? "" : String.valueOf(o.get("itemTitle"));
        for (Map<String, Object> m : Store.list("majors")) {
            for (Object item : (List<Object>) m.get("itemList")) {
                if (o != null && String.valueOf(o.get("itemNo")).equals(((Map<String, Object>) item).get("itemNo"))) name += m.get("major");
            }
        }
        for (Object[] row : MAJOR_SUBJECTS) if (name.contains((String) row[0])) return row;
        return MAJOR_SUBJECTS[0];
    }

    /** The name of a package subject, or null. */
    static String subjectName(int subjectId) {
        for (Object[] row : MAJOR_SUBJECTS) for (int i = 1; i < row.length; i += 2) if (row[i].equals(subjectId)) return (String) row[i + 1];
        return null;
    }

    /** A package subject's lessons: the first ended (a replay), the second (a review lesson) is live today with its in-class
     *  quiz group, the third (recommended by the teacher) comes later, all taught by 王老师 (his card on the teacher profile page).
     *  中级财务会计 is taught on talk-fun, the others on the own live SDK; 财务管理学's ended lesson has a make-up lesson recorded on gensee,
     *  with the lesson's handout. */
    static List<Object> lessons(int subjectId, int orderDetailId) {
        String[] names = subjectId == 7102 ? new String[] {"存货的计量", "长期股权投资", "收入的确认"}
                : subjectId == 7101 ? new String[] {"财务管理概述", "资金时间价值", "筹资管理"}
                : new String[] {subjectName(subjectId) + " 第1讲", subjectName(subjectId) + " 第2讲", subjectName(subjectId) + " 第3讲"};
        Map<String, Object> teacher = Store.find(Store.list("teachers"), "name", "王老师");
        List<Object> lessons = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            int unit = subjectId * 10 + i;
            lessons.add(Json.obj("teachUnitId", unit, "teachUnitName", names[i], "subjectId", String.valueOf(subjectId),
                    "attendClassTeacher", "王老师", "teacherAvatar", "", "attendClassDate", LocalDate.now().plusDays(i - 1).toString(),
                    "teacherEmail", teacher.get("teacher263"), "teacherId", teacher.get("zenvetiaUserId"),
                    "attendClassTime", "19:00-21:00", "courseLiveStatus", i == 0 ? 4 : i == 1 ? 1 : 0, "isTodayLive", i == 1 ? 1 : 0,
                    "courseOnShowId", String.valueOf(unit),
                    "leftTime", i == 0 ? 0 : i == 1 ? 3600 : 90000, "liveProvider", subjectId == 7102 ? "talk-fun" : "melsanor",
                    "playWebcastId", i == 0 ? replayId(unit) : "", "quizzesGroupId", i == 1 ? quizGroupId(unit) : "",
                    "playWebCastIdForMakeUp", unit == 71010 ? "6" + unit : "", "liveProviderMakeUp", unit == 71010 ? "gensee" : "",
                    "videoTimeForMakeup", unit == 71010 ? 30 : 0, "attachmentForMakeUp", unit == 71010 ? makeUpHandout(unit, names[i]) : null,
                    "homeworkId", "", "hasAttachment", 0, "orderDetailId", orderDetailId,
                    "mdTypeCode", i == 1 ? "MD_CONSTRUE" : "MD_NORMAL", "teacherRecomend", i == 2));
        }
        return lessons;
    }

    /** A make-up lesson's handout, the lesson's own (CourseApi.handout) named by the lesson, in the shape the make-up page reads
     *  and downloads; a page's reading time. */
    private static Map<String, Object> makeUpHandout(int unit, String lesson) {
        Map<String, Object> h = CourseApi.handout(unit);
        return Json.obj("pdfIdForMakeUp", String.valueOf(h.get("coursePdfId")), "pdfNameForMakeUp", lesson + ".pdf",
                "pdfUrlForMakeUpPrefix", h.get("coursePdfUrlPrefix"), "pdfUrlForMakeUp", h.get("coursePdfUrL"), "pdfSizeForMakeUp", h.get("fileSize"),
                "pdfReadTimeForMakeUp", 5, "teachUnitId", unit, "type", "ATTACHMENT");
    }

    /** An ended package lesson's replay room. */
    static String replayId(int teachUnit) {
        return "5" + teachUnit;
    }

    /** The in-class quiz group of a package lesson live today, whose papers homework/queryQuizPaperList lists. */
    static String quizGroupId(int teachUnit) {
        return "8" + teachUnit;
    }

    /**
     * The course service of a paid order: a year from the day it was ordered (a month ago for an order kept without its time),
     * as {start, end}.
     */
    static LocalDate[] service(Map<String, Object> o) {
        LocalDate start = o.get("orderTime") instanceof Number ? java.time.Instant.ofEpochMilli(((Number) o.get("orderTime")).longValue())
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate() : LocalDate.now().minusMonths(1);
        return new LocalDate[] {start, start.plusYears(1)};
    }

    /** A package's state (isPaid): 0 in its service, 3 its service over and still renewable (for a year), 2 expired after that. */
    static int paidState(Map<String, Object> o) {
        LocalDate end = service(o)[1];
        return !end.isBefore(LocalDate.now()) ? 0 : end.plusYears(1).isBefore(LocalDate.now()) ? 2 : 3;
    }

    /**
     * The paying user's learn tab: a course package for each order of the user that is paid (only a
     * test's StubServer.markPaid sets one paid), in its service or renewable after it, its subjects (this
     * term's, one of an earlier term, by its major) and each subject's lessons (a replay, a live of today, a coming live).
     */
    private static void paidLearnTab() {
        StubServer.route("studyTabV2/getUserPackages", r -> {
            String userId = r.str("userId", Store.userIdOf(r));
            List<Object> packages = new ArrayList<>();
            for (Map<String, Object> o : Store.list("orders")) {
                if (!userId.equals(String.valueOf(o.get("stuId"))) || !"PAYMENT_SUCCESS".equals(o.get("paymentStatus"))) continue;
                Object detailId = o.computeIfAbsent("orderDetailId", k -> 7000 + Store.nextId());
                packages.add(Json.obj("name", o.get("itemTitle"), "orderDetailId", detailId, "packageId", detailId, "isPaid", paidState(o),
                        "hasExamPlan", 1, "serialNo", o.get("orderNumber"), "subSerialNo", o.get("orderNumber"), "paidOrder", "true",
                        "collegeId", 1, "serviceStartDate", service(o)[0] + " 00:00:00", "serviceEndDate", service(o)[1] + " 00:00:00",
                        "renewalInfo", Json.obj("canRenewal", paidState(o) == 3, "renewalText", "",
                                "renewLink", StubServer.baseUrl() + "renewal.html?orderDetailId=" + detailId)));
            }
            return Reply.rs(Json.obj("showPaidCourseOption", !packages.isEmpty(), "packageList", packages));
        });
        // the same packages on the course list (NewCourseListActivity, CoursePackagePresenter): the name in coverUrl and summary,
        // the order detail id in createTime, the package id in sortOrder, the service's end in description, hasExamPlan in
        // price, the days of service so far in progress; id 1 once the service is over (the list then opens the package's big
        // course from its 精品 entry)
        StubServer.route("lessonUpgrade/getUserPackages", r -> {
            List<Object> packages = new ArrayList<>();
            for (Map<String, Object> o : Store.list("orders")) {
                if (!Store.userIdOf(r).equals(String.valueOf(o.get("stuId"))) || !"PAYMENT_SUCCESS".equals(o.get("paymentStatus")) || paidState(o) == 2) continue;
                Object detailId = o.computeIfAbsent("orderDetailId", k -> 7000 + Store.nextId());
                LocalDate[] term = service(o);
                packages.add(Json.obj("id", paidState(o) == 0 ? 0 : 1, "coverUrl", o.get("itemTitle"), "summary", o.get("itemTitle"),
                        "createTime", detailId, "sortOrder", detailId, "description", term[1].toString(), "price", 1,
                        "progress", java.time.temporal.ChronoUnit.DAYS.between(term[0], term[1].isBefore(LocalDate.now()) ? term[1] : LocalDate.now())));
            }
            return Reply.rs(Json.obj("packageList", packages));
        });
        // a package's subjects by term (the course lists, CoursePackagePresenter and CourseListPresenterImpl): the earlier term's one,
        // this term's two, all studied under the exam plan, each with its lessons (lessons()) begun by today; the stand-in keeps no class
        // time nor exam results, so none is attended and none passed
        StubServer.route("lessonUpgrade/getSubjectsByOrdDetailId", r -> {
            Object[] s = packageSubjects(r.integer("orderDetailId", 0));
            List<Object> terms = new ArrayList<>();
            for (int term = 1; term <= 2; term++) {
                List<Object> rows = new ArrayList<>();
                int total = 0, started = 0;
                for (int i = term == 1 ? 5 : 1; i <= (term == 1 ? 5 : 3); i += 2) {
                    List<Object> taught = lessons((Integer) s[i], 0);
                    int begun = 0;
                    for (Object l : taught) if (!LocalDate.parse((String) ((Map<String, Object>) l).get("attendClassDate")).isAfter(LocalDate.now())) begun++;
                    total += taught.size();
                    started += begun;
                    rows.add(Json.obj("subjectId", s[i], "subjectName", s[i + 1], "roundIds", Json.arr(), "hasExamPlan", 1,
                            "beginDate", ((Map<String, Object>) taught.get(0)).get("attendClassDate") + " 00:00:00",
                            "endDate", ((Map<String, Object>) taught.get(taught.size() - 1)).get("attendClassDate") + " 23:59:59",
                            "totalLessonCountOfStarted", begun, "totalLessonCountOfAll", taught.size(), "absenceLessonCount", begun,
                            "subjectStatus", 1, "score", 0.0, "labelList", Json.arr("必考")));
                }
                terms.add(Json.obj("term", term, "termCode", term == 1 ? "第一学期" : "第二学期", "currentTerm", term == 2 ? 1 : 0,
                        "termTotalLessonCount", total, "termStartedLessonCount", started, "termAttendLessonCount", 0,
                        "studySchedule", started * 100 / total + "%", "subjectDTOList", rows));
            }
            return Reply.rs(Json.obj("passSubjectCount", 0, "totalSubjectCount", 3, "packageHasExamPlan", 1, "termDesp", "当前为第二学期，按计划学习",
                    "studySchedule", "", "totalLessonCountNoExamPlan", 0, "startedLessonCountNoExamPlan", 0, "attendLessonCountNoExamPlan", 0,
                    "termSubject", terms, "subjectList", Json.arr()));
        });
        StubServer.Handler subjects = r -> {
            int detailId = r.integer("orderDetailId", 0);
            Object[] s = packageSubjects(detailId);
            List<Object> current = new ArrayList<>();
            for (int i = 1; i <= 3; i += 2) {
                current.add(Json.obj("subjectId", s[i], "subjectName", s[i + 1], "orderDetailId", detailId, "defaultSubject", i == 1 ? 1 : 0,
                        "knowledgeTreeId", s[i], "activityList", List.of(CourseApi.mockExam(r, (Integer) s[i], (String) s[i + 1], detailId)), "showMockBanner", 1));
            }
            return Reply.rs(Json.obj("subjectList", current, "historySubjectList", List.of(Json.obj("subjectId", s[5], "subjectName", s[6],
                    "orderDetailId", detailId, "defaultSubject", 0, "knowledgeTreeId", s[5], "activityList", List.of()))));
        };
        StubServer.route("studyTabV2/getSubjectList", subjects);
        // the big-course screen reads the same subjects from the older path
        StubServer.route("studyTab/getSubjectList", subjects);
        // the package's study report (StudyReportActivity): its subjects, this term's and the earlier one, with the questions the
        // student (studentId) answered in each subject's practice; the stand-in keeps no class time
        StubServer.route("studyReport/getPackageStudyReportPage", r -> {
            Object[] s = packageSubjects(r.integer("ordDetailId", 0));
            List<Object> rows = new ArrayList<>();
            int done = 0;
            for (int i = 1; i < s.length; i += 2) {
                int n = 0;
                synchronized (AppApi.class) {
                    for (Map<String, Object> a : VIP_ANSWERS) if (r.str("studentId").equals(a.get("userId")) && String.valueOf(a.get("questionId")).startsWith(String.valueOf(s[i]))) n++;
                }
                done += n;
                rows.add(Json.obj("subjectId", s[i], "subjectName", s[i + 1], "knowledgeTreeId", s[i], "accessFlag", 1,
                        "subjectAttendClassTime", 0, "subjectDoneQuestionNum", n));
            }
            return Reply.rs(Json.obj("statusCode", "NORMAL", "packageAttendClassTime", 0, "packageDoneQuestionNum", done, "termList", List.of(
                    Json.obj("currentTermFlag", 1, "subjectList", rows.subList(0, 2)), Json.obj("currentTermFlag", 0, "subjectList", rows.subList(2, 3)))));
        });
        // the lessons taught so far list their handout (the download page's materials) with the user's like of it
        StubServer.route("studyTabV2/getTeachUnitsBySubjectId", r -> {
            List<Object> rows = lessons(r.integer("subjectId", 0), r.integer("orderDetailId", 0));
            String user = Store.userIdOf(r);
            for (int i = 0; i < rows.size(); i++) {
                Map<String, Object> l = (Map<String, Object>) rows.get(i);
                l.put("order", i + 1);
                if (i == 2) continue;
                Map<String, Object> handout = CourseApi.handout((Integer) l.get("teachUnitId"));
                handout.putAll(Json.obj("type", "ATTACHMENT", "likeType", LIKES.getOrDefault(user + "-" + handout.get("coursePdfId"), "")));
                l.put("attachmentList", Json.arr(handout));
                l.put("hasAttachment", 1);
            }
            return Reply.rs(Json.obj("data", Json.obj("lesson", rows)));
        });
        // the papers of a package lesson's in-class quiz group (the live room loads them when the teacher sends the quiz); a lesson
        // of no quiz group has none
        StubServer.route("homework/queryQuizPaperList", r -> {
            int unit = r.integer("teachUnitId", 0);
            List<Object> papers = new ArrayList<>();
            for (Object o : subjectName(unit / 10) != null ? lessons(unit / 10, 0) : List.of()) {
                Map<String, Object> l = (Map<String, Object>) o;
                String group = (String) l.get("quizzesGroupId");
                if (!l.get("teachUnitId").equals(unit) || group.isEmpty()) continue;
                for (int n = 1; n <= 2; n++) {
                    papers.add(Json.obj("paperId", group + n, "paperName", l.get("teachUnitName") + " 随堂考" + n,
                            "quizzesPaperStatusCode", "UNANSWERED", "recordId", ""));
                }
            }
            return Reply.rs(Json.obj("quizPapers", papers));
        });
        // a like or dislike of a lesson's courseware (download page, my downloads, materials dialog), kept per user
        StubServer.route("academic/evaluate/attachmentOpDot", r -> {
            r.params.putAll((Map<String, Object>) Json.parse(r.str("bizContent", "{}")));
            LIKES.put(Store.userIdOf(r) + "-" + r.str("attachmentId"), r.str("opType"));
            return Reply.rs(Json.obj());
        });
        // a package subject's lessons on the course list's subject page (VipCourseDetailActivity), as lesson rows
        StubServer.route("lessonUpgrade/getTeachUnitsBySubjectId", r -> {
            List<Object> rows = lessons(r.integer("subjectId", 0), r.integer("orderDetailId", 0));
            for (Object row : rows) {
                Map<String, Object> l = (Map<String, Object>) row;
                l.put("type", "lesson");
                l.put("productionName", l.get("teachUnitName"));
                l.putAll(Json.obj("isTraining", 0, "audioURL", "", "attachmentList", Json.arr()));
            }
            return Reply.rs(Json.obj("data", rows, "studyAdvice", "80", "predictScore", "60", "ifShowReplay", 1, "qualityPackageId", 0));
        });
        StubServer.route("studyTab/getStudyProgress", r -> Reply.rs(Json.obj("studyProgress", "35%")));
        // the VIP learn page's tasks (an open mock exam and a lesson, a finished homework) and its PK state
        StubServer.route("studyTab/getLearnTasks", r -> Reply.rs(Json.obj(
                "data", Json.obj(
                        "uncompletedList", List.of(
                                Json.obj("id", 7201, "type", "mock", "taskName", "财务管理学模拟考试", "mockExamId", 7201, "leftTime", 86400),
                                Json.obj("id", 7202, "type", "lesson", "taskName", "资金时间价值", "teachUnitName", "资金时间价值",
                                        "attendClassDate", LocalDate.now().toString(), "attendClassTime", "19:00-21:00", "beginTime", "19:00:00")),
                        "completeList", List.of(
                                Json.obj("id", 7203, "type", "groupwork", "taskName", "筹资管理作业", "paperCode", 7203, "hasDone", 1))),
                "hasPk", true, "hasContest", true, "showPkPop", false)));
    }

    // ---- the old VIP exercise's collected questions (FavoriteActivity; the exercise pages' collect button): each student starts
    // with three questions collected, one of each type; collecting adds a question, removing takes it off the list ----

    private static final Map<String, List<Map<String, Object>>> VIP_COLLECTED = Store.kept(new HashMap<>());

    private static List<Map<String, Object>> vipCollected(Req r) {
        return VIP_COLLECTED.computeIfAbsent(Store.userIdOf(r), k -> {
            List<Map<String, Object>> seed = new ArrayList<>();
            for (int id = 101; id <= 103; id++) {
                Map<String, Object> q = vipQuestion(id);
                q.putAll(Json.obj("isAnswered", 1, "questionResult", q.get("resultContent"), "favoriteId", id, "isFavorite", 1));
                seed.add(q);
            }
            return seed;
        });
    }

    private static void vipFavourites() {
        java.util.function.Function<Req, List<Map<String, Object>>> mine = AppApi::vipCollected;
        StubServer.route("mobile_uc/my_tiku/retrieveFavoriteQuestionList.action", r -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> q : mine.apply(r)) {
                if (!r.str("questionType").isEmpty() && !r.str("questionType").equals(q.get("questionType"))) continue;
                if (!r.str("key").isEmpty() && !String.valueOf(q.get("title")).contains(r.str("key"))) continue;
                found.add(q);
            }
            int size = r.integer("pageSize", 0), page = r.integer("pageNum", 1);
            List<Object> shown = size > 0 ? Reply.page(found, page, size) : page > 1 ? new ArrayList<>() : new ArrayList<>(found);
            return Reply.rs(Json.obj("pageSize", size, "pageNum", page, "totalNum", found.size(),
                    "totalPage", size > 0 ? (found.size() + size - 1) / size : 1, "questionCards", shown, "questionList", shown));
        });
        StubServer.route("mobile_uc/my_tiku/addToFavoriteQuestion", r -> {
            List<Map<String, Object>> list = mine.apply(r);
            Map<String, Object> q = Store.find(list, "questionId", r.str("questionId"));
            if (q == null) {
                q = vipQuestion(r.integer("questionId", 0));
                q.put("userQuestionId", r.integer("userQuestionId", 0));
                q.put("favoriteId", Store.nextId());
                q.put("isFavorite", 1);
                list.add(0, q);
            }
            return Reply.rs(Json.obj("favoriteId", q.get("favoriteId")));
        });
        // app/adapter/FavoritePresenter.java:110: how many of each type are collected
        StubServer.route("mobile_uc/my_tiku/retrieveFavoriteQuestionTypeList.action", r -> {
            Map<Object, Integer> byType = new java.util.LinkedHashMap<>();
            for (Map<String, Object> q : mine.apply(r)) byType.merge(q.get("questionType"), 1, Integer::sum);
            List<Object> types = new ArrayList<>();
            byType.forEach((type, n) -> types.add(Json.obj("questionType", type, "questionNum", n)));
            return Reply.rs(Json.obj("typeNum", types.size(), "questionTypeList", types));
        });
        // app/adapter/ExerciseSubjectPresenter.java:45 and :87, courseware/ExercisePresenter.java:110: a subject's counts: its
        // chapter practice (the 21 questions of its knowledge tree), fast practice (3), wrong and collected questions
        java.util.function.BiFunction<Req, Integer, Map<String, Object>> counts = (r, subject) -> {
            int finished = 0;
            synchronized (AppApi.class) {
                for (Map<String, Object> a : VIP_ANSWERS) {
                    if (Store.userIdOf(r).equals(a.get("userId")) && vipChapterOf(subject, (int) a.get("questionId") / 10) > 0) finished++;
                }
            }
            return Json.obj("subjectId", subject, "totalNum", 21, "finishedNum", finished, "fastTotalNum", 3, "fastFinishedNum", vipDone(Store.userIdOf(r), subject),
                    "falseNum", vipWrong(r).size(), "favoriteNum", mine.apply(r).size(), "testNum", Map.of(101, 3, 102, 2, 103, 1).getOrDefault(subject, 0));
        };
        StubServer.route("mobile_uc/my_tiku/retrievePersonalSubjectInfo", r -> Reply.rs(counts.apply(r, r.integer("subjectId", 0))));
        StubServer.route("mobile_uc/my_tiku/retrieveSubjectQuestionCount", r -> {
            List<Object> all = new ArrayList<>();
            for (String id : r.str("subjectIds", "").split(",")) if (!id.trim().isEmpty()) all.add(counts.apply(r, Integer.parseInt(id.trim())));
            return Reply.rs(Json.obj("subjectQuestionCount", all));
        });
        StubServer.route("mobile_uc/my_tiku/deleteQuestionsFromFavoriteList.action", r -> {
            List<String> ids = java.util.Arrays.asList(r.str("favoriteIds").split(","));
            mine.apply(r).removeIf(q -> ids.contains(String.valueOf(q.get("favoriteId"))));
            return Reply.rs(Json.obj());
        });
    }

    // ---- the old VIP exercise's wrong questions (ExerciseKnowledgeTreeActivity's 错题集, ExerciseDetailActivity in wrong mode): each
    // student starts with three wrong questions, which the knowledge tree counts; a question answered wrong joins them, removing one
    // takes it off the list ----

    private static final Map<String, List<Map<String, Object>>> VIP_WRONG = Store.kept(new HashMap<>());

    private static List<Map<String, Object>> vipWrong(Req r) {
        return VIP_WRONG.computeIfAbsent(Store.userIdOf(r), k -> {
            List<Map<String, Object>> seed = new ArrayList<>();
            String[] answers = {"1012,", "1021,1024,", "1031,"};
            for (int id = 101; id <= 103; id++) {
                Map<String, Object> q = vipQuestion(id);
                q.putAll(Json.obj("isAnswered", 0, "questionResult", answers[id - 101]));
                seed.add(q);
            }
            return seed;
        });
    }

    private static void vipWrongQuestions() {
        java.util.function.Function<Req, List<Map<String, Object>>> mine = AppApi::vipWrong;
        StubServer.route("mobile_uc/my_tiku/retrieveWrongQuestionDetailList", r -> {
            List<Map<String, Object>> found = mine.apply(r);
            int size = r.integer("pageSize", 0), page = r.integer("pageNum", 1);
            List<Object> shown = size > 0 ? Reply.page(found, page, size) : page > 1 ? new ArrayList<>() : new ArrayList<>(found);
            return Seeds.wrap("rs", Json.obj("pageSize", size, "pageNum", page, "totalNum", found.size(),
                    "totalPage", size > 0 ? (found.size() + size - 1) / size : 1, "questionCards", shown, "questionList", shown));
        });
        StubServer.route("mobile_uc/my_tiku/deleteQuestionsFromIncorrect", r -> {
            mine.apply(r).removeIf(q -> r.str("questionId").equals(String.valueOf(q.get("questionId"))));
            return Reply.rs(Json.obj());
        });
        // app/adapter/KnowledgeTreePresenter2.java:116
        // one count per id asked for, in the order asked (the screens match counts to nodes by position): the node's questions
        // and those answered; in wrong-question mode (isError 1) the student's kept wrong questions, which each node lists
        StubServer.route("mobile_uc/my_tiku/retrieveKnowledgeTreeQuestionCount", r -> {
            boolean wrong = r.str("isError").equals("1");
            List<Object> counts = new ArrayList<>();
            for (String id : r.str("knowledgeTreeIds", "").split(",")) {
                if (!id.trim().isEmpty()) counts.add(Json.obj("nodeId", Integer.parseInt(id.trim()), "totalNum", wrong ? mine.apply(r).size() : vipTotal(Integer.parseInt(id.trim())),
                        "completeNum", wrong ? 0 : vipDone(Store.userIdOf(r), Integer.parseInt(id.trim()))));
            }
            return Seeds.wrap("rs", Json.obj("treeQuestionCount", counts));
        });
    }

    // ---- the old VIP exercise's questions (ExerciseDetailActivity): a knowledge node's chapter practice and a subject's fast practice
    // ask for three questions (ids node or subject * 10 + 1..3, their options' ids question * 10 + 1..): a single choice, a multiple
    // choice and a judgement, marked when collected. An answer (confirmMyAnswer, typeCode KNOWLEDGE) is checked against the
    // question's right options and kept: the question comes back answered, a wrong one joins the wrong questions, the knowledge
    // tree counts it and offers the student's last node again (retrieveUserQuestionHistory); clearing a node (clearUserPaper)
    // drops its answers ----

    private static final String[] VIP_CHAPTERS = {"第一章 总论", "第二章 会计要素与会计等式", "第三章 会计科目与账户"};
    private static final Object[][] VIP_QUESTIONS = {
            {"SINGLE_CHOICE", "下列各项中，属于企业流动资产的是（ ）。", new String[]{"预付账款", "长期股权投资", "无形资产", "固定资产"}, "1",
                    "资产的分类", "预付账款预计在一年内收回或耗用，属于流动资产；长期股权投资、无形资产和固定资产属于非流动资产。"},
            {"MULTI_CHOICE", "下列各项中，属于会计要素的有（ ）。", new String[]{"资产", "收入", "利润", "会计科目"}, "123",
                    "会计要素", "会计要素包括资产、负债、所有者权益、收入、费用和利润；会计科目是对会计要素具体内容所作的分类。"},
            {"JUDGE_CHOICE", "会计主体一定是法律主体。", new String[]{"正确", "错误"}, "2",
                    "会计主体", "法律主体必然是会计主体，但会计主体不一定是法律主体，如企业的分公司、车间。"}};
    /** The answers given in practice, the latest last. */
    private static final List<Map<String, Object>> VIP_ANSWERS = Store.kept(new ArrayList<>());

    /** A question as the exercise screens read it, not yet answered. */
    static Map<String, Object> vipQuestion(int id) {
        Object[] t = VIP_QUESTIONS[Math.floorMod(id % 10 - 1, 3)];
        String[] texts = (String[]) t[2];
        List<Object> options = new ArrayList<>();
        StringBuilder right = new StringBuilder();
        for (int j = 1; j <= texts.length; j++) {
            options.add(Json.obj("id", id * 10 + j, "optioncolContent", texts[j - 1]));
            if (((String) t[3]).contains(String.valueOf(j))) right.append(id * 10 + j).append(',');
        }
        return Json.obj("userQuestionId", id, "questionId", id, "userPaperId", id / 10, "isDisable", 0, "fillinBlankSize", 0,
                "questionResult", "", "title", t[1], "hasVideo", 0, "hasVoice", 0, "hasMaterial", 0, "isAnswered", -1, "favoriteId", 0,
                "isFavorite", 0, "scoringRulesId", 0, "material", "", "expertContent", t[5], "resultContent", right.toString(),
                "questionType", t[0], "optionList", options, "examPoint", t[4], "isChecked", false);
    }

    private static Map<String, Object> vipAnswerOf(String userId, int questionId) {
        for (Map<String, Object> a : VIP_ANSWERS) if (userId.equals(a.get("userId")) && a.get("questionId").equals(questionId)) return a;
        return null;
    }

    /** confirmMyAnswer in practice: right when the options chosen are the question's right ones. */
    static synchronized Object vipAnswer(Req r) {
        int id = r.integer("questionId", 0);
        String user = Store.userIdOf(r), result = r.str("questionResult", "");
        Map<String, Object> q = vipQuestion(id);
        boolean right = result.equals(q.get("resultContent"));
        VIP_ANSWERS.remove(vipAnswerOf(user, id));
        VIP_ANSWERS.add(Json.obj("userId", user, "questionId", id, "result", result, "correct", right ? 1 : 0));
        if (!right && Store.find(vipWrong(r), "questionId", id) == null) {
            q.putAll(Json.obj("isAnswered", 0, "questionResult", result));
            vipWrong(r).add(q);
        }
        return Seeds.wrap("rs", Json.obj("stateCode", right ? "success" : "fail"));
    }

    /** How many of a node's questions the student has answered. */
    static synchronized int vipDone(String userId, int node) {
        int done = 0;
        for (Map<String, Object> a : VIP_ANSWERS) if (userId.equals(a.get("userId")) && (int) a.get("questionId") / 10 == node) done++;
        return done;
    }

    /** How many questions a node of the knowledge tree holds: a leaf 3, a chapter with sections 9, a section with points 6. */
    private static int vipTotal(int node) {
        if (node % 100 >= 1 && node % 100 <= VIP_CHAPTERS.length) return node % 100 == VIP_CHAPTERS.length ? 3 : 9;
        return node / 100 % 10 == 0 && node % 10 == 1 ? 6 : 3;
    }

    /** The chapter of the subject's knowledge tree a node is in, or 0. */
    private static int vipChapterOf(int subjectId, int node) {
        while (node >= subjectId * 100 + 100) node /= 10;
        return node / 100 == subjectId && node % 100 >= 1 && node % 100 <= VIP_CHAPTERS.length ? node : 0;
    }

    private static String vipNodeName(int subjectId, int node) {
        return node / 100 == subjectId ? VIP_CHAPTERS[node % 100 - 1] : node / 1000 == subjectId ? "第" + node % 10 + "节" : "知识点" + node % 10;
    }

    private static void vipExercises() {
        // app/adapter/QuestionDetailLoader.java:39, app/adapter/ExerciseSubjectPresenter.java:139
        for (String[] list : new String[][]{{"mobile_uc/my_tiku/retrieveQuestionDetailList", "knowledgeTreeId"}, {"mobile_uc/my_tiku/retrieveFastQuestionDetailList", "subjectId"}}) {
            StubServer.route(list[0], r -> {
                List<Object> cards = new ArrayList<>(), questions = new ArrayList<>();
                synchronized (AppApi.class) {
                    for (int k = 1; k <= 3; k++) {
                        Map<String, Object> q = vipQuestion(r.integer(list[1], 0) * 10 + k);
                        Map<String, Object> a = vipAnswerOf(Store.userIdOf(r), (int) q.get("questionId"));
                        if (a != null) q.putAll(Json.obj("isAnswered", a.get("correct"), "questionResult", a.get("result")));
                        Map<String, Object> collected = Store.find(vipCollected(r), "questionId", q.get("questionId"));
                        if (collected != null) q.putAll(Json.obj("isFavorite", 1, "favoriteId", collected.get("favoriteId")));
                        questions.add(q);
                        cards.add(Json.obj("userQuestionId", q.get("userQuestionId"), "questionId", q.get("questionId"), "isAnswered", q.get("isAnswered"),
                                "favoriteId", q.get("favoriteId"), "questionType", q.get("questionType")));
                    }
                }
                return Seeds.wrap("rs", Json.obj("pageSize", 3, "totalPage", 1, "totalNum", 3, "pageNum", 1, "questionCards", cards, "questionList", questions));
            });
        }
        // app/adapter/KnowledgeTreePresenter.java:221
        // the subject's node last answered in, with its path up to the chapter (deepest first, as the knowledge tree reads it);
        // nothing before a first answer
        StubServer.route("mobile_uc/my_tiku/retrieveUserQuestionHistory.action", r -> {
            int subject = r.integer("subjectId", 0);
            String user = Store.userIdOf(r);
            synchronized (AppApi.class) {
                for (int i = VIP_ANSWERS.size() - 1; i >= 0; i--) {
                    int node = (int) VIP_ANSWERS.get(i).get("questionId") / 10;
                    if (!user.equals(VIP_ANSWERS.get(i).get("userId")) || vipChapterOf(subject, node) == 0) continue;
                    List<String> path = new ArrayList<>();
                    for (int n = node; n >= vipChapterOf(subject, node); n /= 10) path.add(String.valueOf(n));
                    return Reply.rs(Json.obj("nodeName", vipNodeName(subject, node), "completeNum", vipDone(user, node), "totalNum", 3, "nodeId", node,
                            "nodeIds", String.join(",", path)));
                }
            }
            return Reply.rs(Json.obj());
        });
        // app/adapter/KnowledgeTreePresenter.java:127: a node's answers cleared to practise it again
        StubServer.route("mobile_uc/my_tiku/clearUserPaper.action", r -> {
            synchronized (AppApi.class) {
                VIP_ANSWERS.removeIf(a -> Store.userIdOf(r).equals(a.get("userId")) && (int) a.get("questionId") / 10 == r.integer("knowledgeTreeId", 0));
            }
            return Seeds.wrap("rs", Json.obj("rsdescp", ""));
        });
    }

    // ---- the course protocol of each paid order (ZenvetiaProtocolActivity, from home's pop-up chain and the pay success page): it waits
    // for the student's signature; signing keeps the details given on the account, which later protocols show filled in ----

    private static void protocols() {
        java.util.Set<Object> signed = Store.kept(new java.util.HashSet<>());
        java.util.function.Function<String, List<Object>> unsigned = userId -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : Store.list("orders")) {
                if (!userId.equals(String.valueOf(o.get("stuId"))) || !"PAYMENT_SUCCESS".equals(o.get("paymentStatus"))) continue;
                Object detailId = o.computeIfAbsent("orderDetailId", k -> 7000 + Store.nextId());
                if (signed.contains(detailId)) continue;
                out.add(Json.obj("orderDetailId", detailId, "serialNo", o.get("orderNumber"), "packageId", detailId, "packageName", o.get("itemTitle"),
                        "orderTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date((long) o.get("orderTime"))),
                        "courseAgreement", StubServer.baseUrl() + "protocol/" + detailId + ".html", "isInsurance", 0, "insuranceAgreement", "",
                        "insuranceMsg", "", "stuProtocolId", detailId));
            }
            return out;
        };
        StubServer.route("mobile_uc/my_protocol/queryNeedSignedAgreementByUserId.action", r ->
                Reply.rs(Json.obj("needSignedAgreement", unsigned.apply(Store.userIdOf(r)).isEmpty() ? 0 : 1)));
        StubServer.route("mobile_uc/my_protocol/queryCertTypeList.action", r -> Reply.rs(Json.arr(Json.obj("certType", "IDCARD", "certTypeValue", "身份证"),
                Json.obj("certType", "PASSPORT", "certTypeValue", "护照"), Json.obj("certType", "HKMACAO", "certTypeValue", "港澳居民来往内地通行证"))));
        StubServer.route("mobile_uc/my_protocol/queryProtocolListByUserId.action", r -> {
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            // the next two exam sittings (April and October)
            List<Object> periods = new ArrayList<>();
            for (LocalDate d = LocalDate.now().withDayOfMonth(1).plusMonths(1); periods.size() < 2; d = d.plusMonths(1)) {
                if (d.getMonthValue() == 4 || d.getMonthValue() == 10) periods.add(d.getYear() + "年" + d.getMonthValue() + "月");
            }
            return Reply.rs(Json.obj("stuProtocolDTO", Json.obj("userName", u.get("name"), "mobile", u.get("mobile"), "certType",
                    u.getOrDefault("certType", "IDCARD"), "certNo", u.getOrDefault("idCard", ""), "email", u.get("email")), "signOrderList", unsigned.apply(Store.userIdOf(r)), "completeOrderList", Json.arr(),
                    "signExamPeriods", periods, "completeExamPeriods", periods));
        });
        StubServer.route("mobile_uc/my_protocol/signProtocol.action", r -> {
            List<Object> open = unsigned.apply(Store.userIdOf(r));
            List<String> ids = List.of(r.str("ordDetailIds").split(","));
            for (Object o : open) if (ids.contains(String.valueOf(((Map<String, Object>) o).get("orderDetailId")))) signed.add(((Map<String, Object>) o).get("orderDetailId"));
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            u.put("name", r.str("userName"));
            u.put("certType", r.str("certType"));
            u.put("idCard", r.str("certNo"));
            u.put("email", r.str("email"));
            return Reply.rs("签署成功");
        });
    }

    // ---- the free trial's teacher pick (PrideTroVideoActivity): series courses of one teacher and one video each; a like is counted on
    // the video, the danmaku are comments on the teacher, and the series the student picks is kept on the account ----

    private static void seriesCourses() {
        List<Map<String, Object>> series = Store.list("seriesCourses", """
                [{"id":101,"name":"会计入门","teacherMappings":[{"id":1101,"likeCount":128,"seriesCourseId":101,"teacherId":201,"videoUrl":""}],
                  "teachers":[{"id":201,"avatar":"","introduction":"十年会计教学经验，讲课清楚有条理","moduleType":1,"name":"王老师","bodyPicUrl":"","picUrl":""}]},
                 {"id":102,"name":"英语二精讲","teacherMappings":[{"id":1102,"likeCount":96,"seriesCourseId":102,"teacherId":202,"videoUrl":""}],
                  "teachers":[{"id":202,"avatar":"","introduction":"自考英语名师，擅长阅读与写作","moduleType":1,"name":"李老师","bodyPicUrl":"","picUrl":""}]},
                 {"id":103,"name":"管理学原理","teacherMappings":[{"id":1103,"likeCount":73,"seriesCourseId":103,"teacherId":203,"videoUrl":""}],
                  "teachers":[{"id":203,"avatar":"","introduction":"用案例讲透管理学","moduleType":1,"name":"张老师","bodyPicUrl":"","picUrl":""}]}]""");
        StubServer.route("bit16/thor/sunland/app/freeGetSeriesCourses", r -> Reply.rs(series));
        StubServer.route("bit16/thor/sunland/app/freeLikeSeriesCourseVideo", r -> {
            for (Map<String, Object> c : series) {
                for (Map<String, Object> video : (List<Map<String, Object>>) c.get("teacherMappings")) {
                    if (!String.valueOf(video.get("id")).equals(r.str("videoId"))) continue;
                    video.put("likeCount", (Integer) video.get("likeCount") + 1);
                    return Reply.rs(Json.obj("likeCount", video.get("likeCount")));
                }
            }
            return Reply.rsFail("视频不存在");
        });
        StubServer.route("bit16/thor/sunland/app/freeGetTeacherDanmaku", r -> {
            int teacherId = r.integer("teacherId", 0);
            String[] lines = {"老师讲得太清楚了", "跟着老师学了一个月，进步很大", "期待下一节课"};
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < lines.length; i++) {
                out.add(Json.obj("id", teacherId * 10 + i, "teacherId", teacherId, "nickname", "学员" + (i + 1), "avatar", "", "content", lines[i]));
            }
            return Reply.rs(out);
        });
        StubServer.route("bit16/thor/sunland/app/freeUserAddSeriesCourse", r -> {
            Map<String, Object> c = Store.find(series, "id", r.str("seriesCourseId"));
            if (c == null) return Reply.rsFail("课程不存在");
            Store.user(r.str("zenvetiaUid", Store.userIdOf(r))).put("seriesCourseId", c.get("id"));
            return Reply.rs(Json.obj("seriesCourseId", c.get("id")));
        });
    }

    // ---- screenshot marks of a lesson (the learn tab's key-mark card, ImportantRecordsActivity; the player's mark button saves one),
    // each with the note written under it; the seed marks are two of a package lesson (资金时间价值 of subject 7101, teachUnitId 71011),
    // and the key-mark list lists a subject's lessons that have marks ----

    private static void captureMarks() {
        List<Map<String, Object>> marks = Store.list("captureMarks", """
                [{"id":201,"teachUnitId":71011,"tag":"IMPORTANT","imageHeight":720,"imageWidth":1280,"time":90,"notes":""},
                 {"id":202,"teachUnitId":71011,"tag":"DOUBT","imageHeight":720,"imageWidth":1280,"time":600,"notes":"这里没听懂"}]""");
        // the marked lessons of a package subject (the key-mark card's list), with the count of each kind of mark
        StubServer.route("course/studyTab/getCaptureUnitList", r -> {
            List<Object> units = new ArrayList<>();
            for (Object lesson : lessons(r.integer("subjectId", 0), r.integer("ordDetailId", 0))) {
                Map<String, Object> unit = (Map<String, Object>) lesson;
                int important = 0, doubt = 0;
                for (Map<String, Object> m : marks) {
                    if (!m.get("teachUnitId").equals(unit.get("teachUnitId"))) continue;
                    if ("DOUBT".equals(m.get("tag"))) doubt++;
                    else important++;
                }
                if (important + doubt == 0) continue;
                unit.putAll(Json.obj("importantNum", important, "doubtNum", doubt, "replayState", 1, "isTraining", 0, "quizzesGroupId", ""));
                units.add(unit);
            }
            int pageNo = r.integer("pageNo", 1), pageSize = r.integer("pageSize", 20);
            return Reply.rs(Json.obj("totalNum", units.size(), "pageNo", pageNo, "pageSize", pageSize, "teachUnitList", Reply.page(units, pageNo, pageSize)));
        });
        StubServer.route("course/studyTab/getCaptureTagList", r -> {
            List<Object> of = new ArrayList<>();
            for (Map<String, Object> m : marks) {
                if (!String.valueOf(m.get("teachUnitId")).equals(r.str("teachUnitId"))) continue;
                Map<String, Object> mark = Json.copy(m);
                mark.putIfAbsent("fileUrl", StubServer.baseUrl() + "images/capture" + m.get("id") + ".png");
                of.add(mark);
            }
            int pageNo = r.integer("pageNo", 1), pageSize = r.integer("pageSize", 20);
            return Reply.rs(Json.obj("totalNum", of.size(), "pageNo", pageNo, "pageSize", pageSize, "tagList", Reply.page(of, pageNo, pageSize)));
        });
        StubServer.route("course/studyTab/saveImportantCard", r -> {
            Map<String, Object> m = Json.obj("id", Store.nextId(), "teachUnitId", r.integer("teachUnitId", 0), "tag", r.str("tag"), "fileUrl", r.str("fileUrl"),
                    "imageWidth", r.integer("imageWidth", 0), "imageHeight", r.integer("imageHeight", 0), "time", r.integer("time", 0), "notes", "");
            marks.add(m);
            return Reply.rs(Json.obj("id", m.get("id")));
        });
        StubServer.route("course/studyTab/updateTagNotes", r -> {
            Map<String, Object> m = Store.find(marks, "id", r.str("id"));
            if (m == null) return Reply.rsFail("标记不存在");
            m.put("notes", r.str("notes"));
            return Reply.rs(Json.obj("id", m.get("id")));
        });
    }

    // ---- lectures (LecturesListActivity): the coming live lectures with the student's sign-up (applyStatus) and "my lectures", those
    // signed up for; a sign-up (ad/lecturesApply, applyType 1) or its cancel (0) is kept and answers the lecture's share link ----

    private static void lectures() {
        List<Map<String, Object>> live = Store.list("lectures", """
                [{"id":201,"lessonName":"公开课1","teacherName":"老师1","teacherOneRemark":"","subscribeCount":8,"labelName":"直播","lessonOneRemark":"","imgUrl":"","applyStatus":0,"distanceTime":"","mlinkUrl":"","lessonDate":"2026-12-20 10:00:00","beginTime":"2026-12-20 10:00:00","endTime":"2026-12-20 11:00:00","lessonStatus":1,"liveProvider":"melsanor","liveWebcastid":"201","liveId":201}]""");
        List<Map<String, Object>> seedMine = Store.list("myLectures", """
                [{"id":101,"lessonDate":"2026-12-14 10:00:00","beginTime":"2026-01-01 08:00:00","lessonName":"课节1","lessonStatus":1,"liveProvider":"melsanor","liveWebcastid":"101","endTime":"2027-12-31 23:59:59","liveId":101}]""");
        Map<String, java.util.Set<Object>> applied = Store.kept(new HashMap<>());
        StubServer.route("ad/lecturesLiveList", r -> {
            java.util.Set<Object> mine = applied.getOrDefault(r.str("userId", Store.userIdOf(r)), java.util.Set.of());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : live) {
                Map<String, Object> row = Json.copy(l);
                row.put("applyStatus", mine.contains(l.get("id")) ? 1 : 0);
                row.put("subscribeCount", (Integer) l.get("subscribeCount") + (mine.contains(l.get("id")) ? 1 : 0));
                out.add(row);
            }
            return Reply.rs(out);
        });
        StubServer.route("ad/lecturesMyList", r -> {
            java.util.Set<Object> mine = applied.getOrDefault(r.str("userId", Store.userIdOf(r)), java.util.Set.of());
            List<Object> out = new ArrayList<>(seedMine);
            for (Map<String, Object> l : live) {
                if (!mine.contains(l.get("id"))) continue;
                out.add(Json.obj("id", l.get("id"), "lessonName", l.get("lessonName"), "lessonDate", l.get("lessonDate"), "beginTime", l.get("beginTime"),
                        "endTime", l.get("endTime"), "lessonStatus", l.get("lessonStatus"), "liveProvider", l.get("liveProvider"),
                        "liveWebcastid", l.get("liveWebcastid"), "liveId", l.get("liveId")));
            }
            return Reply.rs(out);
        });
        StubServer.route("ad/lecturesApply", r -> {
            Map<String, Object> l = Store.find(live, "id", r.str("id"));
            if (l == null) return Reply.rsFail("公开课不存在");
            java.util.Set<Object> mine = applied.computeIfAbsent(r.str("userId", Store.userIdOf(r)), k -> new java.util.HashSet<>());
            if (r.integer("applyType", 1) == 1) mine.add(l.get("id"));
            else mine.remove(l.get("id"));
            return Reply.rs(StubServer.baseUrl() + "lectures/" + l.get("id") + ".html");
        });
    }

    // ---- the exam type (sku) a user is preparing for: chosen at onboarding, read back on the learn tab ----

    private static void intentions() {
        List<Map<String, Object>> skus = Store.list("skus", """
                [{"skuId":1,"skuName":"自考","brief":"自学考试本科、专科","iconUrl":"","zikaoFlag":1,"skuCode":"ZK","vbMode":1},
                 {"skuId":2,"skuName":"成考","brief":"成人高考","iconUrl":"","zikaoFlag":0,"skuCode":"CK","vbMode":1},
                 {"skuId":3,"skuName":"教师资格证","brief":"中小学教师资格","iconUrl":"","zikaoFlag":0,"skuCode":"JS","vbMode":1},
                 {"skuId":4,"skuName":"会计","brief":"初级会计职称","iconUrl":"","zikaoFlag":0,"skuCode":"KJ","vbMode":1}]""");
        Map<String, Integer> chosen = Store.kept(new HashMap<>());
        StubServer.Handler list = r -> Reply.flag(skus);
        StubServer.route("as/proxy/fresh/applet/intentionSkuList", list);
        StubServer.route("as/proxy/fresh/applet/intentionSkuList/v2", list);
        StubServer.route("as/proxy/fresh/applet/saveUserIntentionSku", r -> {
            Map<String, Object> sku = Store.find(skus, "skuId", r.str("skuId"));
            if (sku == null) return Reply.flagFail("请选择报考方向");
            chosen.put(r.str("stuId", Store.userIdOf(r)), (Integer) sku.get("skuId"));
            return Reply.flag(true);
        });
        StubServer.Handler mine = r -> {
            Integer id = chosen.get(r.str("stuId", Store.userIdOf(r)));
            return Reply.flag(id == null ? Json.obj("skuId", 0, "skuName", "", "zikaoFlag", 1, "skuCode", "", "vbMode", 1) : Store.find(skus, "skuId", id));
        };
        StubServer.route("as/proxy/fresh/applet/userIntentionSku/v2", mine);
        StubServer.route("as/proxy/fresh/applet/userIntentionSku", mine);
        // intention collection: title tags (type 0) with the tags under them (type 1); the ids a user saved come back as selectedList
        List<Map<String, Object>> tags = Store.list("intentionTags", """
                [{"id":"1","code":"XL","name":"学历提升","type":0,"childList":[
                  {"id":"11","code":"ZK","name":"自考","parentId":"1","type":1},{"id":"12","code":"CK","name":"成考","parentId":"1","type":1},
                  {"id":"13","code":"GK","name":"国开","parentId":"1","type":1}]},
                 {"id":"2","code":"ZG","name":"职业资格","type":0,"childList":[
                  {"id":"21","code":"JS","name":"教师资格证","parentId":"2","type":1},{"id":"22","code":"KJ","name":"初级会计","parentId":"2","type":1}]}]""");
        Map<String, List<String>> savedTags = Store.kept(new HashMap<>());
        StubServer.route("as/proxy/fresh/applet/intentionTagList", r -> {
            List<Object> selected = new ArrayList<>();
            for (String id : savedTags.getOrDefault(Store.userIdOf(r), List.of())) {
                for (Map<String, Object> parent : tags) {
                    for (Map<String, Object> child : (List<Map<String, Object>>) parent.get("childList")) {
                        if (id.equals(child.get("id"))) selected.add(child);
                    }
                }
            }
            return Reply.rsAndCode(Json.obj("list", tags, "selectedList", selected));
        });
        // the picked ids, in the user's order ("21,11"); consultFlag 1 sends the user on to the completion page
        StubServer.route("as/proxy/fresh/applet/saveIntentionTag", r -> {
            String ids = r.str("intentionTagIds", "");
            savedTags.put(Store.userIdOf(r), List.of(ids.split(",")));
            return Reply.rsAndCode(Json.obj("consultFlag", 1));
        });
        // onboarding: provinces grouped by initial, then the majors of a province (regular = 本科, special = 专科)
        StubServer.route("as/proxy/fresh/applet/areaList", r -> Reply.flag(Json.obj("list", Json.arr(
                Json.obj("initial", "B", "list", Json.arr(Json.obj("initial", "B", "name", "北京", "id", 1, "isVip", 0))),
                Json.obj("initial", "G", "list", Json.arr(Json.obj("initial", "G", "name", "广东", "id", 19, "isVip", 0),
                        Json.obj("initial", "G", "name", "广西", "id", 20, "isVip", 0))),
                Json.obj("initial", "S", "list", Json.arr(Json.obj("initial", "S", "name", "上海", "id", 9, "isVip", 0)))))));
        StubServer.route("as/proxy/fresh/applet/majorList", r -> {
            int province = r.integer("provinceId", 19);
            return Reply.flag(Json.obj(
                    "regularList", Json.arr(Json.obj("id", 501, "name", "汉语言文学", "provinceId", province, "isVip", 0),
                            Json.obj("id", 502, "name", "会计学", "provinceId", province, "isVip", 0)),
                    "specialList", Json.arr(Json.obj("id", 601, "name", "行政管理", "provinceId", province, "isVip", 0))));
        });
        // a major's subjects: the public courses of its level (本科, 专科) and its own professional courses; a request naming
        // no major of the picker gets those of 汉语言文学, the student's major until one is chosen
        String[] undergraduate = {"101 中国近现代史纲要", "102 马克思主义基本原理概论", "103 英语（二）"};
        Map<Integer, String[][]> subjects = Map.of(
                501, new String[][]{undergraduate, {"201 现代汉语", "202 古代汉语", "203 中国现代文学史"}},
                502, new String[][]{undergraduate, {"7101 财务管理学", "204 中级财务会计", "205 审计学"}},
                601, new String[][]{{"104 思想道德修养与法律基础", "105 毛泽东思想和中国特色社会主义理论体系概论"}, {"206 行政管理学", "207 公共关系学"}});
        StubServer.route("as/proxy/fresh/applet/subjectList", r -> {
            String[][] of = subjects.getOrDefault(r.integer("majorId", 501), subjects.get(501));
            List<List<Object>> lists = List.of(new ArrayList<>(), new ArrayList<>());
            for (int i = 0; i < 2; i++) {
                for (String s : of[i]) {
                    String[] idName = s.split(" ");
                    lists.get(i).add(Json.obj("id", Integer.parseInt(idName[0]), "name", idName[1], "courseCode", idName[0], "isHot", 0, "tikuAmt", 1, "isVip", 0));
                }
            }
            return Reply.flag(Json.obj("publicCourses", lists.get(0), "perfessionalCourses", lists.get(1)));
        });

        // the courses a user marks as interests
        String[] names = {"会计从业", "英语四级", "教师资格", "计算机二级"};
        List<Object> courses = new ArrayList<>();
        for (int i = 0; i < names.length; i++) courses.add(Json.obj("courseId", 301 + i, "courseName", names[i], "id", 301 + i, "name", names[i]));
        StubServer.route("course/getAllCourseVIP", r -> Reply.rs(courses));
        List<Map<String, Object>> interests = Store.list("interests");
        StubServer.route("interest/getMyFavInterest", r -> {
            List<Object> liked = new ArrayList<>();
            for (Map<String, Object> it : interests) {
                if (String.valueOf(it.get("userId")).equals(Store.userIdOf(r)) && Integer.valueOf(0).equals(it.get("deleteFlag"))) liked.add(it);
            }
            return Reply.rs(liked);
        });
        StubServer.Handler setInterest = r -> {
            int courseId = r.integer("courseId", 0);
            Map<String, Object> course = null;
            for (Object c : courses) if (Integer.valueOf(courseId).equals(((Map<String, Object>) c).get("courseId"))) course = (Map<String, Object>) c;
            if (course == null) return Reply.rsFail("课程不存在");
            Map<String, Object> it = null;
            for (Map<String, Object> x : interests) {
                if (String.valueOf(x.get("userId")).equals(Store.userIdOf(r)) && x.get("courseId").equals(courseId)) it = x;
            }
            if (it == null) {
                it = Json.obj("Id", Store.nextId(), "userId", Integer.parseInt(Store.userIdOf(r)), "courseId", courseId, "courseName", course.get("courseName"),
                        "position", interests.size() + 1, "createTime", java.time.LocalDate.now().toString(), "modifyTime", java.time.LocalDate.now().toString());
                interests.add(it);
            }
            it.put("deleteFlag", r.integer("deleteFlag", 0));
            return Reply.rs(it);
        };
        StubServer.route("interest/addMyFavInterest", setInterest);
        StubServer.route("interest/updateMyFavInterest", setInterest);
    }

    // ---- the coin shop: goods in categories (SIGN_CARD opens the sign card's page, SHEQU_CARD the cards' page, others the goods
    // page), bought with the coins a user earned; the items a user owns, each in use or not ----

    private static final String[][] COIN_CATEGORIES = {{"1", "SIGN_CARD", "补签卡"}, {"2", "SHEQU_CARD", "社区卡券"}, {"3", "GOODS", "学习好物"}};

    private static void coinShop() {
        List<Map<String, Object>> goods = Store.list("coin-goods", """
                [{"prodId":1,"categoryId":1,"prodName":"补签卡","prodFee":"30","prodPrice":50,"prodImage":"","prodThumbImage":"","prodRemark":"漏签时可补签一天",
                  "prodRealInventory":"99","validDay":"30","prodDeactivateTime":"2099-12-31 23:59:59","isOffSale":0,"isSellOut":0,"count":1},
                 {"prodId":3,"categoryId":2,"prodName":"头像挂件","prodFee":"60","prodPrice":80,"prodImage":"","prodThumbImage":"","prodRemark":"社区头像上的学霸挂件",
                  "prodRealInventory":"200","validDay":"30","prodDeactivateTime":"2099-12-31 23:59:59","isOffSale":0,"isSellOut":0,"count":1},
                 {"prodId":4,"categoryId":2,"prodName":"帖子置顶卡","prodFee":"80","prodPrice":100,"prodImage":"","prodThumbImage":"","prodRemark":"自己的帖子在版块置顶一天",
                  "prodRealInventory":"100","validDay":"7","prodDeactivateTime":"2099-12-31 23:59:59","isOffSale":0,"isSellOut":0,"count":1},
                 {"prodId":2,"categoryId":3,"prodName":"课程优惠券","prodFee":"100","prodPrice":120,"prodImage":"","prodThumbImage":"","prodRemark":"购课立减10元",
                  "prodRealInventory":"50","validDay":"30","prodDeactivateTime":"2099-12-31 23:59:59","isOffSale":0,"isSellOut":0,"count":1},
                 {"prodId":5,"categoryId":3,"prodName":"定制笔记本","prodFee":"200","prodPrice":240,"prodImage":"","prodThumbImage":"","prodRemark":"示例学堂定制笔记本，包邮",
                  "prodRealInventory":"20","validDay":"365","prodDeactivateTime":"2099-12-31 23:59:59","isOffSale":0,"isSellOut":0,"count":1}]""");
        List<Map<String, Object>> owned = Store.list("coin-items");
        // goods as the user sees them (button: 0 to exchange, 1 owned, 2 owned and in use, with that item's myItemId)
        java.util.function.BiFunction<Map<String, Object>, String, Map<String, Object>> seen = (g, u) -> {
            Map<String, Object> c = Json.copy(g);
            c.put("button", 0);
            for (Map<String, Object> it : owned) {
                if (it.get("userId").equals(u) && it.get("prodId").equals(g.get("prodId")) && (Integer) c.get("button") < 2) {
                    c.put("button", Integer.valueOf(1).equals(it.get("isUse")) ? 2 : 1);
                    c.put("myItemId", it.get("myItemId"));
                }
            }
            return c;
        };
        StubServer.route("app/productCategoryList", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] cat : COIN_CATEGORIES) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> g : goods) if (String.valueOf(g.get("categoryId")).equals(cat[0])) list.add(seen.apply(g, Store.userIdOf(r)));
                out.add(Json.obj("categoryId", Integer.parseInt(cat[0]), "categoryType", cat[1], "categoryName", cat[2], "productList", list));
            }
            return Reply.rs(out);
        });
        StubServer.Handler shop = r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : goods) {
                if (r.integer("categoryId", 0) <= 0 || String.valueOf(g.get("categoryId")).equals(r.str("categoryId"))) out.add(seen.apply(g, Store.userIdOf(r)));
            }
            return Reply.rs(out);
        };
        StubServer.route("app/listMoreProduct", shop);
        StubServer.route("product/listMoreProduct", shop);
        StubServer.route("app/productDetail", r -> {
            Map<String, Object> g = Store.find(goods, "prodId", r.str("prodId"));
            return g == null ? Reply.rsFail("商品不存在") : Reply.rs(seen.apply(g, Store.userIdOf(r)));
        });
        // an exchange costs the goods' price (prodFee) per piece from the user's coins and the stock; a sign card also adds a backfill card
        StubServer.Handler exchange = r -> {
            Map<String, Object> g = Store.find(goods, "prodId", r.str("prodId"));
            if (g == null) return Reply.rsFail("商品不存在");
            int count = Math.max(1, r.integer("count", 1));
            int stock = Integer.parseInt((String) g.get("prodRealInventory"));
            if (stock < count) return Json.obj("rs", 0, "resultMessage", "库存不足", "rsdesp", "库存不足");
            int cost = Integer.parseInt((String) g.get("prodFee")) * count;
            String u = Store.userIdOf(r);
            if (purse(u)[0] < cost) return Json.obj("rs", 0, "resultMessage", "阳光币不足", "rsdesp", "阳光币不足");
            coins(u, -cost, "EXCHANGE", "兑换" + g.get("prodName"));
            g.put("prodRealInventory", String.valueOf(stock - count));
            if (g.get("prodId").equals(1)) purse(u)[1] += count;
            Map<String, Object> item = Json.copy(g);
            item.put("myItemId", Store.nextId());
            item.put("userId", u);
            item.put("count", count);
            item.put("isUse", 0);
            item.put("button", 1);
            owned.add(item);
            return Json.obj("rs", 1, "resultMessage", Json.obj("myItemId", item.get("myItemId")), "rsdesp", "兑换成功");
        };
        StubServer.route("app/exchangeCommodity", exchange);
        StubServer.route("app/exchangeItem", exchange);
        StubServer.route("product/convertItem", exchange);
        StubServer.Handler mine = r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> it : owned) {
                if (it.get("userId").equals(Store.userIdOf(r)) && (r.integer("categoryId", 0) <= 0 || String.valueOf(it.get("categoryId")).equals(r.str("categoryId")))) out.add(it);
            }
            return Reply.rs(out);
        };
        StubServer.route("app/listMoreMyItems", mine);
        StubServer.route("product/listMoreMyItems", mine);
        StubServer.Handler use = r -> {
            Map<String, Object> it = Store.find(owned, "myItemId", r.str("myItemId"));
            if (it == null || !it.get("userId").equals(Store.userIdOf(r))) return Reply.rsFail("物品不存在");
            boolean inUse = r.path.endsWith("userConsumeItem");
            it.put("isUse", inUse ? 1 : 0);
            it.put("button", inUse ? 2 : 1);
            return Json.obj("rs", 1, "resultMessage", it, "rsdesp", "操作成功");
        };
        StubServer.route("app/userConsumeItem", use);
        StubServer.route("app/userCancelUseItem", use);
        StubServer.route("product/userConsumeItem", use);
        StubServer.route("product/userCancelUseItem", use);
    }

    // ---- welfare codes (six digits, as the code screen checks): a valid code (202601, 202602) is claimed once and listed ----

    private static void welfare() {
        List<Map<String, Object>> claimed = Store.list("welfare");
        StubServer.route("mobile_uc/welfare/addWelfareRecord", r -> {
            String code = r.str("welfareCode").trim().toUpperCase();
            if (!code.equals("202601") && !code.equals("202602")) return Json.obj("rs", "0", "resultMessage", "福利码无效", "rsdesp", "福利码无效");
            String u = Store.userIdOf(r);
            for (Map<String, Object> w : claimed) {
                if (w.get("userId").equals(u) && w.get("code").equals(code)) return Json.obj("rs", "0", "resultMessage", "该福利码已领取", "rsdesp", "该福利码已领取");
            }
            claimed.add(Json.obj("userId", u, "code", code, "id", Store.nextId(), "activities_rel_id", 1, "state", 1,
                    "activities_name", code.equals("202601") ? "新学员专享资料包" : "直播课体验券", "activities_description", "领取后可在学习中心查看",
                    "activities_type_code", "WELFARE", "activities_begin_date", java.time.LocalDate.now().toString(), "activities_end_date", "2027-12-31"));
            return Json.obj("rs", "1", "resultMessage", "领取成功", "rsdesp", "");
        });
        StubServer.route("mobile_uc/welfare/checkObtainWelfare", r -> {
            for (Map<String, Object> w : claimed) if (w.get("userId").equals(Store.userIdOf(r))) return Json.obj("rs", "1", "resultMessage", "");
            return Json.obj("rs", "0", "resultMessage", "");
        });
        StubServer.route("mobile_uc/welfare/getWelfareRecord", r -> {
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> w : claimed) if (w.get("userId").equals(Store.userIdOf(r))) mine.add(w);
            return Reply.rs(Json.obj("activities", mine));
        });
    }

    // ---- the viewing history (MyTellaVanActivity, from the Mine tab): the records, 20 a page; those picked on its edit page are
    // deleted (teachUnitsIdList, the picked records) ----

    private static void viewingHistory() {
        List<Map<String, Object>> records = Store.list("study-records", """
                [{"teacherAvatar":"","videoType":"","startSequence":1,"endSequence":1,"attendClassTeacher":"示例1","attendClassDate":"2026-12-14 10:00:00","attachmentForMakeUp":{"pdfUrlForMakeUp":""},"recordId":101,"playWebcastId":"101","shortVideoKnowledgeName":"","studyProgress":1.0,"shortVideoId":101,"watchDate":"2026-12-14 10:00:00","watchDevice":"示例1","teachUnitName":"名称1","subjectId":101,"pictureUrl":"","teachUnitId":101,"isTraining":0,"isFree":0,"isExpired":0,"liveProvider":"示例1","isChecked":false,"pdfUrlForMakeUp":""},{"teacherAvatar":"","videoType":"","startSequence":1,"endSequence":1,"attendClassTeacher":"示例2","attendClassDate":"2026-12-14 10:00:00","attachmentForMakeUp":{"pdfUrlForMakeUp":""},"recordId":102,"playWebcastId":"102","shortVideoKnowledgeName":"","studyProgress":1.0,"shortVideoId":102,"watchDate":"2026-12-14 10:00:00","watchDevice":"示例2","teachUnitName":"名称2","subjectId":102,"pictureUrl":"","teachUnitId":102,"isTraining":0,"isFree":0,"isExpired":0,"liveProvider":"示例2","isChecked":false,"pdfUrlForMakeUp":""},{"teacherAvatar":"","videoType":"","startSequence":1,"endSequence":1,"attendClassTeacher":"示例3","attendClassDate":"2026-12-14 10:00:00","attachmentForMakeUp":{"pdfUrlForMakeUp":""},"recordId":103,"playWebcastId":"103","shortVideoKnowledgeName":"","studyProgress":1.0,"shortVideoId":103,"watchDate":"2026-12-14 10:00:00","watchDevice":"示例3","teachUnitName":"名称3","subjectId":103,"pictureUrl":"","teachUnitId":103,"isTraining":0,"isFree":0,"isExpired":0,"liveProvider":"示例3","isChecked":false,"pdfUrlForMakeUp":""}]""");
        StubServer.route("studyRecord/getStudyRecordsByStuId", r -> Reply.rs(Reply.page(records, r.integer("pageNo", 1), r.integer("pageSize", 20))));
        StubServer.route("studyRecord/deleteStudyRecords", r -> {
            for (Object picked : (List<Object>) Json.parse(r.str("teachUnitsIdList", "[]"))) {
                records.remove(Store.find(records, "recordId", ((Map<String, Object>) picked).get("recordId")));
            }
            return Reply.rs(true);
        });
    }

    // ---- the phone's address book: uploaded contacts, and those of them that have an account ----

    private static void addressBook() {
        Map<String, List<Object>> books = Store.kept(new HashMap<>());
        StubServer.route("user/uploadAddressBook", r -> {
            if (!(r.params.get("addressBook") instanceof List)) return Reply.rsFail("通讯录为空");
            List<Object> book = (List<Object>) r.params.get("addressBook");
            books.put(Store.userIdOf(r), book);
            List<Object> found = new ArrayList<>();
            for (Object o : book) {
                Map<String, Object> c = (Map<String, Object>) o;
                for (Object m : c.get("mobile") instanceof List ? (List<Object>) c.get("mobile") : new ArrayList<>()) {
                    Map<String, Object> u = Store.findUser("mobile", m);
                    if (u != null) found.add(Json.obj("remarkName", c.get("remarkName"), "mobile", m, "userId", u.get("userId"),
                            "userName", u.get("nickName"), "userImg", u.get("imageUrl"), "isMelsanor", 1,
                            "concern", relation(Integer.parseInt(Store.userIdOf(r)), (Integer) u.get("userId"))));
                }
            }
            return Reply.rs(found);
        });
        StubServer.route("user/getAddressBookFriends", r -> {
            List<Object> out = new ArrayList<>();
            for (Object o : books.getOrDefault(Store.userIdOf(r), new ArrayList<>())) {
                Map<String, Object> c = (Map<String, Object>) o;
                for (Object m : c.get("mobile") instanceof List ? (List<Object>) c.get("mobile") : new ArrayList<>()) {
                    Map<String, Object> u = Store.findUser("mobile", m);
                    if (u != null) out.add(Json.obj("userId", u.get("userId"), "imId", u.get("imId"), "userImg", u.get("imageUrl"),
                            "userNickName", u.get("nickName"), "signature", c.get("remarkName"), "isVip", 0,
                            "relation", relation(Integer.parseInt(Store.userIdOf(r)), (Integer) u.get("userId"))));
                }
            }
            return Reply.rs(out);
        });
    }

    /** 1 when me follows other (the "follows" edges of the community stand-in), else 0. */
    private static int relation(int me, int other) {
        for (Map<String, Object> e : Store.list("follows")) if (e.get("userId").equals(me) && e.get("attentUserId").equals(other)) return 1;
        return 0;
    }

    // ---- delivery addresses and gifts ----

    private static void addresses() {
        List<Map<String, Object>> provinces = Store.list("provinces", """
                [{"areaId":"1","areaName":"北京","id":1,"name":"北京"},{"areaId":"2","areaName":"上海","id":2,"name":"上海"},
                 {"areaId":"3","areaName":"广东","id":3,"name":"广东"}]""");
        StubServer.route("mobile_uc/my_gift/getAllProvince.action", r -> Reply.rs(provinces));
        // a WeChat sign-in bound to a mobile number (WxPhoneBindingPresenter): the account of that number signs in;
        // isExistLoginBindInfo is 1 once it gave area, education and study goal (WxLoginUserInfoActivity)
        StubServer.route("login/userManage/getUserInfoByMobile.action", r -> {
            Map<String, Object> u = Store.userByMobile(r.str("mobile"));
            u.put("unionId", r.str("unionId"));
            Map<String, Object> answer = CoreApi.loggedIn(u, false);
            @SuppressWarnings("unchecked") Map<String, Object> user = (Map<String, Object>) answer.get("resultMessage");
            user.put("isExistLoginBindInfo", u.containsKey("education") ? 1 : 0);
            return answer;
        });
        StubServer.route("login/userManage/addUserLoginBindInfo.action", r -> {
            Map<String, Object> u = Store.user(r.str("userId"));
            u.put("location", r.str("location"));
            u.put("education", r.str("education"));
            u.put("studyGoal", r.str("studyGoal"));
            return Reply.rs(Json.obj());
        });
        StubServer.route("mobile_uc/my_gift/getAllCityByProvinceId.action", r -> {
            String p = r.str("provinceId", "1");
            Map<String, Object> prov = Store.find(provinces, "areaId", p);
            String name = prov == null ? "北京" : String.valueOf(prov.get("areaName"));
            return Reply.rs(Json.arr(Json.obj("areaId", p + "01", "areaName", name + "市", "id", Integer.parseInt(p + "01"), "name", name + "市"),
                    Json.obj("areaId", p + "02", "areaName", name + "新区", "id", Integer.parseInt(p + "02"), "name", name + "新区")));
        });
        List<Map<String, Object>> addresses = Store.list("addresses");
        StubServer.route("mobile_um/address/getUserAddress", r -> {
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> a : addresses) if (String.valueOf(a.get("userId")).equals(Store.userIdOf(r))) mine.add(a);
            return Reply.rs(mine);
        });
        StubServer.route("mobile_um/address/modifyUserAddress", r -> {
            if (r.str("consignee").isEmpty() || r.str("address").isEmpty()) return Json.obj("rs", 0, "errorMessage", "请填写收货人和详细地址");
            if (!r.str("mobile").matches("\\d{5,15}")) return Json.obj("rs", 0, "errorMessage", "请填写正确的手机号");
            Map<String, Object> a = r.has("id") ? Store.find(addresses, "id", r.str("id")) : null;
            if (a == null) {
                a = Json.obj("id", Store.nextId(), "userId", Integer.parseInt(Store.userIdOf(r)));
                addresses.add(a);
            }
            for (String k : new String[]{"consignee", "address", "mobile"}) a.put(k, r.str(k));
            a.put("provinceId", r.integer("provinceId", 0));
            a.put("cityId", r.integer("cityId", 0));
            Map<String, Object> prov = Store.find(provinces, "areaId", r.str("provinceId"));
            a.put("provinceName", prov == null ? "" : prov.get("areaName"));
            return Reply.rs("保存成功");
        });
        StubServer.route("mobile_um/address/deleteUserAddress", r -> {
            Map<String, Object> a = Store.find(addresses, "id", r.str("addressId"));
            if (a == null) return Reply.rsFail("地址不存在");
            addresses.remove(a);
            return Reply.rs("删除成功");
        });
        List<Map<String, Object>> gifts = Store.list("gifts", """
                [{"id":1,"ordDetailId":301,"giftName":"复习资料礼包","packageName":"会计从业资格课程包","serialNo":"G20261201001","status":"unconfirmed",
                  "statusName":"待补填地址","fullAddress":"","sendDeliveryCompany":"","sendDeliveryNumber":""},
                 {"id":2,"ordDetailId":302,"giftName":"定制笔记本","packageName":"英语四级课程包","serialNo":"G20261101002","status":"send_out",
                  "statusName":"已发货","fullAddress":"北京市海淀区示例路1号","sendDeliveryCompany":"示例快递","sendDeliveryNumber":"SF0000000001"}]""");
        StubServer.route("mobile_uc/my_gift/queryGiftList.action", r -> Reply.rs(gifts));
        StubServer.route("mobile_uc/my_gift/saveGiftAddress.action", r -> {
            Map<String, Object> g = Store.find(gifts, "ordDetailId", r.str("ordDetailId"));
            if (g == null) return Reply.rsFail("礼品不存在");
            if (r.str("consignee").isEmpty() || r.str("address").isEmpty()) return Reply.rsFail("请填写收货人和详细地址");
            // a gift without its address (unconfirmed) takes one; it then waits to be sent (confirmed)
            if (!"unconfirmed".equals(g.get("status"))) return Reply.rsFail("礼品地址已确认");
            Map<String, Object> prov = Store.find(provinces, "areaId", r.str("provinceId"));
            String region = prov == null ? "" : prov.get("areaName") + (r.str("cityId").endsWith("02") ? "新区" : "市");
            g.put("fullAddress", region + r.str("address"));
            g.put("consignee", r.str("consignee"));
            g.put("status", "confirmed");
            g.put("statusName", "待发货");
            return Reply.rs("保存成功");
        });
    }

    // ---- feedback: what a user sends is listed back, with its details ----

    private static void feedback() {
        List<Map<String, Object>> items = Store.list("feedback");
        // the feedback types the form offers; a function problem asks for the app's log (reportLog 1)
        List<Map<String, Object>> types = Store.list("feedback-types", """
                [{"feedbackTypeId":1,"feedbackTypeInfo":"功能问题","isChoose":false,"reportLog":1},
                 {"feedbackTypeId":2,"feedbackTypeInfo":"课程内容","isChoose":false,"reportLog":0},
                 {"feedbackTypeId":3,"feedbackTypeInfo":"其他建议","isChoose":false,"reportLog":0}]""");
        StubServer.route("assist/classification", r -> Reply.flag(types));
        StubServer.route("feedback/add", r -> {
            if (r.str("feedbackInfo").isEmpty()) return Reply.flagFail("请填写反馈内容");
            Map<String, Object> type = Store.find(types, "feedbackTypeId", r.integer("feedbackType", 1));
            if (type == null) return Reply.flagFail("请选择反馈类型");
            Map<String, Object> f = Json.obj("id", Store.nextId(), "userId", Integer.parseInt(Store.userIdOf(r)), "uuid", r.str("uuid"),
                    "feedbackType", type.get("feedbackTypeId"), "feedbackTypeName", type.get("feedbackTypeInfo"), "feedbackName", type.get("feedbackTypeInfo"),
                    "feedbackInfo", r.str("feedbackInfo"), "createTimeStr", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    "feedbackChannel", r.integer("feedbackChannel", 6), "feedbackChannelName", "App", "locationInfo", r.str("locationInfo"),
                    "imgs", r.params.getOrDefault("imgs", Json.arr()), "replyStatus", 0, "replyInfo", "", "replyInfos", Json.arr());
            items.add(0, f);
            return Reply.flag(Json.obj("feedbackId", f.get("id")));
        });
        StubServer.route("feedback/getUserList", r -> {
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> f : items) if (String.valueOf(f.get("userId")).equals(Store.userIdOf(r))) mine.add(f);
            return Reply.flag(mine);
        });
        StubServer.route("feedback/get", r -> {
            Map<String, Object> f = Store.find(items, "id", r.str("id", r.str("feedbackId")));
            return f == null ? Reply.flagFail("反馈不存在") : Reply.flag(f);
        });
        StubServer.route("assist/logFile/upload", r -> Store.find(items, "id", r.str("feedbackId")) == null
                ? Reply.flagFail("反馈不存在") : Reply.flag(Json.obj("feedbackId", r.integer("feedbackId", 0))));
        StubServer.Handler plain = r -> {
            String text = r.str("content", r.str("comments", r.str("problemContent")));
            if (text.isEmpty() && !r.has("optionId")) return Reply.rsFail("请填写反馈内容");
            Store.list("feedback-plain").add(Json.obj("id", Store.nextId(), "userId", Store.userIdOf(r), "content", text, "path", r.path));
            return Reply.rs("提交成功");
        };
        StubServer.route("app/urlSaveUserFeedBack", plain);
        StubServer.route("userFeedback/submit", plain);
        StubServer.route("mobile_uc/problem_back/problemBack.action", plain);
    }

    /** Endpoints answered from seed data alone (drafted from their callers). */
    private static void seeds() {
        // com/zenvetia/app/ui/setting/test/TestNetActivity.kt:163
        Seeds.seed("EhrResume/resume/queryAppIconInfo", "rs", """
                {"showFlag":1,"linkUrl":"https://resume.example/"}""");
        // com/zenvetia/app/ui/setting/CouponQuery.java:88
        Seeds.seed("PromotionOpenApi/couponApi/sv/queryCouponHandler", "code:200", """
                [{"stuId":"101","couponNumber":"3","couponStatus":"示例1","couponType":"示例1","couponValue":"示例1","validBegin":"示例1","validEnd":"示例1","useTime":"2026-12-14 10:00:00","sellerId":"101","couponDescrib":"示例1"},{"stuId":"102","couponNumber":"3","couponStatus":"示例2","couponType":"示例2","couponValue":"示例2","validBegin":"示例2","validEnd":"示例2","useTime":"2026-12-14 10:00:00","sellerId":"102","couponDescrib":"示例2"},{"stuId":"103","couponNumber":"3","couponStatus":"示例3","couponType":"示例3","couponValue":"示例3","validBegin":"示例3","validEnd":"示例3","useTime":"2026-12-14 10:00:00","sellerId":"103","couponDescrib":"示例3"}]""");
        // com/zenvetia/app/ui/main/InviteCodeDialog.kt:117
        Seeds.seed("activity/joinActiveInvite", "flag", """
                {"flowCode":"101"}""");
        // com/zenvetia/app/ui/launching/LaunchingPresenter.java:545
        Seeds.seed("activity/mlink_upgrade/addAppPVUVRecord", "rs", """
                {"aMlinkSuccess":false,"aUpdata":"示例1","dynamicIconList":false}""");
        // com/zenvetia/app/ui/main/HomeActivity.java:653
        Seeds.seed("activity/mlink_upgrade/addAppReportRecord", "rs", """
                {"mlinkSuccess":false,"updata":"示例1","regTime":"2026-12-14 10:00:00","app_verify_flag":false}""");
        // ad/LecturesDataLoader.java:57
        Seeds.seed("ad/lecturesHistoryList", "rs", """
                {"pageIndex":1,"pageCount":1,"countPerPage":10,"totalCount":1,"resultList":[{"id":301,"lessonName":"往期公开课1","teacherName":"老师1","playWebcastid":"301","broadcastCount":12,"lessonDate":"2026-12-01 10:00:00","liveId":301}]}""");
        // qa/ui/AnswerDetailPresenter.java:167
        Seeds.seed("answerDetail", "rs", """
                {"questionUserId":101,"metadata":{},"questionId":101,"questionAnswerCount":3,"questionContent":"内容1","answerId":101,"answerContent":"内容1","isPaid":101,"userId":101,"userNickname":"学员1","imageUrl":"","gradeCode":1,"gradeName":"名称1","isVip":0,"userMobile":"13800000001","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","mediaLinks":[],"countPerPage":3,"pageIndex":1,"pageCount":3,"totalCount":3,"isPraise":0,"praiseCount":3,"commentCount":3,"DeleteFlag":0,"resultList":[]}""");
        // com/zenvetia/app/ui/live/list/LiveListViewModel.kt:224
        Seeds.seed("api/v1/adPlan/getLiveSubscribeInfo", "flag", """
                {"liveIds":[]}""");
        // app/vod/VodApi.kt:72
        Seeds.seed("api/v1/adPlan/getVideoPlayToken", "flag", """
                {"videoPlayToken":""}""");
        // com/zenvetia/app/ui/live/list/LiveListViewModel.kt:262
        Seeds.seed("api/v1/adPlan/saveLiveSubscribeInfo", "rs", """
                {}""");
        // com/zenvetia/app/ui/main/HomeMineNewFragment.kt:994
        Seeds.seed("api/v2/adPlan/dynamicTips", "flag", """
                [{"dynamicKey":"examPlan","dynamicValue":"{base}h5/mine/examsubjects.html"}]""");
        // com/zenvetia/app/ui/main/HomeMineNewFragment.kt:978
        // the mine tab's study entries by their categories (16 报考指南, 17 课程改革, 27 考试计划, 308 学习计划): web pages of the
        // stand-in (bannerType 2), 课程改革 the big-course page (4); the exam plan's page gets the student's province and major appended
        Seeds.seed("api/v2/adPlan/getMultiKingkongBanner", "flag", """
                {"bigIconList":[{"id":1,"categoryId":16,"categoryName":"报考指南","bannerType":2,"url":"{base}h5/mine/guide.html","bigSmallFlag":1,"needLoginFlag":1},
                 {"id":2,"categoryId":17,"categoryName":"课程改革","bannerType":4,"url":"","bigSmallFlag":1,"needLoginFlag":1},
                 {"id":3,"categoryId":27,"categoryName":"考试计划","bannerType":2,"url":"{base}h5/mine/examplan.html","bigSmallFlag":1,"needLoginFlag":1},
                 {"id":4,"categoryId":308,"categoryName":"学习计划","bannerType":2,"url":"{base}h5/mine/studyplan.html","bigSmallFlag":1,"needLoginFlag":1}]}""");
        // com/zenvetia/app/ui/main/dialogmanager/homeNodes/AdviceNode.kt:28
        // the home pop-up (infoType 3) and the launch ad (2): a tap opens a web page of the stand-in (skipType 3)
        Seeds.seed("app/adviceInfo", "rs", """
                [{"infoId":101,"audienceid":101,"infoType":1,"name":"名称1","content":"内容1","infoImage":"","position":1,"skipType":3,"skipId":101,"skipName":"{base}h5/advice/101.html","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例1","userType":1,"college":"示例1","family":"示例1","businessUnit":"示例1","Corps":"示例1","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例1","Updater":"示例1","deleteFlag":false,"pagePath":"","appid":"","originalId":""},{"infoId":102,"audienceid":102,"infoType":1,"name":"名称2","content":"内容2","infoImage":"","position":1,"skipType":3,"skipId":102,"skipName":"{base}h5/advice/102.html","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例2","userType":1,"college":"示例2","family":"示例2","businessUnit":"示例2","Corps":"示例2","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例2","Updater":"示例2","deleteFlag":false,"pagePath":"","appid":"","originalId":""},{"infoId":103,"audienceid":103,"infoType":1,"name":"名称3","content":"内容3","infoImage":"","position":1,"skipType":3,"skipId":103,"skipName":"{base}h5/advice/103.html","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例3","userType":1,"college":"示例3","family":"示例3","businessUnit":"示例3","Corps":"示例3","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例3","Updater":"示例3","deleteFlag":false,"pagePath":"","appid":"","originalId":""}]""");
        // com/zenvetia/app/ui/setting/test/TestNetActivity.kt:39
        Seeds.seed("app/albumList", "rs", """
                {}""");
        // com/zenvetia/app/ui/setting/test/ZenvetiaTestActivity.java:156
        Seeds.seed("app/askListUrl", "rs", """
                {}""");
        // app/quiz/CalendarHelper.java:97
        Seeds.seed("app/courseReminderReport", "rs", """
                {}""");
        // app/group/GroupInfoPresenter.java:724
        Seeds.seed("app/dismissGroup", "rs", """
                {}""");
        // app/consult/ui/ConsultPresenter.java:354
        Seeds.seed("app/faqListUrl", "rs", """
                {"questions":[{"question":"听课记录在哪里看","questionId":204},{"question":"讲义可以打印吗","questionId":205},{"question":"怎么联系班主任","questionId":206}],"pageNo":1,"pageSize":3,"totalNo":2,"total":6}""");
        // app/consult/ui/ConsultPresenter.java:191
        // the FAQ heading an order's teacher consult chat: cards of questions (a card's next page from app/faqListUrl)
        // and the questions asked alike, listed below the chat
        Seeds.seed("app/faqUrl", "rs", """
                {"welcome":"你好，有问题可以直接问我","cardQuestionDtos":[{"cardType":"学习问题","cardTypeId":"1","cardTypeDefault":1,"guessQuestions":[{"question":"课件在哪里下载","questionId":201},{"question":"直播错过了怎么看回放","questionId":202},{"question":"作业在哪里提交","questionId":203}],"total":6,"pageNo":1,"pageSize":3,"totalNo":2},{"cardType":"考试报名","cardTypeId":"2","cardTypeDefault":0,"guessQuestions":[{"question":"什么时候报名考试","questionId":211},{"question":"准考证在哪里打印","questionId":212},{"question":"成绩什么时候公布","questionId":213}],"total":3,"pageNo":1,"pageSize":3,"totalNo":1}],"similarQuestions":[{"question":"课程有效期多久","questionId":221},{"question":"怎么申请退款","questionId":222}]}""");
        // com/zenvetia/app/ui/setting/test/ZenvetiaTestActivity.java:191
        Seeds.seed("app/feedUrl", "rs", """
                {}""");
        // app/location/FreeCourseRegionLoader.java:121
        Seeds.seed("app/freeCourseByRegion", "rs", """
                [{"majorName":"名称1","majorFeature":"示例1","majorId":101},{"majorName":"名称2","majorFeature":"示例2","majorId":102},{"majorName":"名称3","majorFeature":"示例3","majorId":103}]""");
        // com/zenvetia/app/ui/launching/IntentionInfoActivity.java:135
        Seeds.seed("app/getIntentionInfo", "rs", """
                [{"iconUrl":"","name":"名称1","listIntention":"示例1"},{"iconUrl":"","name":"名称2","listIntention":"示例2"},{"iconUrl":"","name":"名称3","listIntention":"示例3"}]""");
        // com/zenvetia/app/ui/setting/FollowPresenter.java:141
        Seeds.seed("app/getMyFollowers", "rs", """
                {"resultList":[{"userId":101,"imId":101,"userImg":"","userNickName":"学员1","signature":"示例1","isVip":0,"relation":1,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00"},{"userId":102,"imId":102,"userImg":"","userNickName":"学员2","signature":"示例2","isVip":0,"relation":1,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00"},{"userId":103,"imId":103,"userImg":"","userNickName":"学员3","signature":"示例3","isVip":0,"relation":1,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00"}]}""");
        // com/zenvetia/app/ui/setting/FollowPresenter.java:208
        Seeds.seed("app/getMyFollows", "rs", """
                {"resultList":[{"userId":101,"imId":101,"userImg":"","userNickName":"学员1","signature":"示例1","isVip":0,"relation":1,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00"},{"userId":102,"imId":102,"userImg":"","userNickName":"学员2","signature":"示例2","isVip":0,"relation":1,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00"},{"userId":103,"imId":103,"userImg":"","userNickName":"学员3","signature":"示例3","isVip":0,"relation":1,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00"}]}""");
        // app/consult/ui/ConsultPresenter.java:231
        Seeds.seed("app/hasAskOpenUrl", "rs", """
                {"hasAskOpen":1}""");
        // app/course/ui/FreeCourseHistoryLoader.java:43
        Seeds.seed("app/historyFreeClass", "rs", """
                [{"classId":401,"classSubject":"看过的公开课1","classOperator":"老师1","classOperatorDetail":"讲师","classVideo":"0","beginTime":"2026-12-14 10:00:00","endTime":"2026-12-14 11:00:00","shareUrl":"","albumParentId":0,"albumChildId":0,"postMasterId":401,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":2,"liveProvider":"gensee","liveWebcastid":"401","playWebcastid":"401","lessonName":"看过的公开课1","imgUrl":"{base}images/free401.png","lessonRemark":"","liveStatus":"2","diff":"0","userCount":3},{"classId":402,"classSubject":"看过的公开课2","classOperator":"老师2","classOperatorDetail":"讲师","classVideo":"0","beginTime":"2026-12-14 10:00:00","endTime":"2026-12-14 11:00:00","shareUrl":"","albumParentId":0,"albumChildId":0,"postMasterId":402,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":2,"liveProvider":"gensee","liveWebcastid":"402","playWebcastid":"402","lessonName":"看过的公开课2","imgUrl":"{base}images/free402.png","lessonRemark":"","liveStatus":"2","diff":"0","userCount":3},{"classId":403,"classSubject":"看过的公开课3","classOperator":"老师3","classOperatorDetail":"讲师","classVideo":"0","beginTime":"2026-12-14 10:00:00","endTime":"2026-12-14 11:00:00","shareUrl":"","albumParentId":0,"albumChildId":0,"postMasterId":403,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":2,"liveProvider":"gensee","liveWebcastid":"403","playWebcastid":"403","lessonName":"看过的公开课3","imgUrl":"{base}images/free403.png","lessonRemark":"","liveStatus":"2","diff":"0","userCount":3}]""");
        // com/zenvetia/app/ui/web/JSBridge.java:1972
        Seeds.seed("app/imageUpload", "rs", """
                [{"linkType":"","height":1,"width":1,"linkUrl":"","ratio":1.0,"size":1},{"linkType":"","height":1,"width":1,"linkUrl":"","ratio":1.0,"size":1},{"linkType":"","height":1,"width":1,"linkUrl":"","ratio":1.0,"size":1}]""");
        // app/group/GroupInfoPresenter.java:673
        Seeds.seed("app/joinGroup", "rs", """
                {}""");
        // com/zenvetia/app/ui/web/JSBridge.java:1901
        Seeds.seed("app/myAlbums", "rs", """
                [{"albumParentId":101,"albumId":101,"albumChildId":101,"albumIcon":"","albumName":"名称1","albumDesp":"示例1","albumMasterTotalNum":3,"albumReplyTotalNum":3,"albumNewMasterNum":3,"albumParentName":"名称1","isMyMajor":0,"albumFavFlag":0},{"albumParentId":102,"albumId":102,"albumChildId":102,"albumIcon":"","albumName":"名称2","albumDesp":"示例2","albumMasterTotalNum":3,"albumReplyTotalNum":3,"albumNewMasterNum":3,"albumParentName":"名称2","isMyMajor":0,"albumFavFlag":0},{"albumParentId":103,"albumId":103,"albumChildId":103,"albumIcon":"","albumName":"名称3","albumDesp":"示例3","albumMasterTotalNum":3,"albumReplyTotalNum":3,"albumNewMasterNum":3,"albumParentName":"名称3","isMyMajor":0,"albumFavFlag":0}]""");
        // com/zenvetia/app/ui/signin/SignCardViewModel2.kt:98
        // the sign card's banner (infoType 5): a tap opens a web page of the stand-in (skipType 3); its background (4): none is set,
        // so the card shows one of the app's own pictures (SignCardViewModel2.loadInfoImage, loadRandomImage)
        String signBanner = """
                [{"infoId":101,"audienceid":101,"infoType":1,"name":"名称1","content":"内容1","infoImage":"","position":1,"skipType":3,"skipId":101,"skipName":"{base}h5/operation/101.html","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例1","userType":1,"college":"示例1","family":"示例1","businessUnit":"示例1","Corps":"示例1","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例1","Updater":"示例1","deleteFlag":false,"pagePath":"","appid":"","originalId":""},{"infoId":102,"audienceid":102,"infoType":1,"name":"名称2","content":"内容2","infoImage":"","position":1,"skipType":3,"skipId":102,"skipName":"{base}h5/operation/102.html","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例2","userType":1,"college":"示例2","family":"示例2","businessUnit":"示例2","Corps":"示例2","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例2","Updater":"示例2","deleteFlag":false,"pagePath":"","appid":"","originalId":""},{"infoId":103,"audienceid":103,"infoType":1,"name":"名称3","content":"内容3","infoImage":"","position":1,"skipType":3,"skipId":103,"skipName":"{base}h5/operation/103.html","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例3","userType":1,"college":"示例3","family":"示例3","businessUnit":"示例3","Corps":"示例3","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例3","Updater":"示例3","deleteFlag":false,"pagePath":"","appid":"","originalId":""}]""";
        StubServer.route("app/operationInfoList", r -> r.integer("infoType", 5) == 4 ? Reply.rs(Json.arr())
                : Seeds.wrap("rs", Json.parse(signBanner.replace("{base}", StubServer.baseUrl()))));
        // app/userprofile/DynamicRepository.java:58
        Seeds.seed("app/personalDynamics", "rs", """
                {"resultList":[{"relId":101,"relType":1,"relTitle":"标题1","relContent":"内容1","relRemark":"备注1","userNickname":"学员1","relUrl":"","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","praiseCount":3,"isPraise":0,"replyCount":3,"albumParentId":101,"albumParentName":"名称1","albumChildId":101,"albumChildName":"名称1","prodImage":"","prodId":101,"categoryId":101,"scores":1,"postLinkList":[],"relStyleType":1,"richText":"示例1","userInfoList":[]},{"relId":102,"relType":1,"relTitle":"标题2","relContent":"内容2","relRemark":"备注2","userNickname":"学员2","relUrl":"","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","praiseCount":3,"isPraise":0,"replyCount":3,"albumParentId":102,"albumParentName":"名称2","albumChildId":102,"albumChildName":"名称2","prodImage":"","prodId":102,"categoryId":102,"scores":1,"postLinkList":[],"relStyleType":1,"richText":"示例2","userInfoList":[]},{"relId":103,"relType":1,"relTitle":"标题3","relContent":"内容3","relRemark":"备注3","userNickname":"学员3","relUrl":"","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","praiseCount":3,"isPraise":0,"replyCount":3,"albumParentId":103,"albumParentName":"名称3","albumChildId":103,"albumChildName":"名称3","prodImage":"","prodId":103,"categoryId":103,"scores":1,"postLinkList":[],"relStyleType":1,"richText":"示例3","userInfoList":[]}]}""");
        // com/zenvetia/app/ui/web/JSBridge.java:1804
        Seeds.seed("app/postSend", "rs", """
                {"failedCallback":"示例1","succeedCallback":"示例1"}""");
        // app/search/SearchPresenter.java:67
        Seeds.seed("app/search", "rs", """
                {"searchResultList":[{"imageUrl":"","nickname":"学员1","trueName":"名称1","relation":"示例1","userCharacter":"示例1","id":101},{"imageUrl":"","nickname":"学员2","trueName":"名称2","relation":"示例2","userCharacter":"示例2","id":102},{"imageUrl":"","nickname":"学员3","trueName":"名称3","relation":"示例3","userCharacter":"示例3","id":103}]}""");
        // app/search/FeedbackViewModel.java:52
        Seeds.seed("app/searchFeedback", "rs", """
                {}""");
        // app/search/SearchResultLoader.java:113
        Seeds.seed("app/searchResult", "rs", """
                {"resultList":[{"imageUrl":"","nickname":"学员1","trueName":"名称1","relation":"示例1","userCharacter":"示例1","id":101},{"imageUrl":"","nickname":"学员2","trueName":"名称2","relation":"示例2","userCharacter":"示例2","id":102},{"imageUrl":"","nickname":"学员3","trueName":"名称3","relation":"示例3","userCharacter":"示例3","id":103}]}""");
        // com/zenvetia/app/ui/signin/SignCardViewModel.java:508
        // the coin page's sign card's banner (infoType 5; 4 is its background): a tap opens a web page of the stand-in (skipType 3)
        Seeds.seed("app/signInfo", "rs", """
                [{"infoId":101,"audienceid":101,"infoType":1,"name":"名称1","content":"内容1","infoImage":"","position":1,"skipType":3,"skipId":101,"skipName":"{base}h5/sign/101.html","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例1","userType":1,"college":"示例1","family":"示例1","businessUnit":"示例1","Corps":"示例1","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例1","Updater":"示例1","deleteFlag":false,"pagePath":"","appid":"","originalId":""},{"infoId":102,"audienceid":102,"infoType":1,"name":"名称2","content":"内容2","infoImage":"","position":1,"skipType":3,"skipId":102,"skipName":"{base}h5/sign/102.html","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例2","userType":1,"college":"示例2","family":"示例2","businessUnit":"示例2","Corps":"示例2","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例2","Updater":"示例2","deleteFlag":false,"pagePath":"","appid":"","originalId":""},{"infoId":103,"audienceid":103,"infoType":1,"name":"名称3","content":"内容3","infoImage":"","position":1,"skipType":3,"skipId":103,"skipName":"{base}h5/sign/103.html","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例3","userType":1,"college":"示例3","family":"示例3","businessUnit":"示例3","Corps":"示例3","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例3","Updater":"示例3","deleteFlag":false,"pagePath":"","appid":"","originalId":""}]""");
        // app/message/group/SubjectGroupPresenter.java:61
        Seeds.seed("app/subjectGroupList", "rs", """
                {"resultList":[]}""");
        // com/zenvetia/app/ui/launching/IntentionInfoActivity.java:179
        Seeds.seed("app/submitIntention", "rs", """
                {}""");
        // app/group/GroupInfoPresenter.java:235
        Seeds.seed("app/updateGroupPortrait", "rs", """
                {}""");
        // com/zenvetia/app/ui/setting/test/TestNetActivity.kt:101
        Seeds.seed("app/uploadFile", "rs", """
                {}""");
        // com/zenvetia/app/ui/setting/FeedBackActivity.java:62
        Seeds.seed("app/urlSaveUserFeedBack", "rs", """
                {}""");
        // com/zenvetia/app/ui/main/WelfareActivity.java:72
        Seeds.seed("app/welfareInfo", "rs", """
                [{"annId":101,"annSubject":"示例1","annDescription":"简介1","annImage":"","linkType":1,"linkAddress":"","userType":1,"startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","creater":"示例1","updater":"示例1","createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","status":1},{"annId":102,"annSubject":"示例2","annDescription":"简介2","annImage":"","linkType":1,"linkAddress":"","userType":1,"startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","creater":"示例2","updater":"示例2","createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","status":1},{"annId":103,"annSubject":"示例3","annDescription":"简介3","annImage":"","linkType":1,"linkAddress":"","userType":1,"startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","creater":"示例3","updater":"示例3","createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","status":1}]""");
        // com/zenvetia/app/ui/main/YouzanDataLoader.java:34
        Seeds.seed("app/youzan", "rs", """
                {}""");
        // com/zenvetia/app/ui/launching/LaunchingActivity.kt:337
        Seeds.seed("appReviewNew/get", "flag", """
                [{"channelCode":"101","originalId":"101"},{"channelCode":"102","originalId":"102"},{"channelCode":"103","originalId":"103"}]""");
        // com/zenvetia/app/ui/learn/CourseDirectoryViewModel.kt:72
        Seeds.seed("as/api/v1/adPlan/getImageUrl", "flag", """
                {"imageUrl":"","jumpType":1,"path":"示例1"}""");
        // com/zenvetia/app/ui/launching/LaunchingActivity.kt:367
        Seeds.seed("as/api/v2/adPlan/miniProgram/getOriginId", "flag", """
                [{"channelCode":"101","originalId":"101"},{"channelCode":"102","originalId":"102"},{"channelCode":"103","originalId":"103"}]""");
        // com/zenvetia/app/ui/launching/LocationViewModel.kt:69: the province and city of the asking address (every address is placed
        // in 广东, a province of areaList)
        Seeds.seed("as/assist/ipInfo", "flag", """
                {"province":"广东省","city":"广州市"}""");
        // api/MarketPraiseApi.kt:14
        Seeds.seed("as/assist/userComment", "flag", """
                true""");
        // com/zenvetia/app/ui/launching/LocationViewModel.kt:34
        Seeds.seed("as/proxy/fresh/applet/areaList", "flag", """
                {"list":[{"id":101,"name":"名称1"},{"id":102,"name":"名称2"},{"id":103,"name":"名称3"}]}""");
        // com/zenvetia/app/ui/learn/freeuser/PrideTroVTViewModel.kt:60
        Seeds.seed("as/proxy/fresh/applet/intentionSkuList", "flag", """
                [{"skuId":101,"skuName":"名称1","brief":"示例1","iconUrl":"","zikaoFlag":0,"skuCode":"101"},{"skuId":102,"skuName":"名称2","brief":"示例2","iconUrl":"","zikaoFlag":0,"skuCode":"102"},{"skuId":103,"skuName":"名称3","brief":"示例3","iconUrl":"","zikaoFlag":0,"skuCode":"103"}]""");
        // com/zenvetia/app/ui/learn/freeuser/PrideTroVTViewModel.kt:60
        Seeds.seed("as/proxy/fresh/applet/intentionSkuList/v2", "flag", """
                [{"skuId":101,"skuName":"名称1","brief":"示例1","iconUrl":"","zikaoFlag":0,"skuCode":"101"},{"skuId":102,"skuName":"名称2","brief":"示例2","iconUrl":"","zikaoFlag":0,"skuCode":"102"},{"skuId":103,"skuName":"名称3","brief":"示例3","iconUrl":"","zikaoFlag":0,"skuCode":"103"}]""");
        // com/zenvetia/core/bean/HomeLearnSelectMajorViewModel.kt:50
        Seeds.seed("as/proxy/fresh/applet/majorList", "flag", """
                {}""");
        // com/zenvetia/app/ui/main/collection/viewmodel/UserInfoCollectionViewModel.kt:120
        Seeds.seed("as/proxy/fresh/applet/saveUserIntentionSku", "rs", """
                {}""");
        // router/AppRouter.java:326
        Seeds.seed("as/proxy/fresh/applet/userIntentionSku/v2", "flag", """
                {"skuId":101,"skuName":"名称1","zikaoFlag":0,"skuCode":"101","vbMode":1}""");
        // com/zenvetia/app/ui/learn/freeuser/PrideTroVTItemFragment.kt:102
        Seeds.seed("assist/getAddWechatStatus", "flag", """
                {"countdownTime":1797206400000,"categoryName":"分类1","totalCount":3,"pageIndex":1,"countPerPage":3,"data":[{"mainTitle":"标题1","viceTitle":"标题1","coverMapUrl":"","baseNum":3,"classType":1,"tag1":"示例1","tag2":"示例1","discount":3,"sellingPrice":"99.00","id":101},{"mainTitle":"标题2","viceTitle":"标题2","coverMapUrl":"","baseNum":3,"classType":1,"tag1":"示例2","tag2":"示例2","discount":3,"sellingPrice":"99.00","id":102},{"mainTitle":"标题3","viceTitle":"标题3","coverMapUrl":"","baseNum":3,"classType":1,"tag1":"示例3","tag2":"示例3","discount":3,"sellingPrice":"99.00","id":103}]}""");
        // com/zenvetia/app/ui/screenshot/ScreenShotFeedBackViewModel.kt:230
        Seeds.seed("assist/logFile/upload", "flag", """
                {}""");
        // com/zenvetia/app/ui/launching/LaunchUserSync.kt:192
        Seeds.seed("assist/saveNewUser", "flag", """
                {}""");
        // router/AppRouter.java:177
        // countdownTime: the seconds left of the newcomer's offer, which the callers count down from (not a date)
        Seeds.seed("assist/terminalCountdown", "flag", """
                {"countdownTime":7200}""");
        // com/zenvetia/app/ui/setting/test/TestNetActivity.kt:78
        Seeds.seed("bit16/ko/sunland/app/knowLedgeBaseCategoryList", "rs", """
                {}""");
        // bbs/presenter/TeacherQaPresenter.kt:56
        Seeds.seed("bit16/ko/sunland/app/topicQuestionTeacherList", "rs", """
                {"pageNum":3,"pages":2,"list":[]}""");
        // app/question/QuestionSubmitter.kt:16
        Seeds.seed("bit16/ko/sunland/app/userQuestionAdd", "rs", """
                {}""");
        // app/question/QuestionDetailLoader.kt:14
        Seeds.seed("bit16/ko/sunland/app/userQuestionDetail", "rs", """
                {}""");
        // app/question/QuestionListLoader.kt:17
        Seeds.seed("bit16/ko/sunland/app/userQuestionList", "rs", """
                {}""");
        // course2/FreeCoursePresenter.kt:285
        Seeds.seed("bit16/thor/sunland/app/freeFetchUser", "rs", """
                {"seriesCourseId":101,"freeSeriesCourse":{"id":101,"name":"会计入门公开课","courseStartTime":"2026-12-01 19:00:00","courseEndTime":"2027-01-31 21:00:00","freeCourses":[
                 {"id":201,"seriesCourseId":101,"teacherId":101,"teachUnitId":301,"liveId":"5001","roomId":"6001","name":"会计基础第一讲","startTime":"2026-12-01 19:00:00","endTime":"2026-12-01 21:00:00","moduleType":1,"picUrl":"","status":4,"freeTeacher":{"id":101,"name":"王老师"}},
                 {"id":202,"seriesCourseId":101,"teacherId":101,"teachUnitId":302,"liveId":"5002","roomId":"6002","name":"会计基础第二讲","startTime":"2026-12-08 19:00:00","endTime":"2026-12-08 21:00:00","moduleType":1,"picUrl":"","status":2,"freeTeacher":{"id":101,"name":"王老师"}},
                 {"id":203,"seriesCourseId":101,"teacherId":102,"teachUnitId":303,"liveId":"5003","roomId":"6003","name":"会计基础第三讲","startTime":"2027-01-05 19:00:00","endTime":"2027-01-05 21:00:00","moduleType":1,"picUrl":"","status":1,"freeTeacher":{"id":102,"name":"李老师"}}]}}""");
        // app/norvolix/NorvoLixPresenter.kt:45
        Seeds.seed("bit16/thor/sunland/app/getKoGoodsDetail", "rs", """
                {"name":"名称1","startTime":"2026-01-01 08:00:00","examDate":"2026-12-14 10:00:00","lessonCount":3,"introVideo":"","introPic":"","buyCount":3,"classIntros":"示例1","teacherIntros":"示例1","courses":"示例1"}""");
        // app/norvolix/NorvoLixPresenter.kt:75
        Seeds.seed("bit16/thor/sunland/app/koPlaceOrder", "rs", """
                {}""");
        // app/sheet/ExerciseLoader.java:360
        Seeds.seed("chapterExerciseDeluxe/getKnowledgeNodeQuestions", "rs", """
                {}""");
        // chatimage/EmojiCache.java:42
        Seeds.seed("chatimage/emojiImageList", "rs", """
                {"imgs":[{"id":101,"picUrl":"","thumbUrl":""},{"id":102,"picUrl":"","thumbUrl":""},{"id":103,"picUrl":"","thumbUrl":""}]}""");
        // com/zenvetia/app/ui/learn/HomeLearnViewModel.kt:74
        Seeds.seed("classSchedule/getStuExamArrChangeInfo", "rs", """
                {"subjectList":[{"itemType":1,"subjectId":101,"subjectName":"科目1","knowledgeTreeId":101,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","hasLive":0,"hasMock":0,"defaultSubject":1,"orderDetailId":101,"showMockBanner":1,"activityList":[{"activityType":"示例1","imgUrl":"","params":{"secondProjName":"名称1","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","leftTime":1797206400000,"paperIdSource":"示例1","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例1","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":101,"isEntranceTest":false}},{"activityType":"示例2","imgUrl":"","params":{"secondProjName":"名称2","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","leftTime":1797206400000,"paperIdSource":"示例2","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例2","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":102,"isEntranceTest":false}},{"activityType":"示例3","imgUrl":"","params":{"secondProjName":"名称3","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","leftTime":1797206400000,"paperIdSource":"示例3","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例3","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":103,"isEntranceTest":false}}]},{"itemType":1,"subjectId":102,"subjectName":"科目2","knowledgeTreeId":102,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","hasLive":0,"hasMock":0,"defaultSubject":1,"orderDetailId":102,"showMockBanner":1,"activityList":[{"activityType":"示例1","imgUrl":"","params":{"secondProjName":"名称1","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","leftTime":1797206400000,"paperIdSource":"示例1","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例1","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":101,"isEntranceTest":false}},{"activityType":"示例2","imgUrl":"","params":{"secondProjName":"名称2","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","leftTime":1797206400000,"paperIdSource":"示例2","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例2","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":102,"isEntranceTest":false}},{"activityType":"示例3","imgUrl":"","params":{"secondProjName":"名称3","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","leftTime":1797206400000,"paperIdSource":"示例3","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例3","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":103,"isEntranceTest":false}}]},{"itemType":1,"subjectId":103,"subjectName":"科目3","knowledgeTreeId":103,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","hasLive":0,"hasMock":0,"defaultSubject":1,"orderDetailId":103,"showMockBanner":1,"activityList":[{"activityType":"示例1","imgUrl":"","params":{"secondProjName":"名称1","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","leftTime":1797206400000,"paperIdSource":"示例1","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例1","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":101,"isEntranceTest":false}},{"activityType":"示例2","imgUrl":"","params":{"secondProjName":"名称2","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","leftTime":1797206400000,"paperIdSource":"示例2","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例2","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":102,"isEntranceTest":false}},{"activityType":"示例3","imgUrl":"","params":{"secondProjName":"名称3","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","leftTime":1797206400000,"paperIdSource":"示例3","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例3","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":103,"isEntranceTest":false}}]}]}""");
        // com/zenvetia/app/ui/greatcourse/GreatCourseModel.kt:30
        Seeds.seed("common/checkOrderRenewalForApp", "rs", """
                {"data":{"lesson":[{"teachUnitName":"名称1","teacherAvatar":"","attendClassTeacher":"示例1","classDateDesc":"简介1","attendClassTime":"2026-12-14 10:00:00","courseLiveStatus":1,"isAttend":0,"homeworkId":101,"hasAttachment":0,"teacherEmail":"示例1","teacherId":101,"isTodayLive":0,"leftTime":"2026-12-14 10:00:00","teachUnitId":101,"attendClassDate":"2026-12-14 10:00:00","packageName":"课程包1","courseOnShowId":101,"liveProvider":"示例1","playWebcastId":101,"quizzesGroupId":101,"isTraining":0,"attachmentList":"示例1","audioURL":"","attachmentForMakeUp":"示例1","playWebCastIdForMakeUp":"示例1","isExpired":0,"preparePostUrl":"","isWorkFinished":0,"replayState":"示例1","liveProviderMakeUp":"示例1","videoTimeForReplay":"","videoTimeForMakeup":"","hasFragment":0,"subjectName":"科目1","orderDetailId":101,"subSerialNo":"101","packageId":101,"liveAvatar":"","secondProjName":"名称1","endCountLeftTime":1830268799000,"nextLive":"示例1","hasCalledValuation":0,"needEvaluate":"示例1","isQuizzesFinished":0,"totalNumber":3,"id":101,"isFreezed":0,"todayHasLive":"示例1","createTime":"2026-12-14 10:00:00","type":1,"roundBeginTime":"2026-01-01 08:00:00","roundEndTime":"2027-12-31 23:59:59","mdTypeCode":1,"teacherRecomend":"示例1","subjectId":101,"isSuccess":0,"order":"示例1","fileName":"名称1","prefix":"示例1","filePath":"示例1","bundleName":"名称1","bundleId":101,"likeType":1,"teacherUnitId":101,"isShowSelect":1,"showSelect":"示例1"},{"teachUnitName":"名称2","teacherAvatar":"","attendClassTeacher":"示例2","classDateDesc":"简介2","attendClassTime":"2026-12-14 10:00:00","courseLiveStatus":1,"isAttend":0,"homeworkId":102,"hasAttachment":0,"teacherEmail":"示例2","teacherId":102,"isTodayLive":0,"leftTime":"2026-12-14 10:00:00","teachUnitId":102,"attendClassDate":"2026-12-14 10:00:00","packageName":"课程包2","courseOnShowId":102,"liveProvider":"示例2","playWebcastId":102,"quizzesGroupId":102,"isTraining":0,"attachmentList":"示例2","audioURL":"","attachmentForMakeUp":"示例2","playWebCastIdForMakeUp":"示例2","isExpired":0,"preparePostUrl":"","isWorkFinished":0,"replayState":"示例2","liveProviderMakeUp":"示例2","videoTimeForReplay":"","videoTimeForMakeup":"","hasFragment":0,"subjectName":"科目2","orderDetailId":102,"subSerialNo":"102","packageId":102,"liveAvatar":"","secondProjName":"名称2","endCountLeftTime":1830268799000,"nextLive":"示例2","hasCalledValuation":0,"needEvaluate":"示例2","isQuizzesFinished":0,"totalNumber":3,"id":102,"isFreezed":0,"todayHasLive":"示例2","createTime":"2026-12-14 10:00:00","type":1,"roundBeginTime":"2026-01-01 08:00:00","roundEndTime":"2027-12-31 23:59:59","mdTypeCode":1,"teacherRecomend":"示例2","subjectId":102,"isSuccess":0,"order":"示例2","fileName":"名称2","prefix":"示例2","filePath":"示例2","bundleName":"名称2","bundleId":102,"likeType":1,"teacherUnitId":102,"isShowSelect":1,"showSelect":"示例2"},{"teachUnitName":"名称3","teacherAvatar":"","attendClassTeacher":"示例3","classDateDesc":"简介3","attendClassTime":"2026-12-14 10:00:00","courseLiveStatus":1,"isAttend":0,"homeworkId":103,"hasAttachment":0,"teacherEmail":"示例3","teacherId":103,"isTodayLive":0,"leftTime":"2026-12-14 10:00:00","teachUnitId":103,"attendClassDate":"2026-12-14 10:00:00","packageName":"课程包3","courseOnShowId":103,"liveProvider":"示例3","playWebcastId":103,"quizzesGroupId":103,"isTraining":0,"attachmentList":"示例3","audioURL":"","attachmentForMakeUp":"示例3","playWebCastIdForMakeUp":"示例3","isExpired":0,"preparePostUrl":"","isWorkFinished":0,"replayState":"示例3","liveProviderMakeUp":"示例3","videoTimeForReplay":"","videoTimeForMakeup":"","hasFragment":0,"subjectName":"科目3","orderDetailId":103,"subSerialNo":"103","packageId":103,"liveAvatar":"","secondProjName":"名称3","endCountLeftTime":1830268799000,"nextLive":"示例3","hasCalledValuation":0,"needEvaluate":"示例3","isQuizzesFinished":0,"totalNumber":3,"id":103,"isFreezed":0,"todayHasLive":"示例3","createTime":"2026-12-14 10:00:00","type":1,"roundBeginTime":"2026-01-01 08:00:00","roundEndTime":"2027-12-31 23:59:59","mdTypeCode":1,"teacherRecomend":"示例3","subjectId":103,"isSuccess":0,"order":"示例3","fileName":"名称3","prefix":"示例3","filePath":"示例3","bundleName":"名称3","bundleId":103,"likeType":1,"teacherUnitId":103,"isShowSelect":1,"showSelect":"示例3"}]}}""");
        // app/exercise/PaperRecordPresenter.java:78
        Seeds.seed("common/queryStuAllPackages", "rs", """
                [{"ordDetailId":101,"packageName":"课程包1","stuPackageStatus":"示例1"},{"ordDetailId":102,"packageName":"课程包2","stuPackageStatus":"示例2"},{"ordDetailId":103,"packageName":"课程包3","stuPackageStatus":"示例3"}]""");
        // com/zenvetia/app/ui/setting/MyInterestPresenter.java:41
        Seeds.seed("course/getAllCourseVIP", "rs", """
                [{},{},{}]""");
        // com/zenvetia/app/ui/launching/LoginPresenter.kt:322
        Seeds.seed("course/studyTabV2/showOldVersionIndex", "rs", """
                {"packageList":[{"name":"名称1","serviceStartDate":"2026-01-01 08:00:00","serviceEndDate":"2027-12-31 23:59:59","subSerialNo":"101","serialNo":"101","renewalText":"示例1","upgradeInfo":{},"paidOrder":"示例1","renewalInfo":{"canRenewal":false,"renewalText":"示例1","renewLink":""}},{"name":"名称2","serviceStartDate":"2026-01-01 08:00:00","serviceEndDate":"2027-12-31 23:59:59","subSerialNo":"102","serialNo":"102","renewalText":"示例2","upgradeInfo":{},"paidOrder":"示例2","renewalInfo":{"canRenewal":false,"renewalText":"示例2","renewLink":""}},{"name":"名称3","serviceStartDate":"2026-01-01 08:00:00","serviceEndDate":"2027-12-31 23:59:59","subSerialNo":"103","serialNo":"103","renewalText":"示例3","upgradeInfo":{},"paidOrder":"示例3","renewalInfo":{"canRenewal":false,"renewalText":"示例3","renewLink":""}}]}""");
        // elvivex/AppealRequester.kt:30
        Seeds.seed("elvivex/uploadImages", "rs", """
                [{"linkType":"","height":1,"width":1,"linkUrl":"","ratio":1.0,"size":1},{"linkType":"","height":1,"width":1,"linkUrl":"","ratio":1.0,"size":1},{"linkType":"","height":1,"width":1,"linkUrl":"","ratio":1.0,"size":1}]""");
        // app/vod/VodApi.kt:25: the room's login token, as {"rs":1,"resultMessage":{"payload":token}}
        StubServer.route("examplepro/getLoginToken", r -> Reply.rs(Json.obj("payload", "token-" + r.str("roomId"))));
        // app/exercise/PaperRecordPresenter.java:134
        Seeds.seed("exerciseRecord/queryStuPaperRecordInfo", "rs", """
                {"termList":[{"term":"示例1","subjectList":[]},{"term":"示例2","subjectList":[]},{"term":"示例3","subjectList":[]}]}""");
        // com/zenvetia/app/ui/face/CheckFaceResultActivity.kt:100
        Seeds.seed("faceVerify/appCheckFaceResult", "rs", """
                {}""");
        // app/feedback/FeedBackDetailsPresenter.kt:33
        Seeds.seed("feedback/get", "flag", """
                {"id":101,"userId":101,"uuid":"101","locationInfo":"示例1","feedbackType":1,"feedbackTypeName":"99.00","feedbackInfo":"99.00","createTimeStr":"2026-12-14 10:00:00","feedbackChannel":1,"feedbackChannelName":"99.00","imgs":[{"imgInfo":"","entity":{},"result":1},{"imgInfo":"","entity":{},"result":1},{"imgInfo":"","entity":{},"result":1}],"replyInfos":[{"id":101,"replyUserId":101,"email263":"示例1","replyInfo":"示例1","updateTimeStr":"2026-12-14 10:00:00","replyImgs":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"replyImgList":[""],"entity":{},"result":1,"idOrNull":1,"replyUserIdOrNull":1,"replyImgsOrNull":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"replyImgsSize":1,"replyImgsList":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"index":1},{"id":102,"replyUserId":102,"email263":"示例2","replyInfo":"示例2","updateTimeStr":"2026-12-14 10:00:00","replyImgs":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"replyImgList":[""],"entity":{},"result":1,"idOrNull":1,"replyUserIdOrNull":1,"replyImgsOrNull":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"replyImgsSize":1,"replyImgsList":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"index":1},{"id":103,"replyUserId":103,"email263":"示例3","replyInfo":"示例3","updateTimeStr":"2026-12-14 10:00:00","replyImgs":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"replyImgList":[""],"entity":{},"result":1,"idOrNull":1,"replyUserIdOrNull":1,"replyImgsOrNull":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"replyImgsSize":1,"replyImgsList":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"index":1}],"t4":1,"t8":1,"t10":[{"imgInfo":"","entity":{},"result":1},{"imgInfo":"","entity":{},"result":1},{"imgInfo":"","entity":{},"result":1}],"t11":[{"id":101,"replyUserId":101,"email263":"示例1","replyInfo":"示例1","updateTimeStr":"2026-12-14 10:00:00","replyImgs":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"replyImgList":[""],"entity":{},"result":1,"idOrNull":1,"replyUserIdOrNull":1,"replyImgsOrNull":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"replyImgsSize":1,"replyImgsList":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"index":1},{"id":102,"replyUserId":102,"email263":"示例2","replyInfo":"示例2","updateTimeStr":"2026-12-14 10:00:00","replyImgs":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"replyImgList":[""],"entity":{},"result":1,"idOrNull":1,"replyUserIdOrNull":1,"replyImgsOrNull":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"replyImgsSize":1,"replyImgsList":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"index":1},{"id":103,"replyUserId":103,"email263":"示例3","replyInfo":"示例3","updateTimeStr":"2026-12-14 10:00:00","replyImgs":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"replyImgList":[""],"entity":{},"result":1,"idOrNull":1,"replyUserIdOrNull":1,"replyImgsOrNull":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"replyImgsSize":1,"replyImgsList":[{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1},{"replyImg":"","entity":{},"result":1}],"index":1}]}""");
        // app/feedback/MineFeedbackList.kt:35
        Seeds.seed("feedback/getUserList", "flag", """
                [{},{},{}]""");
        // app/api2/GoldGiftApi.kt:35
        Seeds.seed("fragment/getVideoQuestionInfoByUnitId", "rs", """
                [{"duration":1,"endSequence":1,"knowledgeNodeList":[{"knowledgeNodeId":101,"knowledgeNodeName":"名称1","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]},{"knowledgeNodeId":102,"knowledgeNodeName":"名称2","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]},{"knowledgeNodeId":103,"knowledgeNodeName":"名称3","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]}],"startSequence":1,"type":"示例1","videoId":101},{"duration":1,"endSequence":1,"knowledgeNodeList":[{"knowledgeNodeId":101,"knowledgeNodeName":"名称1","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]},{"knowledgeNodeId":102,"knowledgeNodeName":"名称2","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]},{"knowledgeNodeId":103,"knowledgeNodeName":"名称3","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]}],"startSequence":1,"type":"示例2","videoId":102},{"duration":1,"endSequence":1,"knowledgeNodeList":[{"knowledgeNodeId":101,"knowledgeNodeName":"名称1","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]},{"knowledgeNodeId":102,"knowledgeNodeName":"名称2","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]},{"knowledgeNodeId":103,"knowledgeNodeName":"名称3","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]}],"startSequence":1,"type":"示例3","videoId":103}]""");
        // app/api2/GoldGiftApi.kt:41
        Seeds.seed("fragment/submitVideoExercise", "rs", """
                [{"duration":1,"endSequence":1,"knowledgeNodeList":[{"knowledgeNodeId":101,"knowledgeNodeName":"名称1","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]},{"knowledgeNodeId":102,"knowledgeNodeName":"名称2","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]},{"knowledgeNodeId":103,"knowledgeNodeName":"名称3","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]}],"startSequence":1,"type":"示例1","videoId":101},{"duration":1,"endSequence":1,"knowledgeNodeList":[{"knowledgeNodeId":101,"knowledgeNodeName":"名称1","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]},{"knowledgeNodeId":102,"knowledgeNodeName":"名称2","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]},{"knowledgeNodeId":103,"knowledgeNodeName":"名称3","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]}],"startSequence":1,"type":"示例2","videoId":102},{"duration":1,"endSequence":1,"knowledgeNodeList":[{"knowledgeNodeId":101,"knowledgeNodeName":"名称1","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]},{"knowledgeNodeId":102,"knowledgeNodeName":"名称2","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]},{"knowledgeNodeId":103,"knowledgeNodeName":"名称3","questionList":[{"questionId":101,"favorite":1,"sequence":1,"questionType":"示例1","questionContent":"内容1","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案1","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例1","mainNodeId":"101","mainNodeFragment":{},"teachUnitId":101,"liveId":101,"shortVideoList":[],"videoId":101,"startSequence":1,"endSequence":1},{"questionId":102,"favorite":1,"sequence":1,"questionType":"示例2","questionContent":"内容2","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案2","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例2","mainNodeId":"102","mainNodeFragment":{},"teachUnitId":102,"liveId":102,"shortVideoList":[],"videoId":102,"startSequence":1,"endSequence":1},{"questionId":103,"favorite":1,"sequence":1,"questionType":"示例3","questionContent":"内容3","canAnswer":1,"canPhoto":1,"score":1.0,"answer":"答案3","scorePointList":[],"blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","realCorrect":1,"correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1,"mainNodeFrequency":"示例3","mainNodeId":"103","mainNodeFragment":{},"teachUnitId":103,"liveId":103,"shortVideoList":[],"videoId":103,"startSequence":1,"endSequence":1}]}],"startSequence":1,"type":"示例3","videoId":103}]""");
        // com/melsanor/melsanor_live_sdk/websocket/LiveWsChannel.java:247
        Seeds.seed("getincrmsg", "rs", """
                {"bytes":"示例1","roomclient":"示例1","videoclient":""}""");
        // com/melsanor/melsanor_live_sdk/websocket/LiveWsChannel.java:224
        Seeds.seed("getpage", "rs", """
                {"bytes":"示例1","roomclient":"示例1","videoclient":""}""");
        // com/zenvetia/bbs/homefragment/HomepagePresenter.java:168
        Seeds.seed("getpost/getMySuggestedPosts", "rs", """
                {"pageIndex":1,"pageCount":3,"resultList":[]}""");
        // app/sheet/ExerciseLoader.java:1032
        Seeds.seed("groupExercise/queryPaperContentByCondition", "rs", """
                {}""");
        // app/sheet/ExerciseLoader.java:1052
        Seeds.seed("groupExercise/queryPaperContentByConditionAgain", "rs", """
                {}""");
        // app/exercise2/GroupSubjectPresenter.kt:52
        Seeds.seed("groupExercise/subject/list", "rs", """
                [{"subjectName":"科目1","subjectId":101},{"subjectName":"科目2","subjectId":102},{"subjectName":"科目3","subjectId":103}]""");
        // com/melsanor/melsanor_live_sdk/websocket/LiveWsChannel.java:392
        Seeds.seed("heartbeat", "rs", """
                {}""");
        // com/zenvetia/app/ui/main/QuestionEmptyViewModel.kt:24
        Seeds.seed("homePage/getStuAndQuestionStatInfo", "rs", """
                [{"doneStuNum":3,"questionNum":3,"realQuestionNum":3,"type":"REGULAR","imgSrc":1,"title":"标题1","color":1},{"doneStuNum":3,"questionNum":3,"realQuestionNum":3,"type":"JUNIOR","imgSrc":1,"title":"标题2","color":1},{"doneStuNum":3,"questionNum":3,"realQuestionNum":3,"type":"CERTIFICATE","imgSrc":1,"title":"标题3","color":1}]""");
        // com/zenvetia/mall/home/HomeMallViewModel.kt:132
        Seeds.seed("homepage/getProvinceByStuId", "flag", """
                {"provinceName":"名称1","provinceId":101}""");
        // app/sheet/ExerciseLoader.java:383
        Seeds.seed("homework/queryHomeworkPaperContentByCondition", "rs", """
                {}""");
        // app/sheet/ExerciseLoader.java:446
        Seeds.seed("homework/queryNewQuizContentByCondition", "rs", """
                {}""");
        // com/zenvetia/app/ui/launching/LaunchingPresenter.java:588
        Seeds.seed("icon/retrieveAppIcon", "rs", """
                {}""");
        // exam/score/ScorePresenter.java:135
        Seeds.seed("info/app/getUserRankInfo", "rs", """
                {"attendCount":3,"attendTime":1830268799000,"questionCount":3}""");
        // app/sheet/ExerciseLoader.java:150
        Seeds.seed("intelligentExercise/getIntelligentExerciseQuestions", "rs", """
                {}""");
        // app/sheet/ExerciseLoader.java:61
        Seeds.seed("intelligentPushing/questionList", "rs", """
                {}""");
        // com/zenvetia/app/ui/setting/MyInterestPresenter.java:102
        Seeds.seed("interest/addMyFavInterest", "rs", """
                {}""");
        // com/zenvetia/app/ui/setting/MyInterestPresenter.java:70
        Seeds.seed("interest/getMyFavInterest", "rs", """
                [{"courseName":"课程1","isSelected":0,"courseId":101},{"courseName":"课程2","isSelected":0,"courseId":102},{"courseName":"课程3","isSelected":0,"courseId":103}]""");
        // com/zenvetia/app/ui/setting/MyInterestPresenter.java:126
        Seeds.seed("interest/updateMyFavInterest", "rs", """
                {}""");
        // app/api2/MiniCourseApi.kt:34
        Seeds.seed("joint/app/ad/video", "code:200", """
                [{"profileUrl":"","nickName":"学员1","actionName":"名称1"},{"profileUrl":"","nickName":"学员2","actionName":"名称2"},{"profileUrl":"","nickName":"学员3","actionName":"名称3"}]""");
        // com/zenvetia/app/ui/face/WaitVerifyFaceViewModel.kt:78
        Seeds.seed("joint/app/api/orderVerify/checkFaceResult", "rs", """
                {}""");
        // com/zenvetia/app/ui/face/StudentsToConfirmModel.kt:65
        Seeds.seed("joint/app/api/orderVerify/confirmNotice", "code:200", """
                {}""");
        // com/zenvetia/mall/ko/FreePublicViewModel.kt:225: the rooms of the live classes asked (videoIds, a JSON array), one entry
        // each: the home page's live rooms by their id, on air (roomStatus 3), not yet (1) or ended (4); ids of no room are left out
        StubServer.route("joint/app/api/play/getLiveRoomStatusList", r -> {
            List<Object> out = new ArrayList<>();
            for (Object id : (List<Object>) Json.parse(r.str("videoIds", "[]"))) {
                for (Object o : liveRooms()) {
                    Map<String, Object> room = (Map<String, Object>) o;
                    if (!String.valueOf(room.get("id")).equals(String.valueOf(id))) continue;
                    int status = (int) room.get("liveStatus");
                    out.add(Json.obj("videoId", room.get("id"), "roomId", room.get("id"), "roomStatus", status == 2 ? 3 : status < 2 ? 1 : 4));
                }
            }
            return Reply.code(out);
        });
        // app/api2/CommunityApi.kt:66
        Seeds.seed("joint/community/integral/done", "code:200", """
                true""");
        // app/api2/CommunityApi.kt:58
        Seeds.seed("joint/community/integral/electIntegralDetail", "code:200", """
                [{"item_type":1,"viewName":"名称1","actionName":"名称1","actionDesc":"简介1","currRecord":1,"taskRecord":1,"pullDown":false,"itemType":1},{"item_type":1,"viewName":"名称2","actionName":"名称2","actionDesc":"简介2","currRecord":1,"taskRecord":1,"pullDown":false,"itemType":1},{"item_type":1,"viewName":"名称3","actionName":"名称3","actionDesc":"简介3","currRecord":1,"taskRecord":1,"pullDown":false,"itemType":1}]""");
        // app/api2/CommunityApi.kt:20
        Seeds.seed("joint/community/integral/getIntegralDetail", "code:200", """
                [{"item_type":1,"viewName":"名称1","actionName":"名称1","actionDesc":"简介1","currRecord":1,"taskRecord":1,"pullDown":false,"itemType":1},{"item_type":1,"viewName":"名称2","actionName":"名称2","actionDesc":"简介2","currRecord":1,"taskRecord":1,"pullDown":false,"itemType":1},{"item_type":1,"viewName":"名称3","actionName":"名称3","actionDesc":"简介3","currRecord":1,"taskRecord":1,"pullDown":false,"itemType":1}]""");
        // app/api2/CommunityApi.kt:50
        Seeds.seed("joint/community/integral/total", "code:200", """
                {}""");
        // app/api2/CommunityApi.kt:91
        Seeds.seed("joint/community/qs/isNewReply", "code:200", """
                0""");
        // app/api2/CommunityApi.kt:34
        Seeds.seed("joint/community/qs/my", "code:200", """
                {"totalNum":3,"receivedNum":3,"thumbsUpNum":3,"qsList":[{"id":101,"nickName":"学员1","content":"内容1","hits":1,"replyNum":3,"userId":101,"picUrls":"","createTime":1797206400000,"tagId":101,"tagName":"名称1","isTop":0,"isEssence":0,"isKnowledge":0,"isThemeTopic":0,"reply":{"content":"内容1","id":101,"nickName":"学员1","picUrls":"","thumbsUpNum":"3","topicId":101,"userId":101,"hash":0,"equals":false},"multiReply":[{"id":101,"topicId":101,"userId":101,"nickName":"学员1","content":"内容1","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false},{"id":102,"topicId":102,"userId":102,"nickName":"学员2","content":"内容2","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false},{"id":103,"topicId":103,"userId":103,"nickName":"学员3","content":"内容3","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false}]},{"id":102,"nickName":"学员2","content":"内容2","hits":1,"replyNum":3,"userId":102,"picUrls":"","createTime":1797206400000,"tagId":102,"tagName":"名称2","isTop":0,"isEssence":0,"isKnowledge":0,"isThemeTopic":0,"reply":{"content":"内容2","id":102,"nickName":"学员2","picUrls":"","thumbsUpNum":"3","topicId":102,"userId":102,"hash":0,"equals":false},"multiReply":[{"id":101,"topicId":101,"userId":101,"nickName":"学员1","content":"内容1","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false},{"id":102,"topicId":102,"userId":102,"nickName":"学员2","content":"内容2","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false},{"id":103,"topicId":103,"userId":103,"nickName":"学员3","content":"内容3","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false}]},{"id":103,"nickName":"学员3","content":"内容3","hits":1,"replyNum":3,"userId":103,"picUrls":"","createTime":1797206400000,"tagId":103,"tagName":"名称3","isTop":0,"isEssence":0,"isKnowledge":0,"isThemeTopic":0,"reply":{"content":"内容3","id":103,"nickName":"学员3","picUrls":"","thumbsUpNum":"3","topicId":103,"userId":103,"hash":0,"equals":false},"multiReply":[{"id":101,"topicId":101,"userId":101,"nickName":"学员1","content":"内容1","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false},{"id":102,"topicId":102,"userId":102,"nickName":"学员2","content":"内容2","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false},{"id":103,"topicId":103,"userId":103,"nickName":"学员3","content":"内容3","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false}]}]}""");
        // app/api2/CommunityApi.kt:34
        Seeds.seed("joint/community/qs/myQS", "code:200", """
                {"totalNum":3,"receivedNum":3,"thumbsUpNum":3,"qsList":[{"id":101,"nickName":"学员1","content":"内容1","hits":1,"replyNum":3,"userId":101,"picUrls":"","createTime":1797206400000,"tagId":101,"tagName":"名称1","isTop":0,"isEssence":0,"isKnowledge":0,"isThemeTopic":0,"reply":{"content":"内容1","id":101,"nickName":"学员1","picUrls":"","thumbsUpNum":"3","topicId":101,"userId":101,"hash":0,"equals":false},"multiReply":[{"id":101,"topicId":101,"userId":101,"nickName":"学员1","content":"内容1","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false},{"id":102,"topicId":102,"userId":102,"nickName":"学员2","content":"内容2","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false},{"id":103,"topicId":103,"userId":103,"nickName":"学员3","content":"内容3","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false}]},{"id":102,"nickName":"学员2","content":"内容2","hits":1,"replyNum":3,"userId":102,"picUrls":"","createTime":1797206400000,"tagId":102,"tagName":"名称2","isTop":0,"isEssence":0,"isKnowledge":0,"isThemeTopic":0,"reply":{"content":"内容2","id":102,"nickName":"学员2","picUrls":"","thumbsUpNum":"3","topicId":102,"userId":102,"hash":0,"equals":false},"multiReply":[{"id":101,"topicId":101,"userId":101,"nickName":"学员1","content":"内容1","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false},{"id":102,"topicId":102,"userId":102,"nickName":"学员2","content":"内容2","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false},{"id":103,"topicId":103,"userId":103,"nickName":"学员3","content":"内容3","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false}]},{"id":103,"nickName":"学员3","content":"内容3","hits":1,"replyNum":3,"userId":103,"picUrls":"","createTime":1797206400000,"tagId":103,"tagName":"名称3","isTop":0,"isEssence":0,"isKnowledge":0,"isThemeTopic":0,"reply":{"content":"内容3","id":103,"nickName":"学员3","picUrls":"","thumbsUpNum":"3","topicId":103,"userId":103,"hash":0,"equals":false},"multiReply":[{"id":101,"topicId":101,"userId":101,"nickName":"学员1","content":"内容1","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false},{"id":102,"topicId":102,"userId":102,"nickName":"学员2","content":"内容2","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false},{"id":103,"topicId":103,"userId":103,"nickName":"学员3","content":"内容3","picUrls":"","thumbsUpNum":3,"hash":0,"equals":false}]}]}""");
        // playback/CoursePackageDownloader.java:182
        Seeds.seed("lessonUpgrade/getAllAttachments", "rs", """
                [{},{},{}]""");
        // com/zenvetia/app/ui/learn/CourseDirectoryViewModel.kt:32
        Seeds.seed("lexuesv/zkwz/getLessons", "code:200", """
                {"livingLesson":{"lessonName":"课节1","liveStatus":1,"liveLessonId":101,"attendClassTime":"2026-12-14 10:00:00","countDownSecond":3,"attendClassTimeStart":"示例1","attendClassDate":"2026-12-14 10:00:00","teacher":"示例1","livePlaybackId":"101","teachUnitId":101,"liveSource":1,"learnedPercent":1,"attendClassDateNotice":"示例1","endCountLeftTime":1830268799000,"isNewLive":0,"quizzesGroupId":"101"},"resourceList":[{"resourceType":1,"resourceName":"名称1","resourceId":101,"lessonList":[{"liveLessonId":101,"teacher":"示例1","liveSource":1,"lessonId":101,"lessonName":"课节1","learnedSecond":1,"learnedPercent":1,"attendClassTime":"2026-12-14 10:00:00","attendClassDate":"2026-12-14 10:00:00","livePlaybackId":"101","liveStatus":1,"countDownSecond":3,"attendClassTimeStart":"示例1","attendClassTimeEnd":"示例1","attendClassDateNotice":"示例1","isNewLive":0,"courseDataList":[{"dataId":101,"dataName":"名称1","dataType":"ATTACHMENT","url":"","createTime":"2026-12-14 10:00:00","size":"1.2M"},{"dataId":102,"dataName":"名称2","dataType":"NOTES","url":"","createTime":"2026-12-14 10:00:00","size":"0.8M"},{"dataId":103,"dataName":"名称3","dataType":"OTHER","url":"","createTime":"2026-12-14 10:00:00","size":"12.5M"}],"liveReplaySource":1,"teachUnitId":101,"quizzesGroupId":"101","homeworkId":"101","isLock":0},{"liveLessonId":102,"teacher":"示例2","liveSource":1,"lessonId":102,"lessonName":"课节2","learnedSecond":1,"learnedPercent":1,"attendClassTime":"2026-12-14 10:00:00","attendClassDate":"2026-12-14 10:00:00","livePlaybackId":"102","liveStatus":1,"countDownSecond":3,"attendClassTimeStart":"示例2","attendClassTimeEnd":"示例2","attendClassDateNotice":"示例2","isNewLive":0,"courseDataList":[{"dataId":101,"dataName":"名称1","dataType":"ATTACHMENT","url":"","createTime":"2026-12-14 10:00:00","size":"1.2M"},{"dataId":102,"dataName":"名称2","dataType":"NOTES","url":"","createTime":"2026-12-14 10:00:00","size":"0.8M"},{"dataId":103,"dataName":"名称3","dataType":"OTHER","url":"","createTime":"2026-12-14 10:00:00","size":"12.5M"}],"liveReplaySource":1,"teachUnitId":102,"quizzesGroupId":"102","homeworkId":"102","isLock":0},{"liveLessonId":103,"teacher":"示例3","liveSource":1,"lessonId":103,"lessonName":"课节3","learnedSecond":1,"learnedPercent":1,"attendClassTime":"2026-12-14 10:00:00","attendClassDate":"2026-12-14 10:00:00","livePlaybackId":"103","liveStatus":1,"countDownSecond":3,"attendClassTimeStart":"示例3","attendClassTimeEnd":"示例3","attendClassDateNotice":"示例3","isNewLive":0,"courseDataList":[{"dataId":101,"dataName":"名称1","dataType":"ATTACHMENT","url":"","createTime":"2026-12-14 10:00:00","size":"1.2M"},{"dataId":102,"dataName":"名称2","dataType":"NOTES","url":"","createTime":"2026-12-14 10:00:00","size":"0.8M"},{"dataId":103,"dataName":"名称3","dataType":"OTHER","url":"","createTime":"2026-12-14 10:00:00","size":"12.5M"}],"liveReplaySource":1,"teachUnitId":103,"quizzesGroupId":"103","homeworkId":"103","isLock":0}]},{"resourceType":1,"resourceName":"名称2","resourceId":102,"lessonList":[{"liveLessonId":101,"teacher":"示例1","liveSource":1,"lessonId":101,"lessonName":"课节1","learnedSecond":1,"learnedPercent":1,"attendClassTime":"2026-12-14 10:00:00","attendClassDate":"2026-12-14 10:00:00","livePlaybackId":"101","liveStatus":1,"countDownSecond":3,"attendClassTimeStart":"示例1","attendClassTimeEnd":"示例1","attendClassDateNotice":"示例1","isNewLive":0,"courseDataList":[{"dataId":101,"dataName":"名称1","dataType":"ATTACHMENT","url":"","createTime":"2026-12-14 10:00:00","size":"1.2M"},{"dataId":102,"dataName":"名称2","dataType":"NOTES","url":"","createTime":"2026-12-14 10:00:00","size":"0.8M"},{"dataId":103,"dataName":"名称3","dataType":"OTHER","url":"","createTime":"2026-12-14 10:00:00","size":"12.5M"}],"liveReplaySource":1,"teachUnitId":101,"quizzesGroupId":"101","homeworkId":"101","isLock":0},{"liveLessonId":102,"teacher":"示例2","liveSource":1,"lessonId":102,"lessonName":"课节2","learnedSecond":1,"learnedPercent":1,"attendClassTime":"2026-12-14 10:00:00","attendClassDate":"2026-12-14 10:00:00","livePlaybackId":"102","liveStatus":1,"countDownSecond":3,"attendClassTimeStart":"示例2","attendClassTimeEnd":"示例2","attendClassDateNotice":"示例2","isNewLive":0,"courseDataList":[{"dataId":101,"dataName":"名称1","dataType":"ATTACHMENT","url":"","createTime":"2026-12-14 10:00:00","size":"1.2M"},{"dataId":102,"dataName":"名称2","dataType":"NOTES","url":"","createTime":"2026-12-14 10:00:00","size":"0.8M"},{"dataId":103,"dataName":"名称3","dataType":"OTHER","url":"","createTime":"2026-12-14 10:00:00","size":"12.5M"}],"liveReplaySource":1,"teachUnitId":102,"quizzesGroupId":"102","homeworkId":"102","isLock":0},{"liveLessonId":103,"teacher":"示例3","liveSource":1,"lessonId":103,"lessonName":"课节3","learnedSecond":1,"learnedPercent":1,"attendClassTime":"2026-12-14 10:00:00","attendClassDate":"2026-12-14 10:00:00","livePlaybackId":"103","liveStatus":1,"countDownSecond":3,"attendClassTimeStart":"示例3","attendClassTimeEnd":"示例3","attendClassDateNotice":"示例3","isNewLive":0,"courseDataList":[{"dataId":101,"dataName":"名称1","dataType":"ATTACHMENT","url":"","createTime":"2026-12-14 10:00:00","size":"1.2M"},{"dataId":102,"dataName":"名称2","dataType":"NOTES","url":"","createTime":"2026-12-14 10:00:00","size":"0.8M"},{"dataId":103,"dataName":"名称3","dataType":"OTHER","url":"","createTime":"2026-12-14 10:00:00","size":"12.5M"}],"liveReplaySource":1,"teachUnitId":103,"quizzesGroupId":"103","homeworkId":"103","isLock":0}]},{"resourceType":1,"resourceName":"名称3","resourceId":103,"lessonList":[{"liveLessonId":101,"teacher":"示例1","liveSource":1,"lessonId":101,"lessonName":"课节1","learnedSecond":1,"learnedPercent":1,"attendClassTime":"2026-12-14 10:00:00","attendClassDate":"2026-12-14 10:00:00","livePlaybackId":"101","liveStatus":1,"countDownSecond":3,"attendClassTimeStart":"示例1","attendClassTimeEnd":"示例1","attendClassDateNotice":"示例1","isNewLive":0,"courseDataList":[{"dataId":101,"dataName":"名称1","dataType":"ATTACHMENT","url":"","createTime":"2026-12-14 10:00:00","size":"1.2M"},{"dataId":102,"dataName":"名称2","dataType":"NOTES","url":"","createTime":"2026-12-14 10:00:00","size":"0.8M"},{"dataId":103,"dataName":"名称3","dataType":"OTHER","url":"","createTime":"2026-12-14 10:00:00","size":"12.5M"}],"liveReplaySource":1,"teachUnitId":101,"quizzesGroupId":"101","homeworkId":"101","isLock":0},{"liveLessonId":102,"teacher":"示例2","liveSource":1,"lessonId":102,"lessonName":"课节2","learnedSecond":1,"learnedPercent":1,"attendClassTime":"2026-12-14 10:00:00","attendClassDate":"2026-12-14 10:00:00","livePlaybackId":"102","liveStatus":1,"countDownSecond":3,"attendClassTimeStart":"示例2","attendClassTimeEnd":"示例2","attendClassDateNotice":"示例2","isNewLive":0,"courseDataList":[{"dataId":101,"dataName":"名称1","dataType":"ATTACHMENT","url":"","createTime":"2026-12-14 10:00:00","size":"1.2M"},{"dataId":102,"dataName":"名称2","dataType":"NOTES","url":"","createTime":"2026-12-14 10:00:00","size":"0.8M"},{"dataId":103,"dataName":"名称3","dataType":"OTHER","url":"","createTime":"2026-12-14 10:00:00","size":"12.5M"}],"liveReplaySource":1,"teachUnitId":102,"quizzesGroupId":"102","homeworkId":"102","isLock":0},{"liveLessonId":103,"teacher":"示例3","liveSource":1,"lessonId":103,"lessonName":"课节3","learnedSecond":1,"learnedPercent":1,"attendClassTime":"2026-12-14 10:00:00","attendClassDate":"2026-12-14 10:00:00","livePlaybackId":"103","liveStatus":1,"countDownSecond":3,"attendClassTimeStart":"示例3","attendClassTimeEnd":"示例3","attendClassDateNotice":"示例3","isNewLive":0,"courseDataList":[{"dataId":101,"dataName":"名称1","dataType":"ATTACHMENT","url":"","createTime":"2026-12-14 10:00:00","size":"1.2M"},{"dataId":102,"dataName":"名称2","dataType":"NOTES","url":"","createTime":"2026-12-14 10:00:00","size":"0.8M"},{"dataId":103,"dataName":"名称3","dataType":"OTHER","url":"","createTime":"2026-12-14 10:00:00","size":"12.5M"}],"liveReplaySource":1,"teachUnitId":103,"quizzesGroupId":"103","homeworkId":"103","isLock":0}]}]}""");
        // com/zenvetia/app/ui/main/HomePracticeViewModel.kt:63
        Seeds.seed("lexuesv/zkwz/getSubject", "code:200", """
                {"duration":1,"productId":101,"subjectName":"科目1"}""");
        // app/api2/GoldGiftApi.kt:20
        Seeds.seed("login", "rs", """
                {}""");
        // app/norvolix/NorvoLixPresenter.kt:90
        Seeds.seed("login/account/invalidCache", "rs", """
                {}""");
        // com/zenvetia/app/ui/main/AccountSettingActivity.java:163
        Seeds.seed("login/um/userInfo", "rs", """
                {"wechatNickname":"学员1","mobile":"13800000001","unionId":"101"}""");
        // com/zenvetia/app/ui/main/AccountSettingActivity.java:502
        Seeds.seed("login/userManage/bindWechat", "rs", """
                {}""");
        // com/zenvetia/app/ui/homepage/setpwd/SetPwdDialog.kt:223
        Seeds.seed("login/userManage/changePwd", "rs", """
                {"changePwd":false}""");
        // com/zenvetia/app/ui/main/dialogmanager/homeNodes/CheckPwdNode.kt:22
        Seeds.seed("login/userManage/checkPwd", "rs", """
                {"updatePwdPopNumber":3,"needUpdatePwd":1}""");
        // com/zenvetia/app/ui/launching/loginhelper/CheckPhoneNumberActivity.kt:169
        Seeds.seed("login/userManage/checkUserIdentity", "rs", """
                {}""");
        // app/course/AppModelApi.kt:15
        Seeds.seed("login/userManage/getUserAppModel", "rs", """
                {}""");
        // com/zenvetia/app/ui/main/UnbindWeChatDialog.kt:91
        Seeds.seed("login/userManage/unBindWechat", "rs", """
                {}""");
        // com/zenvetia/app/ui/launching/LoginPresenter.kt:220
        Seeds.seed("login/userManage/userLoginNew.action", "rs", """
                {"needFaceAuth":false,"authUserName":"学员1","authIdCard":"示例1","authMobile":"13800000001","authToken":"示例1","userId":101,"needSafety":false,"isNewUser":false}""");
        // com/zenvetia/app/ui/launching/LoginPresenter.kt:112
        Seeds.seed("login/util/checkSMS.action", "rs", """
                {"smsToken":"示例1"}""");
        // com/zenvetia/core/net/UuidHelper.kt:90
        Seeds.seed("login/util/registeredDevice.action", "rs", """
                {"data":{"uuid":101}}""");
        // com/zenvetia/app/ui/launching/LoginPresenter.kt:147
        Seeds.seed("login/util/sendSMS.action", "rs", """
                {}""");
        // app/api/ChangePhoneApi.kt:16
        Seeds.seed("login/util/updateMobile", "rsdata", """
                "成功"
                """);
        // com/zenvetia/app/ui/main/dialogmanager/homeNodes/WechatBindNode.kt:15
        Seeds.seed("login/wechat/bindWechat", "rs", """
                {"show":false,"closable":1}""");
        // com/zenvetia/app/ui/homepage/WxLearnVModel.kt:39
        Seeds.seed("login/wechat/getQrCode", "rs", """
                {"imageUrl":""}""");
        // com/zenvetia/app/ui/homepage/WxLearnVModel.kt:23
        Seeds.seed("login/wechat/getTeacherState", "rs", """
                {"isOnline":true}""");
        // com/zenvetia/app/ui/homepage/WxLearnVModel.kt:58
        Seeds.seed("login/wechat/skipBind", "rs", """
                {}""");
        // com/zenvetia/app/ui/launching/account/logout/LogOutVmodel.kt:176
        Seeds.seed("logoff/getOptionList", "rs", """
                [{},{},{}]""");
        // com/zenvetia/app/ui/launching/account/logout/LogOutVmodel.kt:269
        Seeds.seed("logoff/submitOption", "rs", """
                {}""");
        // com/zenvetia/app/ui/launching/LoginPresenter.java:385
        Seeds.seed("message/welcomeMessage", "rs", """
                {"userId":101,"isExistLoginBindInfo":0}""");
        // playback/CoursePackageDownloader.java:918
        Seeds.seed("mobile_uc/live/getBaijiaAudioUrlBatch.action", "rs", """
                {"code":1,"url":"","size":1,"msg":"示例1"}""");
        // com/zenvetia/app/ui/setting/MyGiftPresenter.java:111
        Seeds.seed("mobile_uc/my_gift/getAllCityByProvinceId.action", "rs", """
                [{"areaId":101,"areaName":"名称1","counties":3},{"areaId":102,"areaName":"名称2","counties":3},{"areaId":103,"areaName":"名称3","counties":3}]""");
        // com/zenvetia/app/ui/launching/WxLoginUserInfoActivity.java:230
        Seeds.seed("mobile_uc/my_gift/getAllProvince.action", "rs", """
                [{"areaId":101,"areaName":"名称1","cities":"示例1"},{"areaId":102,"areaName":"名称2","cities":"示例2"},{"areaId":103,"areaName":"名称3","cities":"示例3"}]""");
        // com/zenvetia/app/ui/setting/MyGiftPresenter.java:43
        Seeds.seed("mobile_uc/my_gift/queryGiftList.action", "rs", """
                [{"id":101,"ordDetailId":101,"sendDeliveryCompany":"示例1","serialNo":"101","fullAddress":"北京市海淀区示例路1","packageName":"课程包1","status":"示例1","statusName":"名称1","giftName":"名称1","sendDeliveryNumber":"3"},{"id":102,"ordDetailId":102,"sendDeliveryCompany":"示例2","serialNo":"102","fullAddress":"北京市海淀区示例路2","packageName":"课程包2","status":"示例2","statusName":"名称2","giftName":"名称2","sendDeliveryNumber":"3"},{"id":103,"ordDetailId":103,"sendDeliveryCompany":"示例3","serialNo":"103","fullAddress":"北京市海淀区示例路3","packageName":"课程包3","status":"示例3","statusName":"名称3","giftName":"名称3","sendDeliveryNumber":"3"}]""");
        // com/zenvetia/app/ui/setting/MyGiftPresenter.java:141
        Seeds.seed("mobile_uc/my_gift/saveGiftAddress.action", "rs", """
                {}""");
        // watchrecord/RecentWatchPresenter.java:163
        Seeds.seed("mobile_uc/my_lesson/checkUserLessonExpired.action", "rs", """
                {"isExpired":0,"expiredLessonName":"课节1"}""");
        // com/zenvetia/app/ui/setting/PersonalSettingPresenter.java:38
        Seeds.seed("mobile_uc/my_lesson/getSysTime.action", "rs", """
                {"sysTime":"2026-12-14 10:00:00"}""");
        // com/zenvetia/course/ui/video/newVideo/dialog/VideoMoreVM.kt:56
        Seeds.seed("mobile_uc/my_lesson/getTeachUnitById.action", "rs", """
                {"quizPapers":[{"paperId":"101","paperName":"名称1","quizzesPaperStatusCode":"101","recordId":"101"},{"paperId":"102","paperName":"名称2","quizzesPaperStatusCode":"102","recordId":"102"},{"paperId":"103","paperName":"名称3","quizzesPaperStatusCode":"103","recordId":"103"}]}""");
        // com/zenvetia/app/ui/homepage/NPSDialog.java:281
        Seeds.seed("mobile_uc/my_lesson/processSatisfactionSurvey.action", "rs", """
                {}""");
        // com/zenvetia/app/ui/main/MyMessagePresenter.java:36
        Seeds.seed("mobile_uc/my_lesson/queryAttendInfoByUserId.action", "rs", """
                {"attendCount":3,"attendTime":1830268799000}""");
        // com/zenvetia/app/ui/main/HomeDataLoader.java:341
        Seeds.seed("mobile_uc/my_lesson/queryAttendInfoOfPackageByUserId", "rs", """
                {"list":[{"name":"名称1","lessonType0":1,"lessonType1":1,"hideDivider":false},{"name":"名称2","lessonType0":1,"lessonType1":1,"hideDivider":false},{"name":"名称3","lessonType0":1,"lessonType1":1,"hideDivider":false}]}""");
        // com/zenvetia/app/ui/launching/LoginPresenter.java:294
        Seeds.seed("mobile_uc/my_lesson/queryIsTeacherByUserId", "rs", """
                {"isTeacher":0,"identity":1,"userId":101,"isExistLoginBindInfo":0}""");
        // com/zenvetia/course/ui/vip/CoursePackagesActivity.java:296
        Seeds.seed("mobile_uc/my_lesson_upgrade/getUserPackages.action", "rs", """
                [{"canChangeExamPlan":1,"isFreezed":0,"isExpired":0,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","packageName":"课程包1","packageId":101,"orderDetailId":101,"packageInfo":{"ordDetailId":101,"packageName":"课程包1","stuPackageStatus":"示例1","currentTermNum":1,"totalExamCount":3,"totalSubjectCount":3,"totalTeachUnitCount":36,"totalTermCount":2},"hasExamPlan":0},{"canChangeExamPlan":1,"isFreezed":0,"isExpired":0,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","packageName":"课程包2","packageId":102,"orderDetailId":102,"packageInfo":{"ordDetailId":102,"packageName":"课程包2","stuPackageStatus":"示例2","currentTermNum":1,"totalExamCount":2,"totalSubjectCount":2,"totalTeachUnitCount":24,"totalTermCount":1},"hasExamPlan":0},{"canChangeExamPlan":1,"isFreezed":0,"isExpired":0,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","packageName":"课程包3","packageId":103,"orderDetailId":103,"packageInfo":{"ordDetailId":103,"packageName":"课程包3","stuPackageStatus":"示例3","currentTermNum":2,"totalExamCount":4,"totalSubjectCount":4,"totalTeachUnitCount":48,"totalTermCount":3},"hasExamPlan":0}]""");
        // com/zenvetia/app/ui/homepage/ZenvetiaProtocolPresenter.java:108
        Seeds.seed("mobile_uc/my_protocol/queryProvinceList.action", "rs", """
                [{"certType":"示例1","certTypeValue":"示例1"},{"certType":"示例2","certTypeValue":"示例2"},{"certType":"示例3","certTypeValue":"示例3"}]""");
        // the old VIP exercise's knowledge tree of a subject (ExerciseKnowledgeTreeActivity, KnowledgeTreeSectionActivity): three chapters,
        // the last one a leaf that opens its questions; a chapter's sections (knowledgeTreeId), the first with its points
        // (knowledgeTreeLevel 2), which are leaves
        StubServer.route("mobile_uc/my_tiku/retrieveKnowledgeTree", r -> {
            int parent = r.integer("knowledgeTreeId", 0);
            List<Object> trees = new ArrayList<>();
            if (parent <= 0) {
                for (int i = 0; i < VIP_CHAPTERS.length; i++) {
                    trees.add(Json.obj("nodeName", VIP_CHAPTERS[i], "nodeId", r.integer("subjectId", 0) * 100 + i + 1, "isLastNode", i == 2 ? 1 : 0));
                }
            } else if (r.str("knowledgeTreeLevel").equals("2")) {
                for (int k = 1; k <= 2; k++) trees.add(Json.obj("nodeName", "知识点" + k, "nodeId", parent * 10 + k, "isLastNode", 1));
            } else {
                for (int j = 1; j <= 2; j++) trees.add(Json.obj("nodeName", "第" + j + "节", "nodeId", parent * 10 + j, "isLastNode", j == 1 ? 0 : 1));
            }
            return Reply.rs(Json.obj("trees", trees));
        });
        // courseware/ExercisePresenter.java:49
        Seeds.seed("mobile_uc/my_tiku/retrieveQuestionLibraryList.action", "rs", """
                {"questionLibs":[{"questionLibId":101,"questionLibName":"会计从业题库"},{"questionLibId":102,"questionLibName":"初级会计题库"}]}""");
        // courseware/ExercisePresenter.java:79
        Seeds.seed("mobile_uc/my_tiku/retrieveSubjectListByLibraryId.action", "rs", """
                {"subjects":[{"finishedNum":0,"subjectId":101,"subjectName":"会计基础","totalNum":21,"testNum":3},{"finishedNum":0,"subjectId":102,"subjectName":"财经法规","totalNum":21,"testNum":2},{"finishedNum":0,"subjectId":103,"subjectName":"会计电算化","totalNum":21,"testNum":1}]}""");

        // com/zenvetia/app/ui/main/HomeVipLearnViewModel.java:91
        Seeds.seed("mobile_uc/pay_homepage/getUserDailyTask", "rs", """
                {}""");
        // com/zenvetia/app/ui/main/HomeMyCourseViewModel.java:69
        Seeds.seed("mobile_uc/pay_homepage/getUserPackageList", "code:200", """
                [{},{},{}]""");
        // com/zenvetia/app/ui/setting/test/TestNetActivity.kt:122
        Seeds.seed("mobile_uc/problem_back/problemBack.action", "rs", """
                {}""");
        // app/userprofile/UserProfileModel.java:64
        // whether a user is a teacher (isTeacher 2) and of which kind (identity 3: a counselor, whose profile offers the
        // consult form), from the teachers kept; the seeded author 10004 is a counselor, the seeded author 10002 (王老师, whose
        // card the teacher page shows) a teacher, whose profile offers gifts
        List<Map<String, Object>> teachers = Store.list("teacher-identities", """
                [{"userId":10004,"isTeacher":2,"identity":3},{"userId":10002,"isTeacher":2,"identity":2}]""");
        StubServer.route("mobile_uc/teacher/queryIsTeacherOrVipByUserId.action", r -> {
            Map<String, Object> t = Store.find(teachers, "userId", r.str("userId"));
            return Reply.rs(t != null ? t : Json.obj("isTeacher", 0, "identity", 1));
        });
        // com/zenvetia/app/ui/setting/WelfareCodeFragment.java:156
        Seeds.seed("mobile_uc/welfare/addWelfareRecord", "rs", """
                {}""");
        // com/zenvetia/app/ui/setting/MyWelfareActivity.java:70
        Seeds.seed("mobile_uc/welfare/checkObtainWelfare", "rs", """
                {}""");
        // com/zenvetia/app/ui/setting/WelfareListFragment.java:87
        Seeds.seed("mobile_uc/welfare/getWelfareRecord", "rs", """
                {"activities":[{"id":101,"activities_name":"名称1","activities_description":"简介1","activities_type_code":"101","state":1,"activities_rel_id":101,"activities_begin_date":"2026-12-14 10:00:00","activities_end_date":"2026-12-14 10:00:00"},{"id":102,"activities_name":"名称2","activities_description":"简介2","activities_type_code":"102","state":1,"activities_rel_id":102,"activities_begin_date":"2026-12-14 10:00:00","activities_end_date":"2026-12-14 10:00:00"},{"id":103,"activities_name":"名称3","activities_description":"简介3","activities_type_code":"103","state":1,"activities_rel_id":103,"activities_begin_date":"2026-12-14 10:00:00","activities_end_date":"2026-12-14 10:00:00"}]}""");
        // address/AddressRepositoryImpl.kt:123
        Seeds.seed("mobile_um/address/deleteUserAddress", "rs", """
                {}""");
        // address/AddressRepositoryImpl.kt:90
        Seeds.seed("mobile_um/address/getUserAddress", "rs", """
                [{},{},{}]""");
        // address/AddressRepositoryImpl.kt:29
        Seeds.seed("mobile_um/address/modifyUserAddress", "rs", """
                {"errorMessage":"示例1"}""");
        // groupsign/GroupSignPresenter.kt:138
        Seeds.seed("mobile_um/group_sign/getPictureList", "rs", """
                {}""");
        // groupsign/GroupSignPresenter.kt:139
        Seeds.seed("mobile_um/group_sign/signIn", "rs", """
                {}""");
        // com/zenvetia/app/ui/setting/SignTodayDialog.java:316
        Seeds.seed("mobile_um/score_system/canReplenishSignIn", "rs", """
                {"seriesDays":1,"cardFlag":0,"signInAmount":1}""");
        // com/zenvetia/app/ui/setting/ZenvetiaCoinObtainFragment.java:119
        Seeds.seed("mobile_um/score_system/getScoreRuleList.action", "rs", """
                [{"ruleCode":"101","ruleName":"名称1","currentCount":3,"maxCount":3,"isOperation":0,"zenvetiaAmountRemark":"99.00","zenvetiaAmount":"99.00","id":101,"ruleType":1,"experienceOperationFormula":"示例1","experience":"示例1","experienceRemark":"备注1"},{"ruleCode":"102","ruleName":"名称2","currentCount":3,"maxCount":3,"isOperation":0,"zenvetiaAmountRemark":"99.00","zenvetiaAmount":"99.00","id":102,"ruleType":1,"experienceOperationFormula":"示例2","experience":"示例2","experienceRemark":"备注2"},{"ruleCode":"103","ruleName":"名称3","currentCount":3,"maxCount":3,"isOperation":0,"zenvetiaAmountRemark":"99.00","zenvetiaAmount":"99.00","id":103,"ruleType":1,"experienceOperationFormula":"示例3","experience":"示例3","experienceRemark":"备注3"}]""");
        // com/zenvetia/app/ui/setting/TodaySignCardActivity.java:165
        Seeds.seed("mobile_um/score_system/getSignInfo", "rs", """
                {"ruleArray":[{"ruleId":101,"ruleCode":"101","ruleName":"名称1","ruleType":"示例1","isOperation":"示例1","operationFormula":"示例1","experience":1.0,"zenvetiaAmount":99.0,"maxExperience":1.0},{"ruleId":102,"ruleCode":"102","ruleName":"名称2","ruleType":"示例2","isOperation":"示例2","operationFormula":"示例2","experience":1.0,"zenvetiaAmount":99.0,"maxExperience":1.0},{"ruleId":103,"ruleCode":"103","ruleName":"名称3","ruleType":"示例3","isOperation":"示例3","operationFormula":"示例3","experience":1.0,"zenvetiaAmount":99.0,"maxExperience":1.0}]}""");
        // com/zenvetia/app/ui/setting/LevelHeaderView.java:115
        Seeds.seed("mobile_um/score_system/getUserCurrentAccount.action", "rs", """
                {"totalExperience":1.0,"todayExperience":1.0,"gradeCode":"101"}""");
        // com/zenvetia/app/ui/setting/SignTodayDialog.java:195
        Seeds.seed("mobile_um/score_system/replenishSignIn", "rs", """
                {"remark":"备注1"}""");
        // com/zenvetia/app/ui/setting/SignTodayDialog.java:241
        Seeds.seed("mobile_um/score_system/signIn", "rs", """
                {"remark":"备注1","zenvetiaAmount":1}""");
        // com/zenvetia/app/ui/signin/SignCardViewModel.java:459
        Seeds.seed("mobile_um/sign/userReplenishSignIn", "rs", """
                {"currentDate":"2026-12-14 10:00:00","replenishSignIn":1,"replenishSignInInfo":{"useZenvetiaAmount":1,"seriesDays":1,"breakupDays":1,"date":1797206400000,"hadSignIn":1,"isCurrentDay":1},"showSignInDays":[{"date":1797206400000,"hadSignIn":1,"isCurrentDay":1},{"date":1797206400000,"hadSignIn":1,"isCurrentDay":1},{"date":1797206400000,"hadSignIn":1,"isCurrentDay":1}],"currentZenvetiaAmount":1,"awardDayOpen":1,"awardDay":1,"seriesDays":1,"surpriseDays":1,"awardZenvetiaAmount":1,"signYN":1,"useZenvetiaAmount":1,"breakupDays":1,"date":1797206400000,"hadSignIn":1,"isCurrentDay":1}""");
        // com/zenvetia/app/ui/signin/SignCardViewModel.java:414
        Seeds.seed("mobile_um/sign/userSignIn", "rs", """
                {"currentDate":"2026-12-14 10:00:00","replenishSignIn":1,"replenishSignInInfo":{"useZenvetiaAmount":1,"seriesDays":1,"breakupDays":1,"date":1797206400000,"hadSignIn":1,"isCurrentDay":1},"showSignInDays":[{"date":1797206400000,"hadSignIn":1,"isCurrentDay":1},{"date":1797206400000,"hadSignIn":1,"isCurrentDay":1},{"date":1797206400000,"hadSignIn":1,"isCurrentDay":1}],"currentZenvetiaAmount":1,"awardDayOpen":1,"awardDay":1,"seriesDays":1,"surpriseDays":1,"awardZenvetiaAmount":1,"signYN":1,"useZenvetiaAmount":1,"breakupDays":1,"date":1797206400000,"hadSignIn":1,"isCurrentDay":1}""");
        // com/zenvetia/app/ui/launching/NicknamePresenter.java:79
        Seeds.seed("mobile_um/userManage/changeNickName.action", "rs", """
                {}""");
        // com/zenvetia/app/ui/setting/EditNicknameDialogFragment.java:240
        Seeds.seed("mobile_um/userManage/changeNickNameNew.action", "rs", """
                {"state":"示例1","changeNicknameAmount":1}""");
        // com/zenvetia/app/ui/setting/ChangePassWordActivity.java:69
        Seeds.seed("mobile_um/userManage/changePassWord.action", "rs", """
                {}""");
        // com/zenvetia/app/ui/launching/NicknamePresenter.java:43
        Seeds.seed("mobile_um/userManage/checkNicknameIsRepetition.action", "rs", """
                {}""");
        // com/zenvetia/app/ui/launching/ForgetPwdActivity.java:265
        Seeds.seed("mobile_um/userManage/forgetPassword.action", "rs", """
                {"state":"示例1"}""");
        // app/userprofile/UserProfileModel.java:31
        Seeds.seed("mobile_um/userManage/getPersonalInfo", "rs", """
                {"nickname":"学员1","sex":"示例1","ascription":"示例1","userName":"学员1","graduateAcademy":"示例1","isShowAcademy":1,"constellation":"示例1","hobby":"示例1","signature":"示例1","userId":101,"gradeCode":"101","email":"示例1","classNameList":"示例1","city":"示例1","gradeName":"名称1","userMarkList":"示例1","resultList":"示例1"}""");
        // com/zenvetia/app/ui/setting/UploadAvatarActivity.java:160
        Seeds.seed("mobile_um/userManage/modifyImageUrl.action", "rs", """
                {"userImageUrl":""}""");
        // com/zenvetia/app/ui/launching/SignUpPresenter.java:47
        Seeds.seed("mobile_um/userManage/registeredUser.action", "rs", """
                {"isExist":0}""");
        // app/user/UserInfoPresenterImpl.java:97
        Seeds.seed("mobile_um/userManage/userInfoManage.action", "rs", """
                {"sex":"示例1"}""");
        // com/zenvetia/app/ui/launching/SignUpPresenter.java:136
        Seeds.seed("mobile_um/userManage/voiceMsgVerification.action", "rs", """
                {"userId":"101","imUserId":"101"}""");
        // com/zenvetia/app/ui/main/UpdatePresenter.java:33
        Seeds.seed("mobile_um/version/checkNewVersion.action", "rs", """
                {"versionCode":"101","versionDetail":"示例1","apkUrl":"","updateType":1}""");
        // app/sheet/ExerciseLoader.java:211
        Seeds.seed("mockExamination/queryMockExaminationPaperContent", "rs", """
                {}""");
        // api/QuestionBankNavigationApi.kt:17
        Seeds.seed("navigation/v1/index", "rs", """
                [{"exerciseType":"示例1","title":"标题1","totalQuestionNum":"3","hasDoneQuestionNum":"3","termNum":"3","paperTotal":"3","predictScore":1.0,"questionFavoriteCount":3,"questionWrongCount":3},{"exerciseType":"示例2","title":"标题2","totalQuestionNum":"3","hasDoneQuestionNum":"3","termNum":"3","paperTotal":"3","predictScore":1.0,"questionFavoriteCount":3,"questionWrongCount":3},{"exerciseType":"示例3","title":"标题3","totalQuestionNum":"3","hasDoneQuestionNum":"3","termNum":"3","paperTotal":"3","predictScore":1.0,"questionFavoriteCount":3,"questionWrongCount":3}]""");
        // notify/list/NotifyListPresenter.java:70
        Seeds.seed("notify/notifyMessageList", "rs", """
                {"countPerPage":3,"pageCount":3,"pageIndex":1,"resultList":[{},{},{}],"totalCount":3}""");
        // com/zenvetia/app/ui/mall/MallViewModel.kt:81
        Seeds.seed("open/class/list", "flag", """
                {"categoryName":"分类1","pageCount":3,"totalCount":3,"pageIndex":1,"countPerPage":3,"data":[{"baseNum":3,"categoryId":101,"courseType":1,"coverMapUrl":"","createTime":1797206400000,"detailType":1,"enroll":1,"enrollment":"示例1","groupId":"101","h5Url":"","headPictureUrl":"","itemNo":"101","iwWechat":"示例1","mainTitle":"标题1","recordId":101,"sequence":1,"skipUrl":"","startTime":"2026-01-01 08:00:00","tagUrl":"","viceTitle":"标题1","studyCount":3,"sourceType":1},{"baseNum":3,"categoryId":102,"courseType":1,"coverMapUrl":"","createTime":1797206400000,"detailType":1,"enroll":1,"enrollment":"示例2","groupId":"102","h5Url":"","headPictureUrl":"","itemNo":"102","iwWechat":"示例2","mainTitle":"标题2","recordId":102,"sequence":1,"skipUrl":"","startTime":"2026-01-01 08:00:00","tagUrl":"","viceTitle":"标题2","studyCount":3,"sourceType":1},{"baseNum":3,"categoryId":103,"courseType":1,"coverMapUrl":"","createTime":1797206400000,"detailType":1,"enroll":1,"enrollment":"示例3","groupId":"103","h5Url":"","headPictureUrl":"","itemNo":"103","iwWechat":"示例3","mainTitle":"标题3","recordId":103,"sequence":1,"skipUrl":"","startTime":"2026-01-01 08:00:00","tagUrl":"","viceTitle":"标题3","studyCount":3,"sourceType":1}]}""");
        // com/zenvetia/app/ui/main/HomeViewModel.kt:176
        Seeds.seed("operationSv/app/homeShowInfo", "rs", """
                {"data":{"homeShowInfo":[],"showFlag":"示例1","linkUrl":"","floatedMsg":"示例1"}}""");
        // com/zenvetia/app/ui/main/HomeDataLoader.java:235
        Seeds.seed("operationSv/app/tabShowInfo", "flag", """
                {"tabShowInfo":[],"signedIn":1,"totalDays":3}""");
        // app/api/NavigationApi.kt:23
        Seeds.seed("operationSv/opportunity/getNavigation", "flag", """
                [{"name":"名称1","page":"示例1","type":1,"code":"101"},{"name":"名称2","page":"示例2","type":1,"code":"102"},{"name":"名称3","page":"示例3","type":1,"code":"103"}]""");
        // app/consult/ui/ConsultPresenter.java:412
        Seeds.seed("operationSv/wechat/queryGroupWechatBySubOrderNumber", "flag", """
                {"bindStatus":0,"qrCodeUrl":"{base}images/qrcode101.png","weChatId":"101","data":"示例1"}""");
        // com/zenvetia/app/ui/main/HomeMineNewBFragment.kt:339
        Seeds.seed("postgraduate/my", "flag", """
                {"iconList":[{"categoryId":101,"categoryName":"择校指南","categoryIcon":"","bannerType":2,"url":"{base}h5/my/101","originalId":"","sort":1},{"categoryId":102,"categoryName":"考研资讯","categoryIcon":"","bannerType":2,"url":"{base}h5/my/102","originalId":"","sort":2},{"categoryId":103,"categoryName":"研友圈","categoryIcon":"","bannerType":3,"url":"/pages/index/index","originalId":"gh_0000000103","sort":3}],"funcList":[{"categoryId":426,"categoryName":"我的订单","categoryIcon":"","bannerType":1,"url":"","originalId":"","sort":1},{"categoryId":427,"categoryName":"系统设置","categoryIcon":"","bannerType":1,"url":"","originalId":"","sort":2},{"categoryId":428,"categoryName":"意见反馈","categoryIcon":"","bannerType":1,"url":"","originalId":"","sort":3}]}""");
        // subject/detail/SubjectDetailLoader.java:283
        Seeds.seed("praisePost", "rs", """
                {}""");
        // com/zenvetia/app/ui/main/HomeMineNewFragment.kt:711
        Seeds.seed("promoteCashback/getUserBaseInfo", "flag", """
                {"bonus":1.0}""");
        // com/zenvetia/app/ui/launching/LoginPresenter.java:278
        Seeds.seed("push/retrieveRegId", "rs", """
                {}""");
        // com/zenvetia/app/ui/setting/ZenvetiaTestActivity.java:230
        Seeds.seed("question/questionList", "rs", """
                {}""");
        // app/sheet/ExerciseLoader.java:698
        Seeds.seed("questionCollection/addToFavoriteQuestionCollection", "rs", """
                {}""");
        // app/sheet/ExerciseLoader.java:1377
        Seeds.seed("questionCollection/getQuestionCollectionExerciseQuestionList", "rs", """
                {}""");
        // app/sheet/ExerciseLoader.java:1388
        Seeds.seed("questionCollection/lexueCloud/getQuestionCollectionExerciseQuestionList", "rs", """
                {}""");
        // com/zenvetia/course/newquestionlibrary/collector/CollectorPresenter.java:127
        Seeds.seed("questionCollection/lexueCloud/queryQuestionCollectionByNode", "rs", """
                {"total":3,"pageSize":1,"pageStart":1,"totalSubQuestionNum":3,"wrongQuestionCount":3,"favorQuestionCount":3,"questionList":[],"questionId":101,"questionType":"示例1","questionContent":"内容1","score":1.0,"answer":"答案1","blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1}""");
        // com/zenvetia/course/newquestionlibrary/collector/CollectorPresenter.java:271
        Seeds.seed("questionCollection/lexueCloud/queryQuestionCollectionByTime", "rs", """
                {"total":3,"pageSize":1,"pageStart":1,"totalSubQuestionNum":3,"wrongQuestionCount":3,"favorQuestionCount":3,"questionList":[],"questionId":101,"questionType":"示例1","questionContent":"内容1","score":1.0,"answer":"答案1","blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1}""");
        // com/zenvetia/course/newquestionlibrary/collector/CollectorPresenter.java:117
        Seeds.seed("questionCollection/queryQuestionCollectionByNode", "rs", """
                {"total":3,"pageSize":1,"pageStart":1,"totalSubQuestionNum":3,"wrongQuestionCount":3,"favorQuestionCount":3,"questionList":[],"questionId":101,"questionType":"示例1","questionContent":"内容1","score":1.0,"answer":"答案1","blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1}""");
        // com/zenvetia/course/newquestionlibrary/collector/CollectorPresenter.java:262
        Seeds.seed("questionCollection/queryQuestionCollectionByTime", "rs", """
                {"total":3,"pageSize":1,"pageStart":1,"totalSubQuestionNum":3,"wrongQuestionCount":3,"favorQuestionCount":3,"questionList":[],"questionId":101,"questionType":"示例1","questionContent":"内容1","score":1.0,"answer":"答案1","blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1}""");
        // app/sheet/ExerciseLoader.java:741
        Seeds.seed("questionCollection/removeFromQuestionCollection", "rs", """
                {}""");
        // qa/ui/QuestionDetailPresenter.java:158
        Seeds.seed("questionDetail", "rs", """
                {"countPerPage":3,"pageIndex":1,"pageCount":3,"totalCount":3,"questionId":101,"metadata":{},"content":"内容1","scores":1,"answerCount":3,"disCount":3,"userId":101,"userNickname":"学员1","imageUrl":"","tags":"示例1","gradeCode":1,"gradeName":"名称1","userMobile":"13800000001","isVip":0,"answer":{},"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","isAnswer":0,"answerId":101,"isEnd":0,"mediaLinks":[],"resultList":[],"medalList":[]}""");
        // app/sheet/ExerciseLoader.java:278
        Seeds.seed("realExamExercise/queryRealExamPaperContentByCondition", "rs", """
                {}""");
        // qa/ui/QuestionDetailPresenter.java:134
        Seeds.seed("recordShare", "rs", """
                {}""");
        // subject/detail/SubjectDetailLoader.java:63
        Seeds.seed("reportShare", "rs", """
                {}""");
        // elvivex/SafetyAuthPresenterImpl.java:92
        // can't log in, recover: an unknown old number is refused (0); a name and ID number that match the account
        // are kept as its application for the new number (1); else the account asks for photos of the ID card (2)
        StubServer.route("safetyAuth/applyResetPasswd", r -> {
            Map<String, Object> u = Store.findUser("mobile", r.str("oldMobile"));
            if (u == null) return Reply.rs(Json.obj("dealResult", 0, "resultInfo", "手机号" + r.str("oldMobile") + "未注册，请核对后重试"));
            if (!r.str("userName").equals(u.get("name")) || !r.str("certNo").equalsIgnoreCase(String.valueOf(u.get("idCard"))))
                return Reply.rs(Json.obj("dealResult", 2, "resultInfo", "姓名或身份证号与账号不符，请上传身份证照片申诉"));
            u.put("resetApplication", Json.obj("newMobile", r.str("newMobile"), "remarks", r.str("remarks")));
            return Reply.rs(Json.obj("dealResult", 1, "resultInfo", "申请已提交，审核通过后请用新手机号" + r.str("newMobile") + "登录"));
        });
        // elvivex/AppealRequester.kt:85
        Seeds.seed("safetyAuth/submitAppeal", "rs", """
                {}""");
        // com/zenvetia/app/ui/learn/HomeLearnPayUserViewModel.kt:733
        Seeds.seed("stApi/sartreApp/card/cardExhibition", "rs", """
                {"examArrangeChangeEvent":{"content":"内容1","addExamArrangeList":"示例1","deleteExamArrangeList":"示例1"}}""");
        // app/context/ExamPlanPresenter.kt:28
        Seeds.seed("stuExamPlan/checkNeedExamCourseIntroduction", "rs", """
                {"provinceId":101,"provinceName":"名称1","provinceModifiableNumber":3,"courseModifiableNumber":3,"examSubjectArrangeDTOs":[{"examArrId":101,"examTime":"2026-12-14 10:00:00","examTimeShowContent":"内容1","subjectArrangeDTOs":[{"period":"示例1","subjectId":101,"subjectName":"科目1","isChangeable":0,"reason":"示例1","title":"标题1"},{"period":"示例2","subjectId":102,"subjectName":"科目2","isChangeable":0,"reason":"示例2","title":"标题2"},{"period":"示例3","subjectId":103,"subjectName":"科目3","isChangeable":0,"reason":"示例3","title":"标题3"}]},{"examArrId":102,"examTime":"2026-12-14 10:00:00","examTimeShowContent":"内容2","subjectArrangeDTOs":[{"period":"示例1","subjectId":101,"subjectName":"科目1","isChangeable":0,"reason":"示例1","title":"标题1"},{"period":"示例2","subjectId":102,"subjectName":"科目2","isChangeable":0,"reason":"示例2","title":"标题2"},{"period":"示例3","subjectId":103,"subjectName":"科目3","isChangeable":0,"reason":"示例3","title":"标题3"}]},{"examArrId":103,"examTime":"2026-12-14 10:00:00","examTimeShowContent":"内容3","subjectArrangeDTOs":[{"period":"示例1","subjectId":101,"subjectName":"科目1","isChangeable":0,"reason":"示例1","title":"标题1"},{"period":"示例2","subjectId":102,"subjectName":"科目2","isChangeable":0,"reason":"示例2","title":"标题2"},{"period":"示例3","subjectId":103,"subjectName":"科目3","isChangeable":0,"reason":"示例3","title":"标题3"}]}]}""");
        // app/context/ExamPlanPresenter.kt:104
        Seeds.seed("stuExamPlan/getExamCourseIntroduction", "rs", """
                {"projectSecondName":"名称1","areaName":"名称1","examCourseGroupList":[{"id":101,"teachUnitId":101,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称1","teachUnitName":"名称1","courseOnShowId":"101","courseStartTime":1767225600000,"attendClassTeacher":"示例1","liveProvider":"示例1","playWebcastId":"101","isTraining":0,"quizzesGroupId":"101","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"101","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例1","preparePostUrl":"","teacherAvatar":"","type":"示例1","ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":101,"teacherEmail":"示例1","isWorkFinished":0,"paperIdSource":"示例1","replayState":1,"liveProviderMakeUp":"示例1","liveProviderForMakeUp":"示例1","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例1","pdfNameForMakeUp":"示例1","pdfSizeForMakeUp":"示例1","pdfUrlForMakeUpPrefix":""},{"id":102,"teachUnitId":102,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称2","teachUnitName":"名称2","courseOnShowId":"102","courseStartTime":1767225600000,"attendClassTeacher":"示例2","liveProvider":"示例2","playWebcastId":"102","isTraining":0,"quizzesGroupId":"102","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"102","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例2","preparePostUrl":"","teacherAvatar":"","type":"示例2","ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":102,"teacherEmail":"示例2","isWorkFinished":0,"paperIdSource":"示例2","replayState":1,"liveProviderMakeUp":"示例2","liveProviderForMakeUp":"示例2","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例2","pdfNameForMakeUp":"示例2","pdfSizeForMakeUp":"示例2","pdfUrlForMakeUpPrefix":""},{"id":103,"teachUnitId":103,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称3","teachUnitName":"名称3","courseOnShowId":"103","courseStartTime":1767225600000,"attendClassTeacher":"示例3","liveProvider":"示例3","playWebcastId":"103","isTraining":0,"quizzesGroupId":"103","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"103","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例3","preparePostUrl":"","teacherAvatar":"","type":"示例3","ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":103,"teacherEmail":"示例3","isWorkFinished":0,"paperIdSource":"示例3","replayState":1,"liveProviderMakeUp":"示例3","liveProviderForMakeUp":"示例3","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例3","pdfNameForMakeUp":"示例3","pdfSizeForMakeUp":"示例3","pdfUrlForMakeUpPrefix":""}],"addedExamCourseGroup":[{"id":101,"teachUnitId":101,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称1","teachUnitName":"名称1","courseOnShowId":"101","courseStartTime":1767225600000,"attendClassTeacher":"示例1","liveProvider":"示例1","playWebcastId":"101","isTraining":0,"quizzesGroupId":"101","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"101","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例1","preparePostUrl":"","teacherAvatar":"","type":"示例1","ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":101,"teacherEmail":"示例1","isWorkFinished":0,"paperIdSource":"示例1","replayState":1,"liveProviderMakeUp":"示例1","liveProviderForMakeUp":"示例1","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例1","pdfNameForMakeUp":"示例1","pdfSizeForMakeUp":"示例1","pdfUrlForMakeUpPrefix":""},{"id":102,"teachUnitId":102,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称2","teachUnitName":"名称2","courseOnShowId":"102","courseStartTime":1767225600000,"attendClassTeacher":"示例2","liveProvider":"示例2","playWebcastId":"102","isTraining":0,"quizzesGroupId":"102","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"102","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例2","preparePostUrl":"","teacherAvatar":"","type":"示例2","ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":102,"teacherEmail":"示例2","isWorkFinished":0,"paperIdSource":"示例2","replayState":1,"liveProviderMakeUp":"示例2","liveProviderForMakeUp":"示例2","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例2","pdfNameForMakeUp":"示例2","pdfSizeForMakeUp":"示例2","pdfUrlForMakeUpPrefix":""},{"id":103,"teachUnitId":103,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称3","teachUnitName":"名称3","courseOnShowId":"103","courseStartTime":1767225600000,"attendClassTeacher":"示例3","liveProvider":"示例3","playWebcastId":"103","isTraining":0,"quizzesGroupId":"103","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"103","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例3","preparePostUrl":"","teacherAvatar":"","type":"示例3","ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":103,"teacherEmail":"示例3","isWorkFinished":0,"paperIdSource":"示例3","replayState":1,"liveProviderMakeUp":"示例3","liveProviderForMakeUp":"示例3","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例3","pdfNameForMakeUp":"示例3","pdfSizeForMakeUp":"示例3","pdfUrlForMakeUpPrefix":""}]}""");
        // app/context/ExamPlanPresenter.kt:133
        Seeds.seed("stuExamPlan/getStuExamArrDetailV2", "rs", """
                {"provinceId":101,"provinceName":"名称1","provinceModifiableNumber":3,"courseModifiableNumber":3,"examSubjectArrangeDTOs":[{"examArrId":101,"examTime":"2026-12-14 10:00:00","examTimeShowContent":"内容1","subjectArrangeDTOs":[{"period":"示例1","subjectId":101,"subjectName":"科目1","isChangeable":0,"reason":"示例1","title":"标题1"},{"period":"示例2","subjectId":102,"subjectName":"科目2","isChangeable":0,"reason":"示例2","title":"标题2"},{"period":"示例3","subjectId":103,"subjectName":"科目3","isChangeable":0,"reason":"示例3","title":"标题3"}]},{"examArrId":102,"examTime":"2026-12-14 10:00:00","examTimeShowContent":"内容2","subjectArrangeDTOs":[{"period":"示例1","subjectId":101,"subjectName":"科目1","isChangeable":0,"reason":"示例1","title":"标题1"},{"period":"示例2","subjectId":102,"subjectName":"科目2","isChangeable":0,"reason":"示例2","title":"标题2"},{"period":"示例3","subjectId":103,"subjectName":"科目3","isChangeable":0,"reason":"示例3","title":"标题3"}]},{"examArrId":103,"examTime":"2026-12-14 10:00:00","examTimeShowContent":"内容3","subjectArrangeDTOs":[{"period":"示例1","subjectId":101,"subjectName":"科目1","isChangeable":0,"reason":"示例1","title":"标题1"},{"period":"示例2","subjectId":102,"subjectName":"科目2","isChangeable":0,"reason":"示例2","title":"标题2"},{"period":"示例3","subjectId":103,"subjectName":"科目3","isChangeable":0,"reason":"示例3","title":"标题3"}]}]}""");
        // app/context/ExamPlanPresenter.kt:57
        Seeds.seed("stuExamPlan/updateExamProvince", "rs", """
                {"projectSecondName":"名称1","areaName":"名称1","examCourseGroupList":[{"id":101,"teachUnitId":101,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称1","teachUnitName":"名称1","courseOnShowId":"101","courseStartTime":1767225600000,"attendClassTeacher":"示例1","liveProvider":"示例1","playWebcastId":"101","isTraining":0,"quizzesGroupId":"101","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"101","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例1","preparePostUrl":"","teacherAvatar":"","type":"示例1","ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":101,"teacherEmail":"示例1","isWorkFinished":0,"paperIdSource":"示例1","replayState":1,"liveProviderMakeUp":"示例1","liveProviderForMakeUp":"示例1","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例1","pdfNameForMakeUp":"示例1","pdfSizeForMakeUp":"示例1","pdfUrlForMakeUpPrefix":""},{"id":102,"teachUnitId":102,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称2","teachUnitName":"名称2","courseOnShowId":"102","courseStartTime":1767225600000,"attendClassTeacher":"示例2","liveProvider":"示例2","playWebcastId":"102","isTraining":0,"quizzesGroupId":"102","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"102","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例2","preparePostUrl":"","teacherAvatar":"","type":"示例2","ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":102,"teacherEmail":"示例2","isWorkFinished":0,"paperIdSource":"示例2","replayState":1,"liveProviderMakeUp":"示例2","liveProviderForMakeUp":"示例2","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例2","pdfNameForMakeUp":"示例2","pdfSizeForMakeUp":"示例2","pdfUrlForMakeUpPrefix":""},{"id":103,"teachUnitId":103,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称3","teachUnitName":"名称3","courseOnShowId":"103","courseStartTime":1767225600000,"attendClassTeacher":"示例3","liveProvider":"示例3","playWebcastId":"103","isTraining":0,"quizzesGroupId":"103","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"103","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例3","preparePostUrl":"","teacherAvatar":"","type":"示例3","ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":103,"teacherEmail":"示例3","isWorkFinished":0,"paperIdSource":"示例3","replayState":1,"liveProviderMakeUp":"示例3","liveProviderForMakeUp":"示例3","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例3","pdfNameForMakeUp":"示例3","pdfSizeForMakeUp":"示例3","pdfUrlForMakeUpPrefix":""}],"addedExamCourseGroup":[{"id":101,"teachUnitId":101,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称1","teachUnitName":"名称1","courseOnShowId":"101","courseStartTime":1767225600000,"attendClassTeacher":"示例1","liveProvider":"示例1","playWebcastId":"101","isTraining":0,"quizzesGroupId":"101","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"101","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例1","preparePostUrl":"","teacherAvatar":"","type":"示例1","ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":101,"teacherEmail":"示例1","isWorkFinished":0,"paperIdSource":"示例1","replayState":1,"liveProviderMakeUp":"示例1","liveProviderForMakeUp":"示例1","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例1","pdfNameForMakeUp":"示例1","pdfSizeForMakeUp":"示例1","pdfUrlForMakeUpPrefix":""},{"id":102,"teachUnitId":102,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称2","teachUnitName":"名称2","courseOnShowId":"102","courseStartTime":1767225600000,"attendClassTeacher":"示例2","liveProvider":"示例2","playWebcastId":"102","isTraining":0,"quizzesGroupId":"102","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"102","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例2","preparePostUrl":"","teacherAvatar":"","type":"示例2","ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":102,"teacherEmail":"示例2","isWorkFinished":0,"paperIdSource":"示例2","replayState":1,"liveProviderMakeUp":"示例2","liveProviderForMakeUp":"示例2","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例2","pdfNameForMakeUp":"示例2","pdfSizeForMakeUp":"示例2","pdfUrlForMakeUpPrefix":""},{"id":103,"teachUnitId":103,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称3","teachUnitName":"名称3","courseOnShowId":"103","courseStartTime":1767225600000,"attendClassTeacher":"示例3","liveProvider":"示例3","playWebcastId":"103","isTraining":0,"quizzesGroupId":"103","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"103","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例3","preparePostUrl":"","teacherAvatar":"","type":"示例3","ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":103,"teacherEmail":"示例3","isWorkFinished":0,"paperIdSource":"示例3","replayState":1,"liveProviderMakeUp":"示例3","liveProviderForMakeUp":"示例3","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例3","pdfNameForMakeUp":"示例3","pdfSizeForMakeUp":"示例3","pdfUrlForMakeUpPrefix":""}]}""");
        // com/zenvetia/app/ui/learn/freeuser/PrideTroVTItemFragment.kt:136
        Seeds.seed("study/courseList", "flag", """
                {"countdownTime":1797206400000,"categoryName":"分类1","totalCount":3,"pageIndex":1,"countPerPage":3,"data":[{"mainTitle":"标题1","viceTitle":"标题1","coverMapUrl":"","baseNum":3,"classType":1,"tag1":"示例1","tag2":"示例1","discount":3,"sellingPrice":"99.00","id":101},{"mainTitle":"标题2","viceTitle":"标题2","coverMapUrl":"","baseNum":3,"classType":1,"tag1":"示例2","tag2":"示例2","discount":3,"sellingPrice":"99.00","id":102},{"mainTitle":"标题3","viceTitle":"标题3","coverMapUrl":"","baseNum":3,"classType":1,"tag1":"示例3","tag2":"示例3","discount":3,"sellingPrice":"99.00","id":103}]}""");
        // com/zenvetia/app/ui/learn/freeuser/SelectSubjectViewModel.kt:30
        Seeds.seed("study/getClassSubjectList", "flag", """
                {"publicCourses":[{"subjectId":101,"subjectName":"科目1","courseCode":"101"},{"subjectId":102,"subjectName":"科目2","courseCode":"102"},{"subjectId":103,"subjectName":"科目3","courseCode":"103"}],"perfessionalCourses":[{"subjectId":101,"subjectName":"科目1","courseCode":"101"},{"subjectId":102,"subjectName":"科目2","courseCode":"102"},{"subjectId":103,"subjectName":"科目3","courseCode":"103"}]}""");
        // com/zenvetia/app/ui/learn/freeuser/PrideTroVTViewModel.kt:26
        Seeds.seed("study/zkMajorList", "flag", """
                [{"majorId":101,"majorName":"汉语言文学","skuCode":"101"},{"majorId":102,"majorName":"行政管理","skuCode":"102"},{"majorId":103,"majorName":"会计学","skuCode":"103"}]""");
        // app/sheet/ExerciseLoader.java:849
        Seeds.seed("studyAnalysisExercise/getStudyAnalysisLabels", "rs", """
                {"studyAnalysisId":101,"hasSubmit":0,"recordId":101,"hasOffline":0}""");
        // app/exam/StudyAnalysisPresenter.kt:19
        Seeds.seed("studyAnalysisExercise/getStudyAnalysisPredictResult", "rs", """
                {}""");
        // app/sheet/ExerciseLoader.java:804
        Seeds.seed("studyAnalysisExercise/getStudyAnalysisQuestions", "rs", """
                {"studyAnalysisId":101,"hasSubmit":0,"recordId":101,"hasOffline":0}""");
        // com/zenvetia/course/ui/video/newVideo/ZenvetiaLiveProPlayActivity.kt:780
        Seeds.seed("studyRecord/insertStudyRecord", "rs", """
                {"studyProgress":1.0}""");
        // com/zenvetia/app/ui/learn/HomeLearnViewModel.kt:178
        Seeds.seed("studyTab/checkOrderRenewalForPop", "rs", """
                {"canRenewal":false,"lastDays":1}""");
        // com/zenvetia/app/ui/learn/HomeLearnViewModel.kt:88
        Seeds.seed("studyTab/getStudyProgress", "rs", """
                {"subjectList":[{"itemType":1,"subjectId":101,"subjectName":"科目1","knowledgeTreeId":101,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","hasLive":0,"hasMock":0,"defaultSubject":1,"orderDetailId":101,"showMockBanner":1,"activityList":[{"activityType":"示例1","imgUrl":"","params":{"secondProjName":"名称1","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","leftTime":1797206400000,"paperIdSource":"示例1","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例1","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":101,"isEntranceTest":false}},{"activityType":"示例2","imgUrl":"","params":{"secondProjName":"名称2","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","leftTime":1797206400000,"paperIdSource":"示例2","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例2","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":102,"isEntranceTest":false}},{"activityType":"示例3","imgUrl":"","params":{"secondProjName":"名称3","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","leftTime":1797206400000,"paperIdSource":"示例3","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例3","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":103,"isEntranceTest":false}}]},{"itemType":1,"subjectId":102,"subjectName":"科目2","knowledgeTreeId":102,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","hasLive":0,"hasMock":0,"defaultSubject":1,"orderDetailId":102,"showMockBanner":1,"activityList":[{"activityType":"示例1","imgUrl":"","params":{"secondProjName":"名称1","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","leftTime":1797206400000,"paperIdSource":"示例1","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例1","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":101,"isEntranceTest":false}},{"activityType":"示例2","imgUrl":"","params":{"secondProjName":"名称2","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","leftTime":1797206400000,"paperIdSource":"示例2","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例2","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":102,"isEntranceTest":false}},{"activityType":"示例3","imgUrl":"","params":{"secondProjName":"名称3","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","leftTime":1797206400000,"paperIdSource":"示例3","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例3","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":103,"isEntranceTest":false}}]},{"itemType":1,"subjectId":103,"subjectName":"科目3","knowledgeTreeId":103,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","hasLive":0,"hasMock":0,"defaultSubject":1,"orderDetailId":103,"showMockBanner":1,"activityList":[{"activityType":"示例1","imgUrl":"","params":{"secondProjName":"名称1","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","leftTime":1797206400000,"paperIdSource":"示例1","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例1","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":101,"isEntranceTest":false}},{"activityType":"示例2","imgUrl":"","params":{"secondProjName":"名称2","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","leftTime":1797206400000,"paperIdSource":"示例2","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例2","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":102,"isEntranceTest":false}},{"activityType":"示例3","imgUrl":"","params":{"secondProjName":"名称3","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","leftTime":1797206400000,"paperIdSource":"示例3","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例3","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":103,"isEntranceTest":false}}]}]}""");
        // com/zenvetia/app/ui/learn/HomeLearnViewModel.kt:108
        Seeds.seed("studyTab/getSubjectList", "rs", """
                {"subjectList":[{"itemType":1,"subjectId":101,"subjectName":"科目1","knowledgeTreeId":101,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","hasLive":0,"hasMock":0,"defaultSubject":1,"orderDetailId":101,"showMockBanner":1,"activityList":[{"activityType":"示例1","imgUrl":"","params":{"secondProjName":"名称1","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","leftTime":1797206400000,"paperIdSource":"示例1","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例1","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":101,"isEntranceTest":false}},{"activityType":"示例2","imgUrl":"","params":{"secondProjName":"名称2","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","leftTime":1797206400000,"paperIdSource":"示例2","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例2","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":102,"isEntranceTest":false}},{"activityType":"示例3","imgUrl":"","params":{"secondProjName":"名称3","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","leftTime":1797206400000,"paperIdSource":"示例3","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例3","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":103,"isEntranceTest":false}}]},{"itemType":1,"subjectId":102,"subjectName":"科目2","knowledgeTreeId":102,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","hasLive":0,"hasMock":0,"defaultSubject":1,"orderDetailId":102,"showMockBanner":1,"activityList":[{"activityType":"示例1","imgUrl":"","params":{"secondProjName":"名称1","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","leftTime":1797206400000,"paperIdSource":"示例1","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例1","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":101,"isEntranceTest":false}},{"activityType":"示例2","imgUrl":"","params":{"secondProjName":"名称2","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","leftTime":1797206400000,"paperIdSource":"示例2","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例2","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":102,"isEntranceTest":false}},{"activityType":"示例3","imgUrl":"","params":{"secondProjName":"名称3","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","leftTime":1797206400000,"paperIdSource":"示例3","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例3","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":103,"isEntranceTest":false}}]},{"itemType":1,"subjectId":103,"subjectName":"科目3","knowledgeTreeId":103,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","hasLive":0,"hasMock":0,"defaultSubject":1,"orderDetailId":103,"showMockBanner":1,"activityList":[{"activityType":"示例1","imgUrl":"","params":{"secondProjName":"名称1","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","leftTime":1797206400000,"paperIdSource":"示例1","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例1","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":101,"isEntranceTest":false}},{"activityType":"示例2","imgUrl":"","params":{"secondProjName":"名称2","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","leftTime":1797206400000,"paperIdSource":"示例2","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例2","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":102,"isEntranceTest":false}},{"activityType":"示例3","imgUrl":"","params":{"secondProjName":"名称3","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","leftTime":1797206400000,"paperIdSource":"示例3","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例3","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":103,"isEntranceTest":false}}]}]}""");
        // com/zenvetia/app/ui/learn/HomeLearnPayUserViewModel.kt:484
        Seeds.seed("studyTab/getTeachUnitsBySubjectId", "rs", """
                {"data":{"lesson":[{"teachUnitName":"名称1","teacherAvatar":"","attendClassTeacher":"示例1","classDateDesc":"简介1","attendClassTime":"2026-12-14 10:00:00","courseLiveStatus":1,"isAttend":0,"homeworkId":101,"hasAttachment":0,"teacherEmail":"示例1","teacherId":101,"isTodayLive":0,"leftTime":"2026-12-14 10:00:00","teachUnitId":101,"attendClassDate":"2026-12-14 10:00:00","packageName":"课程包1","courseOnShowId":101,"liveProvider":"示例1","playWebcastId":101,"quizzesGroupId":101,"isTraining":0,"attachmentList":"示例1","audioURL":"","attachmentForMakeUp":"示例1","playWebCastIdForMakeUp":"示例1","isExpired":0,"preparePostUrl":"","isWorkFinished":0,"replayState":"示例1","liveProviderMakeUp":"示例1","videoTimeForReplay":"","videoTimeForMakeup":"","hasFragment":0,"subjectName":"科目1","orderDetailId":101,"subSerialNo":"101","packageId":101,"liveAvatar":"","secondProjName":"名称1","endCountLeftTime":1830268799000,"nextLive":"示例1","hasCalledValuation":0,"needEvaluate":"示例1","isQuizzesFinished":0,"totalNumber":3,"id":101,"isFreezed":0,"todayHasLive":"示例1","createTime":"2026-12-14 10:00:00","type":1,"roundBeginTime":"2026-01-01 08:00:00","roundEndTime":"2027-12-31 23:59:59","mdTypeCode":1,"teacherRecomend":"示例1","subjectId":101,"isSuccess":0,"order":"示例1","fileName":"名称1","prefix":"示例1","filePath":"示例1","bundleName":"名称1","bundleId":101,"likeType":1,"teacherUnitId":101,"isShowSelect":1,"showSelect":"示例1"},{"teachUnitName":"名称2","teacherAvatar":"","attendClassTeacher":"示例2","classDateDesc":"简介2","attendClassTime":"2026-12-14 10:00:00","courseLiveStatus":1,"isAttend":0,"homeworkId":102,"hasAttachment":0,"teacherEmail":"示例2","teacherId":102,"isTodayLive":0,"leftTime":"2026-12-14 10:00:00","teachUnitId":102,"attendClassDate":"2026-12-14 10:00:00","packageName":"课程包2","courseOnShowId":102,"liveProvider":"示例2","playWebcastId":102,"quizzesGroupId":102,"isTraining":0,"attachmentList":"示例2","audioURL":"","attachmentForMakeUp":"示例2","playWebCastIdForMakeUp":"示例2","isExpired":0,"preparePostUrl":"","isWorkFinished":0,"replayState":"示例2","liveProviderMakeUp":"示例2","videoTimeForReplay":"","videoTimeForMakeup":"","hasFragment":0,"subjectName":"科目2","orderDetailId":102,"subSerialNo":"102","packageId":102,"liveAvatar":"","secondProjName":"名称2","endCountLeftTime":1830268799000,"nextLive":"示例2","hasCalledValuation":0,"needEvaluate":"示例2","isQuizzesFinished":0,"totalNumber":3,"id":102,"isFreezed":0,"todayHasLive":"示例2","createTime":"2026-12-14 10:00:00","type":1,"roundBeginTime":"2026-01-01 08:00:00","roundEndTime":"2027-12-31 23:59:59","mdTypeCode":1,"teacherRecomend":"示例2","subjectId":102,"isSuccess":0,"order":"示例2","fileName":"名称2","prefix":"示例2","filePath":"示例2","bundleName":"名称2","bundleId":102,"likeType":1,"teacherUnitId":102,"isShowSelect":1,"showSelect":"示例2"},{"teachUnitName":"名称3","teacherAvatar":"","attendClassTeacher":"示例3","classDateDesc":"简介3","attendClassTime":"2026-12-14 10:00:00","courseLiveStatus":1,"isAttend":0,"homeworkId":103,"hasAttachment":0,"teacherEmail":"示例3","teacherId":103,"isTodayLive":0,"leftTime":"2026-12-14 10:00:00","teachUnitId":103,"attendClassDate":"2026-12-14 10:00:00","packageName":"课程包3","courseOnShowId":103,"liveProvider":"示例3","playWebcastId":103,"quizzesGroupId":103,"isTraining":0,"attachmentList":"示例3","audioURL":"","attachmentForMakeUp":"示例3","playWebCastIdForMakeUp":"示例3","isExpired":0,"preparePostUrl":"","isWorkFinished":0,"replayState":"示例3","liveProviderMakeUp":"示例3","videoTimeForReplay":"","videoTimeForMakeup":"","hasFragment":0,"subjectName":"科目3","orderDetailId":103,"subSerialNo":"103","packageId":103,"liveAvatar":"","secondProjName":"名称3","endCountLeftTime":1830268799000,"nextLive":"示例3","hasCalledValuation":0,"needEvaluate":"示例3","isQuizzesFinished":0,"totalNumber":3,"id":103,"isFreezed":0,"todayHasLive":"示例3","createTime":"2026-12-14 10:00:00","type":1,"roundBeginTime":"2026-01-01 08:00:00","roundEndTime":"2027-12-31 23:59:59","mdTypeCode":1,"teacherRecomend":"示例3","subjectId":103,"isSuccess":0,"order":"示例3","fileName":"名称3","prefix":"示例3","filePath":"示例3","bundleName":"名称3","bundleId":103,"likeType":1,"teacherUnitId":103,"isShowSelect":1,"showSelect":"示例3"}]}}""");
        // com/zenvetia/app/ui/learn/HomeLearnPayUserViewModel.kt:281
        Seeds.seed("studyTab/getUserPackages", "rs", """
                {"packageList":[{"name":"名称1","serviceStartDate":"2026-01-01 08:00:00","serviceEndDate":"2027-12-31 23:59:59","subSerialNo":"101","serialNo":"101","renewalText":"示例1","upgradeInfo":{},"paidOrder":"示例1","renewalInfo":{"canRenewal":false,"renewalText":"示例1","renewLink":""}},{"name":"名称2","serviceStartDate":"2026-01-01 08:00:00","serviceEndDate":"2027-12-31 23:59:59","subSerialNo":"102","serialNo":"102","renewalText":"示例2","upgradeInfo":{},"paidOrder":"示例2","renewalInfo":{"canRenewal":false,"renewalText":"示例2","renewLink":""}},{"name":"名称3","serviceStartDate":"2026-01-01 08:00:00","serviceEndDate":"2027-12-31 23:59:59","subSerialNo":"103","serialNo":"103","renewalText":"示例3","upgradeInfo":{},"paidOrder":"示例3","renewalInfo":{"canRenewal":false,"renewalText":"示例3","renewLink":""}}]}""");
        // com/zenvetia/app/ui/homepage/homelive/LiveLessonLoader.kt:112
        Seeds.seed("studyTabV2/getLiveTeachUnitByUserId", "rs", """
                {"data":{"lesson":[{"teachUnitName":"名称1","teacherAvatar":"","attendClassTeacher":"示例1","classDateDesc":"简介1","attendClassTime":"2026-12-14 10:00:00","courseLiveStatus":1,"isAttend":0,"homeworkId":101,"hasAttachment":0,"teacherEmail":"示例1","teacherId":101,"isTodayLive":0,"leftTime":3600,"teachUnitId":101,"attendClassDate":"2026-12-14 10:00:00","packageName":"课程包1","courseOnShowId":101,"liveProvider":"示例1","playWebcastId":101,"quizzesGroupId":101,"isTraining":0,"attachmentList":[],"audioURL":"","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例1","isExpired":0,"preparePostUrl":"","isWorkFinished":0,"replayState":0,"liveProviderMakeUp":"示例1","videoTimeForReplay":0,"videoTimeForMakeup":0,"hasFragment":0,"subjectName":"科目1","orderDetailId":101,"subSerialNo":"101","packageId":101,"liveAvatar":"","secondProjName":"名称1","endCountLeftTime":1830268799000,"nextLive":false,"hasCalledValuation":false,"needEvaluate":false,"isQuizzesFinished":0,"totalNumber":3,"id":101,"isFreezed":0,"todayHasLive":false,"createTime":"2026-12-14 10:00:00","type":1,"roundBeginTime":"2026-01-01 08:00:00","roundEndTime":"2027-12-31 23:59:59","mdTypeCode":1,"teacherRecomend":false,"subjectId":101,"isSuccess":0,"order":1,"fileName":"名称1","prefix":"示例1","filePath":"示例1","bundleName":"名称1","bundleId":101,"likeType":1,"teacherUnitId":101,"isShowSelect":1,"showSelect":"示例1"},{"teachUnitName":"名称2","teacherAvatar":"","attendClassTeacher":"示例2","classDateDesc":"简介2","attendClassTime":"2026-12-14 10:00:00","courseLiveStatus":1,"isAttend":0,"homeworkId":102,"hasAttachment":0,"teacherEmail":"示例2","teacherId":102,"isTodayLive":0,"leftTime":3600,"teachUnitId":102,"attendClassDate":"2026-12-14 10:00:00","packageName":"课程包2","courseOnShowId":102,"liveProvider":"示例2","playWebcastId":102,"quizzesGroupId":102,"isTraining":0,"attachmentList":[],"audioURL":"","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例2","isExpired":0,"preparePostUrl":"","isWorkFinished":0,"replayState":0,"liveProviderMakeUp":"示例2","videoTimeForReplay":0,"videoTimeForMakeup":0,"hasFragment":0,"subjectName":"科目2","orderDetailId":102,"subSerialNo":"102","packageId":102,"liveAvatar":"","secondProjName":"名称2","endCountLeftTime":1830268799000,"nextLive":false,"hasCalledValuation":false,"needEvaluate":false,"isQuizzesFinished":0,"totalNumber":3,"id":102,"isFreezed":0,"todayHasLive":false,"createTime":"2026-12-14 10:00:00","type":1,"roundBeginTime":"2026-01-01 08:00:00","roundEndTime":"2027-12-31 23:59:59","mdTypeCode":1,"teacherRecomend":false,"subjectId":102,"isSuccess":0,"order":1,"fileName":"名称2","prefix":"示例2","filePath":"示例2","bundleName":"名称2","bundleId":102,"likeType":1,"teacherUnitId":102,"isShowSelect":1,"showSelect":"示例2"},{"teachUnitName":"名称3","teacherAvatar":"","attendClassTeacher":"示例3","classDateDesc":"简介3","attendClassTime":"2026-12-14 10:00:00","courseLiveStatus":1,"isAttend":0,"homeworkId":103,"hasAttachment":0,"teacherEmail":"示例3","teacherId":103,"isTodayLive":0,"leftTime":3600,"teachUnitId":103,"attendClassDate":"2026-12-14 10:00:00","packageName":"课程包3","courseOnShowId":103,"liveProvider":"示例3","playWebcastId":103,"quizzesGroupId":103,"isTraining":0,"attachmentList":[],"audioURL":"","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例3","isExpired":0,"preparePostUrl":"","isWorkFinished":0,"replayState":0,"liveProviderMakeUp":"示例3","videoTimeForReplay":0,"videoTimeForMakeup":0,"hasFragment":0,"subjectName":"科目3","orderDetailId":103,"subSerialNo":"103","packageId":103,"liveAvatar":"","secondProjName":"名称3","endCountLeftTime":1830268799000,"nextLive":false,"hasCalledValuation":false,"needEvaluate":false,"isQuizzesFinished":0,"totalNumber":3,"id":103,"isFreezed":0,"todayHasLive":false,"createTime":"2026-12-14 10:00:00","type":1,"roundBeginTime":"2026-01-01 08:00:00","roundEndTime":"2027-12-31 23:59:59","mdTypeCode":1,"teacherRecomend":false,"subjectId":103,"isSuccess":0,"order":1,"fileName":"名称3","prefix":"示例3","filePath":"示例3","bundleName":"名称3","bundleId":103,"likeType":1,"teacherUnitId":103,"isShowSelect":1,"showSelect":"示例3"}]}}""");
        // com/zenvetia/app/ui/learn/HomeLearnViewModel.kt:53
        Seeds.seed("studyTabV2/getTeachUnitsBySubjectId", "rs", """
                {"data":{"lesson":[{"teachUnitName":"名称1","teacherAvatar":"","attendClassTeacher":"示例1","classDateDesc":"简介1","attendClassTime":"2026-12-14 10:00:00","courseLiveStatus":1,"isAttend":0,"homeworkId":101,"hasAttachment":0,"teacherEmail":"示例1","teacherId":101,"isTodayLive":0,"leftTime":3600,"teachUnitId":101,"attendClassDate":"2026-12-14 10:00:00","packageName":"课程包1","courseOnShowId":101,"liveProvider":"示例1","playWebcastId":101,"quizzesGroupId":101,"isTraining":0,"attachmentList":[],"audioURL":"","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例1","isExpired":0,"preparePostUrl":"","isWorkFinished":0,"replayState":0,"liveProviderMakeUp":"示例1","videoTimeForReplay":0,"videoTimeForMakeup":0,"hasFragment":0,"subjectName":"科目1","orderDetailId":101,"subSerialNo":"101","packageId":101,"liveAvatar":"","secondProjName":"名称1","endCountLeftTime":1830268799000,"nextLive":false,"hasCalledValuation":false,"needEvaluate":false,"isQuizzesFinished":0,"totalNumber":3,"id":101,"isFreezed":0,"todayHasLive":false,"createTime":"2026-12-14 10:00:00","type":1,"roundBeginTime":"2026-01-01 08:00:00","roundEndTime":"2027-12-31 23:59:59","mdTypeCode":1,"teacherRecomend":false,"subjectId":101,"isSuccess":0,"order":1,"fileName":"名称1","prefix":"示例1","filePath":"示例1","bundleName":"名称1","bundleId":101,"likeType":1,"teacherUnitId":101,"isShowSelect":1,"showSelect":"示例1"},{"teachUnitName":"名称2","teacherAvatar":"","attendClassTeacher":"示例2","classDateDesc":"简介2","attendClassTime":"2026-12-14 10:00:00","courseLiveStatus":1,"isAttend":0,"homeworkId":102,"hasAttachment":0,"teacherEmail":"示例2","teacherId":102,"isTodayLive":0,"leftTime":3600,"teachUnitId":102,"attendClassDate":"2026-12-14 10:00:00","packageName":"课程包2","courseOnShowId":102,"liveProvider":"示例2","playWebcastId":102,"quizzesGroupId":102,"isTraining":0,"attachmentList":[],"audioURL":"","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例2","isExpired":0,"preparePostUrl":"","isWorkFinished":0,"replayState":0,"liveProviderMakeUp":"示例2","videoTimeForReplay":0,"videoTimeForMakeup":0,"hasFragment":0,"subjectName":"科目2","orderDetailId":102,"subSerialNo":"102","packageId":102,"liveAvatar":"","secondProjName":"名称2","endCountLeftTime":1830268799000,"nextLive":false,"hasCalledValuation":false,"needEvaluate":false,"isQuizzesFinished":0,"totalNumber":3,"id":102,"isFreezed":0,"todayHasLive":false,"createTime":"2026-12-14 10:00:00","type":1,"roundBeginTime":"2026-01-01 08:00:00","roundEndTime":"2027-12-31 23:59:59","mdTypeCode":1,"teacherRecomend":false,"subjectId":102,"isSuccess":0,"order":1,"fileName":"名称2","prefix":"示例2","filePath":"示例2","bundleName":"名称2","bundleId":102,"likeType":1,"teacherUnitId":102,"isShowSelect":1,"showSelect":"示例2"},{"teachUnitName":"名称3","teacherAvatar":"","attendClassTeacher":"示例3","classDateDesc":"简介3","attendClassTime":"2026-12-14 10:00:00","courseLiveStatus":1,"isAttend":0,"homeworkId":103,"hasAttachment":0,"teacherEmail":"示例3","teacherId":103,"isTodayLive":0,"leftTime":3600,"teachUnitId":103,"attendClassDate":"2026-12-14 10:00:00","packageName":"课程包3","courseOnShowId":103,"liveProvider":"示例3","playWebcastId":103,"quizzesGroupId":103,"isTraining":0,"attachmentList":[],"audioURL":"","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例3","isExpired":0,"preparePostUrl":"","isWorkFinished":0,"replayState":0,"liveProviderMakeUp":"示例3","videoTimeForReplay":0,"videoTimeForMakeup":0,"hasFragment":0,"subjectName":"科目3","orderDetailId":103,"subSerialNo":"103","packageId":103,"liveAvatar":"","secondProjName":"名称3","endCountLeftTime":1830268799000,"nextLive":false,"hasCalledValuation":false,"needEvaluate":false,"isQuizzesFinished":0,"totalNumber":3,"id":103,"isFreezed":0,"todayHasLive":false,"createTime":"2026-12-14 10:00:00","type":1,"roundBeginTime":"2026-01-01 08:00:00","roundEndTime":"2027-12-31 23:59:59","mdTypeCode":1,"teacherRecomend":false,"subjectId":103,"isSuccess":0,"order":1,"fileName":"名称3","prefix":"示例3","filePath":"示例3","bundleName":"名称3","bundleId":103,"likeType":1,"teacherUnitId":103,"isShowSelect":1,"showSelect":"示例3"}]}}""");
        // com/zenvetia/app/ui/face/WaitCheckFaceViewModel.kt:80
        Seeds.seed("studyTabV2/getUserPackages", "rs", """
                {"packageList":[{"name":"名称1","serviceStartDate":"2026-01-01 08:00:00","serviceEndDate":"2027-12-31 23:59:59","subSerialNo":"101","serialNo":"101","renewalText":"示例1","upgradeInfo":{},"paidOrder":"示例1","renewalInfo":{"canRenewal":false,"renewalText":"示例1","renewLink":""}},{"name":"名称2","serviceStartDate":"2026-01-01 08:00:00","serviceEndDate":"2027-12-31 23:59:59","subSerialNo":"102","serialNo":"102","renewalText":"示例2","upgradeInfo":{},"paidOrder":"示例2","renewalInfo":{"canRenewal":false,"renewalText":"示例2","renewLink":""}},{"name":"名称3","serviceStartDate":"2026-01-01 08:00:00","serviceEndDate":"2027-12-31 23:59:59","subSerialNo":"103","serialNo":"103","renewalText":"示例3","upgradeInfo":{},"paidOrder":"示例3","renewalInfo":{"canRenewal":false,"renewalText":"示例3","renewLink":""}}]}""");
        // com/zenvetia/app/ui/homepage/banner/HomeBannerViewModel.kt:249
        Seeds.seed("tiku/improveScore/status", "rs", """
                {"data":{"isComplete":false,"signedIn":1,"totalDays":3}}""");
        // com/zenvetia/app/ui/setting/FollowPresenter.java:54
        Seeds.seed("updateAttention", "rs", """
                {"relation":1}""");
        // com/zenvetia/app/ui/setting/UploadAvatarActivity.java:100
        Seeds.seed("uploadImage", "rs", """
                {"linkUrl":""}""");
        // com/zenvetia/app/ui/setting/MyFriendPresenter.java:53
        Seeds.seed("user/listAttent", "rs", """
                {"resultList":[{"userId":101,"imId":101,"userImg":"","userNickName":"学员1","signature":"示例1","isVip":0,"relation":1,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00"},{"userId":102,"imId":102,"userImg":"","userNickName":"学员2","signature":"示例2","isVip":0,"relation":1,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00"},{"userId":103,"imId":103,"userImg":"","userNickName":"学员3","signature":"示例3","isVip":0,"relation":1,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00"}]}""");
        // com/zenvetia/app/ui/setting/MyFriendPresenter.java:127
        Seeds.seed("user/listFans", "rs", """
                {"resultList":[{"userId":101,"imId":101,"userImg":"","userNickName":"学员1","signature":"示例1","isVip":0,"relation":1,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00"},{"userId":102,"imId":102,"userImg":"","userNickName":"学员2","signature":"示例2","isVip":0,"relation":1,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00"},{"userId":103,"imId":103,"userImg":"","userNickName":"学员3","signature":"示例3","isVip":0,"relation":1,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00"}]}""");
        // com/zenvetia/app/ui/main/HomeMineNewFragment.kt:874
        Seeds.seed("user/svip/userVipInfo", "flag", """
                {"effectiveDays":0}""");
        // com/zenvetia/app/ui/setting/MyFriendPresenter.java:200
        Seeds.seed("user/userAttent", "rs", """
                {"relation":1}""");
        // com/zenvetia/app/ui/signin/SignCardViewModel2.kt:42
        Seeds.seed("user/userManage/checkSignedInOrNot", "flag", """
                [{"infoId":101,"audienceid":101,"infoType":1,"name":"名称1","content":"内容1","infoImage":"","position":1,"skipType":1,"skipId":101,"skipName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例1","userType":1,"college":"示例1","family":"示例1","businessUnit":"示例1","Corps":"示例1","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例1","Updater":"示例1","deleteFlag":false,"pagePath":"示例1","appid":"101","originalId":"101"},{"infoId":102,"audienceid":102,"infoType":1,"name":"名称2","content":"内容2","infoImage":"","position":1,"skipType":1,"skipId":102,"skipName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例2","userType":1,"college":"示例2","family":"示例2","businessUnit":"示例2","Corps":"示例2","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例2","Updater":"示例2","deleteFlag":false,"pagePath":"示例2","appid":"102","originalId":"102"},{"infoId":103,"audienceid":103,"infoType":1,"name":"名称3","content":"内容3","infoImage":"","position":1,"skipType":1,"skipId":103,"skipName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例3","userType":1,"college":"示例3","family":"示例3","businessUnit":"示例3","Corps":"示例3","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例3","Updater":"示例3","deleteFlag":false,"pagePath":"示例3","appid":"103","originalId":"103"}]""");
        // com/zenvetia/app/ui/signin/SignCardViewModel2.kt:158
        Seeds.seed("user/userManage/userSignIn", "rs", """
                {"data":{}}""");
        // com/zenvetia/app/ui/main/homeadvice/ZenvetiaAdviceActivity.kt:91
        Seeds.seed("userFeedback/getInfo", "rs", """
                {"data":{"id":100,"name":"意见反馈","imgActive":"","imgSilence":"","children":[{"id":101,"name":"课程","imgActive":"","imgSilence":"","children":[{"id":201,"name":"视频卡顿"},{"id":202,"name":"讲义缺失"},{"id":203,"name":"其他"}],"isChoose":false},{"id":102,"name":"题库","imgActive":"","imgSilence":"","children":[{"id":211,"name":"答案有误"},{"id":212,"name":"其他"}],"isChoose":false}],"isChoose":false}}""");
        // com/zenvetia/app/ui/main/homeadvice/ZenvetiaAdviceActivity.kt:289
        Seeds.seed("userFeedback/submit", "rs", """
                {}""");
        // userinfo/UserInfoPresenter.java:33
        Seeds.seed("userinfo/getServerTime", "rs", """
                {}""");
        // userinfo/UserInfoPresenter.java:68
        Seeds.seed("userinfo/submitUserInfo", "rs", """
                {}""");
        // app/vod/VodApi.kt:149
        Seeds.seed("v1/api/vod/download/danmu", "rs", """
                {}""");
        // app/vod/VodApi.kt:113
        Seeds.seed("v1/api/vod/download/media", "code:1", """
                {"mp4Url":"","mp3Url":""}""");
        // com/zenvetia/app/ui/school/SchoolMapPresenter.java:95
        Seeds.seed("video/getSchoolList", "rs", """
                {"resultList":[{"shortUrl":"","address":"北京市海淀区示例路1","name":"名称1","tel":"示例1","isNearest":0,"distSchoolcount":3,"distName":"名称1","distCenterPos":"示例1","distId":101,"provinceResList":"示例1","videoId":101,"videoUrl":""},{"shortUrl":"","address":"北京市海淀区示例路2","name":"名称2","tel":"示例2","isNearest":0,"distSchoolcount":3,"distName":"名称2","distCenterPos":"示例2","distId":102,"provinceResList":"示例2","videoId":102,"videoUrl":""},{"shortUrl":"","address":"北京市海淀区示例路3","name":"名称3","tel":"示例3","isNearest":0,"distSchoolcount":3,"distName":"名称3","distCenterPos":"示例3","distId":103,"provinceResList":"示例3","videoId":103,"videoUrl":""}]}""");
        // com/zenvetia/app/ui/school/AcademyVideoDetailPresenter.java:112
        Seeds.seed("video/getSuggestedVideoList", "rs", """
                [{"videoId":101,"videoType":1,"name":"名称1","brief":"示例1","videoUrl":"","shortUrl":"","schoolAddress":"北京市海淀区示例路1","schoolTel":"示例1","isNearest":0},{"videoId":102,"videoType":1,"name":"名称2","brief":"示例2","videoUrl":"","shortUrl":"","schoolAddress":"北京市海淀区示例路2","schoolTel":"示例2","isNearest":0},{"videoId":103,"videoType":1,"name":"名称3","brief":"示例3","videoUrl":"","shortUrl":"","schoolAddress":"北京市海淀区示例路3","schoolTel":"示例3","isNearest":0}]""");
        // com/zenvetia/app/ui/school/SchoolListPresenter.java:40
        Seeds.seed("video/getVideoList", "rs", """
                {}""");
        // com/zenvetia/app/ui/school/SchoolMapPresenter.java:42
        Seeds.seed("video/initSchoolList", "rs", """
                [{"distName":"名称1","distId":101,"distCenterPos":"示例1","distSchoolCount":3,"provinceResList":[{"provinceName":"名称1","provinceId":101,"provinceCenterPos":"示例1","provinceSchoolCount":3,"schoolList":[{"schoolName":"名称1","schoolPos":"示例1"},{"schoolName":"名称2","schoolPos":"示例2"},{"schoolName":"名称3","schoolPos":"示例3"}],"schoolName":"名称1","schoolPos":"示例1"},{"provinceName":"名称2","provinceId":102,"provinceCenterPos":"示例2","provinceSchoolCount":3,"schoolList":[{"schoolName":"名称1","schoolPos":"示例1"},{"schoolName":"名称2","schoolPos":"示例2"},{"schoolName":"名称3","schoolPos":"示例3"}],"schoolName":"名称2","schoolPos":"示例2"},{"provinceName":"名称3","provinceId":103,"provinceCenterPos":"示例3","provinceSchoolCount":3,"schoolList":[{"schoolName":"名称1","schoolPos":"示例1"},{"schoolName":"名称2","schoolPos":"示例2"},{"schoolName":"名称3","schoolPos":"示例3"}],"schoolName":"名称3","schoolPos":"示例3"}],"provinceName":"名称1","provinceId":101,"provinceCenterPos":"示例1","provinceSchoolCount":3,"schoolList":[{"schoolName":"名称1","schoolPos":"示例1"},{"schoolName":"名称2","schoolPos":"示例2"},{"schoolName":"名称3","schoolPos":"示例3"}],"schoolName":"名称1","schoolPos":"示例1"},{"distName":"名称2","distId":102,"distCenterPos":"示例2","distSchoolCount":3,"provinceResList":[{"provinceName":"名称1","provinceId":101,"provinceCenterPos":"示例1","provinceSchoolCount":3,"schoolList":[{"schoolName":"名称1","schoolPos":"示例1"},{"schoolName":"名称2","schoolPos":"示例2"},{"schoolName":"名称3","schoolPos":"示例3"}],"schoolName":"名称1","schoolPos":"示例1"},{"provinceName":"名称2","provinceId":102,"provinceCenterPos":"示例2","provinceSchoolCount":3,"schoolList":[{"schoolName":"名称1","schoolPos":"示例1"},{"schoolName":"名称2","schoolPos":"示例2"},{"schoolName":"名称3","schoolPos":"示例3"}],"schoolName":"名称2","schoolPos":"示例2"},{"provinceName":"名称3","provinceId":103,"provinceCenterPos":"示例3","provinceSchoolCount":3,"schoolList":[{"schoolName":"名称1","schoolPos":"示例1"},{"schoolName":"名称2","schoolPos":"示例2"},{"schoolName":"名称3","schoolPos":"示例3"}],"schoolName":"名称3","schoolPos":"示例3"}],"provinceName":"名称2","provinceId":102,"provinceCenterPos":"示例2","provinceSchoolCount":3,"schoolList":[{"schoolName":"名称1","schoolPos":"示例1"},{"schoolName":"名称2","schoolPos":"示例2"},{"schoolName":"名称3","schoolPos":"示例3"}],"schoolName":"名称2","schoolPos":"示例2"},{"distName":"名称3","distId":103,"distCenterPos":"示例3","distSchoolCount":3,"provinceResList":[{"provinceName":"名称1","provinceId":101,"provinceCenterPos":"示例1","provinceSchoolCount":3,"schoolList":[{"schoolName":"名称1","schoolPos":"示例1"},{"schoolName":"名称2","schoolPos":"示例2"},{"schoolName":"名称3","schoolPos":"示例3"}],"schoolName":"名称1","schoolPos":"示例1"},{"provinceName":"名称2","provinceId":102,"provinceCenterPos":"示例2","provinceSchoolCount":3,"schoolList":[{"schoolName":"名称1","schoolPos":"示例1"},{"schoolName":"名称2","schoolPos":"示例2"},{"schoolName":"名称3","schoolPos":"示例3"}],"schoolName":"名称2","schoolPos":"示例2"},{"provinceName":"名称3","provinceId":103,"provinceCenterPos":"示例3","provinceSchoolCount":3,"schoolList":[{"schoolName":"名称1","schoolPos":"示例1"},{"schoolName":"名称2","schoolPos":"示例2"},{"schoolName":"名称3","schoolPos":"示例3"}],"schoolName":"名称3","schoolPos":"示例3"}],"provinceName":"名称3","provinceId":103,"provinceCenterPos":"示例3","provinceSchoolCount":3,"schoolList":[{"schoolName":"名称1","schoolPos":"示例1"},{"schoolName":"名称2","schoolPos":"示例2"},{"schoolName":"名称3","schoolPos":"示例3"}],"schoolName":"名称3","schoolPos":"示例3"}]""");
        // com/zenvetia/app/ui/school/AcademyVideoDetailPresenter.java:209
        Seeds.seed("video/praiseByVideoId", "rs", """
                {}""");
        // com/zenvetia/app/ui/school/AcademyVideoDetailPresenter.java:176
        Seeds.seed("video/signUpByUserId", "rs", """
                {}""");
        // com/zenvetia/app/ui/school/AcademyVideoDetailPresenter.java:84
        Seeds.seed("video/videoDetail", "rs", """
                {"videoId":101,"videoType":1,"name":"名称1","videoUrl":"","shortUrl":"","videoSize":1,"videoTime":1797206400000,"address":"北京市海淀区示例路1","tel":"示例1","workTime":"2026-12-14 10:00:00","schoolPics":[""],"videoBrief":"","playCount":3,"userPraiseCount":3,"isNearest":0,"isPraise":0,"isSignUpShow":1,"lonLat":"示例1"}""");
        // com/zenvetia/app/ui/launching/LaunchingPresenter.java:171
        Seeds.seed("visitor/createVisitor", "rs", """
                {}""");
        // app/sheet/ExerciseLoader.java:940
        Seeds.seed("wrongQuestionPushExercise/getWrongQuestionPushLabels", "rs", """
                {"wrongQuestionPushId":101,"hasSubmit":0,"recordId":101,"hasOffline":0,"hasWrongQuestion":0}""");
        // app/sheet/ExerciseLoader.java:896
        Seeds.seed("wrongQuestionPushExercise/getWrongQuestionPushQuestions", "rs", """
                {"wrongQuestionPushId":101,"hasSubmit":0,"recordId":101,"hasOffline":0,"hasWrongQuestion":0}""");
        // app/location/FreeCourseRegionLoader.java:121
        // the region's free courses by section (typeId 1 top, 2 and 3 lists), the majors of BbsApi's major list
        Seeds.seed("freeCourse/getFreeCourseByRegion", "rs", """
                [{"typeId":1,"majorList":[{"majorId":1,"majorName":"会计","logoUrl":"","majorFeature":["就业面广","专业硕士"]}]},
                 {"typeId":2,"majorList":[{"majorId":2,"majorName":"计算机科学与技术","logoUrl":"","majorFeature":["学术硕士","热门专业"]},{"majorId":1,"majorName":"会计","logoUrl":"","majorFeature":["就业面广","专业硕士"]}]},
                 {"typeId":3,"majorList":[{"majorId":3,"majorName":"教育","logoUrl":"","majorFeature":["专业硕士","考编友好"]}]}]""");
        // app/search/FeedbackViewModel.java:52
        Seeds.seed("search/feedback", "rs", """
                {}""");
        // subject/detail/SubjectDetailLoader.java:235
        Seeds.seed("subject/getSubjectDetail", "rs", """
                {"subjectName":"科目1","subjectAbstract":"示例1","subjectImageUrl":""}""");
        // subject/detail/SubjectDetailLoader.java:98
        Seeds.seed("subject/getSubjectPostList", "rs", """
                {"pageIndex":1,"pageCount":3,"resultList":[]}""");
    }
}
