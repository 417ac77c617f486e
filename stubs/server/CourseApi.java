/*
 * Stand-in for the app's backend (see StubServer): the endpoints of the course part, with their seed data.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class CourseApi {
    private static final Map<String, Integer> RECORD_OF = Store.kept(new java.util.HashMap<>());

    private CourseApi() {}

    static void register() {
        seeds();
        exercises();
        timedExam();
        lessonRatings();
        studyPlan();
        examPlan();
        examProcess();
        studyReport();
        paperRecords();
        questionBankHome();
        chapterPractice();
        lessonHomework();
        vipRecommendation();
        redEnvelopes();
        packageLessons();
        packageSubjects();
        packageDatum();
        todayFreeLessons();
        lectures();
        liveSales();
        roomActions();
        classDays();
        admissionTickets();
        lessonFeedback();
        vipCoupons();
        classGroups();
    }

    // ---- a lesson's class group (the live room chat's join banner, VideoChatRoomFragment): a student in the lesson's round is
    // offered it (status 1) until joining it, which is kept ----

    private static void classGroups() {
        java.util.Set<String> joined = Store.kept(new java.util.HashSet<>());
        StubServer.route("group/checkInGroup", r -> Reply.rs(Json.obj("status", joined.contains(Store.userIdOf(r) + "/" + r.str("teachUnitId")) ? 0 : 1)));
        StubServer.route("group/joinGroup", r -> {
            joined.add(Store.userIdOf(r) + "/" + r.str("teachUnitId"));
            return Reply.rs(Json.obj("status", 1, "message", "已加入班级群"));
        });
    }

    // ---- what a student reports on a lesson or a question is kept (list "lesson-feedback") ----

    private static void lessonFeedback() {
        List<Map<String, Object>> kept = Store.list("lesson-feedback");
        // the problems ticked on a lesson's feedback dialog (VideoFeedbackPresenter), as "[1, 3]"
        StubServer.route("player-war/comment/app/submitOption", r -> {
            if (r.str("optionIds").replaceAll("[\\[\\]\\s]", "").isEmpty()) return Reply.rsFail("请选择要反馈的问题");
            kept.add(Json.obj("userId", Store.userIdOf(r), "teachUnitId", r.str("teachUnitId"), "optionIds", r.str("optionIds"), "isLive", r.str("isLive")));
            return Reply.rs(Json.obj());
        });
        // a live room's problem report (VideoOnliveFeedBackPresenter)
        StubServer.route("mobile_uc/problem_back/addFeedBack", r -> {
            if (r.str("feedbackProblem").isEmpty() && r.str("problemDetail").isEmpty()) return Reply.rsFail("请填写反馈内容");
            kept.add(Json.obj("userId", Store.userIdOf(r), "teachUnitId", r.str("teachUnitId"), "feedbackProblem", r.str("feedbackProblem"),
                    "problemDetail", r.str("problemDetail")));
            return Reply.rs(Json.obj());
        });
        // an error found in a question (QuestionCorrectMistakDialog; the question bank's ExamReportErrorDialog)
        StubServer.route("mobile_uc/my_tiku/confirmWrongQuestionInfo.action", r -> {
            kept.add(Json.obj("userId", Store.userIdOf(r), "questionId", r.str("questionId"), "wrongTypes", r.str("wrongTypes"),
                    "wrongContent", r.str("wrongContent")));
            return Reply.rs(Json.obj());
        });
        StubServer.route("common/reportQuestionError", r -> {
            kept.add(Json.obj("userId", r.str("studentId"), "questionId", r.str("questionId"), "wrongTypes", r.str("errorLabels"),
                    "wrongContent", r.str("errorDetail")));
            return Reply.rs(Json.obj());
        });
        // the room of a melsanor lesson's audio download (DownloadCoursewareService): the lesson's own room
        StubServer.route("player-war/player/mbToken", r -> Reply.rs(Json.obj("liveRoomId", r.str("teachUnitId"))));
    }

    // ---- the VIP question bank's coupon (GuessExamActivity's banner): none until the student asks the teacher for it
    // (GuessContactTeacherDialog); then one, valid for seven days ----

    private static void vipCoupons() {
        Map<String, Map<String, Object>> coupons = Store.kept(new java.util.HashMap<>());
        StubServer.route("user/vip/receiveCoupon", r -> {
            String user = r.str("studentId", Store.userIdOf(r));
            coupons.computeIfAbsent(user, k -> Json.obj("couponNo", "VC" + Store.nextId(), "couponStatus", "UNUSED",
                    "validEnd", java.time.LocalDate.now().plusDays(7).toString(), "itemNo", "VIP-TIKU", "typeCode", "DISCOUNT", "couponValue", 50.0));
            return Reply.flag(coupons.get(user));
        });
        StubServer.route("user/vip/userCoupon", r -> {
            Map<String, Object> c = coupons.get(r.str("studentId", Store.userIdOf(r)));
            return Reply.flag(c == null ? Json.arr() : Json.arr(c));
        });
    }

    // ---- admission tickets (TranscriptActivity, AdmissionTicketActivity): the tickets a student saves for their course packages
    // (each paid order of the account, as getUserPackages lists them, in the province of its exam plan) are kept with the name and
    // ID number given, listed by info/app/getStuInfo, read back for editing and deleted; a ticket number another student holds is
    // refused (rs -2); an account with no paid package is no course student (rs -1) ----

    private static List<Map<String, Object>> coursePackages(String user) {
        List<Map<String, Object>> packages = new ArrayList<>();
        for (Map<String, Object> o : Store.list("orders")) {
            if (!user.equals(String.valueOf(o.get("stuId"))) || !"PAYMENT_SUCCESS".equals(o.get("paymentStatus"))) continue;
            Object detailId = o.computeIfAbsent("orderDetailId", k -> 7000 + Store.nextId());
            Map<String, Object> plan = examPlan(user, String.valueOf(detailId));
            packages.add(Json.obj("provinceId", plan.get("provinceId"), "provinceName", plan.get("provinceName"), "packageId", detailId,
                    "ordDetailId", detailId, "packageName", o.get("itemTitle"), "ticketIdFlag", 1, "pwdFlag", 0, "ticketIdLength", 12));
        }
        return packages;
    }

    private static void admissionTickets() {
        List<Map<String, Object>> tickets = Store.list("admission-tickets");
        StubServer.route("info/app/getStuInfo", r -> {
            String user = r.str("id");
            List<Map<String, Object>> packages = coursePackages(user);
            if (packages.isEmpty()) return Json.obj("rs", -1, "rsdesp", "您还没有购买课程");
            Map<String, Object> u = Store.user(user);
            String name = String.valueOf(u.getOrDefault("name", "")), certNo = String.valueOf(u.getOrDefault("idCard", ""));
            List<Object> ticketList = new ArrayList<>();
            for (Map<String, Object> p : packages) {
                List<Object> numbers = new ArrayList<>();
                for (Map<String, Object> t : tickets) {
                    if (!t.get("userId").equals(user) || !t.get("packageId").equals(p.get("packageId"))) continue;
                    numbers.add(t.get("ticketId"));
                    name = (String) t.get("userName");
                    certNo = (String) t.get("certNo");
                }
                if (!numbers.isEmpty()) ticketList.add(Json.obj("packageId", p.get("packageId"), "ordDetailId", p.get("ordDetailId"), "packageTicketList", numbers));
            }
            return Reply.rs(Json.obj("ticketFlag", ticketList.isEmpty() ? 0 : 1, "userName", name, "certNo", certNo,
                    "packageList", packages, "ticketList", ticketList));
        });
        StubServer.route("info/app/ticketCheckSave", r -> {
            String user = r.str("id");
            Map<String, Object> p = Store.find(coursePackages(user), "packageId", r.str("packageId"));
            if (p == null || r.str("ticketId").isEmpty()) return Reply.rsFail("准考证信息不完整");
            for (Map<String, Object> t : tickets) {
                if (t.get("ticketId").equals(r.str("ticketId")) && !t.get("userId").equals(user)) return Json.obj("rs", -2, "resultMessage", "该准考证号已被其他学员绑定");
            }
            String old = r.str("oldTicketId", r.str("ticketId"));
            tickets.removeIf(t -> t.get("userId").equals(user) && t.get("packageId").equals(p.get("packageId"))
                    && (t.get("ticketId").equals(old) || t.get("ticketId").equals(r.str("ticketId"))));
            tickets.add(Json.obj("userId", user, "packageId", p.get("packageId"), "ordDetailId", p.get("ordDetailId"), "provinceName", p.get("provinceName"),
                    "ticketId", r.str("ticketId"), "pwd", r.str("pwd"), "userName", r.str("userName"), "certNo", r.str("certNo")));
            return Reply.rs(Json.obj());
        });
        StubServer.route("exam/app/getTicketInfo", r -> {
            for (Map<String, Object> t : tickets) {
                if (t.get("userId").equals(r.str("id")) && t.get("ticketId").equals(r.str("ticketId"))) return Reply.rs(Json.copy(t));
            }
            return Reply.rsFail("准考证不存在");
        });
        // a ticket's scores (the transcript and its share page) under the name of the student: the one the ticket was saved with,
        // else the account's own; the stand-in keeps no exam board's results, so every ticket has the same scores
        StubServer.route("exam/app/getScoreById", r -> {
            Map<String, Object> u = Store.user(r.str("id")), t = null;
            for (Map<String, Object> k : tickets) if (k.get("userId").equals(r.str("id")) && k.get("ticketId").equals(r.str("ticketId"))) t = k;
            Object name = t != null ? t.get("userName") : "".equals(u.get("name")) ? u.get("nickName") : u.get("name");
            return Reply.rs(Json.obj("status", 1, "ticketId", r.str("ticketId"), "userName", name, "packageId", r.integer("packageId", 0),
                    "currentScoreList", Json.arr(Json.obj("examDate", 202610, "examName", "马克思主义基本原理", "score", "78"),
                            Json.obj("examDate", 202610, "examName", "大学英语", "score", "65")),
                    "historyScoreList", Json.arr(Json.obj("examDate", 202604, "scoreList", Json.arr(Json.obj("examName", "中国近现代史纲要", "score", "82"))))));
        });
        StubServer.route("info/app/delTicket", r -> tickets.removeIf(t -> t.get("userId").equals(r.str("id")) && t.get("ticketId").equals(r.str("ticketId")))
                ? Reply.rs(Json.obj()) : Reply.rsFail("准考证不存在"));
    }

    // ---- the calendar fragment's class days (yesterday, today, three days on, as yyyy-MM-dd strings) and each class day's lesson
    // (19:00-21:00; yesterday's ended with a replay, today's not yet started, later ones not started); other days have none.
    private static void classDays() {
        java.time.LocalDate today = java.time.LocalDate.now();
        List<String> days = List.of(today.minusDays(1).toString(), today.toString(), today.plusDays(3).toString());
        StubServer.route("mobile_uc/my_lesson/queryAttendClassDates.action", r -> Reply.rs(new ArrayList<Object>(days)));
        StubServer.route("mobile_uc/my_lesson/queryLessonListByDate.action", r -> {
            String date = r.str("queryDate");
            List<Object> lessons = new ArrayList<>();
            int index = days.indexOf(date);
            if (index >= 0) {
                lessons.add(Json.obj("id", 801 + index, "teachUnitId", 801 + index, "attendClassDate", date, "attendClassTime", "19:00-21:00",
                        "courseLiveStatus", index == 0 ? 3 : 0, "productionName", "会计基础", "teachUnitName", "会计基础 第" + (index + 1) + "讲",
                        "attendClassTeacher", "王老师", "liveProvider", "baijia", "playWebcastId", "9" + index));
            }
            return Reply.rs(lessons);
        });
    }

    // ---- today's free lessons (HomeFreeCourseActivity's cards; each card's HomeFreeCardFragment): worked out from the clock at
    // each request in the shape the card reads (lessonDate the lesson's day, beginTime/endTime HH:mm:ss, diff the seconds to the
    // start): one ended, one live now, one later. Both endpoints answer the same list (a card takes its lesson from the first and
    // its start from the second, by index). A user's sign-ups (course/freeClassApply) show as registeredFlag "1".

    private static final java.util.Set<String> FREE_SIGNED_UP = Store.kept(new java.util.HashSet<>());
    /** The answer of today's free lessons, which a community post linking a free class shows too. */
    static StubServer.Handler freeLessonsToday;

    private static long dayStart(long t) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long dayEnd(long t) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(dayStart(t));
        c.add(java.util.Calendar.DATE, 1);
        return c.getTimeInMillis() - 1000;
    }

    private static void todayFreeLessons() {
        StubServer.Handler today = r -> {
            long now = System.currentTimeMillis() / 1000 * 1000;
            String user = r.header("userId").isEmpty() ? Store.userIdOf(r) : r.header("userId");
            // the live lesson keeps within today (began up to 10 minutes ago, ends up to 50 minutes on); each other lesson keeps
            // within its own day
            long begin0 = now - 3 * 3600_000L, begin2 = now + 2 * 3600_000L;
            long[][] spans = {{begin0, Math.min(now - 2 * 3600_000L, dayEnd(begin0))},
                    {Math.max(now - 600_000L, dayStart(now)), Math.min(now + 3000_000L, dayEnd(now))},
                    {begin2, Math.min(now + 3 * 3600_000L, dayEnd(begin2))}};
            String[] names = {"财务报表入门", "会计基础公开课", "税法速记技巧"};
            String[] teachers = {"王老师", "李老师", "张老师"};
            String[] liveStatus = {"2", "1", "0"};
            java.text.SimpleDateFormat date = new java.text.SimpleDateFormat("yyyy-MM-dd");
            java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("HH:mm:ss");
            List<Object> lessons = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                int id = 801 + i;
                String day = date.format(new java.util.Date(spans[i][0]));
                boolean signedUp;
                synchronized (FREE_SIGNED_UP) {
                    signedUp = FREE_SIGNED_UP.contains(user + "/" + id);
                }
                lessons.add(Json.obj("classId", id, "classSubject", names[i], "classOperator", teachers[i], "classOperatorDetail", "讲师",
                        "classVideo", String.valueOf(id), "beginTime", time.format(new java.util.Date(spans[i][0])),
                        "endTime", time.format(new java.util.Date(spans[i][1])), "shareUrl", "https://h5.zenvetia.example/free/" + id,
                        "friendsShareIcon", "", "friendsShareSubject", names[i], "circleShareIcon", "", "circleShareSubject", names[i],
                        "albumParentId", 0, "albumChildId", 0, "postMasterId", i + 1, "createTime", day + " 08:00:00",
                        "modifyTime", day + " 08:00:00", "deleteFlag", 0, "postSlaveCount", 3 + i + (signedUp ? 1 : 0), "postReplyCount", 2,
                        "liveProvider", "gensee", "liveWebcastid", "w" + id, "playWebcastid", "p" + id, "liveStatus", liveStatus[i],
                        "registeredFlag", signedUp ? "1" : "0", "lessonName", names[i], "imgUrl", "", "lessonDate", day + " 00:00:00",
                        "resPostSlaveList", Json.arr(Json.obj("content", "老师讲得很清楚"), Json.obj("content", "已报名，期待")),
                        "diff", String.valueOf((spans[i][0] - now) / 1000), "userCount", 120 + i, "content", names[i]));
            }
            return Reply.rs(lessons);
        };
        StubServer.route("course/todayFreeCoursesUrl", today);
        freeLessonsToday = today;
        StubServer.route("course/todayCurrentFreeClass", today);
        StubServer.route("course/freeClassApply", r -> {
            synchronized (FREE_SIGNED_UP) {
                FREE_SIGNED_UP.add(Store.userIdOf(r) + "/" + r.str("classId"));
            }
            return Reply.rs(Json.obj());
        });
        // a welfare free lesson (HomeFreeCourseActivity opened with a courseId, HomeFreeCardWelfareCourseFragment): the asked
        // lesson, recorded and ready to replay (classVideo its teach unit)
        StubServer.route("course/welfareCourseUrl", r -> {
            int id = r.integer("lessonId", 0);
            return Reply.rs(Json.arr(Json.obj("classId", id, "classSubject", "职薪翻倍课", "classOperator", "王老师", "classVideo", String.valueOf(id),
                    "liveProvider", "gensee", "liveWebcastid", "w" + id, "playWebcastid", "p" + id, "liveStatus", "2", "registeredFlag", "1",
                    "lessonName", "职薪翻倍课", "imgUrl", "", "resPostSlaveList", Json.arr(), "diff", "-86400", "userCount", 30)));
        });
    }

    // ---- a free live class's sales (LiveSupport): the goods and coupons on offer, a student's coupon draws, deposits and course
    // orders. Deposits and orders are kept with the other orders (the cashier, tradeApi/trade/loadCheckout, reads them there) and
    // stay unpaid unless a test marks them paid. ----

    private static final String LIVE_GOODS = """
            [{"itemNo":"101","itemName":"会计从业全程班","price":1980.0,"linePrice":2580.0,"deposit":100.0,"saleType":1},
             {"itemNo":"102","itemName":"初级会计冲刺班","price":980.0,"linePrice":1280.0,"deposit":50.0,"saleType":2},
             {"itemNo":"103","itemName":"中级会计精讲班","price":2980.0,"linePrice":3580.0,"deposit":200.0,"saleType":1}]""";

    private static final String LIVE_COUPONS = """
            [{"activityId":101,"activityName":"全程班立减100元","activityDesc":"报名全程班可用","couponValue":100.0,"itemNo":"101"},
             {"activityId":102,"activityName":"冲刺班立减50元","activityDesc":"报名冲刺班可用","couponValue":50.0,"itemNo":"102"},
             {"activityId":103,"activityName":"精讲班立减200元","activityDesc":"报名精讲班可用","couponValue":200.0,"itemNo":"103"}]""";

    /** The student's latest live-class order of a kind (DEPOSIT for a class, NORMAL for an item), or null. */
    private static Map<String, Object> liveOrder(String user, String type, String key, Object value) {
        Map<String, Object> found = null;
        for (Map<String, Object> o : Store.list("orders")) {
            if (user.equals(String.valueOf(o.get("stuId"))) && type.equals(o.get("orderType")) && String.valueOf(value).equals(String.valueOf(o.get(key)))) found = o;
        }
        return found;
    }

    private static Map<String, Object> liveOrder(Req r, String prefix, String type, String itemNo, String title, double amount) {
        String number = prefix + System.currentTimeMillis() % 100000000 + Store.nextId();
        Map<String, Object> o = Json.obj("orderNumber", number, "payNumber", "P" + number, "stuId", Store.userIdOf(r), "itemNo", itemNo,
                "itemTitle", title, "itemPrice", String.valueOf(amount), "totalAmount", amount, "couponAmount", "0", "couponNumber", "",
                "channelCode", r.str("channelCode", "melsanor_app_android"), "orderType", type, "paymentStatus", "UNPAID", "paidUpAmount", 0.0,
                "waitPaidAmount", amount, "orderTime", System.currentTimeMillis(), "payments", Json.arr(), "classId", r.str("classId"),
                "liveId", r.str("liveId"));
        Store.list("orders").add(o);
        return o;
    }

    private static String liveState(Map<String, Object> o) {
        return "PAYMENT_SUCCESS".equals(o.get("paymentStatus")) ? "PAID" : "UNPAID";
    }

    // ---- a free public class's room (FreePublicVideoActivity): what a student does there (enters, adds the teacher's WeChat) is
    // kept with the room and listed to the room's students, each poll (intervelTime seconds) the room's actions so far ----

    private static void roomActions() {
        Map<String, List<Object>> rooms = Store.kept(new java.util.HashMap<>());
        String[] names = {"", "关注了老师", "购买了课程", "领取了优惠券", "进入直播间", "添加了老师微信", "添加了老师微信"};
        StubServer.route("joint/app/student/action", r -> {
            int type = r.integer("actionType", 0);
            if (type < 1 || type >= names.length) return Reply.codeFail(400, "未知的行为");
            rooms.computeIfAbsent(r.str("liveId"), k -> new ArrayList<>()).add(Json.obj("nikeName", r.str("nickName"), "actionType", type, "actionName", names[type]));
            return Reply.code(Json.obj());
        });
        StubServer.route("joint/app/liveAtmosphere/getUserActionInfo", r ->
                Reply.code(Json.obj("intervelTime", 60, "actionData", rooms.getOrDefault(r.str("liveId"), new ArrayList<>()))));
    }

    private static void liveSales() {
        List<Object> goods = (List<Object>) Json.parse(LIVE_GOODS);
        java.util.Set<String> drawn = Store.kept(new java.util.HashSet<>());
        java.util.function.BiFunction<Req, Map<String, Object>, Map<String, Object>> item = (r, g) -> {
            Map<String, Object> order = liveOrder(Store.userIdOf(r), "NORMAL", "itemNo", g.get("itemNo"));
            Map<String, Object> m = Json.copy(g);
            m.putAll(Json.obj("id", Integer.parseInt((String) g.get("itemNo")), "liveId", r.integer("liveId", 0), "classId", r.integer("classId", 0),
                    "minPrice", g.get("price"), "pcPicUrl", "", "mobilePicUrl", "", "orderId", 0, "quota", 30,
                    "orderNumber", order == null ? "" : order.get("orderNumber"), "orderStatus", order == null ? "" : liveState(order)));
            return m;
        };
        StubServer.route("LiveSupport/app/api/productItem/list", r -> {
            Object asked = r.params.get("itemNoList");
            if (asked instanceof String) asked = Json.tryParse((String) asked);
            List<Object> out = new ArrayList<>();
            for (Object g : goods) {
                if (asked instanceof List && ((List<Object>) asked).stream().anyMatch(n -> String.valueOf(n).equals(((Map<String, Object>) g).get("itemNo")))) {
                    out.add(item.apply(r, (Map<String, Object>) g));
                }
            }
            return Reply.code(out);
        });
        StubServer.route("LiveSupport/app/api/productItem/detail", r -> {
            Map<String, Object> g = Store.find((List<Map<String, Object>>) (List<?>) goods, "itemNo", r.str("itemNo"));
            if (g == null) return Reply.codeFail(404, "商品不存在");
            Map<String, Object> d = item.apply(r, g);
            d.putAll(Json.obj("catalogId", 1, "categoryIds", "1", "categoryNames", "会计", "channelAppIds", "", "createTime", "2026-12-01 10:00:00",
                    "defaultSales", 100, "fianceProduct", false, "introduce", g.get("itemName") + "：直播精讲、题库练习、班主任督学",
                    "isSupportInsurance", false, "isSupportLoan", false, "lastOperateTime", "2026-12-01 10:00:00", "mainPicUrlList", Json.arr(),
                    "mobilePicUrlList", Json.arr(), "originalPrice", g.get("linePrice"), "packageId", 0, "paidTime", "", "pcPicUrlList", Json.arr(),
                    "premium", 0.0, "propertiesInfo", "含教材与题库", "regionIds", "", "sales", 120, "status", 1, "sumSales", 220,
                    "videoUrl", "", "videoScreenMode", 0));
            return Reply.code(d);
        });
        StubServer.route("LiveSupport/app/api/productItem/createOrder", r -> {
            Map<String, Object> g = Store.find((List<Map<String, Object>>) (List<?>) goods, "itemNo", r.str("itemNo"));
            if (g == null) return Reply.codeFail(404, "商品不存在");
            Map<String, Object> o = liveOrder(r, "ZO", "NORMAL", r.str("itemNo"), (String) g.get("itemName"), (Double) g.get("price"));
            return Reply.code(Json.obj("orderNumber", o.get("orderNumber"), "h5CreateOrderUrl", "", "mobile", r.str("phone")));
        });
        StubServer.route("LiveSupport/app/api/productItem/createDeposit", r -> {
            double amount;
            try {
                amount = Double.parseDouble(r.str("depositAmount", "0"));
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) return Reply.codeFail(400, "订金金额不正确");
            Map<String, Object> o = liveOrder(r, "DP", "DEPOSIT", r.str("itemNo"), "直播课订金", amount);
            return Reply.code(Json.obj("depositNo", o.get("orderNumber"), "url", "", "mobile", r.str("phone")));
        });
        // no deposit for the class yet: 20300, on which the app creates one
        StubServer.route("LiveSupport/app/api/productDeposit/detail", r -> {
            Map<String, Object> o = liveOrder(Store.userIdOf(r), "DEPOSIT", "classId", r.str("classId"));
            return o == null ? Reply.codeFail(20300, "暂无订金订单") : Reply.code(Json.obj("depositNo", o.get("orderNumber"), "depositState", liveState(o)));
        });
        StubServer.route("LiveSupport/app/api/productOrder/detail", r -> {
            Map<String, Object> o = Store.find(Store.list("orders"), "orderNumber", r.str("orderNo"));
            return o == null ? Reply.codeFail(404, "订单不存在") : Reply.code(Json.obj("orderNo", o.get("orderNumber"), "orderStatus", liveState(o)));
        });
        // the coupons of the activities the room pushed (activityIds)
        StubServer.route("LiveSupport/app/api/coupon/list", r -> {
            String user = Store.userIdOf(r);
            Object asked = r.params.get("activityIds");
            if (asked instanceof String) asked = Json.tryParse((String) asked);
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) Json.parse(LIVE_COUPONS)) {
                Map<String, Object> c = (Map<String, Object>) o;
                Object id = c.get("activityId");
                if (!(asked instanceof List) || ((List<Object>) asked).stream().noneMatch(a -> String.valueOf(a).equals(String.valueOf(id)))) continue;
                boolean joined;
                synchronized (drawn) {
                    joined = drawn.contains(user + "/" + id);
                }
                out.add(Json.obj("activityId", id, "activityName", c.get("activityName"), "activityDesc", c.get("activityDesc"), "activityStatus", 1,
                        "activityType", 1, "amount", 100, "remainAmount", 60, "classId", r.integer("classId", 0), "couponNumber", "",
                        "createTime", "2026-12-01 10:00:00", "startTime", "2026-12-01 00:00:00", "endTime", "2027-12-31 23:59:59", "id", id,
                        "isJoined", joined, "liveId", r.integer("liveId", 0), "openId", "", "userId", Integer.parseInt(user),
                        "baseActivityDetail", Json.obj("activityId", id, "categoryFirstIds", "1", "categorySecondIds", "1", "couponType", "CASH",
                                "couponValue", c.get("couponValue"), "createTime", "2026-12-01 10:00:00", "id", id, "itemNo", c.get("itemNo"),
                                "useTogether", "N", "validStartTime", "2026-12-01 00:00:00", "validEndTime", "2027-12-31 23:59:59")));
            }
            return Reply.code(out);
        });
        // a coupon is drawn once: data true for the draw, false for an unknown or already drawn one
        StubServer.route("LiveSupport/app/api/coupon/draw", r -> {
            boolean offered = Store.find((List<Map<String, Object>>) Json.parse(LIVE_COUPONS), "activityId", r.str("activityId")) != null;
            synchronized (drawn) {
                return Reply.code(offered && drawn.add(Store.userIdOf(r) + "/" + r.str("activityId")));
            }
        });
    }

    // ---- a free lecture's introduction (IntroductionDialog from the home's freecourse link, the free live rooms' introduction
    // tab): tomorrow evening's lecture asked for, with the student's sign-up, which lectureSignUp keeps (applyType 1) or drops
    // (0); the sign-up answers (rsdesp) with the lecture's page, which the app puts in the calendar ----

    private static void lectures() {
        java.util.Set<String> signedUp = Store.kept(new java.util.HashSet<>());
        StubServer.route("course/lectureIntroduction", r -> {
            int id = r.integer("id", 0);
            String day = java.time.LocalDate.now().plusDays(1).toString();
            boolean applied;
            synchronized (signedUp) {
                applied = signedUp.contains(Store.userIdOf(r) + "/" + id);
            }
            return Reply.rs(Json.obj("id", id, "liveId", id, "lessonName", "会计基础公开课", "lessonStatus", 0, "applyStatus", applied ? 1 : 0,
                    "lessonDetailType", 1, "lessonDetailUrl", "", "lessonRemark", "从会计要素讲到记账规则，一节课入门会计。",
                    "lessonHarvest", "掌握六大会计要素和借贷记账法", "lessonSeries", "会计入门系列", "lessonSource", "职业教育学院",
                    "teacherName", "王老师", "teacherImgUrl", "", "teacherRemark", "十年会计教学经验", "beginTime", day + " 19:00:00",
                    "endTime", day + " 21:00:00", "liveProvider", "gensee", "liveWebcastid", "w" + id, "playWebcastid", "p" + id));
        });
        StubServer.route("course/lectureSignUp", r -> {
            String key = Store.userIdOf(r) + "/" + r.integer("id", 0);
            synchronized (signedUp) {
                if (r.integer("applyType", 1) == 1) signedUp.add(key);
                else signedUp.remove(key);
            }
            Map<String, Object> m = Reply.rs(Json.obj());
            m.put("rsdesp", StubServer.baseUrl() + "lecture/" + r.integer("id", 0) + ".html");
            return m;
        });
    }

    // ---- a live lesson's red envelope: each student snatches it once (ZalrerexOnliveSdkPresenter asks, VideoRedEnvelopeDialog snatches) ----

    private static final java.util.Set<String> SNATCHED = Store.kept(new java.util.HashSet<>());

    private static void redEnvelopes() {
        StubServer.route("mobile_um/score_system/haveSnatchedRedEnvelope", r -> {
            synchronized (SNATCHED) {
                return Reply.rs(Json.obj("state", SNATCHED.contains(Store.userIdOf(r) + "/" + r.str("relId")) ? 1 : 0));
            }
        });
        StubServer.route("mobile_um/score_system/snatchRedEnvelope", r -> {
            synchronized (SNATCHED) {
                if (!SNATCHED.add(Store.userIdOf(r) + "/" + r.str("relId"))) return Reply.rs(Json.obj("zenvetiaAmount", 0));
            }
            return Reply.rs(Json.obj("zenvetiaAmount", 5));
        });
    }

    // ---- a VIP package's course tab (CoursePackageDetailCourseFragment): its modules, and each module's lessons ----
    // (one lesson per provider, talk-fun, gensee and baijia, with no make-up copy: the first module's are finished replays,
    // the second module's are live now; a baijia lesson's webcast id is its room number)

    private static void packageLessons() {
        StubServer.route("mobile_uc/my_lesson/getModuleList.action", r -> {
            int pkg = r.integer("packageId", 0);
            return Reply.rs(Json.arr(
                    Json.obj("moduleId", pkg * 10 + 1, "moduleType", "COURSE", "moduleName", "基础精讲", "isPresent", 1, "classIds", String.valueOf(pkg * 100 + 1)),
                    Json.obj("moduleId", pkg * 10 + 2, "moduleType", "COURSE", "moduleName", "冲刺串讲", "isPresent", 0, "classIds", String.valueOf(pkg * 100 + 2))));
        });
        StubServer.route("mobile_uc/my_lesson/getModuleTeachUnits.action", r -> {
            int module = r.integer("moduleId", 0);
            String[] providers = {"talk-fun", "gensee", "baijia"};
            List<Object> lessons = new ArrayList<>();
            for (int i = 0; i < providers.length; i++) {
                int id = module * 10 + i + 1;
                lessons.add(Json.obj("id", id, "teachUnitName", "第" + (i + 1) + "讲", "courseLiveStatus", module % 10 == 2 ? 1 : 4, "liveProvider", providers[i],
                        "attendClassDate", "2026-12-0" + (i + 1), "attendClassTime", "19:00-21:00", "attendClassTeacher", "王老师",
                        "productionName", "第" + (i + 1) + "讲", "courseOnShowId", String.valueOf(id), "playWebcastId", providers[i].equals("baijia") ? String.valueOf(id) : "w" + id,
                        "isTraining", 0, "quizzesGroupId", "", "isAttend", 1, "audioURL", "", "attachmentList", Json.arr(),
                        "homeworkId", "", "playWebCastIdForMakeUp", "", "replayState", 0));
            }
            return Reply.rs(lessons);
        });
        // a subject's lessons and mock exam on the newer package page (NewCoursePackageDetailPresenter), each with its type, "lesson"
        // or "mock": the lessons from the clock (one ended yesterday, one live today, one tomorrow), the mock exam not started yet
        StubServer.route("mobile_uc/my_lesson_upgrade/getLessonAndMockListBySubjectId.action", r -> {
            int subject = r.integer("subjectId", 0);
            String[] names = {"第一章 总论", "第二章 资产", "第三章 负债"};
            List<Object> rows = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                int id = subject * 10 + i + 1;
                rows.add(Json.obj("type", "lesson", "id", id, "teachUnitId", id, "teachUnitName", names[i], "productionName", names[i],
                        "attendClassDate", java.time.LocalDate.now().plusDays(i - 1).toString(), "attendClassTime", "19:00-21:00",
                        "attendClassTeacher", "王老师", "teacherId", 10002, "teacherAvatar", "", "courseLiveStatus", i == 0 ? 4 : i == 1 ? 1 : 0, "liveProvider", "talk-fun",
                        "playWebcastId", "w" + id, "courseOnShowId", String.valueOf(id), "isTraining", 0, "quizzesGroupId", "", "isAttend", i == 0 ? 1 : 0,
                        "homeworkId", "", "isWorkFinished", 0, "attachmentList", Json.arr(), "ordDetailId", r.integer("orderDetailId", 0)));
            }
            String day = java.time.LocalDate.now().plusDays(2).toString();
            rows.add(Json.obj("type", "mock", "id", subject * 10 + 9, "mockExamId", subject * 10 + 9, "mockExamName", "本科目模拟考试",
                    "startTime", day + " 09:00:00", "endTime", day + " 11:00:00", "statusCode", "NOT_START", "leftTime", 172800,
                    "ordDetailId", r.integer("orderDetailId", 0)));
            return Reply.rs(Json.obj("data", rows));
        });
    }

    // ---- the subjects page of a course package (CourseSubjectActivity): the package's terms, half-years around the current one
    // (which holds today), and the subjects of the term asked for by its dates (all terms without dates); a subject has twelve
    // lessons, one every two weeks from its term's start, attended and its homework done as far as they have begun, and a mock exam ----

    /** Per package (ordDetailId, as the package list counts its terms and subjects): its current term and each term's subjects. */
    private static final Map<Integer, Object[]> PACKAGE_TERMS = Map.of(
            101, new Object[]{1, new String[][]{{"大学语文", "会计基础"}, {"经济法"}}},
            102, new Object[]{1, new String[][]{{"管理学原理", "财务管理学"}}},
            103, new Object[]{2, new String[][]{{"英语（二）"}, {"中级财务会计", "成本会计"}, {"审计学"}}});

    private static List<Map<String, Object>> packageTerms(int orderDetailId) {
        List<Map<String, Object>> terms = new ArrayList<>();
        Object[] pkg = PACKAGE_TERMS.get(orderDetailId);
        if (pkg == null) return terms;
        java.time.LocalDate today = java.time.LocalDate.now(), half = today.withDayOfMonth(1).withMonth(today.getMonthValue() <= 6 ? 1 : 7);
        for (int k = 1; k <= ((String[][]) pkg[1]).length; k++) {
            java.time.LocalDate start = half.plusMonths(6L * (k - (Integer) pkg[0]));
            terms.add(Json.obj("termCode", "第" + "一二三四".charAt(k - 1) + "学期", "termStart", start.toString(),
                    "termEnd", start.plusMonths(6).minusDays(1).toString(), "termNum", k, "currentTerm", k == (Integer) pkg[0] ? 1 : 0));
        }
        return terms;
    }

    private static void packageSubjects() {
        StubServer.route("mobile_uc/my_lesson_upgrade/getTermList", r -> Reply.rs(Json.obj("termList", packageTerms(r.integer("orderDetailId", 0)))));
        StubServer.route("mobile_uc/my_lesson_upgrade/getSubjectList.action", r -> {
            int pkg = r.integer("orderDetailId", 0);
            List<Object> subjects = new ArrayList<>();
            for (Map<String, Object> term : packageTerms(pkg)) {
                String start = (String) term.get("termStart"), end = (String) term.get("termEnd");
                if (!r.str("beginDate").isEmpty() && (start.compareTo(r.str("beginDate")) < 0 || end.compareTo(r.str("endDate")) > 0)) continue;
                long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(start), java.time.LocalDate.now());
                int begun = days < 0 ? 0 : (int) Math.min(12, days / 14 + 1);
                String[] names = ((String[][]) PACKAGE_TERMS.get(pkg)[1])[(Integer) term.get("termNum") - 1];
                for (int i = 0; i < names.length; i++) {
                    subjects.add(Json.obj("subjectId", pkg * 100 + (Integer) term.get("termNum") * 10 + i + 1, "subjectName", names[i],
                            "beginDate", start, "endDate", end, "attendLessonCount", begun, "totalLessonCountOfStarted", begun,
                            "totalLessonCountOfAll", 12, "completedWorkCount", begun, "totalWorkCount", 12,
                            "participateMockExamCount", 0, "totalMockExamCount", 1));
                }
            }
            return Reply.rs(Json.obj("subjectList", subjects));
        });
    }

    // ---- a package subject's big files (the download page's datum: a materials bundle and a course template, of the
    // CoursewareTypeEnum types), each a PDF served at prefix + filePath; a package's materials on the older resources page ----

    private static void packageDatum() {
        // a lesson's materials (CoursewareDialog): its handout, a PDF served under files/attachments/
        StubServer.route("mobile_uc/my_lesson/getAttachmentList", r -> {
            return Reply.rs(Json.obj("attachmentList", Json.arr(handout(r.integer("teachUnitId", 0)))));
        });
        // a package's materials on its resources page (CoursePackageDetailResourceActivity), each a PDF served at its filePath
        StubServer.route("mobile_uc/my_lesson/getPackageDatum.action", r -> {
            int pkg = r.integer("packageId", 0);
            String[][] files = {{"讲义合集", "handouts", "全部课次的讲义"}, {"真题汇编", "papers", "近五次考试真题与解析"}, {"考点速记", "notes", "高频考点汇总"}};
            List<Object> datum = new ArrayList<>();
            for (int i = 0; i < files.length; i++) {
                String url = Files.put("datum/package-" + pkg + "-" + files[i][1] + ".pdf", pdf(files[i][1] + " " + pkg), "application/pdf");
                datum.add(Json.obj("bundleId", pkg * 10 + i + 1, "bundleName", files[i][0], "fileName", files[i][0] + ".pdf", "filePath", url,
                        "createTime", "2026-12-01 10:00:00", "dsc", files[i][2]));
            }
            return Reply.rs(datum);
        });
        StubServer.route("lessonUpgrade/queryPackageDatum", r -> {
            String key = r.integer("packageId", 0) + "-" + r.integer("subjectId", 0);
            String[][] files = {{"资料包", "BUNDLE", "bundle"}, {"课程模板", "TEMPLATE", "template"}};
            List<Object> datum = new ArrayList<>();
            for (int i = 0; i < files.length; i++) {
                String path = "datum/" + key + "-" + files[i][2] + ".pdf";
                Files.put(path, pdf(files[i][2] + " " + key), "application/pdf");
                datum.add(Json.obj("fileName", files[i][0] + ".pdf", "prefix", StubServer.baseUrl() + "files/", "filePath", path,
                        "bundleName", files[i][0], "bundleId", 9100 + i, "type", files[i][1], "createTime", "2026-12-01 10:00:00"));
            }
            return Reply.rs(datum);
        });
    }

    /** A lesson's handout, a PDF served under files/attachments/ (its materials dialog and the download page list it), its size
     *  in megabytes ("0.01M"), as the courseware lists read it. */
    static Map<String, Object> handout(int unit) {
        String path = "attachments/" + unit + "-1.pdf";
        byte[] file = pdf("lesson " + unit);
        Files.put(path, file, "application/pdf");
        return Json.obj("coursePdfId", unit * 10 + 1, "coursePdfName", "第1讲讲义.pdf", "coursePdfUrlPrefix", StubServer.baseUrl() + "files/",
                "coursePdfUrL", path, "fileSize", String.format(java.util.Locale.ROOT, "%.2fM", Math.ceil(file.length / 1048576.0 * 100) / 100));
    }

    /** A one-page PDF showing a line of (ASCII) text. */
    private static byte[] pdf(String line) {
        String text = "BT /F1 18 Tf 72 720 Td (" + line + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    // ---- a VIP course category's page: its module pictures (ordered by position) and the packages on sale under it ----

    private static void vipRecommendation() {
        StubServer.route("course/getBrandVipModuleByCourseId", r -> {
            int course = r.integer("courseId", 0);
            List<Object> modules = new ArrayList<>();
            for (int i = 1; i <= 6; i++) {
                modules.add(Json.obj("courseId", course, "moduleId", course * 10 + i, "moduleName", "专题" + i, "imageSrc", "",
                        "position", String.valueOf(7 - i), "postMasterId", course * 100 + i));
            }
            return Reply.rs(modules);
        });
        StubServer.route("course/getCoursePackageByCourseId", r -> {
            int course = r.integer("courseId", 0);
            return Reply.rs(Json.arr(
                    Json.obj("courseId", course, "packageId", course * 10 + 1, "packageName", "会计从业全程班", "packageIcon", "",
                            "packageLink", "https://h5.zenvetia.example/package/" + (course * 10 + 1), "price", 1980,
                            "description", "热卖", "createTime", "2026-12-01 10:00", "modifyTime", "2026-12-01 10:00", "deleteFlag", 0),
                    Json.obj("courseId", course, "packageId", course * 10 + 2, "packageName", "会计从业冲刺班", "packageIcon", "",
                            "packageLink", "https://h5.zenvetia.example/package/" + (course * 10 + 2), "price", 980,
                            "description", "限时优惠", "createTime", "2026-12-01 10:00", "modifyTime", "2026-12-01 10:00", "deleteFlag", 0)));
        });
    }

    // ---- a lesson's homework papers (HomeworkDialog): one per id in the lesson's homeWorkId, named in order ----

    private static void lessonHomework() {
        StubServer.route("mobile_uc/my_tiku/retrieveCourseHomeWorkList.action", r -> {
            List<Object> papers = new ArrayList<>();
            String ids = r.str("homeWorkId", "");
            int unit = r.integer("teachUnitId", 0);
            for (String id : ids.split(",")) {
                if (id.trim().isEmpty()) continue;
                papers.add(Json.obj("paperId", id.trim(), "paperName", "课后作业" + (papers.size() + 1),
                        "workPaperStatusCode", "NOT COMPLETE", "teachUnitId", unit));
            }
            return Reply.rs(papers);
        });
        // a paper's questions (a single choice and a judgement) with the student's answers so far: a card is -1 until
        // answered, then 1 right / 0 wrong; the result page counts them and ranks the student among two classmates
        StubServer.route("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action", r -> {
            int paper = r.integer("paperId", 0);
            String user = r.str("userId", "");
            List<Object> cards = new ArrayList<>();
            List<Object> questions = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                int q = paper * 10 + i;
                boolean single = i == 1;
                List<Object> options = single
                        ? Json.arr(Json.obj("id", q * 10 + 1, "optioncolContent", "资产"), Json.obj("id", q * 10 + 2, "optioncolContent", "负债"),
                                Json.obj("id", q * 10 + 3, "optioncolContent", "费用"))
                        : Json.arr(Json.obj("id", q * 10 + 1, "optioncolContent", "正确"), Json.obj("id", q * 10 + 2, "optioncolContent", "错误"));
                Map<String, Object> answer = workAnswer(user, q);
                int answered = answer == null ? -1 : (int) answer.get("correct");
                String type = single ? "SINGLE_CHOICE" : "JUDGE_CHOICE";
                cards.add(Json.obj("userQuestionId", q, "questionId", q, "isAnswered", answered, "favoriteId", 0, "questionType", type));
                questions.add(Json.obj("userQuestionId", q, "questionId", q, "userPaperId", paper, "isDisable", 0, "fillinBlankSize", 0,
                        "questionResult", answer == null ? "" : answer.get("result"), "title", single ? "应付账款属于哪一类会计要素？" : "银行存款属于资产。",
                        "hasVideo", 0, "hasVoice", 0, "hasMaterial", 0, "isAnswered", answered, "favoriteId", 0, "isFavorite", 0,
                        "scoringRulesId", 0, "material", "", "expertContent", single ? "应付账款是企业的负债。" : "银行存款是企业的资产。",
                        "resultContent", (single ? q * 10 + 2 : q * 10 + 1) + ",", "questionType", type, "optionList", options,
                        "examPoint", "会计要素", "isChecked", false));
            }
            return Reply.rs(Json.obj("pageSize", cards.size(), "totalPage", 1, "totalNum", cards.size(), "pageNum", 1, "questionCards", cards, "questionList", questions));
        });
        StubServer.route("mobile_uc/my_tiku/confirmMyAnswer", r -> {
            // the answer's verdict is read from the top of the body
            if (!"WORK".equals(r.str("typeCode", ""))) return AppApi.vipAnswer(r);
            int q = r.integer("questionId", 0);
            String result = r.str("questionResult", "");
            boolean right = result.equals((q % 10 == 1 ? q * 10 + 2 : q * 10 + 1) + ",");
            synchronized (Store.class) {
                List<Map<String, Object>> answers = Store.list("work-answers");
                answers.remove(workAnswer(r.str("userId", ""), q));
                answers.add(Json.obj("userId", r.str("userId", ""), "questionId", q, "result", result, "correct", right ? 1 : 0,
                        "answerTime", r.integer("answerTime", 0)));
            }
            return Seeds.wrap("rs", Json.obj("stateCode", right ? "success" : "fail"));
        });
        StubServer.route("mobile_uc/my_tiku/retrieveAnsweredResultInfo.action", r -> {
            int paper = r.integer("paperId", 0);
            String user = r.str("userId", "");
            int right = 0;
            long time = 0;
            for (int i = 1; i <= 2; i++) {
                Map<String, Object> a = workAnswer(user, paper * 10 + i);
                if (a == null) continue;
                right += (int) a.get("correct");
                time += (int) a.get("answerTime");
            }
            List<Object> ranks = new ArrayList<>();
            Object[][] others = {{"李明", 2, 95L}, {"赵琳", 1, 130L}};
            int rank = 1;
            boolean placed = false;
            for (Object[] o : others) {
                if (!placed && right >= (int) o[1]) {
                    ranks.add(Json.obj("rank", rank++, "userName", "我", "correctNum", right, "answeredTime", time, "isCurrectUser", 1));
                    placed = true;
                }
                ranks.add(Json.obj("rank", rank++, "userName", o[0], "correctNum", o[1], "answeredTime", o[2], "isCurrectUser", 0));
            }
            if (!placed) ranks.add(Json.obj("rank", rank, "userName", "我", "correctNum", right, "answeredTime", time, "isCurrectUser", 1));
            return Reply.rs(Json.obj("questionCorrect", right, "questionTotal", 2, "shortAnswerNum", 0,
                    "correctLevel", (100 * (ranks.size() - rankOf(ranks)) / ranks.size()) + "%", "totalTime", time, "rankList", ranks));
        });
    }

    private static Map<String, Object> workAnswer(String userId, int questionId) {
        synchronized (Store.class) {
            for (Map<String, Object> a : Store.list("work-answers")) {
                if (userId.equals(a.get("userId")) && Integer.valueOf(questionId).equals(a.get("questionId"))) return a;
            }
            return null;
        }
    }

    private static int rankOf(List<Object> ranks) {
        for (Object o : ranks) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (Integer.valueOf(1).equals(m.get("isCurrectUser"))) return (int) m.get("rank");
        }
        return ranks.size();
    }

    // ---- the question-bank home: the exercise cards of the asked subject; mistakes and favourites counted from the store ----

    private static void questionBankHome() {
        StubServer.route("navigation/v1/index", r -> {
            if (r.integer("subjectId", 0) == 0) return Reply.rs(Json.arr());
            int wrong = 0;
            for (Map<String, Object> rec : Store.list("exam-records")) {
                for (Object q : (List<Object>) rec.get("questionList")) {
                    if (Integer.valueOf(2).equals(((Map<String, Object>) q).get("correct"))) wrong++;
                }
            }
            return Reply.rs(Json.arr(
                    Json.obj("exerciseType", "CHAPTER_EXERCISE", "title", "章节练习", "totalQuestionNum", "40", "hasDoneQuestionNum", "12"),
                    Json.obj("exerciseType", "INTELLIGENT_EXERCISE", "title", "智能练习"),
                    Json.obj("exerciseType", "WRONG_QUESTION_EXERCISE", "title", "错题练习", "questionWrongCount", wrong),
                    Json.obj("exerciseType", "FAVORITE_QUESTION_EXERCISE", "title", "收藏练习",
                            "questionFavoriteCount", Store.list("favorite-questions").size()),
                    Json.obj("exerciseType", "REAL_EXAM", "title", "真题练习", "paperTotal", "3"),
                    Json.obj("exerciseType", "MODEL_EXAM", "title", "考前模拟", "paperTotal", "2")));
        });
    }

    // ---- chapter practice: the chapters of the asked subject, the knowledge points of a chapter in their sections, where the student stopped
    // (ChapterActivity's tab, ChapterExercisePresenter, asks the same under the base URL, without tiku/) ----

    private static void chapterPractice() {
        for (String p : new String[]{"tiku/", ""}) StubServer.route(p + "chapterExerciseV3/getSubjectFirstLevelNodes", r -> {
            int subject = r.integer("subjectId", 0);
            if (subject <= 0) return Reply.rs(Json.obj("total", 0, "firstLevelNodeList", Json.arr()));
            return Reply.rs(Json.obj("total", 10, "firstLevelNodeList", Json.arr(
                    Json.obj("firstLevelNodeId", subject * 10 + 1, "firstLevelNodeSequence", "第一章", "firstLevelNodeName", "总论",
                            "questionCount", 10, "doneQuestionCount", 7, "questionCollectionCount", 0),
                    Json.obj("firstLevelNodeId", subject * 10 + 2, "firstLevelNodeSequence", "第二章", "firstLevelNodeName", "会计要素",
                            "questionCount", 0, "doneQuestionCount", 0, "questionCollectionCount", 0))));
        });
        for (String p : new String[]{"tiku/", ""}) StubServer.route(p + "chapterExerciseV3/getSubjectLastLevelNodes", r -> {
            int chapter = r.integer("firstLevelNodeId", 0);
            return Reply.rs(Json.obj("secondLevelNodeList", Json.arr(Json.obj("secondLevelNodeSequence", "第一节", "secondLevelNodeName", "会计概述",
                    "lastLevelNodeList", Json.arr(
                            Json.obj("lastLevelNodeId", chapter * 10 + 1, "lastLevelNodeName", "会计的概念", "questionCount", 5,
                                    "doneQuestionCount", 5, "recordId", chapter * 10 + 1, "hasSubmit", 1, "questionCollectionCount", 0),
                            Json.obj("lastLevelNodeId", chapter * 10 + 2, "lastLevelNodeName", "会计的职能", "questionCount", 5,
                                    "doneQuestionCount", 2, "recordId", -1, "hasSubmit", 0, "questionCollectionCount", 0))))));
        });
        // the subject's figures above its chapters: the 7 questions done (2 today) of the first chapter, 5 of them right
        StubServer.route("tiku/studyReport/aiPredictScore", r -> Reply.rs(r.integer("subjectId", 0) <= 0 ? Json.obj()
                : Json.obj("predictScore", 68.0, "correctRate", 71.4, "beyondRate", 62.5, "totalSubmit", 7, "todaySubmit", 2, "isComplete", false)));
        for (String p : new String[]{"tiku/", ""}) StubServer.route(p + "chapterExerciseV3/getNextExerciseNode", r -> {
            int first = r.integer("subjectId", 0) * 10 + 1;
            return Reply.rs(Json.obj("lastExerciseNodeId", first * 10 + 1, "lastExerciseNodeName", "会计的概念", "hasFinish", 1,
                    "nextKnowledgeNodeId", first * 10 + 2, "firstKnowledgeNodeId", first * 10 + 1));
        });
    }

    // ---- practice records: the terms of a package with the subjects practised in them ----

    private static void paperRecords() {
        StubServer.route("exerciseRecord/queryStuPaperRecordInfo", r -> {
            int pkg = r.integer("ordDetailId", 0);
            return Reply.rs(Json.parse("""
                    {"termList":[{"term":"2026年10月","subjectList":[
                      {"subjectId":%d1,"subjectName":"会计基础","questionCount":40,"doneQuestionCount":12},
                      {"subjectId":%d2,"subjectName":"经济法","questionCount":30,"doneQuestionCount":0}]}]}""".formatted(pkg, pkg)));
        });
        // the terms and subjects of the student's course packages that have after-class practice: the current term's, and all terms'
        StubServer.route("afterClassExercise/getCurrentTermSubject", r -> Reply.rs(Json.parse("""
                [{"packageName":"会计专业（专科）","packageId":11,"ordDetailId":101,"termNum":2,"currentSubjectList":[
                  {"subjectId":1011,"subjectName":"会计基础","hasStart":1},{"subjectId":1012,"subjectName":"经济法","hasStart":0}]}]""")));
        StubServer.route("afterClassExercise/getAllTermSubject", r -> Reply.rs(Json.parse("""
                [{"packageName":"会计专业（专科）","packageId":11,"ordDetailId":101,"termList":[
                  {"term":"第一学期","termNum":1,"subjectList":[{"subjectId":1001,"subjectName":"大学语文","hasStart":1}]},
                  {"term":"第二学期","termNum":2,"subjectList":[{"subjectId":1011,"subjectName":"会计基础","hasStart":1},{"subjectId":1012,"subjectName":"经济法","hasStart":0}]}]}]""")));
        // after-class practice of a subject: the class's group papers or the teacher's linked ones, by the day they were sent
        StubServer.route("afterClassExercise/getAfterClassExerciseList", r -> {
            int s = r.integer("subjectId", 0);
            String type = r.str("type", "GROUP_EXERCISE");
            boolean link = "LINK_EXERCISE".equals(type);
            return Reply.rs(Json.arr(
                    Json.obj("sendDate", "2026-12-14", "paperList", Json.arr(
                            Json.obj("paperCode", String.valueOf(s * 10 + 1), "paperName", link ? "老师推荐：会计要素" : "第3讲 课后练习", "type", type,
                                    "roundId", 31, "groupId", 7, "hasDone", 0, "recordId", 0),
                            Json.obj("paperCode", String.valueOf(s * 10 + 2), "paperName", link ? "老师推荐：借贷记账法" : "第2讲 课后练习", "type", type,
                                    "roundId", 21, "groupId", 7, "hasDone", 1, "recordId", s * 10 + 2))),
                    Json.obj("sendDate", "2026-12-07", "paperList", Json.arr(
                            Json.obj("paperCode", String.valueOf(s * 10 + 3), "paperName", link ? "老师推荐：总论" : "第1讲 课后练习", "type", type,
                                    "roundId", 11, "groupId", 7, "hasDone", 1, "recordId", s * 10 + 3)))));
        });
        // the papers a student did in one subject, one page as asked
        StubServer.route("exerciseRecord/queryStuPaperRecordBySubject", r -> {
            List<Object> all = Json.arr(
                    Json.obj("recordType", "CHAPTER_EXERCISE", "recordId", r.integer("subjectId", 0) * 10 + 1, "recordName", "第一章 总论",
                            "sequence", 1, "recordDate", "2026-12-14", "timeTakes", 600, "questionNum", 10, "hasSubmit", 1),
                    Json.obj("recordType", "REAL_EXAM", "recordId", r.integer("subjectId", 0) * 10 + 2, "recordName", "2026年10月真题",
                            "sequence", 1, "recordDate", "2026-12-13", "timeTakes", 1200, "questionNum", 50, "hasSubmit", 0));
            int size = Math.max(1, r.integer("pageSize", 20)), page = Math.max(1, r.integer("pageNo", 1));
            return Reply.rs(Json.obj("total", all.size(), "pageSize", size, "pageNo", page,
                    "recordList", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))));
        });
    }

    /** The provinces by the ids of the app's province picker (ExamPlanLocationActivity). */
    static final String[] PROVINCES = {"", "上海市", "云南省", "内蒙古自治区", "北京市", "台湾省", "吉林省", "四川省", "天津市", "宁夏回族自治区", "安徽省",
            "山东省", "山西省", "广东省", "广西壮族自治区", "新疆维吾尔自治区", "江苏省", "江西省", "河北省", "河南省", "浙江省", "海南省", "湖北省",
            "湖南省", "澳门特别行政区", "甘肃省", "福建省", "西藏自治区", "贵州省", "辽宁省", "重庆市", "陕西省", "青海省", "香港特别行政区", "黑龙江省"};

    // ---- the exam plan of an order: the exam day's half-days (am, pm) sit this term's two subjects of the package (AppApi's
    // packageSubjects); the province chosen (by the ids of the app's province picker) and the subject of a half-day changed for
    // another the exam day offers, with the rounds of classes chosen, are kept and read back, changes counted ----

    /** The exam plans by user and order detail id, made on first use. */
    private static final Map<String, Map<String, Object>> EXAM_PLANS = Store.kept(new java.util.HashMap<>());

    private static Map<String, Object> examPlan(String user, String ordDetailId) {
        synchronized (EXAM_PLANS) {
            return EXAM_PLANS.computeIfAbsent(user + "/" + ordDetailId, k -> {
                Object[] s = AppApi.packageSubjects((int) Double.parseDouble(ordDetailId.isEmpty() ? "0" : ordDetailId));
                return Json.obj("provinceId", 4, "provinceName", "北京市", "provinceModifiableNumber", 2, "courseModifiableNumber", 2,
                        "examSubjectArrangeDTOs", Json.arr(Json.obj("examArrId", 1, "examTime", "2027-04-17", "examTimeShowContent", "2027年4月考期",
                                "subjectArrangeDTOs", Json.arr(
                                        Json.obj("period", "am", "subjectId", s[1], "subjectName", s[2], "isChangeable", 1, "reason", "", "title", s[2]),
                                        Json.obj("period", "pm", "subjectId", s[3], "subjectName", s[4], "isChangeable", 1, "reason", "", "title", s[4])))));
            });
        }
    }

    private static void examPlan() {
        java.util.function.Function<Req, Map<String, Object>> planOf = r -> examPlan(Store.userIdOf(r), r.str("ordDetailId"));
        // the subjects the exam day offers in each half-day (examArrId = subjectId), their labels and their rounds of classes: the
        // package's subject of the half-day, its subject of an earlier term (am) and the public subjects
        java.util.function.Function<Req, Object[][]> offeredOf = r -> {
            Object[] s = AppApi.packageSubjects(r.integer("ordDetailId", 0));
            return new Object[][]{{"am", s[1], s[2], "必考"}, {"am", s[5], s[6], "选考"}, {"am", 105, "中国近现代史纲要", "必考"},
                    {"pm", s[3], s[4], "必考"}, {"pm", 104, "英语二", "选考"}, {"pm", 106, "马克思主义基本原理概论", "加考"}};
        };
        Map<String, List<Object>> chosenRounds = Store.kept(new java.util.HashMap<>());
        java.util.function.Function<Integer, List<Object>> rounds = subject -> Json.arr(
                Json.obj("roundId", subject * 10 + 1, "roundType", "精讲", "roundStartDate", "2027-01-05", "roundEndDate", "2027-02-05"),
                Json.obj("roundId", subject * 10 + 2, "roundType", "串讲", "roundStartDate", "2027-03-01", "roundEndDate", "2027-03-20"));
        java.util.function.Function<Req, Map<String, Object>> slotOf = r -> {
            for (Object day : (List<Object>) planOf.apply(r).get("examSubjectArrangeDTOs")) {
                if (!r.str("examTime").equals(((Map<String, Object>) day).get("examTime"))) continue;
                for (Object slot : (List<Object>) ((Map<String, Object>) day).get("subjectArrangeDTOs")) {
                    if (r.str("period").equals(((Map<String, Object>) slot).get("period"))) return (Map<String, Object>) slot;
                }
            }
            return null;
        };
        StubServer.route("stuExamPlan/getOptionalExamCoursesWithLabels", r -> {
            Map<String, Object> slot = slotOf.apply(r);
            if (slot == null) return Reply.rsFail("当前时间段暂无可选科目");
            int current = (Integer) slot.get("subjectId");
            List<Object> others = new ArrayList<>();
            for (Object[] o : offeredOf.apply(r)) {
                if (!o[0].equals(r.str("period")) || o[1].equals(current)) continue;
                others.add(Json.obj("examArrId", o[1], "subjectId", o[1], "subjectName", o[2], "isOptional", 1, "allotDetail", "",
                        "labelList", Json.arr(Json.obj("labelType", o[3], "note", ""))));
            }
            return Reply.rs(Json.obj("ordDetailId", r.integer("ordDetailId", 0), "examPlanId", 1, "examTime", r.str("examTime"), "period", r.str("period"),
                    "hasAllotExamArr", Json.obj("examArrId", current, "subjectId", current, "subjectName", slot.get("subjectName"),
                            "roundGruop", chosenRounds.getOrDefault(r.str("ordDetailId") + "/" + current, rounds.apply(current))),
                    "examArrList", others));
        });
        StubServer.route("stuExamPlan/getExamArrRoundDetail", r -> {
            int subject = r.integer("chooseExamArrId", 0);
            return Reply.rs(Json.obj("totalSize", 1, "roundGroupList", Json.arr(Json.obj("isOptional", 1, "conflictDetail", "", "isSelect", false,
                    "roundGroup", rounds.apply(subject)))));
        });
        // a half-day's subject changed for another (one change fewer left) or its rounds of classes chosen anew
        StubServer.route("stuExamPlan/updateExamArrWithRound", r -> {
            Map<String, Object> plan = planOf.apply(r), slot = slotOf.apply(r);
            int subject = r.integer("chooseExamArrId", 0);
            Object[] chosen = null;
            for (Object[] o : offeredOf.apply(r)) if (o[0].equals(r.str("period")) && o[1].equals(subject)) chosen = o;
            if (slot == null || chosen == null) return Reply.rsFail("该科目不可选");
            if (!slot.get("subjectId").equals(subject)) {
                int left = (Integer) plan.get("courseModifiableNumber");
                if (left == 0) return Reply.rsFail("考试科目修改次数已用完");
                if (left > 0) plan.put("courseModifiableNumber", left - 1);
                slot.put("subjectId", subject);
                slot.put("subjectName", chosen[2]);
                slot.put("title", chosen[2]);
            }
            List<Object> picked = new ArrayList<>();
            for (Object round : rounds.apply(subject)) {
                if (("," + r.str("chooseRoundIds") + ",").contains("," + ((Map<String, Object>) round).get("roundId") + ",")) picked.add(round);
            }
            chosenRounds.put(r.str("ordDetailId") + "/" + subject, picked);
            return Reply.rs(Json.obj());
        });
        StubServer.route("stuExamPlan/getStuExamArrDetailV2", r -> Reply.rs(planOf.apply(r)));
        StubServer.route("stuExamPlan/updateExamProvince", r -> {
            Map<String, Object> plan = planOf.apply(r);
            int id = r.integer("provinceId", 0);
            if (id < 1 || id >= PROVINCES.length) return Reply.rsFail("请选择报考省份");
            int left = (Integer) plan.get("provinceModifiableNumber");
            if (left < 1) return Reply.rsFail("报考省份修改次数已用完");
            plan.put("provinceId", id);
            plan.put("provinceName", PROVINCES[id]);
            plan.put("provinceModifiableNumber", left - 1);
            return Reply.rs(plan);
        });
    }

    // ---- the self-study exam's stages (ExamineProcessResultEntity, home and ExamProcessActivity), worked out from the clock: major
    // choice ended, new students' registration open (old students' comes), admission tickets and the exam later, scores not out.
    // begin is the start in epoch ms (the calendar reminder's), time the span shown. A reminder asked for (announce 1) is kept per
    // user, province and stage, and dropped again (announce 0). ----

    private static void examProcess() {
        java.util.Set<String> reminders = Store.kept(new java.util.HashSet<>());
        StubServer.route("stApi/sartreApp/homePage/myExamine", r -> {
            java.time.LocalDate today = java.time.LocalDate.now();
            java.util.function.BiFunction<Integer, Integer, Object[]> span = (from, days) -> {
                java.time.LocalDate begin = today.plusDays(from), end = begin.plusDays(days);
                return new Object[]{begin.atTime(9, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                        begin.toString().replace('-', '.') + "-" + end.toString().replace('-', '.')};
            };
            Object[] major = span.apply(-60, 30), newborn = span.apply(-5, 10), old = span.apply(5, 10), ticket = span.apply(30, 7),
                    exam = span.apply(45, 1);
            String page = StubServer.baseUrl() + "exam/";
            return Reply.code(20000, Json.obj(
                    "majorSelection", Json.obj("status", 3, "selectedByDefault", 0, "begin", major[0], "time", major[1], "open", Json.arr()),
                    "registerExamination", Json.obj("selectedByDefault", 1, "newbornStatus", 2, "begin", newborn[0], "newbornTime", newborn[1],
                            "oldStudentStatus", 1, "oldBegin", old[0], "oldStudentTime", old[1],
                            "open", Json.arr(Json.obj("name", "去报考", "targetUrl", page + "register.html", "actionKey", "register"))),
                    "admissionTicket", Json.obj("status", 0, "selectedByDefault", 0, "begin", ticket[0], "time", ticket[1],
                            "open", Json.arr(Json.obj("name", "打印准考证", "targetUrl", page + "ticket.html", "actionKey", "ticket"))),
                    "examination", Json.obj("status", 0, "selectedByDefault", 0, "begin", exam[0], "time", exam[1], "open", Json.arr()),
                    "scoreChecking", Json.obj("status", 4, "selectedByDefault", 0, "begin", 0, "time", "",
                            "open", Json.arr(Json.obj("name", "查成绩", "targetUrl", page + "score.html", "actionKey", "score"))),
                    "countDownTime", 45, "examYearmonth", today.plusDays(45).toString().substring(0, 7)));
        });
        StubServer.route("stApi/sartreApp/homePage/remindRecordNew", r -> {
            String key = Store.userIdOf(r) + "/" + r.str("province") + "/" + r.str("stage");
            synchronized (reminders) {
                if (r.integer("announce", 0) == 1) reminders.add(key);
                else reminders.remove(key);
            }
            return Reply.code(20000, true);
        });
    }

    // ---- a subject's study report: its knowledge points by mastery (1 not mastered, 0 weak, 2 mastered), each chapter with
    // its points, and the points that raise the score fastest by how often they are examined ----

    private static void studyReport() {
        Object[][] chapters = {{1, "第一章 总论", new String[]{"会计的概念", "会计的职能", "会计的目标"}, 6},
                {0, "第二章 会计要素", new String[]{"资产", "负债"}, 4},
                {2, "第三章 会计等式", new String[]{"基本等式", "扩展等式", "经济业务的类型", "等式的恒等性", "试算平衡"}, 0}};
        java.util.function.BiFunction<Integer, Object[], Map<String, Object>> chapter = (tree, c) -> {
            List<Object> points = new ArrayList<>();
            String[] names = (String[]) c[2];
            for (int i = 0; i < names.length; i++) {
                points.add(Json.obj("lastLevelNodeId", tree * 100 + (Integer) c[0] * 10 + i + 1, "lastLevelNodeName", names[i],
                        "lastLevelNodeMastery", c[0], "lastLevelNodeFrequentness", 3 - i % 3, "lastLevelNodeExamineNum", 5 - i % 3,
                        "lastLevelNodeExamineScore", 2 * (3 - i % 3)));
            }
            return Json.obj("firstLevelNodeId", tree * 10 + (Integer) c[0] + 1, "firstLevelNodeName", c[1], "estimateIncreaseScore", c[3],
                    "lastLevelNodeList", points);
        };
        StubServer.route("studyReport/knowledgeNodeMasteryList", r -> {
            List<Object> out = new ArrayList<>();
            for (Object[] c : chapters) if ((Integer) c[0] == r.integer("masteryStatus", -1)) out.add(chapter.apply(r.integer("knowledgeTreeId", 0), c));
            return Reply.rs(out);
        });
        // the points not yet mastered, the chapter with the most to gain first
        StubServer.route("studyReport/quickIncreaseScore", r -> Reply.rs(Json.arr(chapter.apply(r.integer("knowledgeTreeId", 0), chapters[0]),
                chapter.apply(r.integer("knowledgeTreeId", 0), chapters[1]))));
        // a subject's report figures (NewStudyReportActivity, ReportDetailActivity): the package subject's knowledge tree bears the
        // subject's id (as the package's subject lists give it), its points counted by mastery
        int[] byMastery = new int[3];
        for (Object[] c : chapters) byMastery[(Integer) c[0]] += ((String[]) c[2]).length;
        StubServer.route("studyReport/subjectStudyReportAnalysis", r -> Reply.rs(Json.obj("knowledgeTreeId", r.integer("subjectId", 0),
                "unMasteryNum", byMastery[1], "weakNum", byMastery[0], "masteryNum", byMastery[2], "lastKnowledgeNodeNum", byMastery[0] + byMastery[1] + byMastery[2],
                "knowledgeNodeScore", 78, "rank", 65, "studyAdvise", "先巩固高频考点", "avgCorrectRate", 1, "avgDoneQuestionNum", 3, "avgStudyTime", 60,
                "correctRate", 1, "doneMidFrequentnessNum", 3, "doneTopFrequentnessNum", 3, "doneVeryTopFrequentnessNum", 3, "masteryMidFrequentnessNum", 3,
                "masteryRate", 1, "masteryTopFrequentnessNum", 3, "masteryVeryTopFrequentnessNum", 3, "midFrequentnessNum", 3, "subjectAttendClassTime", 45,
                "subjectDoneQuestionNum", 3, "topFrequentnessNum", 3, "unMasteryRate", 1, "veryTopFrequentnessNum", 3, "veryTopMasteryRate", 1,
                "veryTopMasteryScore", 1, "weakRate", 1)));
        // the quick-score pop-up of a knowledge tree (QuestionGuideDialog): its subject, the report's score, what the chapters not yet
        // mastered add, and the points the push practice (a paper of five questions) takes up: the subject's lessons
        StubServer.route("intelligentPushing/titlePage", r -> {
            int tree = r.integer("knowledgeTreeId", 0);
            String subject = AppApi.subjectName(tree);
            if (subject == null) return Reply.rsFail("暂无该科目的知识点");
            List<Object> points = new ArrayList<>();
            int[] questions = {2, 2, 1};
            List<Object> lessons = AppApi.lessons(tree, 0);
            for (int i = 0; i < lessons.size(); i++) {
                points.add(Json.obj("frequencyType", 2 - i, "knowledgeNodeName", ((Map<String, Object>) lessons.get(i)).get("teachUnitName"),
                        "questionNum", questions[i], "countNum", questions[i]));
            }
            return Reply.rs(Json.obj("predictScore", 78.0, "subjectName", subject, "increaseScore", (double) ((Integer) chapters[0][3] + (Integer) chapters[1][3]),
                    "questionNum", 5, "containNodeList", points));
        });
    }

    // ---- the daily study plan: the target and reminder a student sets are read back ----

    private static void studyPlan() {
        Map<String, Map<String, Object>> plans = Store.kept(new java.util.HashMap<>());
        StubServer.route("studyPlan/saveStudyPlan", r -> {
            int target = r.integer("targetTime", 0);
            if (target <= 0) return Reply.rsFail("请选择每天的学习时长");
            String day = java.time.LocalDate.now().toString();
            Map<String, Object> plan = plans.computeIfAbsent(Store.userIdOf(r), k -> Json.obj("firstSetDay", day));
            plan.put("targetTime", target);
            plan.put("remindTime", r.str("remindTime"));
            return Reply.rs(plan);
        });
        StubServer.route("studyPlan/getStudyPlan", r -> {
            Map<String, Object> plan = plans.get(Store.userIdOf(r));
            return Reply.rs(plan != null ? plan : Json.obj("targetTime", 0, "remindTime", ""));
        });
        StubServer.route("studyPlan/getStudyPlanResult", r -> {
            Map<String, Object> plan = plans.get(Store.userIdOf(r));
            int target = plan == null ? 0 : (Integer) plan.get("targetTime");
            return Reply.rs(Json.obj("completeStatus", 0, "targetTime", target, "currentStudyTime", 0, "continueDays", 0,
                    "totalDays", plan == null ? 0 : 1, "beyondPercent", 0));
        });
        StubServer.route("studyPlan/getStudyPlanCalendar", r -> {
            Map<String, Object> plan = plans.get(Store.userIdOf(r));
            java.time.LocalDate today = java.time.LocalDate.now();
            String month = r.str("month");
            java.time.LocalDate first = month != null && month.matches("\\d{4}-\\d{2}")
                    ? java.time.LocalDate.parse(month + "-01") : today.withDayOfMonth(1);
            int target = plan == null ? 0 : (Integer) plan.get("targetTime");
            String since = plan == null ? null : (String) plan.get("firstSetDay");
            List<Object> days = new ArrayList<>();
            // the month asked ("yyyy-MM"): days since the plan was set up to today have a record (nothing studied yet: status 0)
            for (java.time.LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                boolean recorded = since != null && !d.isBefore(java.time.LocalDate.parse(since)) && !d.isAfter(today);
                days.add(Json.obj("date", d.toString(), "day", d.getDayOfMonth(), "status", recorded ? 0 : -1,
                        "studyTime", 0, "targetTime", recorded ? target : 0));
            }
            return Reply.rs(Json.obj("firstSetDay", plan == null ? "" : plan.get("firstSetDay"), "calendarDays", days));
        });
        // the mine tab's study plan block: the student's plan (days since it was set, nothing studied today yet) or, without one,
        // how many students have set a plan
        StubServer.route("as/studyPlan/userPlanBaseInfo", r -> {
            Map<String, Object> plan = plans.get(Store.userIdOf(r));
            long days = plan == null ? 0 : java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse((String) plan.get("firstSetDay")), java.time.LocalDate.now()) + 1;
            return Reply.flag(Json.obj("hasPlan", plan != null, "completionStatus", false, "duration", plan == null ? 0 : plan.get("targetTime"),
                    "todayStudyDuration", 0, "ranking", 0, "totalDays", days, "numberOfPlanners", plans.size(), "studyCalendar", new ArrayList<>()));
        });
    }

    // ---- rating a lesson: the score, words and labels a student gave are read back ----

    private static void lessonRatings() {
        List<Map<String, Object>> ratings = Store.list("lesson-ratings");
        // the labels offered for a score (rankStart..rankEnd), each for one star level (one-star labels serve two stars as well),
        // as the live room's rating dialog files them; score -1 asks for all of them
        List<Object> offered = (List<Object>) Json.parse("""
                [{"id":1,"label":"讲解清晰","rankStart":5,"rankEnd":5},{"id":2,"label":"重点突出","rankStart":5,"rankEnd":5},
                 {"id":3,"label":"互动有趣","rankStart":4,"rankEnd":4},{"id":4,"label":"语速太快","rankStart":3,"rankEnd":3},
                 {"id":5,"label":"声音不清楚","rankStart":1,"rankEnd":2},{"id":6,"label":"内容偏难","rankStart":3,"rankEnd":3}]""");
        StubServer.route("mobile_uc/live/addScoreRecord.action", r -> {
            int score = r.integer("score", 0);
            if (score < 1 || score > 5) return Reply.rsFail("请先选择评分");
            String key = Store.userIdOf(r) + "/" + r.str("teachUnitId");
            Map<String, Object> rec = Store.find(ratings, "key", key);
            if (rec == null) {
                rec = Json.obj("key", key);
                ratings.add(rec);
            }
            Object labels = r.params.get("labels");
            if (labels instanceof String) {
                Object parsed = Json.tryParse((String) labels);
                List<Object> ids = new ArrayList<>();
                if (parsed instanceof List) ids = (List<Object>) parsed;
                else for (String id : ((String) labels).split("[,;]")) if (!id.trim().isEmpty()) ids.add(Json.obj("id", id.trim(), "labelId", id.trim()));
                labels = ids;
            }
            // ids sent as numbers are kept as the labels they name, as the record is read back
            List<Object> named = new ArrayList<>();
            if (labels instanceof List) for (Object id : (List<Object>) labels) {
                Object found = id;
                if (!(id instanceof Map)) for (Object o : offered) if (String.valueOf(((Map<String, Object>) o).get("id")).equals(String.valueOf(id))) found = o;
                named.add(found);
            }
            rec.put("score", score);
            rec.put("feedback", r.str("feedback"));
            rec.put("labels", named);
            rec.put("unitDesignScore", r.integer("unitDesignScore", 0));
            rec.put("teachUnitId", r.integer("teachUnitId", 0));
            return Reply.rs(rec);
        });
        StubServer.route("mobile_uc/live/getScoreLabelList.action", r -> {
            int score = r.integer("score", -1);
            List<Object> out = new ArrayList<>();
            for (Object o : offered) {
                Map<String, Object> l = (Map<String, Object>) o;
                if (score < 0 || (score >= (Integer) l.get("rankStart") && score <= (Integer) l.get("rankEnd"))) out.add(l);
            }
            return Reply.rs(Json.obj("labels", out));
        });
        StubServer.route("mobile_uc/live/getScoreRecord.action", r -> {
            Map<String, Object> rec = Store.find(ratings, "key", Store.userIdOf(r) + "/" + r.str("teachUnitId"));
            return Reply.rs(rec != null ? rec : Json.obj("score", 0, "feedback", "", "labels", Json.arr(), "teachUnitId", r.integer("teachUnitId", 0)));
        });
    }

    // ---- exercise engine: every paper holds five questions; the answers sent are kept per record,
    //      and the results and analyses are worked out from them ----

    private static final String QUESTIONS = """
            [{"questionType":"SINGLE_CHOICE","questionContent":"下列各项中，属于流动资产的是（ ）","answer":"A","analysis":"库存现金可随时支用，属于流动资产。",
              "options":["库存现金","固定资产","无形资产","长期股权投资"]},
             {"questionType":"SINGLE_CHOICE","questionContent":"会计的基本职能是（ ）","answer":"C","analysis":"会计的基本职能是核算和监督。",
              "options":["预测和决策","计划和控制","核算和监督","分析和考核"]},
             {"questionType":"MULTI_CHOICE","questionContent":"下列属于会计要素的有（ ）","answer":"ABD","analysis":"资产、负债、所有者权益均为会计要素。",
              "options":["资产","现金流量","负债","所有者权益"]},
             {"questionType":"JUDGE_CHOICE","questionContent":"借贷记账法的记账规则是“有借必有贷，借贷必相等”。","answer":"A","analysis":"该说法正确。",
              "options":["正确","错误"]},
             {"questionType":"SINGLE_CHOICE","questionContent":"企业的资产按流动性分为（ ）","answer":"B","analysis":"资产按流动性分为流动资产和非流动资产。",
              "options":["有形和无形资产","流动资产和非流动资产","货币和非货币资产","自有和租入资产"]}]""";

    /** A past paper or a mock exam also asks an essay and a fill-in question (its blank an img of class __blank__placeholder). */
    private static final String EXAM_QUESTIONS = """
            [{"questionType":"ESSAY","questionContent":"<p>简述会计的基本职能。</p>","answer":"会计的基本职能是核算和监督。",
              "analysis":"核算是会计的首要职能，监督贯穿核算的全过程。","options":[]},
             {"questionType":"ORDER_FILL_BLANK","questionContent":"<p>会计要素包括资产、<img class='__blank__placeholder' src=''>、所有者权益、收入、费用和利润。</p>",
              "answer":"负债","analysis":"六大会计要素：资产、负债、所有者权益、收入、费用和利润。","options":[],
              "blankList":[{"id":1,"answer":"负债","studentAnswer":"","correct":0,"score":2.0}]}]""";

    /** The record of a paper for a student, made on first use. */
    private static Map<String, Object> record(Req r) {
        List<Map<String, Object>> records = Store.list("exam-records");
        int recordId = r.integer(0, "recordId", "fakeRecordId");
        Map<String, Object> rec = recordId > 0 ? Store.find(records, "recordId", recordId) : null;
        if (rec != null) return rec;
        if (recordId <= 0) {
            String key = r.path + "|" + r.str("paperCode", r.str("paperId", r.str("knowledgeNodeId", r.str("lastLevelNodeId", r.str("nodeId", r.str("subjectId"))))));
            recordId = RECORD_OF.computeIfAbsent(key, k -> Store.nextId());
            rec = Store.find(records, "recordId", recordId);
            if (rec != null) return rec;
        }
        return newRecord(recordId, questions(recordId, r.path.contains("realExamExercise/") || r.path.contains("mockExamination/")),
                r.integer("lastLevelNodeId", 0));
    }

    /** The questions of a new paper (with the essay and fill-in ones of an exam paper), unanswered. */
    private static List<Object> questions(int recordId, boolean exam) {
        List<Object> qs = new ArrayList<>();
        int n = 0;
        List<Object> seed = (List<Object>) Json.parse(QUESTIONS);
        if (exam) seed.addAll((List<Object>) Json.parse(EXAM_QUESTIONS));
        for (Object o : seed) {
            Map<String, Object> q = (Map<String, Object>) o;
            n++;
            List<Object> options = new ArrayList<>();
            List<Object> texts = (List<Object>) q.remove("options");
            for (int i = 0; i < texts.size(); i++) {
                String title = String.valueOf((char) ('A' + i));
                options.add(Json.obj("sequence", i + 1, "optionTitle", title, "optionContent", texts.get(i),
                        "correct", ((String) q.get("answer")).contains(title) ? 1 : 0));
            }
            q.put("questionId", recordId * 10 + n);
            q.put("sequence", n);
            q.put("optionList", options);
            q.put("questionAnswer", q.get("answer"));
            q.put("score", 2.0);
            q.put("canAnswer", 1);
            q.put("canPhoto", 0);
            q.put("favorite", 0);
            q.put("favorQuestionFlag", 0);
            q.put("wrongQuestionFlag", 0);
            q.put("studentAnswer", "");
            q.put("correct", 0);
            q.put("mainNodeName", "会计基础");
            q.put("subQuestion", Json.arr());
            q.putIfAbsent("blankList", Json.arr());
            q.put("scorePointList", Json.arr());
            qs.add(q);
        }
        return qs;
    }

    private static Map<String, Object> newRecord(int recordId, List<Object> qs, int lastLevelNodeId) {
        Map<String, Object> rec = Json.obj("recordId", recordId, "paperId", recordId, "paperCode", "P" + recordId, "recordName", "练习" + recordId,
                "lastLevelNodeId", lastLevelNodeId, "total", qs.size(), "totalSubQuestionNum", qs.size(), "wrongQuestionCount", 0, "favorQuestionCount", 0,
                "lastPositionSequence", 0, "lastPositionSubSequence", 0, "questionList", qs, "submitted", false, "answerTime", 0);
        Store.list("exam-records").add(rec);
        return rec;
    }

    /** The mistakes (or favourites) practice: a paper, made on first ask, of the questions the student got wrong (or kept) in the other papers. */
    private static Map<String, Object> collectedRecord(Req r) {
        List<Map<String, Object>> records = Store.list("exam-records");
        int recordId = r.integer(0, "recordId", "fakeRecordId");
        Map<String, Object> rec = recordId > 0 ? Store.find(records, "recordId", recordId) : null;
        if (rec != null) return rec;
        boolean favourites = r.str("type").startsWith("FAVORITE");
        recordId = RECORD_OF.computeIfAbsent(r.path + "|" + r.str("subjectId") + "|" + r.str("type"), k -> Store.nextId());
        rec = Store.find(records, "recordId", recordId);
        if (rec != null) return rec;
        List<Object> qs = new ArrayList<>();
        for (Map<String, Object> other : records) {
            if (Boolean.TRUE.equals(other.get("collected"))) continue;
            for (Object o : (List<Object>) other.get("questionList")) {
                Map<String, Object> q = Json.copy((Map<String, Object>) o);
                if (favourites ? Store.find(Store.list("favorite-questions"), "questionId", q.get("questionId")) == null : !Integer.valueOf(2).equals(q.get("correct"))) continue;
                q.put("sequence", qs.size() + 1);
                q.put("correct", 0);
                q.put("studentAnswer", "");
                qs.add(q);
            }
        }
        rec = newRecord(recordId, qs, 0);
        rec.put("collected", true);
        return rec;
    }

    /** The record without the correct answers, as a paper is handed out before it is done. */
    private static Map<String, Object> paper(Map<String, Object> rec) {
        Map<String, Object> p = Json.copy(rec);
        if (!Boolean.TRUE.equals(rec.get("submitted"))) {
            for (Object q : (List<Object>) p.get("questionList")) {
                ((Map<String, Object>) q).put("questionAnswer", "");
                ((Map<String, Object>) q).put("analysis", "");
            }
        }
        return p;
    }

    private static Map<String, Object> result(Map<String, Object> rec) {
        List<Object> info = new ArrayList<>();
        int right = 0, wrong = 0;
        double score = 0;
        for (Object o : (List<Object>) rec.get("questionList")) {
            Map<String, Object> q = (Map<String, Object>) o;
            int c = (Integer) q.get("correct");
            if (c == 1) {
                right++;
                score += (Double) q.get("score");
            }
            if (c == 2) wrong++;
            info.add(Json.obj("questionId", q.get("questionId"), "sequence", q.get("sequence"), "correct", c,
                    "questionType", q.get("questionType"), "studentAnswer", q.get("studentAnswer")));
        }
        int total = info.size(), rate = right + wrong == 0 ? 0 : right * 100 / (right + wrong);
        // the time spent is kept in seconds and reported in started minutes; the difficulty is a star level (1-5)
        return Json.obj("recordId", rec.get("recordId"), "fakeRecordId", rec.get("recordId"), "name", rec.get("recordName"),
                "paperCode", rec.get("paperCode"), "correctQuestionCount", right, "totalQuestionCount", total,
                "answerTime", (((Number) rec.getOrDefault("answerTime", 0)).intValue() + 59) / 60, "totalScore", score, "paperScore", 2.0 * total, "ranking", "1",
                "paperDifficulty", 3, "hasFinish", Boolean.TRUE.equals(rec.get("submitted")) ? 1 : 0,
                "modeType", 1, "rightQuestionNumber", right, "wrongQuestionNumber", wrong, "rightRate", rate,
                "mastery", rate >= 80 ? "MASTERY_MASTERED" : "MASTERY_UNMASTERED", "wrongQuestionNodeInfo", Json.arr(),
                "submit", Boolean.TRUE.equals(rec.get("submitted")) ? 1 : 0, "currentKnowledgeNodeId", rec.getOrDefault("lastLevelNodeId", 0),
                // the next knowledge point of the node's section (its points end in 1 and 2, as getSubjectLastLevelNodes lists them); -1: none
                "nextKnowledgeNodeId", (Integer) rec.getOrDefault("lastLevelNodeId", 0) % 10 == 1 ? (Integer) rec.get("lastLevelNodeId") + 1 : -1,
                "nextKnowledgeNodeSubmit", 0, "nextKnowledgeNodeRecordName", "", "nextKnowledgeNodeRecordId", 0,
                "scoreRate", total == 0 ? "0" : String.valueOf(right * 100 / total), "winOverPercent", "60", "level", "B",
                "levelUpPrompt", "", "continuousLearningDays", 1, "predictScore", 60.0 + score, "increaseScore", score,
                "notice", "", "studentAnswerInfo", info);
    }

    private static void exercises() {
        StubServer.Handler content = r -> {
            Map<String, Object> rec = record(r);
            // a paper asked for afresh (resetFlag 1, or the group paper's ...ConditionAgain) starts again: no answers, not handed in
            if (r.integer("resetFlag", 0) == 1 || r.path.endsWith("ConditionAgain")) {
                rec.putAll(Json.obj("submitted", false, "answerTime", 0));
                for (Object q : (List<Object>) rec.get("questionList")) ((Map<String, Object>) q).putAll(Json.obj("studentAnswer", "", "correct", 0, "wrongQuestionFlag", 0));
            }
            return Reply.rs(paper(rec));
        };
        for (String p : new String[]{"chapterExerciseDeluxe/getKnowledgeNodeQuestions", "groupExercise/queryPaperContentByCondition",
                "groupExercise/queryPaperContentByConditionAgain", "homework/queryHomeworkPaperContentByCondition",
                "homework/queryNewQuizContentByCondition", "intelligentExercise/getIntelligentExerciseQuestions", "intelligentPushing/questionList",
                "mockExamination/queryMockExaminationPaperContent", "realExamExercise/queryRealExamPaperContentByCondition",
                "studyAnalysisExercise/getStudyAnalysisQuestions", "wrongQuestionPushExercise/getWrongQuestionPushQuestions"}) {
            StubServer.route(p, content);
        }
        StubServer.route("questionCollection/getQuestionCollectionExerciseQuestionList", r -> Reply.rs(paper(collectedRecord(r))));
        StubServer.route("questionCollection/lexueCloud/getQuestionCollectionExerciseQuestionList", r -> Reply.rs(paper(collectedRecord(r))));
        StubServer.Handler submit = r -> {
            Map<String, Object> rec = record(r);
            if (Boolean.TRUE.equals(rec.get("submitted"))) return Json.obj("rs", "-1", "resultMessage", "您已提交过答案", "rsdesp", "您已提交过答案");
            Object answers = r.params.get("answerList");
            if (answers instanceof String) answers = Json.tryParse((String) answers);
            if (!(answers instanceof List)) return Json.obj("rs", "0", "resultMessage", "答案格式不正确", "rsdesp", "答案格式不正确");
            int time = 0;
            for (Object a : (List<Object>) answers) {
                Map<String, Object> ans = (Map<String, Object>) a;
                Map<String, Object> q = Store.find((List<Map<String, Object>>) (List<?>) rec.get("questionList"), "questionId", ans.get("questionId"));
                if (q == null) continue;
                String given = String.valueOf(ans.getOrDefault("answer", "")).replaceAll("[^A-Z]", "");
                q.put("studentAnswer", given);
                q.put("correct", given.isEmpty() ? 4 : given.equals(q.get("answer")) ? 1 : 2);
                q.put("wrongQuestionFlag", given.isEmpty() || given.equals(q.get("answer")) ? 0 : 1);
                time += Integer.parseInt(String.valueOf(ans.getOrDefault("answerTime", "0")).replaceAll("\\D", "0"));
            }
            int wrong = 0;
            for (Object o : (List<Object>) rec.get("questionList")) if ((Integer) ((Map<String, Object>) o).get("correct") == 2) wrong++;
            rec.put("wrongQuestionCount", wrong);
            rec.put("answerTime", time);
            rec.put("submitted", true);
            Map<String, Object> res = result(rec);
            res.put("rs", "1");
            res.put("resultMessage", result(rec));
            return res;
        };
        for (String p : new String[]{"homework/submitHomework", "realExamExercise/submitRealExamExercise", "mockExamination/submitMockExamination",
                "intelligentExercise/submitIntelligentExercise", "chapterExerciseDeluxe/chapterExerciseSubmit", "groupExercise/submitGroupExercise",
                "questionCollection/questionCollectionExerciseSubmit", "wrongQuestionPushExercise/wrongQuestionPushSubmit",
                "intelligentPushing/submitAnswer", "studyAnalysisExercise/studyAnalysisSubmit"}) {
            StubServer.route(p, submit);
        }
        StubServer.Handler result = r -> Reply.rs(result(record(r)));
        // the chapter practice report of a last-level node: its record, answered or not yet
        StubServer.route("chapterExerciseV3/exerciseResult", r -> {
            Map<String, Object> rec = Store.find(Store.list("exam-records"), "lastLevelNodeId", r.integer("lastLevelNodeId", -1));
            return Reply.rs(result(rec != null ? rec : Json.obj("recordId", 0, "recordName", "", "paperCode", "", "answerTime", 0,
                    "lastLevelNodeId", r.integer("lastLevelNodeId", 0), "questionList", Json.arr())));
        });
        for (String p : new String[]{"chapterExerciseDeluxe/getChapterExerciseResult", "groupExercise/queryGroupExerciseResult",
                "homework/queryHomeworkResult", "homework/queryQuizResult", "intelligentExercise/getIntelligentExerciseResult",
                "mockExamination/queryMockExaminationResult", "questionCollection/getQuestionCollectionExerciseResult",
                "realExamExercise/queryRealExamExerciseResult", "wrongQuestionPushExercise/getWrongQuestionPushResult",
                "studyAnalysisExercise/getStudyAnalysisPredictResult"}) {
            StubServer.route(p, result);
        }
        // an exam's ranking: the student's own place first, then everyone by score (four classmates sat it too)
        StubServer.route("common/getExamExerciseRankingList", r -> {
            Map<String, Object> mine = result(record(r));
            double score = (Double) mine.get("totalScore");
            List<Object> ranks = new ArrayList<>();
            Object[][] others = {{"李明", 10.0, 300}, {"赵琳", 8.0, 420}, {"周杰", 6.0, 380}, {"孙悦", 2.0, 510}};
            int place = 1;
            for (Object[] o : others) if ((Double) o[1] > score) place++;
            Map<String, Object> own = Json.obj("stuRank", place, "stuName", "我", "stuId", r.integer("studentId", 0), "stuScore", score,
                    "stuAnswerTime", record(r).get("answerTime"), "stuAvatar", "");
            ranks.add(own);
            int rank = 1;
            for (Object[] o : others) {
                if (rank == place) ranks.add(Json.copy(own));
                if (rank == place) rank++;
                ranks.add(Json.obj("stuRank", rank++, "stuName", o[0], "stuId", 20000 + rank, "stuScore", o[1], "stuAnswerTime", o[2], "stuAvatar", ""));
            }
            if (rank == place) ranks.add(Json.copy(own));
            return Reply.rs(Json.obj("totalStuNum", others.length + 1, "rankList", ranks));
        });
        StubServer.Handler analysis = r -> Reply.rs(Json.copy(record(r)));
        for (String p : new String[]{"common/getQuestionAnalysisAndStuAnswerByRecordId", "chapterExerciseDeluxe/getChapterExerciseAnalysis",
                "wrongQuestionPushExercise/getWrongQuestionPushAnalysis", "pkExercise/getPkExerciseQuestionAnalysisAndStuAnswer"}) {
            StubServer.route(p, analysis);
        }
        // favourites and mistakes: the questions a student collected, read back by node or by time
        List<Map<String, Object>> favorites = Store.list("favorite-questions");
        StubServer.route("questionCollection/addToFavoriteQuestionCollection", r -> {
            if (Store.find(favorites, "questionId", r.str("questionId")) == null) {
                favorites.add(Json.obj("questionId", r.integer("questionId", 0), "studentId", r.str("studentId"), "type", r.str("type", "FAVORITE"),
                        "collectionTime", java.time.LocalDate.now().toString()));
            }
            return Json.obj("rs", "1", "resultMessage", "收藏成功", "rsdesp", "");
        });
        StubServer.route("questionCollection/removeFromQuestionCollection", r -> {
            Map<String, Object> f = Store.find(favorites, "questionId", r.str("questionId"));
            if (f == null) return Json.obj("rs", "0", "resultMessage", "题目不在收藏夹中", "rsdesp", "题目不在收藏夹中");
            favorites.remove(f);
            return Json.obj("rs", "1", "resultMessage", "删除成功", "rsdesp", "");
        });
        // the collection pages ask by collectionType (0 all, 1 wrong, 2 favourites); the exercise asks by type
        StubServer.Handler collected = r -> {
            List<Object> qs = new ArrayList<>();
            int ct = r.integer("collectionType", -1), wrongCount = 0;
            for (Map<String, Object> rec : Store.list("exam-records")) {
                for (Object o : (List<Object>) rec.get("questionList")) {
                    Map<String, Object> q = (Map<String, Object>) o;
                    boolean fav = Store.find(favorites, "questionId", q.get("questionId")) != null;
                    boolean wrong = Integer.valueOf(2).equals(q.get("correct"));
                    if (wrong) wrongCount++;
                    if (ct == 0 ? wrong || fav : ct == 1 ? wrong : ct == 2 ? fav
                            : "WRONG".equalsIgnoreCase(r.str("type")) || "MISTAKE".equalsIgnoreCase(r.str("type")) ? wrong : fav) {
                        Map<String, Object> c = Json.copy(q);
                        c.put("favorQuestionFlag", fav ? 1 : 0);
                        c.put("wrongQuestionFlag", wrong ? 1 : 0);
                        // the times the question was answered (right or wrong) and answered wrong in the papers kept
                        int answered = 0, wrongTimes = 0;
                        for (Map<String, Object> other : Store.list("exam-records")) {
                            Map<String, Object> same = Store.find((List<Map<String, Object>>) (List<?>) other.get("questionList"), "questionId", q.get("questionId"));
                            if (same != null && (Integer.valueOf(1).equals(same.get("correct")) || Integer.valueOf(2).equals(same.get("correct")))) answered++;
                            if (same != null && Integer.valueOf(2).equals(same.get("correct"))) wrongTimes++;
                        }
                        c.put("answerTimes", answered);
                        c.put("wrongTimes", wrongTimes);
                        c.put("collectionTime", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd")));
                        qs.add(c);
                    }
                }
            }
            return Reply.rs(Json.obj("total", qs.size(), "pageSize", 20, "pageStart", 0, "totalSubQuestionNum", qs.size(),
                    "wrongQuestionCount", wrongCount, "favorQuestionCount", favorites.size(), "questionList", qs));
        };
        for (String p : new String[]{"questionCollection/queryQuestionCollectionByNode", "questionCollection/queryQuestionCollectionByTime",
                "questionCollection/lexueCloud/queryQuestionCollectionByNode", "questionCollection/lexueCloud/queryQuestionCollectionByTime"}) {
            StubServer.route(p, collected);
        }
        // the timetable: class days (two days back, today, three days on) and the lessons of the days asked for
        StubServer.route("lessonUpgrade/getTeachUnitCalendar", r -> {
            java.time.LocalDate today = java.time.LocalDate.now();
            return Reply.rs(Json.arr(Json.obj("date", today.minusDays(2).toString(), "flag", 0),
                    Json.obj("date", today.toString(), "flag", 2), Json.obj("date", today.plusDays(3).toString(), "flag", 1)));
        });
        StubServer.route("lessonUpgrade/getLessonAndMockListByDate", r -> {
            List<Object> lessons = new ArrayList<>();
            Object asked = r.params.get("lessonAndMock");
            if (asked instanceof String) asked = Json.tryParse((String) asked);
            if (asked instanceof List) {
                for (Object o : (List<Object>) asked) {
                    String date = String.valueOf(((Map<String, Object>) o).get("date"));
                    lessons.add(Json.obj("type", "lesson", "attendClassDate", date, "attendClassTime", "19:00-21:00",
                            "teachUnitName", "会计基础 第" + (lessons.size() + 1) + "讲", "attendClassTeacher", "王老师", "courseLiveStatus", 2));
                }
            }
            return Reply.rs(lessons);
        });
        // the collection home: the student's packages (the third one frozen) and, per package, the terms with each subject's count
        StubServer.route("common/queryStuAllPackages", r -> Reply.rs(Json.parse("""
                [{"ordDetailId":101,"packageName":"会计从业全科班","projectSecondName":"会计从业","stuPackageStatus":"PAID"},
                 {"ordDetailId":102,"packageName":"初级会计职称","projectSecondName":"初级会计","stuPackageStatus":"EXPIRED"},
                 {"ordDetailId":103,"packageName":"中级会计职称","projectSecondName":"中级会计","stuPackageStatus":"FREEZED"}]""")));
        // the all-subjects page: per package, the terms with each subject's chapter count and questions done of all
        StubServer.route("common/queryStuSubjectExerciseInfo", r -> Reply.rs(Json.parse("""
                {"termList":[{"term":"2026年上半年","subjectList":[{"subjectId":201,"subjectName":"会计基础","lowestLevelNodeCount":8,"questionCount":40,"doneQuestionCount":12},
                  {"subjectId":202,"subjectName":"财经法规","lowestLevelNodeCount":6,"questionCount":30,"doneQuestionCount":0}]},
                 {"term":"2026年下半年","subjectList":[]}]}""")));
        StubServer.route("questionCollection/queryStuQuestionCollectionInfo", r -> Reply.rs(r.integer("ordDetailId", 0) != 101
                ? Json.obj("termList", Json.arr()) : Json.parse("""
                {"termList":[{"term":"2026年上半年","subjectList":[{"subjectId":201,"subjectName":"会计基础","questionCollectionCount":12},
                  {"subjectId":202,"subjectName":"财经法规","questionCollectionCount":5}]},
                 {"term":"2026年下半年","subjectList":[{"subjectId":203,"subjectName":"会计电算化","questionCollectionCount":0}]}]}""")));
    }

    // ---- a timed exam (tExam, taken from the exam guide): a paper of seven questions (as a mock exam's) per student and exam, which lasts
    // totalTime minutes from its first opening. Answers are kept as they come and scored when the paper is handed in; the
    // report and the ranking give the time spent in seconds; two classmates sat it too. ----

    private static final int EXAM_MINUTES = 90;

    /** The student's paper of the exam asked (by recordId, or by examId: made when create is set), or null. */
    private static Map<String, Object> examRecord(Req r, boolean create) {
        List<Map<String, Object>> records = Store.list("exam-records");
        if (r.integer("recordId", 0) > 0) return Store.find(records, "recordId", r.integer("recordId", 0));
        String key = "tExam|" + Store.userIdOf(r) + "|" + r.integer("examId", 0);
        Integer id = RECORD_OF.get(key);
        if (id != null || !create) return id == null ? null : Store.find(records, "recordId", id);
        int recordId = Store.nextId();
        RECORD_OF.put(key, recordId);
        Map<String, Object> rec = newRecord(recordId, questions(recordId, true), 0);
        rec.put("examId", r.integer("examId", 0));
        rec.put("startTime", System.currentTimeMillis());
        return rec;
    }

    /** The answer card of a paper: its questions by type, each answered or not (and, once scored, right or wrong). */
    private static List<Object> examAnswers(Map<String, Object> rec) {
        Map<String, List<Object>> byType = new java.util.LinkedHashMap<>();
        for (Object o : (List<Object>) rec.get("questionList")) {
            Map<String, Object> q = (Map<String, Object>) o;
            byType.computeIfAbsent((String) q.get("questionType"), k -> new ArrayList<>()).add(Json.obj("questionId", q.get("questionId"),
                    "sequence", q.get("sequence"), "answered", ((String) q.get("studentAnswer")).isEmpty() ? 0 : 1, "correct", q.get("correct")));
        }
        Map<String, String> names = Map.of("SINGLE_CHOICE", "单选题", "MULTI_CHOICE", "多选题", "JUDGE_CHOICE", "判断题", "ESSAY", "问答题", "ORDER_FILL_BLANK", "填空题");
        List<Object> out = new ArrayList<>();
        byType.forEach((type, cards) -> out.add(Json.obj("questionTypeName", names.getOrDefault(type, type), "questionTypeAnswerInfo", cards)));
        return out;
    }

    private static void timedExam() {
        Object[][] classmates = {{"李明", 6.0, 2400}, {"赵琳", 0.0, 1800}};
        StubServer.route("tExam/queryStudentExamInfo", r -> {
            int exam = r.integer("examId", 0);
            Map<String, Object> rec = examRecord(r, false);
            return Reply.rs(Json.obj("examId", exam, "examName", "模拟考试", "paperId", exam + 100, "paperName", "模考试卷" + exam,
                    "totalTime", EXAM_MINUTES, "questionAmount", 7, "paperIdSource", 1, "score", 14.0,
                    "studentExamStatus", rec == null ? "NOT_ATTEND" : Boolean.TRUE.equals(rec.get("submitted")) ? "COMPLETE" : "NOT_SUBMIT"));
        });
        StubServer.route("tExam/studentTakeExam", r -> Reply.rs(Json.obj("recordId", examRecord(r, true).get("recordId"))));
        StubServer.route("tExam/queryStudentAnswerInfo", r -> {
            Map<String, Object> rec = examRecord(r, true);
            long left = EXAM_MINUTES * 60L - (System.currentTimeMillis() - ((Number) rec.get("startTime")).longValue()) / 1000;
            return Reply.rs(Json.obj("recordId", rec.get("recordId"), "leftTime", Math.max(0, left),
                    "studentExamStatus", Boolean.TRUE.equals(rec.get("submitted")) ? "COMPLETE" : "EXAMING", "studentAnswerInfo", examAnswers(rec)));
        });
        StubServer.route("tQuestion/queryQuestionContent", r -> Reply.rs(paper(examRecord(r, true)).get("questionList")));
        StubServer.route("tQuestion/queryQuestionAnalyze", r -> {
            List<Object> qs = (List<Object>) paper(examRecord(r, true)).get("questionList");
            // each question's score as marked: the question's score where it was answered right, else 0
            for (Object o : qs) ((Map<String, Object>) o).put("studentScore", Integer.valueOf(1).equals(((Map<String, Object>) o).get("correct")) ? ((Map<String, Object>) o).get("score") : 0.0);
            return Reply.rs(qs);
        });
        StubServer.route("tExam/submitAnswer", r -> {
            Map<String, Object> rec = examRecord(r, false);
            if (rec == null || Boolean.TRUE.equals(rec.get("submitted"))) return Reply.rsFail("考试已结束");
            Object answers = r.params.get("answerList");
            if (answers instanceof String) answers = Json.tryParse((String) answers);
            if (answers instanceof List) {
                for (Object a : (List<Object>) answers) {
                    Map<String, Object> q = Store.find((List<Map<String, Object>>) (List<?>) rec.get("questionList"), "questionId", ((Map<String, Object>) a).get("questionId"));
                    String given = String.valueOf(((Map<String, Object>) a).getOrDefault("answer", ""));
                    // a choice is kept as its option letters; a fill-in as written
                    if (q != null) q.put("studentAnswer", ((List<?>) q.get("optionList")).isEmpty() ? given : given.replaceAll("[^A-Z]", ""));
                }
            }
            return Reply.rs(Json.obj());
        });
        StubServer.route("tExam/submitPaper", r -> {
            Map<String, Object> rec = examRecord(r, false);
            if (rec == null || Boolean.TRUE.equals(rec.get("submitted"))) return Reply.rsFail("试卷已提交");
            int wrong = 0;
            for (Object o : (List<Object>) rec.get("questionList")) {
                Map<String, Object> q = (Map<String, Object>) o;
                String given = (String) q.get("studentAnswer");
                q.put("correct", given.isEmpty() ? 4 : given.equals(q.get("answer")) ? 1 : 2);
                if ((Integer) q.get("correct") == 2) wrong++;
            }
            rec.put("wrongQuestionCount", wrong);
            rec.put("answerTime", (int) ((System.currentTimeMillis() - ((Number) rec.get("startTime")).longValue()) / 1000));
            rec.put("submitted", true);
            return Reply.rs(Json.obj());
        });
        StubServer.route("tExam/queryStudentExamReport", r -> {
            Map<String, Object> rec = examRecord(r, false);
            if (rec == null || !Boolean.TRUE.equals(rec.get("submitted"))) return Reply.rs(Json.obj("studentExamStatus", rec == null ? "NOT_ATTEND" : "NOT_SUBMIT"));
            Map<String, Object> result = result(rec);
            double score = (Double) result.get("totalScore");
            int rank = 1;
            for (Object[] c : classmates) if ((Double) c[1] > score) rank++;
            return Reply.rs(Json.obj("studentExamStatus", "COMPLETE", "totalScore", score, "paperScore", result.get("paperScore"),
                    "answerPaperTime", rec.get("answerTime"), "rank", rank, "totalStudentNum", classmates.length + 1, "paperDifficulty", 3,
                    "scoreRate", result.get("scoreRate") + "%", "hint", score >= 6 ? "成绩不错，继续保持" : "再接再厉",
                    "startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(((Number) rec.get("startTime")).longValue())),
                    "studentAnswerInfo", examAnswers(rec)));
        });
        StubServer.route("tExam/queryExamRank", r -> {
            List<Object[]> all = new ArrayList<>(List.of(classmates));
            Map<String, Object> rec = examRecord(r, false);
            if (rec != null && Boolean.TRUE.equals(rec.get("submitted"))) all.add(new Object[]{"我", result(rec).get("totalScore"), rec.get("answerTime")});
            all.sort((a, b) -> Double.compare((Double) b[1], (Double) a[1]));
            List<Object> ranks = new ArrayList<>();
            for (Object[] a : all) {
                ranks.add(Json.obj("rank", ranks.size() + 1, "stuId", "我".equals(a[0]) ? Integer.parseInt(Store.userIdOf(r)) : 20001 + ranks.size(),
                        "stuName", a[0], "totalScore", a[1], "answerPaperTime", a[2]));
            }
            return Reply.rs(ranks);
        });
    }

    /** A package subject's mock exam on the learn tab (a MOCK activity): the timed exam of its paper, with where the student is in it. */
    static Map<String, Object> mockExam(Req r, int subjectId, String subjectName, int orderDetailId) {
        int exam = subjectId + 100;
        Integer id = RECORD_OF.get("tExam|" + Store.userIdOf(r) + "|" + exam);
        Map<String, Object> rec = id == null ? null : Store.find(Store.list("exam-records"), "recordId", id);
        boolean done = rec != null && Boolean.TRUE.equals(rec.get("submitted"));
        long left = rec == null ? 0 : Math.max(0, EXAM_MINUTES * 60L - (System.currentTimeMillis() - ((Number) rec.get("startTime")).longValue()) / 1000);
        java.time.LocalDate today = java.time.LocalDate.now();
        return Json.obj("activityType", "MOCK", "imgUrl", "", "params", Json.obj("mockExamId", exam, "mockExamName", subjectName + "模拟考试",
                "exerciseExamId", exam, "exercisePaperId", exam + 100, "ordDetailId", orderDetailId, "paperIdSource", "new",
                "statusCode", rec == null ? "NOT_ATTEND" : done ? "COMPLETE" : "NOT_SUBMIT", "leftTime", left, "recordId", id == null ? 0 : id,
                "score", done ? String.valueOf(result(rec).get("totalScore")) : "", "startTime", today.minusDays(1) + " 00:00:00",
                "endTime", today.plusDays(6) + " 23:59:59"));
    }

    /** Endpoints answered from seed data alone (drafted from their callers). */
    private static void seeds() {
        // com/zenvetia/course/newquestionlibrary/extra/ExtraWorkListViewModel.java:63
        Seeds.seed("afterClassExercise/getAfterClassExerciseList", "rs", """
                [{"sendDate":"2027-12-31 23:59:59","paperList":[],"paperCode":"101","paperName":"名称1","type":"示例1","roundId":101,"groupId":101,"hasDone":0,"recordId":101},{"sendDate":"2027-12-31 23:59:59","paperList":[],"paperCode":"102","paperName":"名称2","type":"示例2","roundId":102,"groupId":102,"hasDone":0,"recordId":102},{"sendDate":"2027-12-31 23:59:59","paperList":[],"paperCode":"103","paperName":"名称3","type":"示例3","roundId":103,"groupId":103,"hasDone":0,"recordId":103}]""");
        // com/zenvetia/course/newquestionlibrary/extra/ExtraSubjectListVModel.java:55
        Seeds.seed("afterClassExercise/getAllTermSubject", "rs", """
                [{"packageName":"课程包1","packageId":101,"ordDetailId":101,"termList":[],"term":"示例1","termNum":3,"subjectList":[],"subjectId":101,"subjectName":"科目1","hasStart":0},{"packageName":"课程包2","packageId":102,"ordDetailId":102,"termList":[],"term":"示例2","termNum":3,"subjectList":[],"subjectId":102,"subjectName":"科目2","hasStart":0},{"packageName":"课程包3","packageId":103,"ordDetailId":103,"termList":[],"term":"示例3","termNum":3,"subjectList":[],"subjectId":103,"subjectName":"科目3","hasStart":0}]""");
        // com/zenvetia/course/newquestionlibrary/extra/ExtraWorkViewModel.java:69
        Seeds.seed("afterClassExercise/getCurrentTermSubject", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/video/newVideo/VideoDataPresenter.java:329
        Seeds.seed("app/getKnowledgeNodeLiveInfoList", "rs", """
                [{"knowledgeNodeId":101,"knowledgeNodeName":"名称1","startTime":1.0,"ppt":"示例1"},{"knowledgeNodeId":102,"knowledgeNodeName":"名称2","startTime":1.0,"ppt":"示例2"},{"knowledgeNodeId":103,"knowledgeNodeName":"名称3","startTime":1.0,"ppt":"示例3"}]""");
        // com/zenvetia/course/ui/video/fragvideo/FragmentVideoViewModel.kt:252
        Seeds.seed("app/getLiveChapterInfoList", "rs", """
                {"chapters":[{"firstLevelNodeId":101,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]},{"firstLevelNodeId":102,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]},{"firstLevelNodeId":103,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]}]}""");
        // com/zenvetia/course/ui/video/newVideo/VideoDataPresenter.java:197
        Seeds.seed("app/getVideoChapterInfoList", "rs", """
                {"chapters":[{"firstLevelNodeId":101,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]},{"firstLevelNodeId":102,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]},{"firstLevelNodeId":103,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]}]}""");
        // com/zenvetia/course/ui/video/newVideo/RoomTokenLoader.java:85
        Seeds.seed("bit16/thor/sunland/app/freeGetTalkFunToken", "rs", """
                {"accessToken":"示例1"}""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader.java:189
        Seeds.seed("chapterExerciseDeluxe/getChapterExerciseResult", "rs", """
                {}""");
        // com/zenvetia/course/exam/ExamAnalysisViewModel.java:273
        Seeds.seed("common/evaluateAnalysis", "rs", """
                {"type":1}""");
        // com/zenvetia/course/questionbank/rank/ExamRankModel.kt:51
        Seeds.seed("common/getExamExerciseRankingList", "rs", """
                {}""");
        // com/zenvetia/course/questionbank/groupguide/GuideViewModel.kt:29
        Seeds.seed("common/getExerciseGuide", "rs", """
                {"paperName":"名称1","totalQuestionCount":"3","paperScore":1.0,"avgScore":1.0,"hasDoneUserCount":"3"}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterPresenter.java:72
        Seeds.seed("common/queryStuSubjectExerciseInfo", "rs", """
                {"termList":[{"term":"示例1","subjectList":[]},{"term":"示例2","subjectList":[]},{"term":"示例3","subjectList":[]}]}""");
        // com/zenvetia/course/ui/free/lectures/LecturesShareActivity.java:58
        Seeds.seed("course/freeLectureShareInfo", "rs", """
                {"shareUrl":"","codeJumpType":1,"codeUrl":""}""");
        // com/zenvetia/course/ui/vip/CourseRecommendDetaiPresenter.java:48
        Seeds.seed("course/getBrandVipModuleByCourseId", "rs", """
                [{"courseId":101,"imageSrc":"","moduleId":101,"moduleName":"名称1","moduleQuality":"示例1","position":"示例1","postMasterId":101},{"courseId":102,"imageSrc":"","moduleId":102,"moduleName":"名称2","moduleQuality":"示例2","position":"示例2","postMasterId":102},{"courseId":103,"imageSrc":"","moduleId":103,"moduleName":"名称3","moduleQuality":"示例3","position":"示例3","postMasterId":103}]""");
        // com/zenvetia/course/ui/vip/CourseRecommendDetaiPresenter.java:78
        Seeds.seed("course/getCoursePackageByCourseId", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/free/MostPopularCourseFragment.java:147
        Seeds.seed("course/getHotFreeClass", "rs", """
                [{"classId":501,"classSubject":"热门公开课1","classOperator":"老师1","classOperatorDetail":"讲师","classVideo":"0","beginTime":"2026-12-14 10:00:00","endTime":"2026-12-14 11:00:00","shareUrl":"","albumParentId":0,"albumChildId":0,"postMasterId":501,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":2,"liveProvider":"gensee","liveWebcastid":"501","playWebcastid":"501","lessonName":"热门公开课1","imgUrl":"{base}images/free501.png","lessonRemark":"","liveStatus":"2","diff":"0","userCount":3},{"classId":502,"classSubject":"热门公开课2","classOperator":"老师2","classOperatorDetail":"讲师","classVideo":"0","beginTime":"2026-12-14 10:00:00","endTime":"2026-12-14 11:00:00","shareUrl":"","albumParentId":0,"albumChildId":0,"postMasterId":502,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":2,"liveProvider":"gensee","liveWebcastid":"502","playWebcastid":"502","lessonName":"热门公开课2","imgUrl":"{base}images/free502.png","lessonRemark":"","liveStatus":"2","diff":"0","userCount":3},{"classId":503,"classSubject":"热门公开课3","classOperator":"老师3","classOperatorDetail":"讲师","classVideo":"0","beginTime":"2026-12-14 10:00:00","endTime":"2026-12-14 11:00:00","shareUrl":"","albumParentId":0,"albumChildId":0,"postMasterId":503,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":2,"liveProvider":"gensee","liveWebcastid":"503","playWebcastid":"503","lessonName":"热门公开课3","imgUrl":"{base}images/free503.png","lessonRemark":"","liveStatus":"2","diff":"0","userCount":3}]""");
        // com/zenvetia/course/ui/video/VideoIntroductionPresenter.java:156
        Seeds.seed("course/lectureHistory", "rs", """
                [{"playWebcastid":"101","broadcastCount":3},{"playWebcastid":"102","broadcastCount":3},{"playWebcastid":"103","broadcastCount":3}]""");
        // com/zenvetia/course/telnolix/TelnoLixVModel.kt:99
        Seeds.seed("course/optInfoUrl", "rs", """
                [{"infoId":101,"audienceid":101,"infoType":1,"name":"名称1","content":"内容1","infoImage":"","position":1,"skipType":1,"skipId":101,"skipName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例1","userType":1,"college":"示例1","family":"示例1","businessUnit":"示例1","Corps":"示例1","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例1","Updater":"示例1","deleteFlag":false,"pagePath":"示例1","appid":"101","originalId":"101"},{"infoId":102,"audienceid":102,"infoType":1,"name":"名称2","content":"内容2","infoImage":"","position":1,"skipType":1,"skipId":102,"skipName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例2","userType":1,"college":"示例2","family":"示例2","businessUnit":"示例2","Corps":"示例2","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例2","Updater":"示例2","deleteFlag":false,"pagePath":"示例2","appid":"102","originalId":"102"},{"infoId":103,"audienceid":103,"infoType":1,"name":"名称3","content":"内容3","infoImage":"","position":1,"skipType":1,"skipId":103,"skipName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例3","userType":1,"college":"示例3","family":"示例3","businessUnit":"示例3","Corps":"示例3","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例3","Updater":"示例3","deleteFlag":false,"pagePath":"示例3","appid":"103","originalId":"103"}]""");
        // com/zenvetia/course/ui/video/newVideo/RoomTokenLoader.java:127
        Seeds.seed("course/roomToken", "rs", """
                {"access_token":"示例1"}""");
        // com/zenvetia/course/newquestionlibrary/homepage/NewQuestionBankHomepageActivity.kt:437
        Seeds.seed("course/studyTabV2/getOrderExpire", "rs", """
                {"expireFlag":0,"canAddWechatPackage":1,"miniSelfExamSwitch":1}""");
        // com/zenvetia/course/ui/vip/newcoursedownload/mydownloading/MyDownloadingActivity.kt:342
        Seeds.seed("documentPrint/submitPrintDocument", "flag", """
                {"printDocumentIds":"101"}""");
        // com/zenvetia/course/newquestionlibrary/record/RecordListLoader.java:64
        Seeds.seed("exerciseRecord/queryStuPaperRecordBySubject", "rs", """
                {"total":3,"pageSize":20,"pageNo":1,"recordList":[{"recordType":"CHAPTER_EXERCISE","recordId":101,"recordName":"名称1","sequence":1,"recordDate":"2026-12-14 10:00:00","timeTakes":1,"questionNum":3,"hasSubmit":0},{"recordType":"REAL_EXAM","recordId":102,"recordName":"名称2","sequence":1,"recordDate":"2026-12-14 10:00:00","timeTakes":1,"questionNum":3,"hasSubmit":0},{"recordType":"CHAPTER_EXERCISE","recordId":103,"recordName":"名称3","sequence":1,"recordDate":"2026-12-14 10:00:00","timeTakes":1,"questionNum":3,"hasSubmit":0}]}""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader2.java:134
        Seeds.seed("groupExercise/queryGroupExerciseResult", "rs", """
                {"name":"名称1","correctQuestionCount":3,"totalQuestionCount":3,"answerTime":1797206400000,"totalScore":1.0,"paperScore":1.0,"ranking":"示例1","paperDifficulty":"示例1","paperCode":"101","studentAnswerInfo":[]}""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader2.java:63
        Seeds.seed("homework/queryHomeworkResult", "rs", """
                {"name":"名称1","correctQuestionCount":3,"totalQuestionCount":3,"answerTime":1797206400000,"totalScore":1.0,"paperScore":1.0,"ranking":"示例1","paperDifficulty":"示例1","paperCode":"101","studentAnswerInfo":[]}""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader.java:37
        Seeds.seed("homework/queryQuizResult", "rs", """
                {"fakeRecordId":101,"hasFinish":0,"submit":1,"answerTime":1797206400000,"totalScore":1.0,"paperScore":1.0,"currentKnowledgeNodeId":101,"nextKnowledgeNodeId":101,"nextKnowledgeNodeSubmit":1,"nextKnowledgeNodeRecordName":"名称1","nextKnowledgeNodeRecordId":101,"studentAnswerInfo":[]}""");
        // com/zenvetia/course/newExamlibrary/questionResult/RankListLoader.java:32
        Seeds.seed("homework/queryRankingList", "rs", """
                [{"num":3,"userId":101,"username":"学员1","score":1.0,"answerTime":1797206400000},{"num":3,"userId":102,"username":"学员2","score":1.0,"answerTime":1797206400000},{"num":3,"userId":103,"username":"学员3","score":1.0,"answerTime":1797206400000}]""");
        // com/zenvetia/course/newquestionlibrary/homepage/AIPracticeResultActivity.java:215
        Seeds.seed("intelligentExercise/getIntelligentExerciseResult", "rs", """
                {"answerTime":1797206400000,"continuousLearningDays":1,"level":"3","levelUpPrompt":"3","scoreRate":"3","studentAnswerInfo":[{"correct":1,"questionId":101,"sequence":1},{"correct":1,"questionId":102,"sequence":1},{"correct":1,"questionId":103,"sequence":1}],"winOverPercent":"3","correct":1,"questionId":101,"sequence":1}""");
        // com/zenvetia/course/ui/video/VideoPortraitChatFragment.java:532
        Seeds.seed("joint/app/api/gift/whiteList", "rs", """
                {"bundleDataExt":1}""");
        // com/zenvetia/course/ui/video/ZalrerexOnliveSdkPresenter.java:138
        Seeds.seed("lesson/getJoinRoomToken", "rs", """
                {"data":{"token":"示例1","events":[],"args":{}}}""");
        // com/zenvetia/course/ui/calendar/SchedulePresenter.java:120
        Seeds.seed("lessonUpgrade/getLessonAndMockListByDate", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/calendar/SchedulePresenter.java:53
        Seeds.seed("lessonUpgrade/getTeachUnitCalendar", "rs", """
                [{"date":"2026-12-14 10:00:00","flag":0},{"date":"2026-12-14 10:00:00","flag":0},{"date":"2026-12-14 10:00:00","flag":0}]""");
        // com/zenvetia/course/ui/vip/CourseRecommendDetaiPresenter.java:108
        Seeds.seed("message/getVIPConsultor", "rs", """
                {"userId":101,"userAccount":3,"userNickName":"学员1","chatUserId":101,"chatUserAccount":3,"chatUserNickName":"学员1","packageID":101,"packageName":"课程包1","role":"示例1","teacherID":101}""");
        // com/zenvetia/course/ui/vip/ExamPlanActivity.java:155
        Seeds.seed("mobile_uc/exam/getExamPlanChangeList", "rs", """
                {"examPlanList":{"canChange":1,"canceledList":[{"period":"示例1","examTime":"2026-12-14 10:00:00","subjectName":"科目1"},{"period":"示例2","examTime":"2026-12-14 10:00:00","subjectName":"科目2"},{"period":"示例3","examTime":"2026-12-14 10:00:00","subjectName":"科目3"}],"canChangeListSize":1,"currentTermCode":"101","changeCount":3,"canceledListSize":1,"currentTerm":1,"canChangeList":[{"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"科目1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"科目1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"科目1","stuArrangeId":101,"period":"示例1"},{"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例2","subjectId":102,"classStatus":1,"subjectName":"科目2","stuArrangeId":102,"period":"示例2","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例2","subjectId":102,"classStatus":1,"subjectName":"科目2","stuArrangeId":102,"period":"示例2","examTime":"2026-12-14 10:00:00"},"canChange":1,"canNotChangeMsg":"示例2","subjectId":102,"classStatus":1,"subjectName":"科目2","stuArrangeId":102,"period":"示例2"},{"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例3","subjectId":103,"classStatus":1,"subjectName":"科目3","stuArrangeId":103,"period":"示例3","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例3","subjectId":103,"classStatus":1,"subjectName":"科目3","stuArrangeId":103,"period":"示例3","examTime":"2026-12-14 10:00:00"},"canChange":1,"canNotChangeMsg":"示例3","subjectId":103,"classStatus":1,"subjectName":"科目3","stuArrangeId":103,"period":"示例3"}],"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"科目1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"科目1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"科目1","stuArrangeId":101,"period":"示例1"},"canChange":1,"canceledList":[{"period":"示例1","examTime":"2026-12-14 10:00:00","subjectName":"科目1"},{"period":"示例2","examTime":"2026-12-14 10:00:00","subjectName":"科目2"},{"period":"示例3","examTime":"2026-12-14 10:00:00","subjectName":"科目3"}],"canChangeListSize":1,"currentTermCode":"101","changeCount":3,"canceledListSize":1,"currentTerm":1,"canChangeList":[{"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"科目1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"科目1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"科目1","stuArrangeId":101,"period":"示例1"},{"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例2","subjectId":102,"classStatus":1,"subjectName":"科目2","stuArrangeId":102,"period":"示例2","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例2","subjectId":102,"classStatus":1,"subjectName":"科目2","stuArrangeId":102,"period":"示例2","examTime":"2026-12-14 10:00:00"},"canChange":1,"canNotChangeMsg":"示例2","subjectId":102,"classStatus":1,"subjectName":"科目2","stuArrangeId":102,"period":"示例2"},{"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例3","subjectId":103,"classStatus":1,"subjectName":"科目3","stuArrangeId":103,"period":"示例3","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例3","subjectId":103,"classStatus":1,"subjectName":"科目3","stuArrangeId":103,"period":"示例3","examTime":"2026-12-14 10:00:00"},"canChange":1,"canNotChangeMsg":"示例3","subjectId":103,"classStatus":1,"subjectName":"科目3","stuArrangeId":103,"period":"示例3"}],"examTime":"2026-12-14 10:00:00","am":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"科目1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"pm":{"canChange":1,"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"科目1","stuArrangeId":101,"period":"示例1","examTime":"2026-12-14 10:00:00"},"canNotChangeMsg":"示例1","subjectId":101,"classStatus":1,"subjectName":"科目1","stuArrangeId":101,"period":"示例1"}""");
        // com/zenvetia/course/ui/vip/ExamPlanActivity.java:198
        Seeds.seed("mobile_uc/exam/getSubjectChangeList", "rs", """
                {"changeResult":{"message":"示例1","flag":0,"data":[{"duration":1,"productId":101,"subjectName":"科目1"},{"duration":1,"productId":102,"subjectName":"科目2"},{"duration":1,"productId":103,"subjectName":"科目3"}],"arrangeBaseInfoId":101,"subjectId":101,"subjectName":"科目1","subjectStart":"示例1","subjectEnd":"示例1","classStatus":1},"dataSize":1,"flag":0,"message":"示例1","data":[{"arrangeBaseInfoId":101,"classStatus":1,"stuArrangeId":101,"subjectEnd":"示例1","subjectStart":"示例1","subjectName":"科目1","subjectId":101},{"arrangeBaseInfoId":102,"classStatus":1,"stuArrangeId":102,"subjectEnd":"示例2","subjectStart":"示例2","subjectName":"科目2","subjectId":102},{"arrangeBaseInfoId":103,"classStatus":1,"stuArrangeId":103,"subjectEnd":"示例3","subjectStart":"示例3","subjectName":"科目3","subjectId":103}],"arrangeBaseInfoId":101,"classStatus":1,"stuArrangeId":101,"subjectEnd":"示例1","subjectStart":"示例1","subjectName":"科目1","subjectId":101}""");
        // com/zenvetia/course/ui/vip/ExamPlanChangeDialog.java:140
        Seeds.seed("mobile_uc/exam/subjectChange", "flag", """
                {"stuArrangeId":101}""");
        // com/zenvetia/course/ui/video/newVideo/dialog/VideoEvaluationViewModel.kt:228
        Seeds.seed("mobile_uc/live/addScoreRecord.action", "rs", """
                {}""");
        // com/zenvetia/course/ui/vip/courseDownload/CoursePackageBatchDownloadPresenter.java:684
        Seeds.seed("mobile_uc/live/getBaijiaPlaybackUrlBatch.action", "rs", """
                {"sizes":{},"SD":"示例1","package_url":"","urls":{},"package_size":"示例1","code":1}""");
        // com/zenvetia/course/ui/video/newVideo/BaijiaTokenRequest.java:84
        Seeds.seed("mobile_uc/live/getBaijiaRepalyToken.action", "rs", """
                {"token":"示例1"}""");
        // com/zenvetia/course/ui/video/newVideo/BaijiaTokenRequest.java:39
        Seeds.seed("mobile_uc/live/getBaijiaRepalyTokenForMakeUp.action", "rs", """
                {"token":"示例1"}""");
        // com/zenvetia/course/ui/video/VideoRankingFragment.java: a lesson's students by attended time
        Seeds.seed("mobile_uc/live/getAttendRankList.action", "rs", """
                [{"userId":101,"userName":"学员1","attendTime":45,"imageUrl":"/a1.png"},{"userId":102,"userName":"学员2","attendTime":30,"imageUrl":"/a2.png"}]""");
        // com/zenvetia/course/ui/video/newVideo/BaijiaSignRequest.java:32
        Seeds.seed("mobile_uc/live/getBaijiaSign.action", "rs", """
                {"sign":"示例1"}""");
        // com/zenvetia/course/ui/video/newVideo/dialog/VideoEvaluationViewModel.kt:153
        Seeds.seed("mobile_uc/live/getScoreLabelList.action", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/newVideo/dialog/VideoEvaluationViewModel.kt:167
        Seeds.seed("mobile_uc/live/getScoreRecord.action", "rs", """
                {"score":"3","feedback":"99.00","submittedText":"示例1","submittedStar":"示例1","status":1,"labels":"示例1"}""");
        // com/zenvetia/course/ui/video/newVideo/VideoDataPresenter.java:313
        Seeds.seed("mobile_uc/live/joinRecord.action", "rs", """
                [{"knowledgeNodeId":101,"knowledgeNodeName":"名称1","startTime":1.0,"ppt":"示例1"},{"knowledgeNodeId":102,"knowledgeNodeName":"名称2","startTime":1.0,"ppt":"示例2"},{"knowledgeNodeId":103,"knowledgeNodeName":"名称3","startTime":1.0,"ppt":"示例3"}]""");
        // com/zenvetia/course/ui/video/newVideo/dialog/AnswerSheetDialog.java:232
        Seeds.seed("mobile_uc/live_room/addQuestionAnswer", "rs", """
                {}""");
        // com/zenvetia/course/ui/vip/CoursePackageDetailCoursePresenter.java:43
        Seeds.seed("mobile_uc/my_lesson/getModuleList.action", "rs", """
                [{"moduleId":101,"moduleType":"示例1","moduleName":"名称1","isPresent":0,"classIds":"101"},{"moduleId":102,"moduleType":"示例2","moduleName":"名称2","isPresent":0,"classIds":"102"},{"moduleId":103,"moduleType":"示例3","moduleName":"名称3","isPresent":0,"classIds":"103"}]""");
        // com/zenvetia/course/ui/vip/CoursePackageDetailCoursePresenter.java:93
        Seeds.seed("mobile_uc/my_lesson/getModuleTeachUnits.action", "rs", """
                [{"id":101,"teachUnitId":101,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称1","teachUnitName":"名称1","courseOnShowId":"101","courseStartTime":1767225600000,"attendClassTeacher":"示例1","liveProvider":"示例1","playWebcastId":"101","isTraining":0,"quizzesGroupId":"101","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"101","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例1","preparePostUrl":"","teacherAvatar":"","type":"示例1","ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":101,"teacherEmail":"示例1","isWorkFinished":0,"paperIdSource":"示例1","replayState":1,"liveProviderMakeUp":"示例1","liveProviderForMakeUp":"示例1","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例1","pdfNameForMakeUp":"示例1","pdfSizeForMakeUp":"示例1","pdfUrlForMakeUpPrefix":""},{"id":102,"teachUnitId":102,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称2","teachUnitName":"名称2","courseOnShowId":"102","courseStartTime":1767225600000,"attendClassTeacher":"示例2","liveProvider":"示例2","playWebcastId":"102","isTraining":0,"quizzesGroupId":"102","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"102","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例2","preparePostUrl":"","teacherAvatar":"","type":"示例2","ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":102,"teacherEmail":"示例2","isWorkFinished":0,"paperIdSource":"示例2","replayState":1,"liveProviderMakeUp":"示例2","liveProviderForMakeUp":"示例2","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例2","pdfNameForMakeUp":"示例2","pdfSizeForMakeUp":"示例2","pdfUrlForMakeUpPrefix":""},{"id":103,"teachUnitId":103,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称3","teachUnitName":"名称3","courseOnShowId":"103","courseStartTime":1767225600000,"attendClassTeacher":"示例3","liveProvider":"示例3","playWebcastId":"103","isTraining":0,"quizzesGroupId":"103","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"103","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例3","preparePostUrl":"","teacherAvatar":"","type":"示例3","ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":103,"teacherEmail":"示例3","isWorkFinished":0,"paperIdSource":"示例3","replayState":1,"liveProviderMakeUp":"示例3","liveProviderForMakeUp":"示例3","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例3","pdfNameForMakeUp":"示例3","pdfSizeForMakeUp":"示例3","pdfUrlForMakeUpPrefix":""}]""");
        // com/zenvetia/course/ui/vip/homework/CoursePackageDetailExamPresenter.java: mock exams of a package, one page
        Seeds.seed("mobile_uc/mockExam/getMockExamList", "rs", """
                {"pageNo":1,"pageSize":10,"total":2,"rows":[{"examId":11,"exerciseExamId":501,"paperId":601,"ordDetailId":101,"questionAmount":40,"examName":"第一次模考","subjectName":"中级财务会计","subjectId":301,"paperIdSource":"new","examStartTime":"2026-11-01 09:00:00","examEndTime":"2026-11-01 11:00:00","studentExamStatus":"COMPLETE","score":86.5,"leftTime":0,"leftDay":0},{"examId":12,"exerciseExamId":502,"paperId":602,"ordDetailId":101,"questionAmount":40,"examName":"第二次模考","subjectName":"审计学","subjectId":302,"paperIdSource":"new","examStartTime":"2026-12-01 09:00:00","examEndTime":"2027-12-01 11:00:00","studentExamStatus":"NOT_ATTEND","score":0,"leftTime":3600,"leftDay":0}]}""");
        // com/zenvetia/course/ui/vip/CourseQuestionsActivity.java:106
        Seeds.seed("mobile_uc/my_lesson/getUserPackages.action", "rs", """
                [{"packageId":101,"orderDetailId":101,"hasDatum":1,"packageName":"课程包1","totalCount":3,"teafinishedCount":3,"stuFinishedCount":3,"isOld":0,"isExpired":0},{"packageId":102,"orderDetailId":102,"hasDatum":1,"packageName":"课程包2","totalCount":3,"teafinishedCount":3,"stuFinishedCount":3,"isOld":0,"isExpired":0},{"packageId":103,"orderDetailId":103,"hasDatum":1,"packageName":"课程包3","totalCount":3,"teafinishedCount":3,"stuFinishedCount":3,"isOld":0,"isExpired":0}]""");
        // com/zenvetia/course/ui/vip/schedule/ScheduleActivity.java:59
        Seeds.seed("mobile_uc/my_lesson/queryAttendClassDates.action", "rs", """
                [{"attendDate":"2027-12-31 23:59:59","courseList":[{"id":101,"teachUnitId":101,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称1","teachUnitName":"名称1","courseOnShowId":"101","courseStartTime":1767225600000,"attendClassTeacher":"示例1","liveProvider":"示例1","playWebcastId":"101","isTraining":0,"quizzesGroupId":"101","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"101","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例1","preparePostUrl":"","teacherAvatar":"","type":"示例1","ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":101,"teacherEmail":"示例1","isWorkFinished":0,"paperIdSource":"示例1","replayState":1,"liveProviderMakeUp":"示例1","liveProviderForMakeUp":"示例1","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例1","pdfNameForMakeUp":"示例1","pdfSizeForMakeUp":"示例1","pdfUrlForMakeUpPrefix":""},{"id":102,"teachUnitId":102,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称2","teachUnitName":"名称2","courseOnShowId":"102","courseStartTime":1767225600000,"attendClassTeacher":"示例2","liveProvider":"示例2","playWebcastId":"102","isTraining":0,"quizzesGroupId":"102","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"102","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例2","preparePostUrl":"","teacherAvatar":"","type":"示例2","ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":102,"teacherEmail":"示例2","isWorkFinished":0,"paperIdSource":"示例2","replayState":1,"liveProviderMakeUp":"示例2","liveProviderForMakeUp":"示例2","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例2","pdfNameForMakeUp":"示例2","pdfSizeForMakeUp":"示例2","pdfUrlForMakeUpPrefix":""},{"id":103,"teachUnitId":103,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称3","teachUnitName":"名称3","courseOnShowId":"103","courseStartTime":1767225600000,"attendClassTeacher":"示例3","liveProvider":"示例3","playWebcastId":"103","isTraining":0,"quizzesGroupId":"103","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"103","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例3","preparePostUrl":"","teacherAvatar":"","type":"示例3","ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":103,"teacherEmail":"示例3","isWorkFinished":0,"paperIdSource":"示例3","replayState":1,"liveProviderMakeUp":"示例3","liveProviderForMakeUp":"示例3","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例3","pdfNameForMakeUp":"示例3","pdfSizeForMakeUp":"示例3","pdfUrlForMakeUpPrefix":""}]},{"attendDate":"2027-12-31 23:59:59","courseList":[{"id":101,"teachUnitId":101,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称1","teachUnitName":"名称1","courseOnShowId":"101","courseStartTime":1767225600000,"attendClassTeacher":"示例1","liveProvider":"示例1","playWebcastId":"101","isTraining":0,"quizzesGroupId":"101","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"101","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例1","preparePostUrl":"","teacherAvatar":"","type":"示例1","ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":101,"teacherEmail":"示例1","isWorkFinished":0,"paperIdSource":"示例1","replayState":1,"liveProviderMakeUp":"示例1","liveProviderForMakeUp":"示例1","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例1","pdfNameForMakeUp":"示例1","pdfSizeForMakeUp":"示例1","pdfUrlForMakeUpPrefix":""},{"id":102,"teachUnitId":102,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称2","teachUnitName":"名称2","courseOnShowId":"102","courseStartTime":1767225600000,"attendClassTeacher":"示例2","liveProvider":"示例2","playWebcastId":"102","isTraining":0,"quizzesGroupId":"102","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"102","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例2","preparePostUrl":"","teacherAvatar":"","type":"示例2","ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":102,"teacherEmail":"示例2","isWorkFinished":0,"paperIdSource":"示例2","replayState":1,"liveProviderMakeUp":"示例2","liveProviderForMakeUp":"示例2","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例2","pdfNameForMakeUp":"示例2","pdfSizeForMakeUp":"示例2","pdfUrlForMakeUpPrefix":""},{"id":103,"teachUnitId":103,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称3","teachUnitName":"名称3","courseOnShowId":"103","courseStartTime":1767225600000,"attendClassTeacher":"示例3","liveProvider":"示例3","playWebcastId":"103","isTraining":0,"quizzesGroupId":"103","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"103","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例3","preparePostUrl":"","teacherAvatar":"","type":"示例3","ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":103,"teacherEmail":"示例3","isWorkFinished":0,"paperIdSource":"示例3","replayState":1,"liveProviderMakeUp":"示例3","liveProviderForMakeUp":"示例3","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例3","pdfNameForMakeUp":"示例3","pdfSizeForMakeUp":"示例3","pdfUrlForMakeUpPrefix":""}]},{"attendDate":"2027-12-31 23:59:59","courseList":[{"id":101,"teachUnitId":101,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称1","teachUnitName":"名称1","courseOnShowId":"101","courseStartTime":1767225600000,"attendClassTeacher":"示例1","liveProvider":"示例1","playWebcastId":"101","isTraining":0,"quizzesGroupId":"101","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"101","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例1","preparePostUrl":"","teacherAvatar":"","type":"示例1","ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":101,"teacherEmail":"示例1","isWorkFinished":0,"paperIdSource":"示例1","replayState":1,"liveProviderMakeUp":"示例1","liveProviderForMakeUp":"示例1","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例1","pdfNameForMakeUp":"示例1","pdfSizeForMakeUp":"示例1","pdfUrlForMakeUpPrefix":""},{"id":102,"teachUnitId":102,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称2","teachUnitName":"名称2","courseOnShowId":"102","courseStartTime":1767225600000,"attendClassTeacher":"示例2","liveProvider":"示例2","playWebcastId":"102","isTraining":0,"quizzesGroupId":"102","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"102","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例2","preparePostUrl":"","teacherAvatar":"","type":"示例2","ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":102,"teacherEmail":"示例2","isWorkFinished":0,"paperIdSource":"示例2","replayState":1,"liveProviderMakeUp":"示例2","liveProviderForMakeUp":"示例2","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例2","pdfNameForMakeUp":"示例2","pdfSizeForMakeUp":"示例2","pdfUrlForMakeUpPrefix":""},{"id":103,"teachUnitId":103,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称3","teachUnitName":"名称3","courseOnShowId":"103","courseStartTime":1767225600000,"attendClassTeacher":"示例3","liveProvider":"示例3","playWebcastId":"103","isTraining":0,"quizzesGroupId":"103","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"103","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例3","preparePostUrl":"","teacherAvatar":"","type":"示例3","ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":103,"teacherEmail":"示例3","isWorkFinished":0,"paperIdSource":"示例3","replayState":1,"liveProviderMakeUp":"示例3","liveProviderForMakeUp":"示例3","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例3","pdfNameForMakeUp":"示例3","pdfSizeForMakeUp":"示例3","pdfUrlForMakeUpPrefix":""}]}]""");
        // com/zenvetia/course/ui/vip/schedule/ScheduleActivity.java:166
        Seeds.seed("mobile_uc/my_lesson/queryLessonListByDate.action", "rs", """
                [{"id":101,"teachUnitId":101,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称1","teachUnitName":"名称1","courseOnShowId":"101","courseStartTime":1767225600000,"attendClassTeacher":"示例1","liveProvider":"示例1","playWebcastId":"101","isTraining":0,"quizzesGroupId":"101","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"101","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例1","preparePostUrl":"","teacherAvatar":"","type":"示例1","ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":101,"teacherEmail":"示例1","isWorkFinished":0,"paperIdSource":"示例1","replayState":1,"liveProviderMakeUp":"示例1","liveProviderForMakeUp":"示例1","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例1","pdfNameForMakeUp":"示例1","pdfSizeForMakeUp":"示例1","pdfUrlForMakeUpPrefix":""},{"id":102,"teachUnitId":102,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称2","teachUnitName":"名称2","courseOnShowId":"102","courseStartTime":1767225600000,"attendClassTeacher":"示例2","liveProvider":"示例2","playWebcastId":"102","isTraining":0,"quizzesGroupId":"102","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"102","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例2","preparePostUrl":"","teacherAvatar":"","type":"示例2","ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":102,"teacherEmail":"示例2","isWorkFinished":0,"paperIdSource":"示例2","replayState":1,"liveProviderMakeUp":"示例2","liveProviderForMakeUp":"示例2","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例2","pdfNameForMakeUp":"示例2","pdfSizeForMakeUp":"示例2","pdfUrlForMakeUpPrefix":""},{"id":103,"teachUnitId":103,"attendClassDate":"2026-12-14 10:00:00","courseLiveStatus":1,"attendClassTime":"2026-12-14 10:00:00","courseEndTime":1830268799000,"productionName":"名称3","teachUnitName":"名称3","courseOnShowId":"103","courseStartTime":1767225600000,"attendClassTeacher":"示例3","liveProvider":"示例3","playWebcastId":"103","isTraining":0,"quizzesGroupId":"103","isQuizzesFinished":0,"isAttend":0,"audioURL":"","attachmentList":[],"homeworkId":"103","attachmentForMakeUp":{},"playWebCastIdForMakeUp":"示例3","preparePostUrl":"","teacherAvatar":"","type":"示例3","ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","leftTime":1797206400000,"teacherId":103,"teacherEmail":"示例3","isWorkFinished":0,"paperIdSource":"示例3","replayState":1,"liveProviderMakeUp":"示例3","liveProviderForMakeUp":"示例3","hasAttachment":0,"videoTimeForReplay":1,"videoTimeForMakeup":1,"hasFragment":0,"pdfUrlForMakeUp":"","pdfReadTimeForMakeUp":1,"pdfIdForMakeUp":"示例3","pdfNameForMakeUp":"示例3","pdfSizeForMakeUp":"示例3","pdfUrlForMakeUpPrefix":""}]""");
        // com/zenvetia/course/ui/vip/HomeVipPresenter.java:73
        Seeds.seed("mobile_uc/my_lesson/taskReminding.action", "rs", """
                {"sysTime":1797206400000,"slogan":"示例1","taskList":[]}""");
        // com/zenvetia/course/ui/vip/HomeVipPresenter.java:105
        Seeds.seed("mobile_uc/my_lesson/updateTask.action", "rs", """
                {}""");
        // com/zenvetia/course/ui/vip/courseDownload/CoursePackageBatchDownloadPresenter.java:103
        Seeds.seed("mobile_uc/my_lesson_upgrade/getAllAttachments", "rs", """
                [{},{},{}]""");
        // com/zenvetia/course/ui/vip/exercise/ExerciseRequests.java:131
        Seeds.seed("mobile_uc/my_tiku/confirmMyAnswer", "rs", """
                {"stateCode":"101"}""");
        // com/zenvetia/course/ui/video/newVideo/dialog/VideoMoreVM.kt:114
        Seeds.seed("mobile_uc/my_tiku/getQuizzesPaperList", "rs", """
                {"quizzesPaperList":[{"paperId":"101","paperName":"名称1","quizzesPaperStatusCode":"101","recordId":"101"},{"paperId":"102","paperName":"名称2","quizzesPaperStatusCode":"102","recordId":"102"},{"paperId":"103","paperName":"名称3","quizzesPaperStatusCode":"COMPLETE","recordId":"103"}]}""");
        // com/zenvetia/course/ui/vip/homework/HomeworkResultPresenter.java:143
        Seeds.seed("mobile_uc/my_tiku/retrieveAnsweredResultInfo.action", "rs", """
                {"questionCorrect":1,"questionTotal":3,"shortAnswerNum":3,"correctLevel":"3","totalTime":1797206400000,"rankList":[{"rank":1,"userName":"学员1","correctNum":3,"answeredTime":1797206400000,"isCurrectUser":0},{"rank":1,"userName":"学员2","correctNum":3,"answeredTime":1797206400000,"isCurrectUser":0},{"rank":1,"userName":"学员3","correctNum":3,"answeredTime":1797206400000,"isCurrectUser":0}],"rank":1,"userName":"学员1","correctNum":3,"answeredTime":1797206400000,"isCurrectUser":0}""");
        // com/zenvetia/course/ui/vip/CourseQuestionsActivity.java:153
        Seeds.seed("mobile_uc/my_tiku/retrieveQuestionLibraryProgres.action", "rs", """
                {"finishedNum":3,"totalNum":3}""");
        // com/zenvetia/course/ui/vip/homework/HomeworkDetailActivity.java:581
        Seeds.seed("mobile_uc/my_tiku/retrieveWorkQuestionDetailList.action", "rs", """
                {"pageSize":1,"totalPage":3,"totalNum":3,"pageNum":3,"questionCards":[{"userQuestionId":101,"questionId":101,"isAnswered":0,"favoriteId":101,"questionType":"示例1","userPaperId":101,"isDisable":0,"fillinBlankSize":1,"questionResult":"示例1","title":"标题1","hasVideo":0,"hasVoice":0,"hasMaterial":0,"isFavorite":0,"scoringRulesId":101,"material":"示例1","expertContent":"内容1","resultContent":"内容1","optionList":[{"id":101,"optioncolContent":"内容1"},{"id":102,"optioncolContent":"内容2"},{"id":103,"optioncolContent":"内容3"}],"examPoint":"示例1","isChecked":false,"id":101,"optioncolContent":"内容1"},{"userQuestionId":102,"questionId":102,"isAnswered":0,"favoriteId":102,"questionType":"示例2","userPaperId":102,"isDisable":0,"fillinBlankSize":1,"questionResult":"示例2","title":"标题2","hasVideo":0,"hasVoice":0,"hasMaterial":0,"isFavorite":0,"scoringRulesId":102,"material":"示例2","expertContent":"内容2","resultContent":"内容2","optionList":[{"id":101,"optioncolContent":"内容1"},{"id":102,"optioncolContent":"内容2"},{"id":103,"optioncolContent":"内容3"}],"examPoint":"示例2","isChecked":false,"id":102,"optioncolContent":"内容2"},{"userQuestionId":103,"questionId":103,"isAnswered":0,"favoriteId":103,"questionType":"示例3","userPaperId":103,"isDisable":0,"fillinBlankSize":1,"questionResult":"示例3","title":"标题3","hasVideo":0,"hasVoice":0,"hasMaterial":0,"isFavorite":0,"scoringRulesId":103,"material":"示例3","expertContent":"内容3","resultContent":"内容3","optionList":[{"id":101,"optioncolContent":"内容1"},{"id":102,"optioncolContent":"内容2"},{"id":103,"optioncolContent":"内容3"}],"examPoint":"示例3","isChecked":false,"id":103,"optioncolContent":"内容3"}],"questionList":[{"total":3,"pageSize":1,"pageStart":1,"totalSubQuestionNum":3,"wrongQuestionCount":3,"favorQuestionCount":3,"questionList":[],"questionId":101,"questionType":"示例1","questionContent":"内容1","score":1.0,"answer":"答案1","blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例1","mainNodeName":"名称1","viceNodeName1":"示例1","viceNodeName2":"示例1","questionSource":"示例1","studentScore":1.0,"questionAnswer":"答案1","studentAnswer":"答案1","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案1","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1},{"total":3,"pageSize":1,"pageStart":1,"totalSubQuestionNum":3,"wrongQuestionCount":3,"favorQuestionCount":3,"questionList":[],"questionId":102,"questionType":"示例2","questionContent":"内容2","score":1.0,"answer":"答案2","blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例2","mainNodeName":"名称2","viceNodeName1":"示例2","viceNodeName2":"示例2","questionSource":"示例2","studentScore":1.0,"questionAnswer":"答案2","studentAnswer":"答案2","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案2","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1},{"total":3,"pageSize":1,"pageStart":1,"totalSubQuestionNum":3,"wrongQuestionCount":3,"favorQuestionCount":3,"questionList":[],"questionId":103,"questionType":"示例3","questionContent":"内容3","score":1.0,"answer":"答案3","blankList":[],"optionList":[],"subQuestion":[],"analysis":"示例3","mainNodeName":"名称3","viceNodeName1":"示例3","viceNodeName2":"示例3","questionSource":"示例3","studentScore":1.0,"questionAnswer":"答案3","studentAnswer":"答案3","correct":1,"answerTime":1797206400000,"avgAnswerTime":1797206400000,"avgCorrectRate":"3","errorProneAnswer":"答案3","avgScore":1.0,"answeredCount":3,"favorQuestionFlag":0,"collectionTime":"2026-12-14 10:00:00","wrongTimes":1,"wrongQuestionFlag":0,"realQuestionFlag":0,"updateTime":1797206400000,"answerTimes":1,"analysisType":1}],"userQuestionId":101,"questionId":101,"isAnswered":0,"favoriteId":101,"questionType":"示例1","userPaperId":101,"isDisable":0,"fillinBlankSize":1,"questionResult":"示例1","title":"标题1","hasVideo":0,"hasVoice":0,"hasMaterial":0,"isFavorite":0,"scoringRulesId":101,"material":"示例1","expertContent":"内容1","resultContent":"内容1","optionList":[{"id":101,"optioncolContent":"内容1"},{"id":102,"optioncolContent":"内容2"},{"id":103,"optioncolContent":"内容3"}],"examPoint":"示例1","isChecked":false,"id":101,"optioncolContent":"内容1"}""");
        // com/zenvetia/course/ui/vip/exercise/QuestionCorrectMistakDialog.java:86
        Seeds.seed("mobile_uc/my_tiku/retrieveWrongTypeList.action", "rs", """
                [{"wrongTypeCode":"101","wrongTypeValue":"示例1"},{"wrongTypeCode":"102","wrongTypeValue":"示例2"},{"wrongTypeCode":"103","wrongTypeValue":"示例3"}]""");
        // com/zenvetia/course/ui/video/newVideo/VideoDataPresenter.java:240
        Seeds.seed("mobile_um/gift_system/getIsGiftFunction", "rs", """
                {"isGiftFunction":1}""");
        // com/zenvetia/course/ui/video/VideoQuizzFragment.java:189
        Seeds.seed("mobile_um/score_system/getUserHadCourseReward", "rs", """
                {"hadCourseReward":1}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterExercisePresenter.java:127
        Seeds.seed("mockExamination/queryMockExamination", "rs", """
                {"pageNo":1,"pageSize":10,"total":3,"paperList":[{"paperCode":"101","recordId":101,"paperName":"名称1","questionAmount":1,"score":1.0,"hasSubmit":0},{"paperCode":"102","recordId":102,"paperName":"名称2","questionAmount":1,"score":1.0,"hasSubmit":0},{"paperCode":"103","recordId":103,"paperName":"名称3","questionAmount":1,"score":1.0,"hasSubmit":0}]}""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader2.java:198
        Seeds.seed("mockExamination/queryMockExaminationResult", "rs", """
                {"name":"名称1","correctQuestionCount":3,"totalQuestionCount":3,"answerTime":1797206400000,"totalScore":1.0,"paperScore":1.0,"ranking":"示例1","paperDifficulty":"示例1","paperCode":"101","studentAnswerInfo":[]}""");
        // com/zenvetia/course/ui/video/VideoFeedbackPresenter.java:50
        Seeds.seed("player-war/comment/app/getOptionList", "rs", """
                [{"id":1,"detail":"画面卡顿"},{"id":2,"detail":"没有声音"},{"id":3,"detail":"画面模糊"}]""");
        // com/zenvetia/course/ui/video/newVideo/RoomTokenLoader.java:163
        Seeds.seed("player-war/pt_uc/newLive/getJoinRoomToken.action", "rs", """
                {"access_token":"示例1"}""");
        // com/zenvetia/course/ui/video/newVideo/RoomTokenLoader.java:43
        Seeds.seed("player-war/pt_uc/newLive/getJoinRoomTokenForMakeUp.action", "rs", """
                {"access_token":"示例1","accessToken":"示例1"}""");
        // com/zenvetia/course/newquestionlibrary/mistakencollection/MistakeCollectionPresenterImpl.kt:72
        Seeds.seed("questionCollection/getQuestionCollectionAllTermSubject", "rs", """
                {"currentTerm":1,"termList":[{"term":"示例1","subjectList":[{"subjectName":"科目1","subjectId":101,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"科目2","subjectId":102,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"科目3","subjectId":103,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3}]},{"term":"示例2","subjectList":[{"subjectName":"科目1","subjectId":101,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"科目2","subjectId":102,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"科目3","subjectId":103,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3}]},{"term":"示例3","subjectList":[{"subjectName":"科目1","subjectId":101,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"科目2","subjectId":102,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"科目3","subjectId":103,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3}]}]}""");
        // com/zenvetia/course/newquestionlibrary/mistakencollection/MistakeCollectionPresenterImpl.kt:45
        Seeds.seed("questionCollection/getQuestionCollectionCurrentTermSubject", "rs", """
                [{"projectSecondName":"名称1","currentSubjectList":[{"subjectName":"科目1","subjectId":101,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"科目2","subjectId":102,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"科目3","subjectId":103,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3}],"ordDetailId":101,"packageId":101,"packageName":"课程包1","provinceId":101,"stuPackageStatus":"示例1"},{"projectSecondName":"名称2","currentSubjectList":[{"subjectName":"科目1","subjectId":101,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"科目2","subjectId":102,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"科目3","subjectId":103,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3}],"ordDetailId":102,"packageId":102,"packageName":"课程包2","provinceId":102,"stuPackageStatus":"示例2"},{"projectSecondName":"名称3","currentSubjectList":[{"subjectName":"科目1","subjectId":101,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"科目2","subjectId":102,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3},{"subjectName":"科目3","subjectId":103,"knowledgeNodeNum":3,"hasDoneQuestionNum":0,"questionCollectionCount":3,"totalQuestionNum":3}],"ordDetailId":103,"packageId":103,"packageName":"课程包3","provinceId":103,"stuPackageStatus":"示例3"}]""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader.java:124
        Seeds.seed("questionCollection/getQuestionCollectionExerciseResult", "rs", """
                {"fakeRecordId":101,"hasFinish":0,"submit":1,"answerTime":1797206400000,"totalScore":1.0,"paperScore":1.0,"currentKnowledgeNodeId":101,"nextKnowledgeNodeId":101,"nextKnowledgeNodeSubmit":1,"nextKnowledgeNodeRecordName":"名称1","nextKnowledgeNodeRecordId":101,"studentAnswerInfo":[]}""");
        // com/zenvetia/course/newquestionlibrary/collector/CollectorPresenter.java:65
        Seeds.seed("questionCollection/lexueCloud/queryQuestionCollectionNodesNew", "rs", """
                {"firstLevelNodeList":[{"firstLevelNodeId":101,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]},{"firstLevelNodeId":102,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]},{"firstLevelNodeId":103,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]}]}""");
        // com/zenvetia/course/newquestionlibrary/collector/CollectorPresenter.java:58
        Seeds.seed("questionCollection/queryQuestionCollectionNodesNew", "rs", """
                {"firstLevelNodeList":[{"firstLevelNodeId":101,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]},{"firstLevelNodeId":102,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[{"secondLevelNodeSequence":"第一节","secondLevelNodeName":"会计要素与等式","lastLevelNodeList":[{"lastLevelNodeId":1021,"lastLevelNodeName":"会计要素","questionCollectionCount":1},{"lastLevelNodeId":1022,"lastLevelNodeName":"会计等式","questionCollectionCount":2}]}],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]},{"firstLevelNodeId":103,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]}]}""");
        // com/zenvetia/course/newquestionlibrary/collector/QuestionCollectorActivity.java:263
        Seeds.seed("questionCollection/queryStuQuestionCollectionInfo", "rs", """
                {"termList":[{"termCode":"101","termStart":"示例1","termEnd":"示例1","termNum":3,"currentTerm":1},{"termCode":"102","termStart":"示例2","termEnd":"示例2","termNum":3,"currentTerm":1},{"termCode":"103","termStart":"示例3","termEnd":"示例3","termNum":3,"currentTerm":1}],"term":"示例1","subjectList":[{"subjectId":101,"subjectName":"科目1","roundIds":{},"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","totalLessonCountOfStarted":3,"totalLessonCountOfAll":3,"absenceLessonCount":3,"subjectStatus":1,"score":1.0,"labelList":["示例1"]},{"subjectId":102,"subjectName":"科目2","roundIds":{},"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","totalLessonCountOfStarted":3,"totalLessonCountOfAll":3,"absenceLessonCount":3,"subjectStatus":1,"score":1.0,"labelList":["示例2"]},{"subjectId":103,"subjectName":"科目3","roundIds":{},"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","totalLessonCountOfStarted":3,"totalLessonCountOfAll":3,"absenceLessonCount":3,"subjectStatus":1,"score":1.0,"labelList":["示例3"]}],"subjectId":101,"subjectName":"科目1","questionCollectionCount":3}""");
        // com/zenvetia/course/newExamlibrary/questionResult/ExamResultLoader2.java:260
        Seeds.seed("realExamExercise/queryRealExamExerciseResult", "rs", """
                {"name":"名称1","correctQuestionCount":3,"totalQuestionCount":3,"answerTime":1797206400000,"totalScore":1.0,"paperScore":1.0,"ranking":"示例1","paperDifficulty":"示例1","paperCode":"101","studentAnswerInfo":[]}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterExercisePresenter.java:205
        Seeds.seed("realExamExercise/queryRealExamPapersBySubjectId", "rs", """
                {"pageNo":1,"pageSize":10,"total":3,"paperList":[{"paperCode":"101","recordId":101,"paperName":"名称1","questionAmount":1,"score":1.0,"hasSubmit":0},{"paperCode":"102","recordId":102,"paperName":"名称2","questionAmount":1,"score":1.0,"hasSubmit":0},{"paperCode":"103","recordId":103,"paperName":"名称3","questionAmount":1,"score":1.0,"hasSubmit":0}]}""");
        // com/zenvetia/course/telnolix/TelnoLixVModel.kt:121
        Seeds.seed("studyPlan/getStudyPlan", "rs", """
                {"completeStatus":1,"targetTime":1797206400000,"currentStudyTime":1797206400000,"continueDays":1,"totalDays":3,"beyondPercent":1}""");
        // com/zenvetia/course/telnolix/TelnoLixVModel.kt:162
        Seeds.seed("studyPlan/getStudyPlanCalendar", "rs", """
                {"calendarDays":"示例1","firstSetDay":"示例1"}""");
        // com/zenvetia/course/telnolix/TelnoLixVModel.kt:144
        Seeds.seed("studyPlan/getStudyPlanResult", "rs", """
                {"completeStatus":1,"targetTime":1797206400000,"currentStudyTime":1797206400000,"continueDays":1,"totalDays":3,"beyondPercent":1}""");
        // com/zenvetia/course/telnolix/TelnoLixVModel.kt:75
        Seeds.seed("studyPlan/saveStudyPlan", "rs", """
                {}""");
        // com/zenvetia/course/telnolix/TelnoLixVModel.kt:185
        Seeds.seed("studyPlan/updateIfShowStudyResult", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/newVideo/ZenvetiaLiveProPlayActivity.kt:790
        Seeds.seed("studyRecord/getStudyRecordByUnitId", "rs", """
                {"studyProgress":1.0}""");
        // com/zenvetia/course/ui/studyReport/StudyReportApi.java:61
        Seeds.seed("studyReport/lastNodeQuestionsRate", "rs", """
                {"lastNodeId":101,"lastNodeName":"名称1","doneQuestionNum":3,"totalQuestionNum":3}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterNewActivity.kt:252
        Seeds.seed("tiku/chapterExerciseV3/getNextExerciseNode", "rs", """
                {"lastExerciseNodeId":101,"lastExerciseNodeName":"名称1","hasFinish":0,"nextKnowledgeNodeId":101,"firstKnowledgeNodeId":101}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterNewActivity.kt:276
        Seeds.seed("tiku/chapterExerciseV3/getSubjectFirstLevelNodes", "rs", """
                {"firstLevelNodeList":[{"firstLevelNodeId":101,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]},{"firstLevelNodeId":102,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]},{"firstLevelNodeId":103,"firstLevelNodeSequence":"3","firstLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"questionCollectionCount":3,"secondLevelNodeList":[],"secondLevelNodeSequence":"3","secondLevelNodeName":"3","lastLevelNodeList":[]}]}""");
        // com/zenvetia/course/newquestionlibrary/chapter/ChapterNodeLoader.kt:22
        Seeds.seed("tiku/chapterExerciseV3/getSubjectLastLevelNodes", "rs", """
                {"secondLevelNodeList":[{"lastLevelNodeId":101,"lastLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"recordId":101,"hasSubmit":0,"questionCollectionCount":3},{"lastLevelNodeId":102,"lastLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"recordId":102,"hasSubmit":0,"questionCollectionCount":3},{"lastLevelNodeId":103,"lastLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"recordId":103,"hasSubmit":0,"questionCollectionCount":3}]}""");
        // com/zenvetia/course/newquestionlibrary/chapter/GuessExamViewModel.kt:76
        Seeds.seed("tiku/exercise/getPaperListEncrypt", "rs", """
                {"total":2,"paperList":[{"paperCode":5101,"paperName":"2026年押题密卷（一）","subjectName":"会计基础","examSessionStr":"2026年10月","questionAmount":50,"answerAmount":0},
                 {"paperCode":5102,"paperName":"2026年押题密卷（二）","subjectName":"会计基础","examSessionStr":"2026年10月","questionAmount":50,"answerAmount":50,"recordId":8102}]}""");
        // com/zenvetia/course/ui/free/FreeCourseShareDialog.java:130
        Seeds.seed("user/communityShare", "rs", """
                {}""");
        // com/zenvetia/course/ui/video/GoToFreeVideoManager.java:50
        Seeds.seed("user/getFreeClassByLessonId", "rs", """
                [{"classId":101,"classSubject":"示例1","classOperator":"示例1","classOperatorDetail":"示例1","classVideo":"","beginTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","shareUrl":"","friendsShareIcon":"","friendsShareSubject":"示例1","circleShareIcon":"","circleShareSubject":"示例1","albumParentId":101,"albumChildId":101,"postMasterId":101,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":3,"liveProvider":"示例1","liveWebcastid":"101","playWebcastid":"101","liveStatus":"示例1","registeredFlag":"示例1","lessonName":"课节1","imgUrl":"","lessonDate":"2026-12-14 10:00:00","resPostSlaveList":[],"diff":"3600","userCount":3,"content":"内容1"},{"classId":102,"classSubject":"示例2","classOperator":"示例2","classOperatorDetail":"示例2","classVideo":"","beginTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","shareUrl":"","friendsShareIcon":"","friendsShareSubject":"示例2","circleShareIcon":"","circleShareSubject":"示例2","albumParentId":102,"albumChildId":102,"postMasterId":102,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":3,"liveProvider":"示例2","liveWebcastid":"102","playWebcastid":"102","liveStatus":"示例2","registeredFlag":"示例2","lessonName":"课节2","imgUrl":"","lessonDate":"2026-12-14 10:00:00","resPostSlaveList":[],"diff":"3600","userCount":3,"content":"内容2"},{"classId":103,"classSubject":"示例3","classOperator":"示例3","classOperatorDetail":"示例3","classVideo":"","beginTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","shareUrl":"","friendsShareIcon":"","friendsShareSubject":"示例3","circleShareIcon":"","circleShareSubject":"示例3","albumParentId":103,"albumChildId":103,"postMasterId":103,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":3,"liveProvider":"示例3","liveWebcastid":"103","playWebcastid":"103","liveStatus":"示例3","registeredFlag":"示例3","lessonName":"课节3","imgUrl":"","lessonDate":"2026-12-14 10:00:00","resPostSlaveList":[],"diff":"3600","userCount":3,"content":"内容3"}]""");
        // com/zenvetia/course/newquestionlibrary/chapter/GuessExamViewModel.kt:170
        Seeds.seed("user/svip/checkTikuVip", "flag", """
                {"isVip":false}""");
    }
}
