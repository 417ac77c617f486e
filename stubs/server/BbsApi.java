/*
 * Stand-in for the app's backend (see StubServer): the endpoints of the bbs part, with their seed data.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class BbsApi {
    private static final String TIME = "2026-12-14 10:00:00";

    private BbsApi() {}

    static void register() {
        seeds();
        posts();
        questions();
        homeFeed();
        follows();
        points();
        asks();
        teacherQuestions();
        schoolVideos();
        impressions();
        giftRank();
        medals();
        counselorImpressions();
        consults();
        searchFeedback();
        albums();
        unreadNotices();
        hotActivities();
        atUsers();
        postgraduate();
    }

    // ---- the postgraduate library: schools (by name, level tag, province and category) and majors (by name), a page at a
    // time; a major opened counts one more consultation ----

    private static void postgraduate() {
        List<Map<String, Object>> schools = Store.list("pg-schools", """
                [{"id":1,"name":"北京大学","area":"北京","areaId":11,"categoryId":1,"tagIds":[1,2,3],"tags":[{"bgColor":"#FFF1E6","desc":"985","textColor":"#FF6A00"}],
                  "educationMode":1,"period":"2年","logo":"","sort":1,"collegeName":"光华管理学院","fee":"18.8万","feeShadow":0,"schoolMajorId":1,"hot":true,"schoolRank":1},
                 {"id":2,"name":"复旦大学","area":"上海","areaId":31,"categoryId":1,"tagIds":[1,2,3],"tags":[{"bgColor":"#FFF1E6","desc":"985","textColor":"#FF6A00"}],
                  "educationMode":2,"period":"2.5年","logo":"","sort":2,"collegeName":"管理学院","fee":"16.8万","feeShadow":0,"schoolMajorId":1,"hot":false,"schoolRank":3},
                 {"id":3,"name":"南京师范大学","area":"江苏","areaId":32,"categoryId":3,"tagIds":[2,3],"tags":[{"bgColor":"#E8F3FF","desc":"211","textColor":"#1677FF"}],
                  "educationMode":1,"period":"3年","logo":"","sort":3,"collegeName":"教育科学学院","fee":"3.6万","feeShadow":0,"schoolMajorId":3,"hot":false,"schoolRank":68}]""");
        List<Map<String, Object>> majors = Store.list("pg-majors", """
                [{"majorId":1,"name":"会计","type":1,"code":"125300","sort":1,"desc":"会计专业硕士","collegeNum":2,"clickTimes":0},
                 {"majorId":2,"name":"计算机科学与技术","type":2,"code":"081200","sort":2,"desc":"计算机学术硕士","collegeNum":0,"clickTimes":0},
                 {"majorId":3,"name":"教育","type":1,"code":"045100","sort":3,"desc":"教育专业硕士","collegeNum":1,"clickTimes":0}]""");
        StubServer.route("postgraduate/school/categoryList", r -> Reply.flag(Json.parse("""
                [{"id":1,"name":"综合类"},{"id":2,"name":"理工类"},{"id":3,"name":"师范类"}]""")));
        StubServer.route("postgraduate/school/tagList", r -> Reply.flag(Json.parse("""
                [{"id":1,"name":"985"},{"id":2,"name":"211"},{"id":3,"name":"双一流"}]""")));
        java.util.function.BiFunction<List<Object>, Req, Map<String, Object>> page = (rows, r) -> {
            int size = Math.max(1, r.integer("countPerPage", 10)), index = Math.max(1, r.integer("pageIndex", 1));
            return Json.obj("pageCount", Math.max(1, (rows.size() + size - 1) / size), "totalCount", rows.size(), "pageIndex", index,
                    "countPerPage", size, "data", Reply.page(rows, index, size));
        };
        StubServer.route("postgraduate/school/list/v2", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> school : schools) {
                if (!String.valueOf(school.get("name")).contains(r.str("name"))) continue;
                if (r.has("tagId") && !((List<?>) school.get("tagIds")).contains(r.integer("tagId", 0))) continue;
                if (r.has("areaId") && !school.get("areaId").equals(r.integer("areaId", 0))) continue;
                if (r.has("categoryId") && !school.get("categoryId").equals(r.integer("categoryId", 0))) continue;
                Map<String, Object> row = Json.copy(school);
                row.remove("tagIds");
                rows.add(row);
            }
            return Reply.flag(page.apply(rows, r));
        });
        StubServer.route("postgraduate/major/list/v2", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> m : majors) if (String.valueOf(m.get("name")).contains(r.str("name"))) rows.add(m);
            return Reply.flag(page.apply(rows, r));
        });
        // the home page of a postgraduate (version 1) or certificate (version 0) student: its modules (422 在职研究生, 423 同等学力,
        // 425 AI择校), quick entries and table rows, each a web page (bannerType 2), the recommended classes and the days left to
        // the exam (the Saturday before December 25)
        StubServer.route("postgraduate/homeData", r -> {
            String base = StubServer.baseUrl() + "h5/postgraduate/";
            java.util.function.BiFunction<Integer, String, Map<String, Object>> entry = (id, name) -> Json.obj("id", id, "categoryId", id,
                    "categoryName", name, "categoryIcon", "", "bannerType", 2, "sort", id, "url", base + id + ".html", "originalId", "", "reportCode", "pg" + id);
            boolean postgraduate = r.integer("version", 0) == 1;
            List<Object> quick = postgraduate
                    ? Json.arr(entry.apply(431, "考研规划"), entry.apply(432, "备考资料"), entry.apply(433, "院校库"), entry.apply(434, "咨询老师"))
                    : Json.arr(entry.apply(441, "报考条件"), entry.apply(442, "考试时间"), entry.apply(443, "备考资料"), entry.apply(444, "咨询老师"));
            List<Object> table = new ArrayList<>();
            String[][] certificates = {{"451", "教师资格证", "中小学、幼儿园教师资格"}, {"452", "心理咨询师", "心理健康方向职业技能"}, {"453", "健康管理师", "国家职业技能等级认定"}};
            for (String[] m : certificates) {
                Map<String, Object> row = entry.apply(Integer.parseInt(m[0]), m[1]);
                row.put("desc", m[2]);
                table.add(row);
            }
            List<Object> classes = Json.arr(
                    Json.obj("title", postgraduate ? "在职研究生全程班" : "教师资格证全程班", "subTitle", "直播课 + 录播回放 + 班主任督学", "tag1", "直播",
                            "tag2", "班主任督学", "sort", 1, "url", base + "class1.html", "reportCode", "class1",
                            "teachers", Json.arr(Json.obj("name", "王老师", "avatar", ""), Json.obj("name", "李老师", "avatar", ""))),
                    Json.obj("title", postgraduate ? "同等学力冲刺班" : "心理咨询师冲刺班", "subTitle", "考前八周重点串讲", "tag1", "冲刺", "tag2", "",
                            "sort", 2, "url", base + "class2.html", "reportCode", "class2", "teachers", Json.arr(Json.obj("name", "张老师", "avatar", ""))));
            java.time.LocalDate today = java.time.LocalDate.now(), exam = today.withMonth(12).withDayOfMonth(25)
                    .with(java.time.temporal.TemporalAdjusters.previous(java.time.DayOfWeek.SATURDAY));
            if (exam.isBefore(today)) exam = today.plusYears(1).withMonth(12).withDayOfMonth(25).with(java.time.temporal.TemporalAdjusters.previous(java.time.DayOfWeek.SATURDAY));
            return Reply.flag(Json.obj("mainModules", Json.arr(entry.apply(422, "在职研究生"), entry.apply(423, "同等学力"), entry.apply(425, "AI择校")),
                    "quickEntries", quick, "tableList", table, "classList", classes, "leftDays", (int) java.time.temporal.ChronoUnit.DAYS.between(today, exam)));
        });
        StubServer.route("postgraduate/major/click", r -> {
            Map<String, Object> m = Store.find(majors, "majorId", r.str("majorId"));
            if (m == null) return Reply.flagFail("专业不存在");
            m.put("clickTimes", (Integer) m.get("clickTimes") + 1);
            return Reply.flag(m.get("clickTimes"));
        });
    }

    // ---- the community's hot activities: each opens its page (skipType 3, a web page), a page of them at a time;
    // a user opening one (hotActivity/click, hotActivity/calActivityUserCount) joins its participants ----

    private static void hotActivities() {
        List<Map<String, Object>> activities = Store.list("hotActivities", """
                [{"hotActivityId":101,"title":"21天打卡挑战","status":1,"participants":[]},
                 {"hotActivityId":102,"title":"备考经验征文","status":1,"participants":[]},
                 {"hotActivityId":103,"title":"考前模拟大赛","status":0,"participants":[]}]""");
        StubServer.route("hotActivity/getHotActivityList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> a : activities) {
                rows.add(Json.obj("hotActivityId", a.get("hotActivityId"), "title", a.get("title"), "status", a.get("status"),
                        "imageUrl", StubServer.baseUrl() + "images/activity" + a.get("hotActivityId") + ".png", "skipType", 3,
                        "skipName", StubServer.baseUrl() + "activity/" + a.get("hotActivityId") + ".html", "skipId", a.get("hotActivityId"),
                        "participantNum", ((List<?>) a.get("participants")).size()));
            }
            return Reply.rs(Reply.page(rows, r.integer("pageNo", 1), r.integer("pageSize", 10)));
        });
        StubServer.Handler join = r -> {
            Map<String, Object> a = Store.find(activities, "hotActivityId", r.str("hotActivityId"));
            if (a == null) return Reply.rsFail("活动不存在");
            List<Object> joined = (List<Object>) a.get("participants");
            if (!joined.contains(Store.userIdOf(r))) joined.add(Store.userIdOf(r));
            return Reply.rs(joined.size());
        };
        StubServer.route("hotActivity/click", join);
        StubServer.route("hotActivity/calActivityUserCount", join);
    }

    // ---- whom a user can mention (@) in a post: the people they follow and who follow them; a search by nickname among
    // the community's members ----

    private static void atUsers() {
        java.util.function.Function<Map<String, Object>, Map<String, Object>> row = u -> Json.obj("userId", u.get("userId"),
                "userNickname", u.get("nickName"), "userImg", u.get("imageUrl"), "userName", u.get("name"), "isVip", 0);
        StubServer.route("atUserList", r -> {
            List<Object> rows = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (Map<String, Object> e : Store.list("follows")) {
                Object other = e.get("userId").toString().equals(Store.userIdOf(r)) ? e.get("attentUserId")
                        : e.get("attentUserId").toString().equals(Store.userIdOf(r)) ? e.get("userId") : null;
                if (other == null || seen.contains(other)) continue;
                seen.add(other);
                rows.add(row.apply(Store.user(String.valueOf(other))));
            }
            return Reply.rs(Json.obj("resultList", rows));
        });
        StubServer.route("atUserSearch", r -> {
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> u : members()) {
                if (!r.str("keyword").trim().isEmpty() && String.valueOf(u.get("nickName")).contains(r.str("keyword").trim())) found.add(row.apply(u));
            }
            return Reply.rs(pageOf(found, r));
        });
    }

    /** The community's members: the seed account and the users 10002-10004 whose posts, answers and questions are seeded. */
    private static List<Map<String, Object>> members() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id = 10001; id <= 10004; id++) out.add(Store.user(String.valueOf(id)));
        return out;
    }

    // ---- the notice entry's unread count on the Message tab (NotifyCountsUtil, when home shows) ----

    private static void unreadNotices() {
        // the notices kept for the user (Store.notify), one row per notice type: system (1) as NotifyEntity type 3,
        // community (follows, comments) as type 5 (interact); the id is the type, one stored row each; only the notices
        // not yet cleared as read (core/clearGroupMessageRead) count
        StubServer.route("message/getUnReadMsgNumByUserId", r -> {
            Map<Integer, Map<String, Object>> rows = new java.util.LinkedHashMap<>();
            for (Map<String, Object> n : Store.list("notices")) {
                if (!n.get("userId").equals(Store.userIdOf(r))) continue;
                int type = Integer.valueOf(1).equals(n.get("type")) ? 3 : 5;
                Map<String, Object> row = rows.get(type);
                if (row == null) {
                    // notices are kept newest first: the first of a type is its latest
                    long time = java.time.LocalDateTime.parse(String.valueOf(n.get("modifyTime")).replace(' ', 'T'))
                            .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                    rows.put(type, row = Json.obj("id", type, "messageType", type, "unReadnum", 0, "remark", n.get("content"), "lastMessageSendTime", time));
                }
                if (Integer.valueOf(0).equals(n.get("readFlag"))) row.put("unReadnum", (Integer) row.get("unReadnum") + 1);
            }
            return Reply.rs(new ArrayList<>(rows.values()));
        });
    }

    // ---- a user's photo album (bbs user/album AlbumActivity): photos kept per user, highest position first ----

    private static void albums() {
        // the album page and the profile header's photo strip (user/listPictures) list the same photos
        StubServer.Handler list = r -> {
            List<Map<String, Object>> photos = new ArrayList<>(Store.list("album-" + r.str("personalUserId")));
            photos.sort((x, y) -> Integer.compare(((Number) y.get("position")).intValue(), ((Number) x.get("position")).intValue()));
            return Reply.rs(photos);
        };
        StubServer.route("getAlbumList", list);
        StubServer.route("user/listPictures", list);
        StubServer.route("addAlbumPhoto", r -> {
            if (r.str("pictureUrl").isEmpty()) return Reply.rsFail("没有图片");
            Store.list("album-" + r.str("userId")).add(Json.obj("id", Store.nextId(), "pictureUrl", r.str("pictureUrl"),
                    "position", r.integer("position", 0), "isPraise", 0, "praiseCount", 0));
            return Reply.rs(Json.obj());
        });
        // picList: [{"a": photo id, "b": its new position}], picDeleteList: [photo ids]
        StubServer.route("updateAlbum", r -> {
            List<Map<String, Object>> photos = Store.list("album-" + r.str("userId"));
            for (Object id : (List<?>) Json.parse(r.str("picDeleteList", "[]"))) {
                photos.removeIf(p -> ((Number) p.get("id")).intValue() == ((Number) id).intValue());
            }
            for (Object o : (List<?>) Json.parse(r.str("picList", "[]"))) {
                Map<?, ?> item = (Map<?, ?>) o;
                Map<String, Object> p = Store.find(photos, "id", ((Number) item.get("a")).intValue());
                if (p != null) p.put("position", ((Number) item.get("b")).intValue());
            }
            return Reply.rs(Json.obj());
        });
    }

    // ---- feedback on a search result: kept with its keyword ----

    private static void searchFeedback() {
        StubServer.route("search/feedback", r -> {
            if (r.str("feedBackContent").trim().isEmpty()) return Reply.rsFail("问题反馈为空");
            Store.list("searchFeedback").add(0, Json.obj("id", Store.nextId(), "userId", Store.userIdOf(r), "keyword", r.str("keyword"),
                    "content", r.str("feedBackContent")));
            return Reply.rs("");
        });
    }

    // ---- booking a consultation with a teacher: the server's clock (the dates offered start the next day), the booking kept ----

    private static void consults() {
        StubServer.route("userinfo/getServerTime", r -> Reply.rs(java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
        StubServer.route("userinfo/submitUserInfo", r -> {
            if (r.str("username").trim().isEmpty() || !r.str("mobile").matches("1\\d{10}")) return Reply.rsFail("请填写姓名和手机号");
            Store.list("consults").add(0, Json.obj("id", Store.nextId(), "userId", r.str("userId"), "teacherId", r.str("teacherId"),
                    "username", r.str("username"), "mobile", r.str("mobile"), "date", r.str("data"), "timePeriod", r.str("timePeriod"),
                    "content", r.str("content")));
            return Reply.rs("");
        });
    }

    // ---- medals: three kinds (sign-in days, posts, answers) of three grades each, won as the user's counts reach them; the
    // user shows up to three won medals on their profile ----

    private static void medals() {
        StubServer.route("mobile_um/personal_homepage/getUserMedalList", r -> Reply.rs(Json.obj("medalList", medalsOf(r.str("userId", Store.userIdOf(r))))));
        StubServer.route("mobile_um/personal_homepage/updateUserMedalDisplayStatus", r -> {
            String uid = Store.userIdOf(r);
            Map<String, Object> medal = null, shown = null;
            int showing = 0;
            for (Map<String, Object> m : medalsOf(uid)) {
                if (String.valueOf(m.get("medalId")).equals(r.str("medalId"))) medal = m;
                showing += (Integer) m.get("isDisplay");
            }
            if (medal == null || (Integer) medal.get("isOwn") == 0) return Reply.rsFail("尚未获得该勋章");
            for (Map<String, Object> d : Store.list("medalsShown")) if (d.get("userId").equals(uid) && d.get("medalId").equals(medal.get("medalId"))) shown = d;
            if (shown != null) Store.list("medalsShown").remove(shown);
            else if (showing >= 3) return Reply.rsFail("最多展示3枚勋章");
            else Store.list("medalsShown").add(Json.obj("userId", uid, "medalId", medal.get("medalId")));
            return Reply.rs(shown == null ? 1 : 0);
        });
    }

    private static List<Map<String, Object>> medalsOf(String uid) {
        int posted = 0, answered = 0;
        for (Map<String, Object> p : Store.list("posts")) if (String.valueOf(p.get("userId")).equals(uid)) posted++;
        for (Map<String, Object> q : Store.list("asks")) {
            for (Object a : (List<?>) q.get("answers")) if (String.valueOf(((Map<String, Object>) a).get("userId")).equals(uid)) answered++;
        }
        int[] counts = {AppApi.days(uid).size(), posted, answered};
        String[] types = {"签到勋章", "发帖勋章", "问答勋章"}, units = {"签到%d天", "发帖%d篇", "回答%d个"};
        String[][] names = {{"初来乍到", "坚持不懈", "学习标兵"}, {"初试啼声", "笔耕不辍", "社区达人"}, {"乐于助人", "答疑能手", "问答专家"}};
        int[][] goals = {{1, 7, 30}, {1, 10, 50}, {1, 10, 50}};
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                int id = 201 + i * 3 + j;
                boolean own = counts[i] >= goals[i][j], shown = false;
                for (Map<String, Object> d : Store.list("medalsShown")) shown |= own && d.get("userId").equals(uid) && d.get("medalId").equals(id);
                String base = StubServer.baseUrl();
                out.add(Json.obj("medalId", id, "medalName", names[i][j], "medalType", types[i], "priority", j + 1.0, "isOwn", own ? 1 : 0,
                        "isDisplay", shown ? 1 : 0, "medalColorUrl", base + "images/medal" + id + ".png", "medalGreyUrl", base + "images/medal" + id + "_grey.png",
                        "medalShareUrl", base + "medal/" + id + ".html", "medalShareWithoutQrcodeUrl", base + "medal/" + id + ".html",
                        "medalRemark", "累计" + String.format(units[i], goals[i][j]) + "获得", "userCurrentData", "已" + String.format(units[i], counts[i])));
            }
        }
        return out;
    }

    // ---- a counselor's impressions: students' ratings (out of 10) with up to three tags, a page at a time ----

    private static void counselorImpressions() {
        List<Map<String, Object>> all = Store.list("counselorImpressions", """
                [{"headImageUrl":"","nickName":"学员1","score":10,"tags":"耐心,负责,回复及时","commentTime":"2026-12-14 10:00:00","context":"老师讲解很耐心，有问必答。","hasEllipsis":0,"isShowAll":0},
                 {"headImageUrl":"","nickName":"学员2","score":8,"tags":"专业,督学认真","commentTime":"2026-12-12 09:30:00","context":"每周提醒我做练习，进度跟得上。LONG","hasEllipsis":0,"isShowAll":0},
                 {"headImageUrl":"","nickName":"学员3","score":9,"tags":"热情,资料齐全","commentTime":"2026-12-10 20:15:00","context":"复习资料发得很及时，考前答疑很有帮助。","hasEllipsis":0,"isShowAll":0}]""".replace("LONG", "错题也会一道道讲清楚。".repeat(120)));
        StubServer.route("counselorImpressionList", r -> {
            int size = Math.max(1, r.integer("pageSize", 10)), page = Math.max(1, r.integer("pageNo", 1));
            return Reply.rs(Json.obj("pageIndex", page, "pageCount", Math.max(1, (all.size() + size - 1) / size), "totalCount", all.size(),
                    "resultList", Reply.page(all, page, size)));
        });
    }

    // ---- the users who gave a user gifts, most coins first (from the gifts kept by addScoreRecordForQAndA) ----

    private static void giftRank() {
        StubServer.route("mobile_um/gift_system/getGiftRankByUserId", r -> {
            Map<String, Integer> coins = new java.util.LinkedHashMap<>();
            for (Map<String, Object> g : Store.list("gifts-given"))
                if (String.valueOf(g.get("toUserId")).equals(r.str("userId")))
                    coins.merge(String.valueOf(g.get("fromUserId")), ((Number) g.get("giftValue")).intValue() * ((Number) g.get("giftCount")).intValue(), Integer::sum);
            List<Object> rows = new ArrayList<>();
            coins.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> rows.add(Json.obj("userId", Integer.parseInt(e.getKey()),
                    "userName", Store.user(e.getKey()).get("nickName"), "zenvetiaAmount", e.getValue())));
            return Reply.rs(Json.obj("userList", rows));
        });
    }

    // ---- impressions of a teacher: one per user and teacher, with a score of 1 to 10; the status says whether the user has one ----

    private static void impressions() {
        List<Map<String, Object>> list = Store.list("impressions");
        StubServer.route("postTeacherImpression", r -> {
            String u = Store.userIdOf(r);
            String t = r.str("teacherId");
            int score = r.integer("score", 0);
            if (r.str("content").trim().isEmpty() || score < 1 || score > 10) return Reply.rsFail("请评分并输入印象内容");
            for (Map<String, Object> m : list) if (String.valueOf(m.get("userId")).equals(u) && m.get("teacherId").equals(t)) return Reply.rsFail("您已发表过印象");
            Map<String, Object> m = Json.obj("id", Store.nextId(), "userId", Integer.parseInt(u), "teacherId", t, "content", r.str("content"), "score", score,
                    "userNickname", Store.user(u).get("nickName"), "isVip", 0, "gradeCode", 1, "gradeName", "Lv1", "createTime", TIME,
                    "praiseNumber", 0, "commentNumber", 0, "hasPraisedImpres", 0);
            list.add(0, m);
            return Reply.rs(Json.obj("id", m.get("id")));
        });
        StubServer.route("getImpressionStatus", r -> {
            for (Map<String, Object> m : list)
                if (String.valueOf(m.get("userId")).equals(Store.userIdOf(r)) && m.get("teacherId").equals(r.str("teacherId"))) return Reply.rs(Json.obj("hasImpress", 1, "id", m.get("id")));
            return Reply.rs(Json.obj("hasImpress", 0, "id", 0));
        });
        StubServer.Handler impressionList = r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> m : list) if (m.get("teacherId").equals(r.str("teacherId"))) rows.add(liked(m, r, "hasPraisedImpres"));
            int size = Math.max(1, r.integer("pageSize", 10)), page = Math.max(1, r.integer("pageNo", 1));
            int pages = Math.max(1, (rows.size() + size - 1) / size);
            return Reply.rs(Json.obj("pageIndex", page, "pageCount", pages,
                    "resultList", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
        };
        StubServer.route("getImpressionList", impressionList);
        // the older profile page (UserProfileActivity) lists a teacher's impressions by the same request
        StubServer.route("impression/retrieveImpresList", impressionList);
        impressionDetail(list);
    }

    // ---- one impression: the impression itself, its comments page by page (newest first), a comment posted
    // (with the pictures of linkURL), the impression deleted by its author ----

    private static void impressionDetail(List<Map<String, Object>> impressions) {
        List<Map<String, Object>> comments = Store.list("impressionComments");
        StubServer.route("impression/getImpresByImpresId", r -> {
            Map<String, Object> m = Store.find(impressions, "id", r.integer("id", 0));
            return m == null ? Reply.rsFail("印象不存在") : Reply.rs(liked(m, r, "hasPraisedImpres"));
        });
        StubServer.route("impression/getComByImpresId", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> c : comments) if (String.valueOf(c.get("impressionId")).equals(String.valueOf(r.integer("id", 0)))) rows.add(liked(c, r, "hasPraisedComment"));
            int size = Math.max(1, r.integer("pageSize", 10)), page = Math.max(1, r.integer("pageNo", 1));
            return Reply.rs(Json.obj("pageIndex", page, "pageCount", Math.max(1, (rows.size() + size - 1) / size), "totalCount", rows.size(),
                    "resultList", Reply.page(rows, page, size)));
        });
        StubServer.route("impression/createComByImpresId", r -> {
            Map<String, Object> m = Store.find(impressions, "id", r.integer("impressionId", 0));
            if (m == null) return Reply.rsFail("印象不存在");
            List<Object> links = new ArrayList<>();
            if (r.has("linkURL")) for (Object l : (List<Object>) Json.parse(r.str("linkURL"))) links.add(Json.obj("linkUrl", ((Map<String, Object>) l).get("linkUrl")));
            String u = Store.userIdOf(r);
            int id = Store.nextId();
            comments.add(0, Json.obj("id", id, "impressionId", m.get("id"), "userId", Integer.parseInt(u), "userNickname", Store.user(u).get("nickName"),
                    "content", r.str("content"), "createTime", TIME, "praiseCount", 0, "hasPraisedComment", 0, "isVip", 0, "gradeCode", 1,
                    "commentLinkList", links, "commentSlaveList", new ArrayList<>()));
            m.put("commentNumber", ((Number) m.get("commentNumber")).intValue() + 1);
            return Reply.rs(Json.obj("id", id));
        });
        // a comment's floor: the comment with its replies (oldest first), a reply added, the comment deleted by its author
        StubServer.route("impression/getComDetailByComtId", r -> {
            Map<String, Object> c = Store.find(comments, "id", r.integer("id", 0));
            return c == null ? Reply.rsFail("评论不存在") : Reply.rs(liked(c, r, "hasPraisedComment"));
        });
        StubServer.route("impression/createComSlaveByComtId", r -> {
            Map<String, Object> c = Store.find(comments, "id", r.integer("id", 0));
            if (c == null || r.str("content").trim().isEmpty()) return Reply.rsFail("回复失败");
            String u = Store.userIdOf(r);
            ((List<Object>) c.get("commentSlaveList")).add(Json.obj("id", Store.nextId(), "content", r.str("content"),
                    "userId", Integer.parseInt(u), "userNickname", Store.user(u).get("nickName"), "replyToUserId", r.integer("replyToUserid", 0)));
            return Reply.rs("");
        });
        StubServer.route("impression/deleteComSlaveByComtId", r -> {
            for (Map<String, Object> c : comments) {
                List<Map<String, Object>> slaves = (List<Map<String, Object>>) c.get("commentSlaveList");
                Map<String, Object> s = Store.find(slaves, "id", r.integer("id", 0));
                if (s == null) continue;
                if (!String.valueOf(s.get("userId")).equals(Store.userIdOf(r))) return Reply.rsFail("只能删除自己的回复");
                slaves.remove(s);
                return Reply.rs("");
            }
            return Reply.rsFail("回复不存在");
        });
        StubServer.route("impression/deleteCommentByUserId", r -> {
            Map<String, Object> c = Store.find(comments, "id", r.integer("id", 0));
            if (c == null || !String.valueOf(c.get("userId")).equals(Store.userIdOf(r))) return Reply.rsFail("只能删除自己的评论");
            comments.remove(c);
            Map<String, Object> m = Store.find(impressions, "id", c.get("impressionId"));
            if (m != null) m.put("commentNumber", Math.max(0, ((Number) m.get("commentNumber")).intValue() - 1));
            return Reply.rs("");
        });
        // an impression or a comment on one praised by the user (praiseType 0, the state before the tap) or no longer (1)
        StubServer.Handler praiseImpression = r -> {
            Map<String, Object> m = Store.find(impressions, "id", r.integer("id", 0));
            if (m == null) return Reply.rsFail("印象不存在");
            m.put("praiseNumber", (Integer) m.get("praiseNumber") + like(m, r));
            return Reply.rs(m.get("praiseNumber"));
        };
        for (String path : new String[]{"impressionPraise", "praiseImpression", "updatePraiseImpres"}) StubServer.route(path, praiseImpression);
        StubServer.Handler praiseComment = r -> {
            Map<String, Object> c = Store.find(comments, "id", r.integer("id", 0));
            if (c == null) return Reply.rsFail("评论不存在");
            c.put("praiseCount", (Integer) c.get("praiseCount") + like(c, r));
            return Reply.rs(c.get("praiseCount"));
        };
        StubServer.route("impressionCommentPraise", praiseComment);
        StubServer.route("impression/updateComPraiseByUserId", praiseComment);
        StubServer.route("impression/deleteImpresByUserId", r -> {
            Map<String, Object> m = Store.find(impressions, "id", r.integer("id", 0));
            if (m == null || !String.valueOf(m.get("userId")).equals(Store.userIdOf(r))) return Reply.rsFail("只能删除自己的印象");
            impressions.remove(m);
            comments.removeIf(c -> String.valueOf(c.get("impressionId")).equals(String.valueOf(m.get("id"))));
            return Reply.rs("");
        });
    }

    /** Puts the user in or out of the item's praisers as praiseType asks (0: praise, 1: take back); the change of its count. */
    private static int like(Map<String, Object> item, Req r) {
        List<Object> by = (List<Object>) item.computeIfAbsent("praisers", k -> new ArrayList<>());
        boolean was = by.remove(Store.userIdOf(r));
        if (r.integer("praiseType", 0) == 0) by.add(Store.userIdOf(r));
        return (by.contains(Store.userIdOf(r)) ? 1 : 0) - (was ? 1 : 0);
    }

    /** An impression or comment with the user's praise in the flag named. */
    private static Map<String, Object> liked(Map<String, Object> item, Req r, String flag) {
        Map<String, Object> v = Json.copy(item);
        v.put(flag, ((List<?>) v.getOrDefault("praisers", Json.arr())).contains(Store.userIdOf(r)) ? 1 : 0);
        v.remove("praisers");
        return v;
    }

    // ---- branch-school and academy videos (types 1, 2 academy, 3 school): list, detail, praise per user,
    // sign-up, recommendations; the schools on the map by district/province ----

    private static void schoolVideos() {
        List<Map<String, Object>> videos = Store.list("schoolVideos", """
                [{"videoId":301,"videoType":1,"name":"示例学院开学典礼","videoBrief":"学院介绍","videoUrl":"http://127.0.0.1/v/301.mp4","shortUrl":"",
                  "playCount":12,"videoSize":2048,"videoTime":90,"address":"","tel":"","workTime":"","schoolPics":[],"isNearest":0,"lonLat":""},
                 {"videoId":302,"videoType":3,"name":"北京海淀分校","videoBrief":"分校介绍","videoUrl":"http://127.0.0.1/v/302.mp4","shortUrl":"",
                  "playCount":7,"videoSize":1024,"videoTime":60,"address":"北京市海淀区示例路1号","tel":"010-00000001","workTime":"9:00-18:00",
                  "schoolPics":["http://127.0.0.1/p/1.png","http://127.0.0.1/p/2.png"],"isNearest":1,"lonLat":"116.31;39.98","distId":1,"provinceId":11},
                 {"videoId":303,"videoType":3,"name":"上海浦东分校","videoBrief":"分校介绍","videoUrl":"http://127.0.0.1/v/303.mp4","shortUrl":"",
                  "playCount":3,"videoSize":1024,"videoTime":60,"address":"上海市浦东新区示例路2号","tel":"021-00000002","workTime":"9:00-18:00",
                  "schoolPics":[],"isNearest":0,"lonLat":"121.54;31.22","distId":2,"provinceId":31}]""");
        List<Map<String, Object>> praises = Store.list("schoolVideoPraises");
        List<Map<String, Object>> signUps = Store.list("schoolVideoSignUps");
        java.util.function.BiFunction<Map<String, Object>, String, Map<String, Object>> view = (v, userId) -> {
            Map<String, Object> out = new java.util.LinkedHashMap<>(v);
            int count = 0;
            boolean mine = false;
            for (Map<String, Object> p : praises) {
                if (!v.get("videoId").equals(p.get("videoId"))) continue;
                count++;
                mine |= userId.equals(p.get("userId"));
            }
            out.put("userPraiseCount", count);
            out.put("isPraise", mine ? 1 : 0);
            out.put("userPlayCount", v.get("playCount"));
            out.put("userImageList5", new ArrayList<>());
            out.put("brief", v.get("videoBrief"));
            out.put("schoolAddress", v.get("address"));
            out.put("schoolTel", v.get("tel"));
            out.put("isSignUpShow", Store.find(signUps, "userId", userId) == null ? 1 : 0);
            return out;
        };
        StubServer.route("video/getVideoList", r -> {
            int pageNo = r.integer("pageNo", 1), pageSize = r.integer("pageSize", 10);
            List<Object> rows = new ArrayList<>();
            for (Object v : Reply.page(videos, pageNo, pageSize)) rows.add(view.apply((Map<String, Object>) v, r.str("userId")));
            int pages = (videos.size() + pageSize - 1) / pageSize;
            return Json.obj("rs", 1, "resultMessage", Json.write(Json.obj("pageIndex", pageNo, "pageCount", pages,
                    "totalCount", videos.size(), "resultList", rows)), "rsdesp", "");
        });
        StubServer.route("video/videoDetail", r -> {
            Map<String, Object> v = Store.find(videos, "videoId", r.integer("videoId", 0));
            return v == null ? Reply.rsFail("视频不存在") : Reply.rs(view.apply(v, r.str("userId")));
        });
        StubServer.route("video/getSuggestedVideoList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> v : videos) {
                if (!v.get("videoId").equals(r.integer("videoId", 0))) rows.add(view.apply(v, r.str("userId")));
            }
            return Reply.rs(rows);
        });
        StubServer.route("video/praiseByVideoId", r -> {
            Object videoId = r.integer("videoId", 0);
            if (Store.find(videos, "videoId", videoId) == null) return Reply.rsFail("视频不存在");
            praises.removeIf(p -> videoId.equals(p.get("videoId")) && r.str("userId").equals(p.get("userId")));
            if (r.integer("isPraise", 0) == 1) praises.add(Json.obj("videoId", videoId, "userId", r.str("userId")));
            Map<String, Object> m = Reply.rs("");
            m.put("rsdesp", r.integer("isPraise", 0) == 1 ? "点赞成功" : "取消点赞成功");
            return m;
        });
        StubServer.route("video/signUpByUserId", r -> {
            if (r.str("userId").isEmpty()) return Reply.rsFail("请先登录");
            if (Store.find(signUps, "userId", r.str("userId")) == null) signUps.add(Json.obj("userId", r.str("userId")));
            return Reply.rs("");
        });
        StubServer.route("video/initSchoolList", r -> Reply.rs(List.of(Json.obj("totalCount", 2, "resultList", """
                [{"distName":"华北地区","distId":1,"distCenterPos":"116.40;39.90","distSchoolCount":1,"provinceResList":[{"provinceName":"北京",
                  "provinceId":11,"provinceCenterPos":"116.40;39.90","provinceSchoolCount":1,"schoolList":[{"schoolName":"北京海淀分校","schoolPos":"116.31;39.98"}]}]},
                 {"distName":"华东地区","distId":2,"distCenterPos":"121.47;31.23","distSchoolCount":1,"provinceResList":[{"provinceName":"上海",
                  "provinceId":31,"provinceCenterPos":"121.47;31.23","provinceSchoolCount":1,"schoolList":[{"schoolName":"上海浦东分校","schoolPos":"121.54;31.22"}]}]}]"""))));
        StubServer.route("video/getSchoolList", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> v : videos) {
                if (!Integer.valueOf(3).equals(v.get("videoType"))) continue;
                if (r.has("distId") && !v.get("distId").equals(r.integer("distId", 0))) continue;
                if (r.has("provinceId") && !v.get("provinceId").equals(r.integer("provinceId", 0))) continue;
                if (r.has("name") && !v.get("name").equals(r.str("name"))) continue;
                rows.add(view.apply(v, r.str("userId")));
            }
            return Reply.rs(Json.obj("pageIndex", 1, "countPerPage", rows.size(), "pageCount", 1, "totalCount", rows.size(), "resultList", rows));
        });
    }

    // ---- questions to a teacher (askteacher): asked by a user, listed as replied or waiting, read by id ----

    private static void teacherQuestions() {
        List<Map<String, Object>> qs = Store.list("teacherQuestions");
        StubServer.route("bit16/ko/sunland/app/userQuestionAdd", r -> {
            if (r.str("questionContent").trim().isEmpty()) return Reply.rsFail("问题内容不能为空");
            Map<String, Object> q = Json.obj("id", Store.nextId(), "zenvetiaUserId", r.str("zenvetiaUserId"),
                    "teacher263", r.str("teacher263"), "questionContent", r.str("questionContent"),
                    "imageUrl", r.str("imageUrl"), "questionTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "answerContent", "", "replyTime", "");
            qs.add(0, q);
            return Reply.rs(Json.obj("id", q.get("id")));
        });
        StubServer.route("bit16/ko/sunland/app/userQuestionList", r -> {
            List<Object> replied = new ArrayList<>();
            List<Object> waiting = new ArrayList<>();
            for (Map<String, Object> q : qs) {
                if (!r.str("zenvetiaUserId").equals(q.get("zenvetiaUserId"))) continue;
                (((String) q.get("answerContent")).isEmpty() ? waiting : replied).add(q);
            }
            return Reply.rs(Json.obj("repliedQuestionList", replied, "unReplyQuestionList", waiting));
        });
        StubServer.route("bit16/ko/sunland/app/userQuestionDetail", r -> {
            Map<String, Object> q = Store.find(qs, "id", r.str("questionId"));
            return q == null ? Reply.rsFail("问题不存在") : Reply.rs(q);
        });
        // a teacher's profile card (the teacher profile page), by the teacher's 263 id; the teacher's own account (whose posts
        // the page lists) is kept with it
        List<Map<String, Object>> teachers = Store.list("teachers", """
                [{"teacher263":"teacher01","zenvetiaUserId":10002,"name":"王老师","favorableRate":"98%","serviceStudentNumber":"13000","teachingAge":"8",
                  "teachingAchievement":"","teachingStyle":"","teachingCertificate":"","koTeacherMediaResourceList":[],
                  "koTeacherTagList":[{"name":"耐心"},{"name":"幽默"}],
                  "koTeacherExperienceList":[{"startTime":"2015","endTime":"2018","schoolName":"北京大学","introduction":""}]}]""");
        StubServer.route("bit16/ko/sunland/app/getTeacherInfo", r -> {
            Map<String, Object> t = Store.find(teachers, "teacher263", r.str("teacher263"));
            return t == null ? Reply.rsFail("老师不存在") : Reply.rs(t);
        });
        // a teacher's evaluations by students (level: stars), counted and listed by kind: 1 good (4-5 stars), 2 middle (3), 3 bad (1-2)
        List<Map<String, Object>> comments = Store.list("teacher-comments", """
                [{"teacher263":"teacher01","addTime":"2026-12-10 19:30:00","level":5,"zenvetiaUserId":10002,"userNickName":"学员2","userImageUrl":"","content":"讲解清楚，答疑及时"},
                 {"teacher263":"teacher01","addTime":"2026-12-08 20:10:00","level":4,"zenvetiaUserId":10003,"userNickName":"学员3","userImageUrl":"","content":"很有耐心"},
                 {"teacher263":"teacher01","addTime":"2026-12-05 21:00:00","level":3,"zenvetiaUserId":10002,"userNickName":"学员2","userImageUrl":"","content":"节奏有点快"}]""");
        java.util.function.ToIntFunction<Map<String, Object>> kind = c -> (Integer) c.get("level") >= 4 ? 1 : (Integer) c.get("level") == 3 ? 2 : 3;
        StubServer.route("bit16/ko/sunland/app/getTeacherCommentCount", r -> {
            int[] n = new int[4];
            for (Map<String, Object> c : comments) {
                if (!c.get("teacher263").equals(r.str("email"))) continue;
                n[0]++;
                n[kind.applyAsInt(c)]++;
            }
            return Reply.rs(Json.obj("totalCommentCount", n[0], "goodCommentCount", n[1], "middleCommentCount", n[2], "badCommentCount", n[3]));
        });
        StubServer.route("bit16/ko/sunland/app/getTeacherCommentList", r -> {
            List<Object> of = new ArrayList<>();
            for (Map<String, Object> c : comments) {
                if (c.get("teacher263").equals(r.str("email")) && (r.integer("type", 0) == 0 || kind.applyAsInt(c) == r.integer("type", 0))) of.add(c);
            }
            int size = Math.max(1, r.integer("size", 10));
            return Reply.rs(Json.obj("pages", Math.max(1, (of.size() + size - 1) / size), "list", Reply.page(of, r.integer("page", 1), size)));
        });
    }

    // ---- the older ask/answer: questions with answers, answers with comments ----

    private static void asks() {
        List<Map<String, Object>> asks = Store.list("asks");
        if (asks.isEmpty()) {
            Map<String, Object> q = newAsk(10002, "学员2", "资产负债表怎么看？", 10);
            q.put("questionId", 601);
            asks.add(q);
            addAnswer(q, 10003, "学员3", "先看资产总额，再看负债和所有者权益。");
            // the counselor 10004 answers too: a teacher's profile lists their questions and answers under 问答
            addAnswer(q, 10004, "学员4", "资产总额等于负债加所有者权益，两边要相等。");
        }
        StubServer.route("questionList", r -> {
            Map<String, Object> page = pageOf(asks, r);
            List<Object> list = new ArrayList<>();
            for (Object q : (List<?>) page.get("resultList")) list.add(askView((Map<String, Object>) q, null));
            page.put("resultList", list);
            return Reply.rs(page);
        });
        StubServer.route("sendAsk", r -> {
            if (r.str("content").trim().isEmpty()) return Reply.rsFail("问题内容不能为空");
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            // the reward offered is paid from the asker's coins
            int[] coins = AppApi.purse(Store.userIdOf(r));
            if (r.integer("scores", 0) > coins[0]) return Reply.rsFail("启明元余额不足");
            coins[0] -= Math.max(0, r.integer("scores", 0));
            Map<String, Object> q = newAsk((Integer) u.get("userId"), (String) u.get("nickName"), r.str("content"), r.integer("scores", 0));
            Object links = r.params.get("mediaLinks");
            if (links instanceof String) links = Json.tryParse((String) links);
            q.put("mediaLinks", links instanceof List ? links : Json.arr());
            asks.add(0, q);
            return Reply.rs(Json.obj("questionId", q.get("questionId")));
        });
        // the rewards a question can offer, the asker's coins, and the reward of their last question
        StubServer.route("userScores", r -> {
            int last = 0;
            for (Map<String, Object> q : asks) {
                if (q.get("userId").equals(Store.user(Store.userIdOf(r)).get("userId"))) {
                    last = (Integer) q.get("scores");
                    break;
                }
            }
            List<Object> levels = new ArrayList<>();
            for (int score : new int[]{0, 5, 10, 20}) levels.add(Json.obj("scores", score, "scoreImage", StubServer.baseUrl() + "images/reward" + score + ".png"));
            return Reply.rs(Json.obj("myScores", AppApi.purse(Store.userIdOf(r))[0], "scoreList", levels, "lastChoices", last));
        });
        StubServer.Handler detail = r -> {
            Map<String, Object> q = Store.find(asks, "questionId", r.str("questionId"));
            return q == null ? Reply.rsFail("问题不存在或已删除") : Reply.rs(askView(q, r));
        };
        StubServer.route("questionDetail", detail);
        StubServer.route("question/retrieveQuestionById", detail);
        StubServer.route("submitAnswer", r -> {
            Map<String, Object> q = Store.find(asks, "questionId", r.str("questionId"));
            if (q == null) return Reply.rsFail("问题不存在或已删除");
            if (r.str("answerContent").trim().isEmpty()) return Reply.rsFail("回答内容不能为空");
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            Map<String, Object> a = addAnswer(q, (Integer) u.get("userId"), (String) u.get("nickName"), r.str("answerContent"));
            return Json.obj("rs", 1, "resultMessage", a.get("answerId"), "rsdesp", "回答成功");
        });
        StubServer.Handler answer = r -> {
            for (Map<String, Object> q : asks) {
                Map<String, Object> a = Store.find((List<Map<String, Object>>) (List<?>) q.get("answers"), "answerId", r.str("answerId"));
                if (a == null) continue;
                Map<String, Object> v = answerView(a, r);
                List<Object> comments = new ArrayList<>();
                for (Object c : (List<?>) a.get("comments")) comments.add(praised((Map<String, Object>) c, r, "replies"));
                v.putAll(pageOf(comments, r));
                return Reply.rs(v);
            }
            return Reply.rsFail("回答不存在或已删除");
        };
        StubServer.route("answerDetail", answer);
        StubServer.route("question/retrieveAnswerById", answer);
        StubServer.Handler comment = r -> {
            for (Map<String, Object> q : asks) {
                Map<String, Object> a = Store.find((List<Map<String, Object>>) (List<?>) q.get("answers"), "answerId", r.str("answerId"));
                if (a == null) continue;
                if (r.str("commentContent").trim().isEmpty()) return Reply.rsFail("评论内容不能为空");
                Map<String, Object> u = Store.user(Store.userIdOf(r));
                Map<String, Object> c = Json.obj("commentId", Store.nextId(), "questionId", q.get("questionId"), "answerId", a.get("answerId"),
                        "commentContent", r.str("commentContent"), "userId", u.get("userId"), "userNickname", u.get("nickName"),
                        "createTime", TIME, "modifyTime", TIME, "isPraise", 0, "praiseCount", 0, "replies", Json.arr());
                ((List<Object>) a.get("comments")).add(c);
                return Json.obj("rs", 1, "resultMessage", c.get("commentId"), "rsdesp", "评论成功");
            }
            return Reply.rsFail("回答不存在或已删除");
        };
        StubServer.route("question/sendCommentByUserId", comment);
        StubServer.route("addAnswerComment", comment);
        // an answer praised (isPraise 1) or no longer (-1) by the user
        StubServer.Handler praiseAnswer = r -> {
            for (Map<String, Object> q : asks) {
                Map<String, Object> a = Store.find((List<Map<String, Object>>) (List<?>) q.get("answers"), "answerId", r.str("answerId"));
                if (a != null) return Reply.rs(praise(a, r));
            }
            return Reply.rsFail("回答不存在或已删除");
        };
        StubServer.route("answerPraise", praiseAnswer);
        StubServer.route("question/praiseByAnswerId", praiseAnswer);
        StubServer.route("app/praiseAnswer", praiseAnswer);
        StubServer.Handler deleteAnswer = r -> {
            for (Map<String, Object> q : asks) {
                List<Map<String, Object>> answers = (List<Map<String, Object>>) (List<?>) q.get("answers");
                Map<String, Object> a = Store.find(answers, "answerId", r.str("answerId"));
                if (a == null) continue;
                if (!String.valueOf(a.get("userId")).equals(Store.userIdOf(r))) return Reply.rsFail("只能删除自己的回答");
                answers.remove(a);
                q.put("answerCount", answers.size());
                return Reply.rs("删除成功");
            }
            return Reply.rsFail("回答不存在或已删除");
        };
        StubServer.route("question/deleteAnswerById", deleteAnswer);
        StubServer.route("deleteAnswer", deleteAnswer);
        // a comment on an answer with its replies (the comment's floor): the comment, its replies a page at a time; a reply
        // added; the comment praised or reported; a reply or the comment deleted by its author
        StubServer.Handler floor = r -> {
            Map<String, Object> c = askComment(asks, r.str("commentId"));
            if (c == null) return Reply.rsFail("评论不存在或已删除");
            Map<String, Object> page = pageOf((List<?>) c.get("replies"), r);
            page.put("metadata", praised(c, r, "replies"));
            return Reply.rs(page);
        };
        StubServer.route("floorCommentDetail", floor);
        StubServer.route("question/retrieveCommentById", floor);
        StubServer.Handler floorReply = r -> {
            Map<String, Object> c = askComment(asks, r.str("commentId"));
            if (c == null) return Reply.rsFail("评论不存在或已删除");
            if (r.str("replyContent").trim().isEmpty()) return Reply.rsFail("回复内容不能为空");
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            Map<String, Object> to = Store.user(r.str("replyToUserId", Store.userIdOf(r)));
            Map<String, Object> re = Json.obj("replyId", Store.nextId(), "commentId", c.get("commentId"), "answerId", c.get("answerId"),
                    "questionId", c.get("questionId"), "userId", u.get("userId"), "userNickname", u.get("nickName"), "replyToUserId", to.get("userId"),
                    "replyToUserNickname", to.get("nickName"), "replyToReplyId", r.integer("replyToReplyId", 0), "replyContent", r.str("replyContent"),
                    "createTime", TIME);
            ((List<Object>) c.get("replies")).add(re);
            return Json.obj("rs", 1, "resultMessage", Json.obj("replyId", re.get("replyId")), "rsdesp", "回复成功");
        };
        StubServer.route("submitFloorReply", floorReply);
        StubServer.route("question/replyCommentByUserId", floorReply);
        StubServer.Handler praiseComment = r -> {
            Map<String, Object> c = askComment(asks, r.str("commentId"));
            return c == null ? Reply.rsFail("评论不存在或已删除") : Reply.rs(praise(c, r));
        };
        StubServer.route("praiseFloorComment", praiseComment);
        StubServer.route("praiseAnswerComment", praiseComment);
        StubServer.route("question/praiseByCommentId", praiseComment);
        StubServer.Handler deleteReply = r -> {
            for (Map<String, Object> q : asks) for (Object a : (List<?>) q.get("answers")) for (Object c : (List<?>) ((Map<String, Object>) a).get("comments")) {
                List<Map<String, Object>> replies = (List<Map<String, Object>>) ((Map<String, Object>) c).get("replies");
                Map<String, Object> re = Store.find(replies, "replyId", r.str("replyId"));
                if (re == null) continue;
                if (!String.valueOf(re.get("userId")).equals(Store.userIdOf(r))) return Reply.rsFail("只能删除自己的回复");
                replies.remove(re);
                return Reply.rs("删除成功");
            }
            return Reply.rsFail("回复不存在或已删除");
        };
        StubServer.route("deleteFloorReply", deleteReply);
        StubServer.route("question/deleteReplyById", deleteReply);
        StubServer.route("question/deleteCommentById", r -> {
            Map<String, Object> c = askComment(asks, r.str("commentId"));
            if (c == null || !String.valueOf(c.get("userId")).equals(Store.userIdOf(r))) return Reply.rsFail("只能删除自己的评论");
            for (Map<String, Object> q : asks) for (Object a : (List<?>) q.get("answers")) ((List<?>) ((Map<String, Object>) a).get("comments")).remove(c);
            return Reply.rs("删除成功");
        });
        StubServer.route("reportFloorComment", r -> {
            Store.list("reports").add(Json.obj("id", Store.nextId(), "userId", Store.userIdOf(r), "commentId", r.str("commentId"), "reportedType", 3));
            return Json.obj("rs", 1, "resultMessage", "举报成功", "rsdesp", "举报成功，我们会尽快处理");
        });
        StubServer.Handler deleteQuestion = r -> {
            Map<String, Object> q = Store.find(asks, "questionId", r.str("questionId"));
            if (q == null || !String.valueOf(q.get("userId")).equals(Store.userIdOf(r))) return Reply.rsFail("不能删除该问题");
            asks.remove(q);
            return Reply.rs("删除成功");
        };
        StubServer.route("question/deleteQuestionById", deleteQuestion);
        StubServer.route("deleteQuestion", deleteQuestion);
    }

    private static Map<String, Object> newAsk(int userId, String nick, String content, int scores) {
        return Json.obj("questionId", Store.nextId(), "userId", userId, "userNickname", nick, "content", content, "scores", scores,
                "answerCount", 0, "disCount", 0, "imageUrl", "", "tags", "", "gradeCode", 1, "gradeName", "Lv1", "userMobile", "", "isVip", 0,
                "createTime", TIME, "modifyTime", TIME, "operateTime", TIME, "isAnswer", 0, "answerId", 0, "isEnd", 0,
                "mediaLinks", Json.arr(), "medalList", Json.arr(), "answers", Json.arr());
    }

    private static Map<String, Object> addAnswer(Map<String, Object> q, int userId, String nick, String content) {
        Map<String, Object> a = Json.obj("answerId", Store.nextId(), "questionId", q.get("questionId"), "questionUserId", q.get("userId"),
                "questionContent", q.get("content"), "answerContent", content, "isPaid", 0, "userId", userId, "userNickname", nick,
                "imageUrl", "", "gradeCode", 1, "gradeName", "Lv1", "isVip", 0, "userMobile", "", "createTime", TIME, "modifyTime", TIME,
                "operateTime", TIME, "mediaLinks", Json.arr(), "isPraise", 0, "praiseCount", 0, "DeleteFlag", 0, "comments", Json.arr());
        List<Object> answers = (List<Object>) q.get("answers");
        answers.add(a);
        q.put("answerCount", answers.size());
        a.put("questionAnswerCount", answers.size());
        return a;
    }

    /** An answer as the user sees it: isPraise theirs, the count of its comments (listed apart). */
    private static Map<String, Object> answerView(Map<String, Object> a, Req r) {
        Map<String, Object> v = praised(a, r, "comments");
        v.put("commentCount", ((List<?>) a.get("comments")).size());
        return v;
    }

    /** An item with its praisers (and the list named) left out and isPraise the user's; replyCount counts its replies. */
    private static Map<String, Object> praised(Map<String, Object> item, Req r, String listKey) {
        Map<String, Object> v = Json.copy(item);
        v.put("isPraise", r != null && ((List<?>) v.getOrDefault("praisers", Json.arr())).contains(Store.userIdOf(r)) ? 1 : 0);
        v.remove("praisers");
        List<?> inner = (List<?>) v.remove(listKey);
        if (listKey.equals("replies")) v.put("replyCount", inner == null ? 0 : inner.size());
        return v;
    }

    /** The user praises the item (isPraise 1) or takes it back (-1); its count. */
    private static int praise(Map<String, Object> item, Req r) {
        List<Object> by = (List<Object>) item.computeIfAbsent("praisers", k -> new ArrayList<>());
        boolean was = by.remove(Store.userIdOf(r));
        if (r.integer("isPraise", 1) == 1) by.add(Store.userIdOf(r));
        item.put("praiseCount", (Integer) item.get("praiseCount") + (by.contains(Store.userIdOf(r)) ? 1 : 0) - (was ? 1 : 0));
        return (Integer) item.get("praiseCount");
    }

    /** A comment on an answer of the older Q&A, or null. */
    private static Map<String, Object> askComment(List<Map<String, Object>> asks, String commentId) {
        for (Map<String, Object> q : asks) for (Object a : (List<?>) q.get("answers")) {
            Map<String, Object> c = Store.find((List<Map<String, Object>>) ((Map<String, Object>) a).get("comments"), "commentId", commentId);
            if (c != null) return c;
        }
        return null;
    }

    /** A question as the screens read it: its answers as the page "resultList" (first page without a request). */
    private static Map<String, Object> askView(Map<String, Object> q, Req r) {
        Map<String, Object> v = Json.copy(q);
        List<?> answers = (List<?>) v.remove("answers");
        List<Object> seen = new ArrayList<>();
        for (Object a : answers) {
            seen.add(answerView((Map<String, Object>) a, r));
            // the user who answered is offered their answer (isAnswer 1, its answerId) instead of the form
            if (r != null && ((Map<String, Object>) a).get("userId").equals(Store.user(Store.userIdOf(r)).get("userId"))) {
                v.put("isAnswer", 1);
                v.put("answerId", ((Map<String, Object>) a).get("answerId"));
            }
        }
        answers = seen;
        if (r != null) {
            Map<String, Object> page = pageOf(answers, r);
            v.put("resultList", page.get("resultList"));
            v.put("pageIndex", page.get("pageIndex"));
            v.put("pageCount", page.get("pageCount"));
            v.put("countPerPage", page.get("pageSize"));
            v.put("totalCount", answers.size());
        }
        if (!answers.isEmpty()) v.put("answer", answers.get(0));
        return v;
    }

    // ---- community points: daily and weekly tasks (as the welfare page names them); doing a task counts towards its record
    // (a question's first reply of the day, a reply, a question viewed, a thumbs-up; quality answers are marked by no one here), and once the count reaches the record its points are claimed,
    // once a day or week; the points buy products in the shop or a draw (which wins nothing) ----

    private static final Map<String, Object[]> TASKS = new java.util.LinkedHashMap<>();

    static {
        TASKS.put("FIRST_REPLY_DAY", new Object[]{"每日首答者", 100, 1});
        TASKS.put("REPLY_WEEK", new Object[]{"每周回答问题10次", 20, 10});
        TASKS.put("VISIT_TOPIC_WEEK", new Object[]{"每周浏览问答帖子10篇", 20, 10});
        TASKS.put("THUMBS_UP_WEEK", new Object[]{"每周点赞10次", 10, 10});
        TASKS.put("HIGH_QUAliTY_DAY", new Object[]{"每日优质回答1次", 300, 1});
        TASKS.put("FIRST_REPLY_HQ_DAY", new Object[]{"每日首答优质回答1次", 300, 1});
        TASKS.put("HIGH_QUALITY_WEEK", new Object[]{"每周优质回答5次", 500, 5});
    }

    /** A user's progress on a task in its present day or week (created at 0). */
    private static Map<String, Object> progress(String userId, String action) {
        java.time.LocalDate today = java.time.LocalDate.now();
        String period = action.endsWith("_DAY") ? today.toString() : today.getYear() + "W" + today.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        List<Map<String, Object>> all = Store.list("integral-progress");
        for (Map<String, Object> m : all) if (m.get("userId").equals(userId) && m.get("actionName").equals(action) && m.get("period").equals(period)) return m;
        Map<String, Object> m = Json.obj("userId", userId, "actionName", action, "period", period, "count", 0, "claimed", false);
        all.add(m);
        return m;
    }

    /** Counts a task done by the user. */
    static void taskDone(String userId, String... actions) {
        for (String a : actions) progress(userId, a).put("count", (Integer) progress(userId, a).get("count") + 1);
    }

    private static void points() {
        List<Map<String, Object>> history = Store.list("integral-history");
        Map<String, List<Map<String, Object>>> money = Store.kept(new java.util.HashMap<>());
        Map<String, Integer> exchanged = Store.kept(new java.util.HashMap<>());
        int drawCost = 20;
        StubServer.Handler detail = r -> {
            Object actions = r.params.get("actionArray");
            List<Object> out = new ArrayList<>();
            for (Object a : actions instanceof List ? (List<?>) actions : new ArrayList<>(TASKS.keySet())) {
                Object[] t = TASKS.get(String.valueOf(a));
                if (t == null) continue;
                Map<String, Object> mine = progress(Store.userIdOf(r), String.valueOf(a));
                out.add(Json.obj("item_type", 1, "itemType", 1, "viewName", t[0], "actionName", a, "actionDesc", "+" + t[1] + "积分",
                        "currRecord", mine.get("count"), "taskRecord", t[2], "pullDown", mine.get("claimed"), "score", t[1]));
            }
            return Reply.code(out);
        };
        StubServer.route("joint/community/integral/getIntegralDetail", detail);
        StubServer.route("joint/community/integral/electIntegralDetail", detail);
        StubServer.route("joint/community/integral/done", r -> {
            Object[] t = TASKS.get(r.str("actionName"));
            if (t == null) return Reply.code(false);
            Map<String, Object> mine = progress(Store.userIdOf(r), r.str("actionName"));
            if ((Integer) mine.get("count") < (Integer) t[2] || Boolean.TRUE.equals(mine.get("claimed"))) return Reply.code(false);
            mine.put("claimed", true);
            history.add(0, Json.obj("userId", Store.userIdOf(r), "actionName", r.str("actionName"), "actionDesc", t[0],
                    "createTime", System.currentTimeMillis(), "integral", t[1]));
            return Reply.code(true);
        });
        List<Map<String, Object>> products = (List<Map<String, Object>>) Json.parse("""
                [{"itemNo":"JF001","itemType":"COUPON","title":"10元课程券","itemDesc":"购课立减10元","itemPic":"","price":10.0,"integralNum":100,"maxRecord":5,"currRecord":0},
                 {"itemNo":"JF002","itemType":"CASH","title":"1元现金","itemDesc":"可提现到微信","itemPic":"","price":1.0,"integralNum":100,"maxRecord":10,"currRecord":0}]""");
        StubServer.route("joint/community/integral/exchange/productList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : products) {
                Map<String, Object> c = Json.copy(p);
                c.put("currRecord", exchanged.getOrDefault(Store.userIdOf(r) + "/" + p.get("itemNo"), 0));
                out.add(c);
            }
            return Reply.code(out);
        });
        // the balance: points earned by tasks less points spent in the shop and on draws; cash is what CASH items brought in
        java.util.function.Function<String, List<Map<String, Object>>> historyOf = uid -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> e : history) if (e.get("userId").equals(uid)) mine.add(e);
            return mine;
        };
        java.util.function.Function<String, Integer> balance = uid -> {
            int total = 0;
            for (Map<String, Object> e : historyOf.apply(uid)) total += (Integer) e.get("integral");
            return total;
        };
        java.util.function.Function<String, Double> cash = uid -> {
            double sum = 0;
            for (Map<String, Object> e : money.getOrDefault(uid, new ArrayList<>())) sum += (Double) e.get("money");
            return sum;
        };
        StubServer.route("joint/community/integral/total", r -> Reply.code(Json.obj("totalIntegral", balance.apply(Store.userIdOf(r)),
                "currMoney", cash.apply(Store.userIdOf(r)), "drawGitIntegral", drawCost, "exchangeRule", "100积分可兑换1元现金")));
        StubServer.route("joint/community/integral/exchange/do", r -> {
            String uid = Store.userIdOf(r);
            Map<String, Object> p = Store.find(products, "itemNo", r.str("itemNo"));
            String key = uid + "/" + r.str("itemNo");
            if (p == null || balance.apply(uid) < (Integer) p.get("integralNum") || exchanged.getOrDefault(key, 0) >= (Integer) p.get("maxRecord")) {
                return Reply.code(false);
            }
            exchanged.merge(key, 1, Integer::sum);
            history.add(0, Json.obj("userId", uid, "actionName", "EXCHANGE", "actionDesc", "兑换" + p.get("title"),
                    "createTime", System.currentTimeMillis(), "integral", -(Integer) p.get("integralNum")));
            if ("CASH".equals(p.get("itemType"))) {
                money.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, Json.obj("eventName", "积分兑换" + p.get("title"),
                        "createTime", System.currentTimeMillis(), "money", ((Number) p.get("price")).doubleValue()));
            }
            return Reply.code(true);
        });
        // a draw costs its points and wins nothing ("谢谢惠顾" is the one outcome the shop shows)
        StubServer.route("joint/community/integral/lottery", r -> {
            String uid = Store.userIdOf(r);
            if (balance.apply(uid) < drawCost) return Reply.code(Json.obj("status", 0, "totalIntegral", balance.apply(uid)));
            history.add(0, Json.obj("userId", uid, "actionName", "LOTTERY", "actionDesc", "积分抽奖", "createTime", System.currentTimeMillis(), "integral", -drawCost));
            return Reply.code(Json.obj("status", 1, "totalIntegral", balance.apply(uid)));
        });
        // the picture of the welfare entry on the Q&A pages (type QA: the Q&A home, MYQS: my questions); a tap opens the tasks
        StubServer.route("joint/community/integral/getAd", r -> Reply.code(Json.obj("adUrls", StubServer.baseUrl() + "images/welfare-" + r.str("type") + ".png")));
        // points history and cash history, newest first, one page as asked
        StubServer.route("joint/community/integral/integralActionDetail", r -> {
            List<Map<String, Object>> all = historyOf.apply(Store.userIdOf(r));
            int page = Math.max(1, r.integer(1, "pageNum")), size = Math.max(1, r.integer(20, "pageSize"));
            List<Map<String, Object>> list = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
            return Reply.code(Json.obj("list", list, "pageNum", page, "pageSize", size, "size", list.size(), "total", all.size()));
        });
        StubServer.route("joint/community/integral/exchange/detail", r -> {
            List<Map<String, Object>> all = money.getOrDefault(Store.userIdOf(r), new ArrayList<>());
            int page = Math.max(1, r.integer(1, "pageNum")), size = Math.max(1, r.integer(20, "pageSize"));
            return Reply.code(Json.obj("list", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)),
                    "pageNum", page, "total", all.size()));
        });
        StubServer.route("joint/community/integral/exchange/total", r -> {
            double sum = cash.apply(Store.userIdOf(r));
            return Reply.code(Json.obj("currMoney", sum, "totalAmount", sum, "drawAmount", 0.0));
        });
        StubServer.route("joint/community/integral/getRules", r -> Reply.code(Json.obj("rules", "WITHDRAW".equals(r.str("type"))
                ? "现金满10元可提现到微信零钱，每月可提现一次。" : "完成每日和每周任务可得积分，积分可在积分商城兑换课程券和现金。")));
    }

    // ---- following people: who a user follows and who follows them ----

    private static void follows() {
        List<Map<String, Object>> edges = Store.list("follows");
        if (edges.isEmpty()) edges.add(Json.obj("userId", 10002, "attentUserId", 10001));
        StubServer.Handler userAttent = r -> {
            int me = Integer.parseInt(Store.userIdOf(r));
            int other = r.integer("attentUserId", 0);
            if (other <= 0 || other == me) return Reply.rsFail("不能关注自己");
            Map<String, Object> edge = null;
            for (Map<String, Object> e : edges) if (e.get("userId").equals(me) && e.get("attentUserId").equals(other)) edge = e;
            if (r.integer("attentFlag", 1) == 1 && edge == null) {
                edges.add(Json.obj("userId", me, "attentUserId", other));
                Store.notify(other, "新的关注", Store.user(String.valueOf(me)).get("nickName") + " 关注了你", 2, null);
            }
            if (r.integer("attentFlag", 1) == 0 && edge != null) edges.remove(edge);
            return Reply.rs(Json.obj("relation", relation(edges, me, other)));
        };
        StubServer.route("user/userAttent", userAttent);
        // the settings page's follows/followers (app MyFriendActivity) read and change the same edges
        StubServer.route("updateAttention", userAttent);
        // and the search results' and a post page's follow buttons; a section page's (follow) reads the outcome as resultCode
        StubServer.route("changeAttention", userAttent);
        StubServer.route("attentUser", userAttent);
        StubServer.route("followUser", userAttent);
        StubServer.route("follow", r -> {
            Map<String, Object> m = (Map<String, Object>) userAttent.handle(r);
            m.put("resultCode", m.get("rs"));
            return m;
        });
        StubServer.Handler attent = r -> Reply.rs(pageOf(friends(edges, Integer.parseInt(Store.userIdOf(r)), true), r));
        // followers since the user last listed them count as new on the mine head
        Map<String, Integer> fansSeen = Store.kept(new java.util.HashMap<>());
        StubServer.Handler fans = r -> {
            List<Object> of = friends(edges, Integer.parseInt(Store.userIdOf(r)), false);
            fansSeen.put(Store.userIdOf(r), of.size());
            return Reply.rs(pageOf(of, r));
        };
        // the mine head's counts (HomeDataLoader, and the older mine page's user/getCafCount): the posts the user collected, who
        // the user follows and who follows them
        StubServer.Handler cafCount = r -> {
            String me = Store.userIdOf(r);
            int collected = 0;
            for (Map<String, Object> p : Store.list("posts")) if (((List<?>) p.getOrDefault("collectors", Json.arr())).contains(me)) collected++;
            int fanCount = friends(edges, Integer.parseInt(me), false).size();
            return Reply.rs(Json.obj("collectCount", collected, "attentCount", friends(edges, Integer.parseInt(me), true).size(), "fansCount", fanCount,
                    "newFansCount", Math.max(0, fanCount - fansSeen.getOrDefault(me, 0))));
        };
        StubServer.route("app/cafCount", cafCount);
        StubServer.route("user/getCafCount", cafCount);
        StubServer.route("user/listAttent", attent);
        StubServer.route("user/listFans", fans);
        StubServer.route("app/getMyFollows", attent);
        StubServer.route("app/getMyFollowers", fans);
        // the messages' address book (AddrBookPresenter, its share and its follows list) lists the same follows
        StubServer.route("followingList", attent);
        StubServer.route("user/checkUserAttent", r -> Reply.rs(Json.obj("relation",
                relation(edges, Integer.parseInt(Store.userIdOf(r)), r.integer(0, "peerUserId", "attentUserId", "otherUserId", "personUserId")))));
        // a teacher's page: my follow relation to the teacher (chat type 0: a plain chat), and the teacher's fans and impression score
        StubServer.route("mobile_uc/teacher/queryChatRelation", r -> Reply.rs(Json.obj("relation",
                relation(edges, Integer.parseInt(Store.userIdOf(r)), r.integer("teacherId", 0)), "chatType", 0)));
        // the follow tab's people to follow: the members the user follows not yet, with their post counts
        StubServer.route("focusRecommendList", r -> {
            int me = Integer.parseInt(Store.userIdOf(r));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> u : members()) {
                int id = (Integer) u.get("userId");
                if (id == me || relation(edges, me, id) != 0) continue;
                int posted = 0;
                for (Map<String, Object> p : Store.list("posts")) if (Integer.valueOf(id).equals(p.get("userId"))) posted++;
                rows.add(Json.obj("userId", id, "userNickName", u.get("nickName"), "imageUrl", u.get("imageUrl"), "isVip", 0,
                        "postMasterCount", posted, "impressScore", "0", "relation", relation(edges, me, id)));
            }
            return Reply.rs(rows);
        });
        // the older profile page: a user's marks (their profile), and on a teacher's page the viewer's follow and impression
        StubServer.route("user/listUserMark", r -> Reply.rs(CoreApi.profile(Store.user(r.str("userId", Store.userIdOf(r))))));
        StubServer.route("teacherHomePage/controlBar", r -> {
            int me = Integer.parseInt(Store.userIdOf(r)), teacher = r.integer("teacherId", 0);
            Map<String, Object> mine = null;
            for (Map<String, Object> m : Store.list("impressions")) {
                if (String.valueOf(m.get("userId")).equals(String.valueOf(me)) && String.valueOf(m.get("teacherId")).equals(String.valueOf(teacher))) mine = m;
            }
            return Reply.rs(Json.obj("relation", relation(edges, me, teacher), "hasImpression", mine == null ? 0 : 1,
                    "impressionId", mine == null ? 0 : mine.get("id"), "chatType", 0));
        });
        StubServer.Handler teacherScore = r -> {
            int teacher = r.integer("teacherId", 0), fanCount = 0, scored = 0;
            double score = 0;
            for (Map<String, Object> e : edges) if (e.get("attentUserId").equals(teacher)) fanCount++;
            for (Map<String, Object> m : Store.list("impressions")) {
                if (!String.valueOf(m.get("teacherId")).equals(String.valueOf(teacher))) continue;
                score += ((Number) m.get("score")).doubleValue();
                scored++;
            }
            // a counselor (teacherMark 3, the account type) is also scored by the impressions its 印象 tab lists (counselorImpressionList)
            if (r.integer("teacherMark", 0) == 3) {
                for (Map<String, Object> m : Store.list("counselorImpressions")) {
                    score += ((Number) m.get("score")).doubleValue();
                    scored++;
                }
            }
            return Reply.rs(Json.obj("likesCount", 0, "fansCount", fanCount, "impreScore", scored == 0 ? "0" : String.format("%.1f", score / scored)));
        };
        StubServer.route("mobile_uc/teacher/queryTeacherScore", teacherScore);
        // the older profile page's teacher counters
        StubServer.route("teacherHomePage/getAllCount", teacherScore);
        // a user's dynamics: the posts they sent, newest first, then the questions they asked (relType 3) and their answers
        // (relType 4) of the older Q&A; homeType 1 (a page of posts) asks for the posts only, 2 (a page of Q&A) for the Q&A only
        StubServer.Handler dynamics = r -> {
            String uid = r.str("personalUserId", r.str("otherUserId", Store.userIdOf(r)));
            int homeType = r.integer("homeType", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : Store.list("posts")) {
                if (homeType == 2 || !String.valueOf(p.get("userId")).equals(uid)) continue;
                out.add(Json.obj("relId", p.get("postMasterId"), "relType", 0, "relTitle", p.get("postSubject"), "relContent", p.get("content"),
                        "relRemark", "", "userNickname", p.get("userNickname"), "relUrl", "", "createTime", p.get("createTime"),
                        "modifyTime", p.get("modifyTime"), "praiseCount", p.get("praiseCount"),
                        "isPraise", ((List<?>) p.getOrDefault("praisers", Json.arr())).contains(Store.userIdOf(r)) ? 1 : 0,
                        "replyCount", p.get("replyCount"), "albumParentId", p.get("albumParentId"), "albumParentName", p.get("albumParentName"),
                        "albumChildId", p.get("albumChildId"), "albumChildName", p.get("albumChildName"), "prodImage", "", "prodId", 0,
                        "categoryId", 1, "scores", 0, "postLinkList", p.get("postLinkList"), "relStyleType", 0, "richText", p.get("richText"),
                        "userInfoList", p.getOrDefault("userInfoList", Json.arr())));
            }
            for (Map<String, Object> q : homeType == 1 ? List.<Map<String, Object>>of() : Store.list("asks")) {
                if (String.valueOf(q.get("userId")).equals(uid)) {
                    out.add(Json.obj("relId", q.get("questionId"), "relType", 3, "relTitle", q.get("content"), "relContent", "",
                            "userNickname", q.get("userNickname"), "createTime", q.get("createTime"), "modifyTime", q.get("modifyTime"),
                            "replyCount", q.get("answerCount"), "scores", q.get("scores"), "postLinkList", q.get("mediaLinks")));
                }
                for (Map<String, Object> a : (List<Map<String, Object>>) q.get("answers")) {
                    if (!String.valueOf(a.get("userId")).equals(uid)) continue;
                    Map<String, Object> v = answerView(a, r);
                    out.add(Json.obj("relId", a.get("answerId"), "relType", 4, "relTitle", q.get("content"), "relContent", a.get("answerContent"),
                            "userNickname", a.get("userNickname"), "createTime", a.get("createTime"), "modifyTime", a.get("modifyTime"),
                            "praiseCount", v.get("praiseCount"), "isPraise", v.get("isPraise"), "replyCount", v.get("commentCount"),
                            "postLinkList", a.get("mediaLinks")));
                }
            }
            return Reply.rs(pageOf(out, r));
        };
        StubServer.route("user/myDynamics", dynamics);
        // a profile's counters: the days the user signed in, the questions they asked (older Q&A and community Q&A), their
        // posts and the medals they won
        StubServer.route("mobile_um/personal_homepage/getUserRankInfo", r -> {
            String uid = r.str("personalUserId", Store.userIdOf(r));
            int asked = 0, posted = 0;
            for (Map<String, Object> q : Store.list("asks")) if (String.valueOf(q.get("userId")).equals(uid)) asked++;
            for (Map<String, Object> q : Store.list("qs-topics")) if (String.valueOf(q.get("userId")).equals(uid)) asked++;
            for (Map<String, Object> p : Store.list("posts")) if (String.valueOf(p.get("userId")).equals(uid)) posted++;
            return Reply.rs(Json.obj("rankInfo", Json.obj("attendTime", AppApi.days(uid).size(), "questionCount", asked, "postAmount", posted,
                    "medalCount", medalsOf(uid).stream().filter(m -> (Integer) m.get("isOwn") == 1).count())));
        });
        StubServer.route("app/personalDynamics", dynamics);
        // a teacher page's posts tab
        StubServer.route("userDynamicList", dynamics);
    }

    /** As the app reads it: 0 I do not follow them (whether or not they follow me), 1 I follow them, 2 we follow each other. */
    private static int relation(List<Map<String, Object>> edges, int me, int other) {
        boolean mine = false, theirs = false;
        for (Map<String, Object> e : edges) {
            mine |= e.get("userId").equals(me) && e.get("attentUserId").equals(other);
            theirs |= e.get("userId").equals(other) && e.get("attentUserId").equals(me);
        }
        return !mine ? 0 : theirs ? 2 : 1;
    }

    private static List<Object> friends(List<Map<String, Object>> edges, int me, boolean following) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : edges) {
            Object other = following ? (e.get("userId").equals(me) ? e.get("attentUserId") : null) : (e.get("attentUserId").equals(me) ? e.get("userId") : null);
            if (other == null) continue;
            Map<String, Object> u = Store.user(String.valueOf(other));
            out.add(Json.obj("userId", u.get("userId"), "imId", u.get("imId"), "userImg", u.get("imageUrl"), "userNickName", u.get("nickName"),
                    "signature", u.get("signature"), "isVip", 0, "relation", relation(edges, me, (Integer) other), "createTime", TIME, "modifyTime", TIME));
        }
        return out;
    }

    // ---- home feed: the data stream and the boutique course list, 12 items in pages; each item links to its own page here,
    // the third is a course with two classes, the sixth a banner and the eighth a free course (sourceType 2, opened by its id) ----

    static List<Map<String, Object>> feedItems() {
        String[] titles = {"会计基础精讲", "英语四级冲刺", "高等数学入门", "管理学原理", "计算机基础", "大学语文",
                "经济学概论", "法律基础", "教育心理学", "市场营销学", "人力资源管理", "公共关系学"};
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            String link = StubServer.baseUrl() + "h5/home/" + (201 + i) + ".html";
            List<Object> classes = Json.arr(Json.obj("itemName", titles[i] + "（全程班）", "scribePrice", 399.0, "sellingPrice", 99.0 + i * 10, "discount", 0.5));
            if (i == 2) classes.add(Json.obj("itemName", titles[i] + "（冲刺班）", "scribePrice", 199.0, "sellingPrice", 59.0, "discount", 0.3));
            items.add(Json.obj("id", 201 + i, "type", i == 5 ? 3 : 1 + i % 2, "title", titles[i], "subTitle", "名师带学，" + (10 + i) + "节课",
                    "studyCount", String.valueOf(1200 + i * 37), "coverUrl", "", "tagUrl", "", "position", String.valueOf(i + 1),
                    "skipType", 1, "skipParam", Json.obj("jumpLink", link), "amount", String.valueOf(99 + i * 10), "tag", "精品",
                    "tag2", "", "baseNum", 100, "bannerUrl", i == 5 ? StubServer.baseUrl() + "images/banner" + (201 + i) + ".png" : "",
                    "jumpLink", link, "itemNo", "ITEM" + (201 + i), "sourceType", i == 7 ? 2 : 1,
                    "categoryId", 1, "h5Url", link, "sequence", i + 1, "enrollment", String.valueOf(300 + i), "itemList", classes));
        }
        return items;
    }

    private static void homeFeed() {
        StubServer.Handler stream = r -> {
            List<Map<String, Object>> items = feedItems();
            int size = r.integer(10, "countPerPage", "pageSize");
            int page = r.integer(1, "pageIndex", "pageNo");
            int pages = (items.size() + size - 1) / size;
            return Reply.flag(Json.obj("categoryName", "精选好课", "countPerPage", size, "pageIndex", page, "pageCount", pages,
                    "totalCount", items.size(), "data", Reply.page(items, page, size)));
        };
        StubServer.route("api/v1/adPlan/homeDataStream", stream);
        StubServer.route("api/v1/adPlan/boutiqueList", stream);
        StubServer.route("stApi/sartreApp/common/featureCtrl", r -> Reply.code(20000, Json.arr(
                Json.obj("featureName", "NEW_STUDENT_HANDBOOK", "isOn", 1, "targetUrl", ""),
                Json.obj("featureName", "OPERATION_GUIDE", "isOn", 0, "targetUrl", ""))));
    }

    // ---- community Q&A (joint/community/qs): topics asked, replies, thumbs-up ----

    private static void questions() {
        List<Map<String, Object>> tags = Store.list("qs-tags", """
                [{"id":1,"tagName":"报考咨询"},{"id":2,"tagName":"学习方法"},{"id":3,"tagName":"考试经验"}]""");
        List<Map<String, Object>> topics = Store.list("qs-topics");
        if (topics.isEmpty()) {
            String[] asks = {"自考报名需要准备哪些材料？", "每天学习多久比较合适？", "第一次考试有什么需要注意的？"};
            for (int i = 0; i < asks.length; i++) {
                Map<String, Object> t = newTopic(10002 + i, "学员" + (i + 2), asks[i], "", tags.get(i));
                t.put("id", 101 + i);
                topics.add(t);
            }
            addQsReply(topics.get(0), 10003, "学员3", "身份证、照片和学历证明，具体看当地考试院通知。", "");
        }
        StubServer.route("joint/community/qs/tagList", r -> Reply.code(tags));
        StubServer.route("joint/community/qs/addStudyTopic", r -> {
            if (r.str("content").trim().isEmpty()) return Json.obj("code", 70003, "msg", "问题内容不能为空", "data", false);
            Map<String, Object> tag = Store.find(tags, "id", r.str("tagId", "1"));
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            topics.add(0, newTopic((Integer) u.get("userId"), r.str("nickName", (String) u.get("nickName")), r.str("content"), r.str("picUrls"),
                    tag == null ? tags.get(0) : tag));
            return Reply.code(true);
        });
        StubServer.route("joint/community/qs/topicDetail", r -> {
            Map<String, Object> t = Store.find(topics, "id", r.str("topicId"));
            if (t == null) return Reply.codeFail(70001, "问题不存在或已删除");
            t.put("hits", (Integer) t.get("hits") + 1);
            taskDone(Store.userIdOf(r), "VISIT_TOPIC_WEEK");
            Map<String, Object> d = Json.copy(t);
            d.put("replies", Reply.page((List<?>) t.get("replies"), 1, 10));
            return Reply.code(d);
        });
        StubServer.route("joint/community/qs/replyList", r -> {
            Map<String, Object> t = Store.find(topics, "id", r.str("topicId"));
            if (t == null) return Reply.codeFail(70001, "问题不存在或已删除");
            List<?> all = (List<?>) t.get("replies");
            return Reply.code(Reply.pageOf(all, r.integer(1, "page", "pageNo"), r.integer(10, "pageSize"), "list"));
        });
        StubServer.route("joint/community/qs/reply", r -> {
            Map<String, Object> t = Store.find(topics, "id", r.str("topicId"));
            if (t == null) return Reply.codeFail(70004, "问题不存在或已删除");
            if (r.str("content").trim().isEmpty()) return Reply.codeFail(70003, "回复内容不能为空");
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            taskDone(Store.userIdOf(r), "REPLY_WEEK");
            if (((List<?>) t.get("replies")).isEmpty()) taskDone(Store.userIdOf(r), "FIRST_REPLY_DAY");
            return Reply.code(addQsReply(t, (Integer) u.get("userId"), r.str("nickName", (String) u.get("nickName")), r.str("content"), r.str("picUrls")));
        });
        StubServer.route("joint/community/qs/giveThumbsUp", r -> {
            Map<String, Object> t = Store.find(topics, "id", r.str("topicId"));
            Map<String, Object> re = t == null ? null : Store.find((List<Map<String, Object>>) (List<?>) t.get("replies"), "id", r.str("replyId"));
            if (re == null) return Reply.codeFail(70001, "回复不存在");
            boolean on = !Boolean.TRUE.equals(re.get("thumbsUp"));
            re.put("thumbsUp", on);
            re.put("thumbsUpNum", (Integer) re.get("thumbsUpNum") + (on ? 1 : -1));
            if (on) taskDone(Store.userIdOf(r), "THUMBS_UP_WEEK");
            return Reply.code(Json.arr(re));
        });
        StubServer.route("joint/community/qs/deleteTopicReply", r -> {
            Map<String, Object> t = Store.find(topics, "id", r.str("topicId"));
            if (t == null) return Reply.code(false);
            if ("TOPIC".equals(r.str("type")) && String.valueOf(t.get("userId")).equals(Store.userIdOf(r))) {
                topics.remove(t);
                return Reply.code(true);
            }
            List<Map<String, Object>> replies = (List<Map<String, Object>>) (List<?>) t.get("replies");
            Map<String, Object> re = Store.find(replies, "id", r.str("replyId"));
            if (re == null || !String.valueOf(re.get("userId")).equals(Store.userIdOf(r))) return Reply.code(false);
            replies.remove(re);
            t.put("replyNum", replies.size());
            return Reply.code(true);
        });
        StubServer.Handler mine = r -> {
            String uid = Store.userIdOf(r);
            List<Object> list = new ArrayList<>();
            int received = 0, thumbs = 0;
            for (Map<String, Object> t : topics) {
                if (!String.valueOf(t.get("userId")).equals(uid)) continue;
                list.add(t);
                received += (Integer) t.get("replyNum");
                for (Object re : (List<?>) t.get("replies")) thumbs += (Integer) ((Map<String, Object>) re).get("thumbsUpNum");
            }
            return Reply.code(Json.obj("totalNum", list.size(), "receivedNum", received, "thumbsUpNum", thumbs,
                    "qsList", Reply.page(list, r.integer(1, "page", "pageNo"), r.integer(10, "pageSize"))));
        };
        StubServer.route("joint/community/qs/my", mine);
        StubServer.route("joint/community/qs/myQS", mine);
        // a theme gathers questions under a head (its text and picture)
        List<Map<String, Object>> themes = Store.list("qs-themes", """
                [{"id":301,"content":"自考报名季：报名材料和考试安排","topicIds":[101,103]}]""");
        java.util.function.Function<Map<String, Object>, Map<String, Object>> row = t -> {
            Map<String, Object> v = Json.copy(t);
            v.remove("replies");
            v.put("isRead", 0);
            return v;
        };
        // the hot questions, the themes first
        StubServer.route("joint/community/qs/QAHotList", r -> {
            List<Object> hot = new ArrayList<>();
            for (Map<String, Object> th : themes) {
                hot.add(Json.obj("id", th.get("id"), "content", th.get("content"), "isTopTopic", 0, "isThemeTopic", 1, "userId", 0,
                        "createTime", System.currentTimeMillis(), "tagId", 0, "isRead", 0));
            }
            for (Map<String, Object> t : topics) hot.add(row.apply(t));
            return Reply.code(Reply.page(hot, r.integer(1, "page"), r.integer(10, "pageSize")));
        });
        StubServer.route("joint/community/qs/ThemeTopic", r -> {
            Map<String, Object> th = Store.find(themes, "id", r.str("themeId"));
            if (th == null) return Reply.codeFail(70001, "专题不存在");
            List<Object> in = new ArrayList<>();
            for (Object id : (List<?>) th.get("topicIds")) {
                Map<String, Object> t = Store.find(topics, "id", id);
                if (t != null) in.add(row.apply(t));
            }
            return Reply.code(Json.obj("backgroundPicUrls", StubServer.baseUrl() + "images/theme" + th.get("id") + ".png", "content", th.get("content"), "topics", in));
        });
    }

    private static Map<String, Object> newTopic(int userId, String nick, String content, String pics, Map<String, Object> tag) {
        return Json.obj("id", Store.nextId(), "userId", userId, "nickName", nick, "content", content, "picUrls", pics, "hits", 0,
                "replyNum", 0, "createTime", System.currentTimeMillis(), "tagId", tag.get("id"), "tagName", tag.get("tagName"),
                "isTop", 0, "isEssence", 0, "isKnowledge", 0, "isThemeTopic", 0, "replies", Json.arr());
    }

    private static Map<String, Object> addQsReply(Map<String, Object> topic, int userId, String nick, String content, String pics) {
        Map<String, Object> re = Json.obj("id", Store.nextId(), "topicId", topic.get("id"), "userId", userId, "nickName", nick,
                "content", content, "picUrls", pics, "createTime", System.currentTimeMillis(), "thumbsUpNum", 0, "thumbsUp", false,
                "isQualityAnswer", 0);
        List<Object> replies = (List<Object>) topic.get("replies");
        replies.add(re);
        topic.put("replyNum", replies.size());
        topic.put("reply", re);
        return re;
    }

    // ---- community posts: a post (master), its floors (slaves) and the replies in a floor ----

    private static List<Map<String, Object>> posts() {
        List<Map<String, Object>> posts = Store.list("posts");
        if (!posts.isEmpty()) return posts;
        String[] subjects = {"备考经验分享", "今天的打卡", "求一份复习资料", "高数第三章怎么学", "英语作文模板", "报名时间是什么时候",
                "考试心得", "刷题第100天", "推荐几本参考书", "错题整理方法", "大家都几点学习", "分享一个记忆技巧"};
        for (int i = 0; i < subjects.length; i++) {
            Map<String, Object> p = newPost(10002 + (i % 3), "学员" + (i % 3 + 2), subjects[i], subjects[i] + "：内容" + (i + 1), 3 + i % 2, 30 + i % 2);
            p.put("postMasterId", 1 + i);
            // praised by 12 - i students (ids as the praise endpoints keep them), counted from that list
            List<Object> praisers = new ArrayList<>();
            for (int u = 0; u < 12 - i; u++) praisers.add(String.valueOf(10005 + u));
            p.put("praisers", praisers);
            p.put("praiseCount", praisers.size());
            if (i == 1) p.put("topicId", 101);
            // asking for materials, it links today's later free lesson (税法速记技巧)
            if (i == 2) p.put("freeClassId", 803);
            if (i % 2 == 1) {
                p.put("albumParentName", "学习方法");
                p.put("albumChildName", "经验");
            }
            posts.add(p);
        }
        for (int f = 1; f <= 3; f++) {
            Map<String, Object> floor = newFloor(posts.get(0), 10002 + f, "学员" + (f + 1), "第" + f + "楼的评论");
            floor.put("postSlaveId", f);
            Store.list("floors").add(floor);
        }
        ((List<Object>) Store.list("floors").get(0).get("replyDTOList")).add(newReply(Store.list("floors").get(0), 10003, "学员3", "同意楼上", 0, ""));
        Store.list("floors").get(0).put("replyCount", ((List<?>) Store.list("floors").get(0).get("replyDTOList")).size());
        posts.get(0).put("replyCount", 3);
        posts.get(0).put("postSlaveCount", 3);

        StubServer.Handler list = r -> Reply.rs(pageOfPosts(posts, r));
        for (String path : new String[]{"homePostList", "recommendPostList", "postFeed",
                "getpost/getMySuggestedPosts", "post/getSofaPostList"}) {
            StubServer.route(path, list);
        }
        // a section's page: the posts of the parent (albumParentId) or child section (albumChildId); postTop 1 asks for the pinned ones
        for (String key : new String[]{"albumParentId", "albumChildId"}) {
            StubServer.route(key.equals("albumParentId") ? "albumParentPosts" : "albumChildPosts", r -> {
                List<Map<String, Object>> in = new ArrayList<>();
                for (Map<String, Object> p : posts) {
                    if (String.valueOf(p.get(key)).equals(r.str(key)) && (r.integer("postTop", 0) == 0 || Integer.valueOf(1).equals(p.get("postTop")))) in.add(p);
                }
                return Reply.rs(pageOfPosts(in, r));
            });
        }
        StubServer.Handler byUser = r -> {
            String uid = r.str("otherUserId", r.str("personUserId", Store.userIdOf(r)));
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> p : posts) if (String.valueOf(p.get("userId")).equals(uid)) mine.add(p);
            return Reply.rs(pageOfPosts(mine, r));
        };
        StubServer.route("post/retrievePostListByUserId", byUser);
        // the community's follow feed (HomeBBSFocusFragment): the posts of the people the asker follows, newest first, in one page
        // (feedId 0; the page's lastFeedId is its last post, and a later page is empty); attentFlag 1 once the asker follows anyone
        StubServer.route("getpost/feed", r -> {
            List<String> followed = new ArrayList<>();
            for (Map<String, Object> e : Store.list("follows")) {
                if (String.valueOf(e.get("userId")).equals(Store.userIdOf(r))) followed.add(String.valueOf(e.get("attentUserId")));
            }
            List<Object> feed = new ArrayList<>();
            Object lastFeedId = 0;
            for (Map<String, Object> p : posts) {
                if (r.integer("feedId", 0) != 0 || !followed.contains(String.valueOf(p.get("userId")))) continue;
                feed.add(view(p, r));
                lastFeedId = p.get("postMasterId");
            }
            return Reply.rs(Json.obj("unreadCount", 0, "attentFlag", followed.isEmpty() ? 0 : 1, "lastFeedId", lastFeedId, "resultList", feed));
        });
        // the send screen's section picker: every section posts are filed under; the user's followed ones (none kept here)
        StubServer.route("allSectionsUrl", r -> {
            List<Object> sections = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (Map<String, Object> p : posts) {
                if (seen.contains(p.get("albumChildId"))) continue;
                seen.add(p.get("albumChildId"));
                sections.add(Json.obj("albumParentId", p.get("albumParentId"), "albumParentName", p.get("albumParentName"),
                        "albumChildId", p.get("albumChildId"), "albumName", p.get("albumChildName"), "albumIcon", "", "albumDesp", ""));
            }
            return Reply.rs(sections);
        });
        // the section lists: the sections posts are filed under, child sections (childAlbumList, whatever the category, and the
        // "all sections" page, app/urlConcernedAlbums) or parent sections (albumList); a user follows a section (followAlbum) until
        // unfollowAlbum or cancelFollowAlbum, and concernedAlbums / getConcernedAlbums list the followed ones (the seed account
        // follows section 3's child 30)
        List<Map<String, Object>> albumFollows = Store.list("albumFollows", """
                [{"userId":"10001","albumParentId":3,"albumChildId":30}]""");
        StubServer.route("childAlbumList", r -> Reply.rs(pageOf(sections(posts, albumFollows, Store.userIdOf(r), false), r)));
        StubServer.route("albumList", r -> Reply.rs(pageOf(sections(posts, albumFollows, Store.userIdOf(r), true), r)));
        StubServer.route("app/urlConcernedAlbums", r -> Reply.rs(sections(posts, albumFollows, Store.userIdOf(r), false)));
        StubServer.Handler followed = r -> {
            List<Object> rows = new ArrayList<>();
            for (boolean parents : new boolean[]{true, false}) {
                for (Object s : sections(posts, albumFollows, Store.userIdOf(r), parents)) {
                    if (Integer.valueOf(1).equals(((Map<String, Object>) s).get("albumFavFlag"))) rows.add(s);
                }
            }
            return Reply.rs(rows);
        };
        StubServer.route("concernedAlbums", followed);
        StubServer.route("getConcernedAlbums", followed);
        // the section picker's "followed" group
        StubServer.route("mySubjectsUrl", followed);
        StubServer.route("followAlbum", r -> {
            if (sectionFollow(albumFollows, r) == null) albumFollows.add(Json.obj("userId", Store.userIdOf(r),
                    "albumParentId", r.integer("albumParentId", 0), "albumChildId", r.integer("albumChildId", 0)));
            return Reply.rs(Json.obj());
        });
        StubServer.Handler unfollow = r -> {
            albumFollows.remove(sectionFollow(albumFollows, r));
            return Reply.rs(Json.obj());
        };
        StubServer.route("unfollowAlbum", unfollow);
        StubServer.route("cancelFollowAlbum", unfollow);
        // a section's head: its name and its child sections, gathered from the posts filed under them
        for (String key : new String[]{"albumParentId", "albumChildId"}) {
            StubServer.route(key.equals("albumParentId") ? "albumParentDetail" : "albumChildDetail", r -> {
                Map<String, Object> asked = null;
                for (Map<String, Object> p : posts) if (String.valueOf(p.get(key)).equals(r.str(key))) asked = p;
                if (asked == null) return Reply.rsFail("版块不存在");
                Object parent = asked.get("albumParentId");
                List<Object> childs = new ArrayList<>();
                List<Object> childIds = new ArrayList<>();
                for (Map<String, Object> p : posts) {
                    if (p.get("albumParentId").equals(parent) && !childIds.contains(p.get("albumChildId"))) {
                        childIds.add(p.get("albumChildId"));
                        childs.add(Json.obj("albumParentId", parent, "albumChildId", p.get("albumChildId"), "albumId", p.get("albumChildId"),
                                "albumName", p.get("albumChildName"), "albumIcon", "", "albumDesp", ""));
                    }
                }
                boolean child = key.equals("albumChildId");
                // its followers, and whether the asker is one
                int fans = 0, mine = 0;
                for (Map<String, Object> f : albumFollows) {
                    if (!f.get("albumParentId").equals(parent) || !f.get("albumChildId").equals(child ? asked.get("albumChildId") : 0)) continue;
                    fans++;
                    if (f.get("userId").equals(Store.userIdOf(r))) mine = 1;
                }
                return Reply.rs(Json.obj("albumParentId", parent, "albumParentName", asked.get("albumParentName"), "parentAlbumIcon", "",
                        "albumChildId", child ? asked.get("albumChildId") : 0, "albumName", asked.get(child ? "albumChildName" : "albumParentName"),
                        "albumShortName", asked.get(child ? "albumChildName" : "albumParentName"), "albumIcon", "", "albumDesp", "",
                        "isAgencyShow", 0, "parentIsAgencyShow", 0, "albumConcernedPersonNum", fans, "parentAlbumConcernedPersonNum", 0,
                        "albumMasterTotalNum", 0, "albumFavFlag", mine, child ? "albumChild" : "albumChilds", childs));
            });
        }
        // a curated subject: its head (name, abstract, picture) and the posts it gathers, a page at a time
        List<Map<String, Object>> curated = Store.list("subjects", """
                [{"subjectId":1,"subjectName":"备考经验精选","subjectAbstract":"学长学姐的备考经验","subjectImageUrl":"","postIds":[1,7,9]}]""");
        StubServer.route("subject/getSubjectDetail", r -> {
            Map<String, Object> subject = Store.find(curated, "subjectId", r.integer("subjectId", 0));
            return subject == null ? Reply.rsFail("专题不存在") : Reply.rs(subject);
        });
        StubServer.route("subject/getSubjectPostList", r -> {
            Map<String, Object> subject = Store.find(curated, "subjectId", r.integer("subjectId", 0));
            List<Map<String, Object>> gathered = new ArrayList<>();
            if (subject != null) for (Object id : (List<Object>) subject.get("postIds")) {
                Map<String, Object> p = Store.find(posts, "postMasterId", id);
                if (p != null) gathered.add(p);
            }
            return Reply.rs(pageOfPosts(gathered, r));
        });
        // the community's curated tab: the subjects a page at a time, each with its post count
        StubServer.route("subject/getSubjectList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : curated) rows.add(Json.obj("subjectId", s.get("subjectId"), "subjectName", s.get("subjectName"),
                    "subjectImageUrl", s.get("subjectImageUrl"), "postNum", ((List<?>) s.get("postIds")).size()));
            return Reply.rs(pageOf(rows, r));
        });
        topics(posts);
        // searching: posts whose subject or text hold the words; users by nickname; Q&A by text
        StubServer.route("post/searchPostListBySubject", r -> Reply.rs(pageOf(matching(posts, r.str("searchContent", r.str("keyword")), "postSubject", "content"), r)));
        // the search pages: a page of one kind of result in the fields its rows read, users (searchType 1) by nickname, the
        // older Q&A's questions (3) by text, posts (4) by subject or text; the first page of a search (getSearchTips) gives the
        // first three users, lessons (none is kept here) and posts with their counts, the larger group first
        StubServer.Handler search = r -> Reply.rs(pageOf(searchResults(posts, r.str("keyword", r.str("searchContent")), r.integer("searchType", 4), r), r));
        StubServer.route("search/getSearchResult", search);
        StubServer.route("app/searchResult", search);
        StubServer.route("search/getSearchTips", r -> {
            Map<String, Object> groups = Json.obj();
            String[] names = {"user", "lesson", "", "post"};
            for (int type : new int[]{1, 2, 4}) {
                List<Object> all = searchResults(posts, r.str("keyword"), type, r);
                groups.put(names[type - 1], Json.obj("resultCount", all.size(), "relevancyScore", (double) all.size(), "searchResultList", Reply.page(all, 1, 3)));
            }
            return Reply.rs(groups);
        });
        StubServer.Handler collected = r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> p : posts) if (((List<?>) p.getOrDefault("collectors", Json.arr())).contains(Store.userIdOf(r))) mine.add(p);
            return Reply.rs(pageOfPosts(mine, r));
        };
        StubServer.route("user/getAllCollectionByUserId", collected);
        StubServer.Handler detail = r -> {
            Map<String, Object> p = Store.find(posts, "postMasterId", r.str("postMasterId"));
            return p == null ? Reply.rsFail("帖子不存在或已删除") : Reply.rs(view(p, r));
        };
        StubServer.route("postDetail", detail);
        StubServer.route("post/retrievePostMasterById", detail);
        // the free classes a post links to (its "freeClasses", or today's free lesson of the class its "freeClassId" names)
        StubServer.Handler freeClasses = r -> {
            Map<String, Object> p = Store.find(posts, "postMasterId", r.str("postMasterId"));
            if (p == null || !p.containsKey("freeClassId")) return Reply.rs(p == null ? new ArrayList<>() : p.getOrDefault("freeClasses", new ArrayList<>()));
            List<Object> linked = new ArrayList<>();
            for (Object l : (List<Object>) ((Map<String, Object>) CourseApi.freeLessonsToday.handle(r)).get("resultMessage")) {
                if (p.get("freeClassId").equals(((Map<String, Object>) l).get("classId"))) linked.add(l);
            }
            return Reply.rs(linked);
        };
        StubServer.route("postFreeCourse", freeClasses);
        StubServer.route("user/getFreeClassByPostMasterId", freeClasses);
        StubServer.Handler send = r -> {
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            Map<String, Object> p = newPost((Integer) u.get("userId"), (String) u.get("nickName"), r.str("postSubject"), r.str("content"),
                    r.integer("albumParentId", 3), r.integer("albumChildId", 30));
            p.put("richText", r.str("richText"));
            // the users its text mentions, each standing at its tag in richText, in order
            if (r.has("userInfoList")) p.put("userInfoList", Json.parse(r.str("userInfoList")));
            // its pictures (externalLinks 1 with postLinks), under the names the post's readers take (width, height)
            if (r.integer("externalLinks", 0) == 1 && r.has("postLinks")) {
                List<Object> links = new ArrayList<>();
                for (Object l : (List<Object>) Json.parse(r.str("postLinks"))) {
                    Map<String, Object> m = (Map<String, Object>) l;
                    links.add(Json.obj("linkType", m.get("linkType"), "linkUrl", m.get("linkUrl"), "width", m.get("sWidth"),
                            "height", m.get("sHeight"), "ratio", m.get("ratio"), "size", m.get("size")));
                }
                p.put("postLinkList", links);
                p.put("externalLinks", 1);
            }
            // filed under a section posts are kept in, it takes that section's names
            for (Map<String, Object> o : posts) {
                if (!o.get("albumChildId").equals(p.get("albumChildId"))) continue;
                p.put("albumParentName", o.get("albumParentName"));
                p.put("albumChildName", o.get("albumChildName"));
                break;
            }
            posts.add(0, p);
            return Json.obj("rs", 1, "postMasterId", p.get("postMasterId"), "isHide", 0, "resultMessage", p.get("postMasterId"), "rsdesp", "");
        };
        StubServer.route("sendPost", send);
        StubServer.route("post/sendPostMasterByUserId", send);
        StubServer.Handler delete = r -> {
            Map<String, Object> p = Store.find(posts, "postMasterId", r.str("postMasterId"));
            if (p == null) return Reply.rsFail("帖子不存在或已删除");
            posts.remove(p);
            return Json.obj("rs", 1, "resultMessage", 1, "rsdesp", "删除成功");
        };
        StubServer.route("deletePost", delete);
        StubServer.route("post/deletePostMasterByUserId", delete);
        StubServer.Handler praise = r -> {
            Map<String, Object> p = Store.find(posts, "postMasterId", r.str("postMasterId"));
            if (p == null) return Reply.rsFail("帖子不存在或已删除");
            boolean on = toggle(p, "praisers", Store.userIdOf(r));
            p.put("praiseCount", (Integer) p.get("praiseCount") + (on ? 1 : -1));
            notePraise(r, p, null, on);
            return Reply.rs(p.get("praiseCount"));
        };
        // a share of a post counts once per share
        StubServer.Handler share = r -> {
            Map<String, Object> p = Store.find(posts, "postMasterId", r.str("postMasterId", r.str("serviceId")));
            if (p != null) p.put("shareCount", (Integer) p.get("shareCount") + 1);
            return Json.obj("rs", 1, "resultMessage", p == null ? 0 : p.get("shareCount"), "rsdesp", "");
        };
        for (String path : new String[]{"post/shareCounts", "countShareNum", "recordShare", "shareCount", "shareRecord", "shareReport"}) {
            StubServer.route(path, share);
        }
        StubServer.route("urlPraiseList", r -> {
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> p : Store.list("praises")) if (String.valueOf(p.get("toUserId")).equals(Store.userIdOf(r))) mine.add(p);
            return Reply.rs(pageOf(mine, r));
        });
        StubServer.route("praisePost", praise);
        // who praised a post, a page at a time
        StubServer.route("post/getPraiseListByMasterId", r -> {
            Map<String, Object> p = Store.find(posts, "postMasterId", r.str("postMasterId"));
            List<Object> rows = new ArrayList<>();
            if (p != null) for (Object uid : (List<?>) p.getOrDefault("praisers", Json.arr())) {
                Map<String, Object> u = Store.user(String.valueOf(uid));
                rows.add(Json.obj("userId", u.get("userId"), "nickname", u.get("nickName"), "imageUrl", u.get("imageUrl"), "isVip", 0));
            }
            return Reply.rs(pageOf(rows, r));
        });
        // the follow feed's and a teacher page's thumbs-up: isPraise 1 praises the post, -1 takes it back
        StubServer.Handler praiseTo = r -> {
            Map<String, Object> p = Store.find(posts, "postMasterId", r.str("postMasterId"));
            if (p == null) return Reply.rsFail("帖子不存在或已删除");
            boolean praised = ((List<?>) p.getOrDefault("praisers", Json.arr())).contains(Store.userIdOf(r));
            return praised == (r.integer("isPraise", 1) == 1) ? Reply.rs(p.get("praiseCount")) : praise.handle(r);
        };
        StubServer.route("postMasterPraise", praiseTo);
        StubServer.route("praise", praiseTo);
        StubServer.route("post/praiseByMasterId", praise);
        StubServer.Handler collect = r -> {
            Map<String, Object> p = Store.find(posts, "postMasterId", r.str("postMasterId"));
            if (p == null) return Reply.rsFail("帖子不存在或已删除");
            boolean on = toggle(p, "collectors", Store.userIdOf(r));
            return Json.obj("rs", 1, "resultMessage", on ? 1 : 0, "rsdesp", on ? "收藏成功" : "已取消收藏");
        };
        StubServer.route("collectPost", collect);
        StubServer.route("post/collectionMasterPost", collect);

        List<Map<String, Object>> floors = Store.list("floors");
        StubServer.Handler floorList = r -> {
            List<Map<String, Object>> of = new ArrayList<>();
            Map<String, Object> p = Store.find(posts, "postMasterId", r.str("postMasterId"));
            for (Map<String, Object> f : floors) {
                if (!String.valueOf(f.get("postMasterId")).equals(r.str("postMasterId"))) continue;
                if (r.integer("onlyPoster", 0) == 1 && p != null && !f.get("userId").equals(p.get("userId"))) continue;
                of.add(f);
            }
            if (r.integer("sortRule", 0) == 1) java.util.Collections.reverse(of);
            return Reply.rs(pageOfPosts(of, r));
        };
        StubServer.route("postFloorList", floorList);
        StubServer.route("post/retrievePostSlaveByMasterId", floorList);
        StubServer.Handler reply = r -> {
            Map<String, Object> p = Store.find(posts, "postMasterId", r.str("postMasterId"));
            if (p == null) return Reply.rsFail("帖子不存在或已删除");
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            Map<String, Object> f = newFloor(p, (Integer) u.get("userId"), (String) u.get("nickName"), r.str("content"));
            f.put("richText", r.str("richText"));
            floors.add(f);
            if (!p.get("userId").equals(u.get("userId"))) Store.notify(p.get("userId"), "新的评论", u.get("nickName") + " 评论了你的帖子", 2, p.get("postMasterId"));
            p.put("replyCount", (Integer) p.get("replyCount") + 1);
            p.put("postSlaveCount", (Integer) p.get("postSlaveCount") + 1);
            return Json.obj("rs", 1, "resultMessage", f.get("postSlaveId"), "rsdesp", "");
        };
        StubServer.route("postReply", reply);
        StubServer.route("post/sendPostSlaveByUserId", reply);
        StubServer.Handler floorDetail = r -> {
            Map<String, Object> f = Store.find(floors, "postSlaveId", r.str("postSlaveId"));
            return f == null ? Reply.rsFail("评论不存在或已删除") : Reply.rs(view(f, r));
        };
        StubServer.route("floorDetail", floorDetail);
        StubServer.route("post/retrievePostSlaveById", floorDetail);
        StubServer.Handler replies = r -> {
            Map<String, Object> f = Store.find(floors, "postSlaveId", r.str("postSlaveId"));
            return f == null ? Reply.rsFail("评论不存在或已删除") : Reply.rs(pageOf((List<?>) f.get("replyDTOList"), r));
        };
        StubServer.route("floorReplyList", replies);
        StubServer.route("post/getReplyByPostSlaveId", replies);
        StubServer.Handler floorReply = r -> {
            Map<String, Object> f = Store.find(floors, "postSlaveId", r.str("postSlaveId"));
            if (f == null) return Reply.rsFail("评论不存在或已删除");
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            Map<String, Object> to = Store.findUser("userId", r.str("replyToUserid"));
            Map<String, Object> re = newReply(f, (Integer) u.get("userId"), (String) u.get("nickName"), r.str("content"),
                    r.integer("replyToUserid", 0), to == null ? "" : String.valueOf(to.get("nickName")));
            re.put("replyToReplyId", r.integer("replyToReplyid", 0));
            ((List<Object>) f.get("replyDTOList")).add(re);
            f.put("replyCount", ((List<?>) f.get("replyDTOList")).size());
            return Json.obj("rs", 1, "resultMessage", re.get("replyId"), "rsdesp", "回复成功");
        };
        StubServer.route("sendFloorReply", floorReply);
        StubServer.route("post/sendReplyByUserId", floorReply);
        StubServer.Handler praiseFloor = r -> {
            Map<String, Object> f = Store.find(floors, "postSlaveId", r.str("postSlaveId"));
            if (f == null) return Reply.rsFail("评论不存在或已删除");
            boolean on = toggle(f, "praisers", Store.userIdOf(r));
            f.put("praiseCount", (Integer) f.get("praiseCount") + (on ? 1 : -1));
            notePraise(r, Store.find(posts, "postMasterId", f.get("postMasterId")), f, on);
            return Reply.rs(f.get("praiseCount"));
        };
        StubServer.route("praiseFloor", praiseFloor);
        StubServer.route("post/praiseBySlaveId", praiseFloor);
        StubServer.Handler deleteFloor = r -> {
            Map<String, Object> f = Store.find(floors, "postSlaveId", r.str("postSlaveId"));
            if (f == null) return Reply.rsFail("评论不存在或已删除");
            floors.remove(f);
            return Json.obj("rs", 1, "resultMessage", 1, "rsdesp", "删除成功");
        };
        StubServer.route("deleteFloor", deleteFloor);
        StubServer.Handler deleteReply = r -> {
            for (Map<String, Object> f : floors) {
                List<Map<String, Object>> inFloor = (List<Map<String, Object>>) (List<?>) f.get("replyDTOList");
                Map<String, Object> re = Store.find(inFloor, "replyId", r.str("replyId"));
                if (re == null) continue;
                if (!String.valueOf(re.get("userId")).equals(Store.userIdOf(r))) return Reply.rsFail("只能删除自己的回复");
                inFloor.remove(re);
                f.put("replyCount", inFloor.size());
                return Json.obj("rs", 1, "resultMessage", 1, "rsdesp", "删除成功");
            }
            return Reply.rsFail("回复不存在或已删除");
        };
        StubServer.route("deleteReply", deleteReply);
        StubServer.route("post/deleteReplyByUserId", deleteReply);
        // reports of posts and users are kept for the moderators
        StubServer.route("report", r -> {
            if (r.integer("reportedReason", -1) < 0) return Json.obj("rs", 0, "rsdesp", "请选择举报原因");
            Store.list("reports").add(Json.obj("id", Store.nextId(), "userId", Store.userIdOf(r), "reportedUserId", r.str("reportedUserId"),
                    "reportedReason", r.integer("reportedReason", 0), "reportedType", r.integer("reportedType", 1)));
            return Json.obj("rs", 1, "resultMessage", "举报成功", "rsdesp", "举报成功，我们会尽快处理");
        });
        StubServer.route("post/deletePostSlaveByUserId", deleteFloor);
        return posts;
    }

    // ---- topics: the posts under a topic (filed with its id, or whose text holds "#title#"), the topics by classify
    // or title, a page at a time (classify 0, the classify page's first group: the topics the user follows); a user follows a topic ----

    private static void topics(List<Map<String, Object>> posts) {
        List<Map<String, Object>> topics = Store.list("topics", """
                [{"topicId":101,"topicTitle":"每日打卡","topicBrief":"记录每天的学习","classifyId":1},
                 {"topicId":102,"topicTitle":"备考经验","topicBrief":"说说你的备考方法","classifyId":1},
                 {"topicId":103,"topicTitle":"考后感想","topicBrief":"考完聊聊感受","classifyId":2}]""");
        List<Map<String, Object>> classifies = Store.list("topicClassifies", """
                [{"classifyId":0,"classifyName":"我的关注"},{"classifyId":1,"classifyName":"学习"},{"classifyId":2,"classifyName":"考试"}]""");
        List<Map<String, Object>> follows = Store.list("topicFollows");
        java.util.function.BiFunction<Object, String, List<Map<String, Object>>> under = (id, title) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : posts) {
                if (String.valueOf(id).equals(String.valueOf(p.get("topicId"))) || title != null && String.valueOf(p.get("content")).contains("#" + title + "#")) out.add(p);
            }
            return out;
        };
        java.util.function.BiFunction<Object, Req, Integer> concerned = (id, r) -> {
            for (Map<String, Object> f : follows) if (f.get("topicId").equals(String.valueOf(id)) && f.get("userId").equals(Store.userIdOf(r))) return 1;
            return 0;
        };
        java.util.function.BiFunction<String, Req, Map<String, Object>> list = (classifyId, r) -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> t : topics) {
                if ("0".equals(classifyId) ? concerned.apply(t.get("topicId"), r) == 0 : classifyId != null && !classifyId.equals(String.valueOf(t.get("classifyId")))) continue;
                if (!String.valueOf(t.get("topicTitle")).contains(r.str("topicTitle"))) continue;
                rows.add(Json.obj("topicId", t.get("topicId"), "topicTitle", t.get("topicTitle"), "topicBrief", t.get("topicBrief"),
                        "discussCount", under.apply(t.get("topicId"), (String) t.get("topicTitle")).size(),
                        "mediaLinks", StubServer.baseUrl() + "images/topic" + t.get("topicId") + ".jpg",
                        "isConcerned", concerned.apply(t.get("topicId"), r), "isPostedRead", 0));
            }
            return pageOf(rows, r);
        };
        StubServer.route("topicList", r -> Reply.rs(list.apply(null, r)));
        StubServer.route("niceTopicClassifies", r -> Reply.rs(classifies));
        StubServer.route("niceTopicsByClassify", r -> Reply.rs(list.apply(r.str("classifyId"), r)));
        StubServer.route("classifyTopicList", r -> Reply.rs(list.apply(r.str("classifyId"), r)));
        // operateType 1 follows, 0 stops following
        StubServer.route("topicFollow", r -> {
            follows.removeIf(f -> f.get("topicId").equals(r.str("topicId")) && f.get("userId").equals(Store.userIdOf(r)));
            if (r.integer("operateType", 0) == 1) follows.add(Json.obj("topicId", r.str("topicId"), "userId", Store.userIdOf(r)));
            return Reply.rs(Json.obj());
        });
        // whether the user has posted under a topic (by its title or id): their topic page then opens on its newest posts
        StubServer.route("topicPostedState", r -> {
            Map<String, Object> t = r.has("topicTitle") ? Store.find(topics, "topicTitle", r.str("topicTitle")) : Store.find(topics, "topicId", r.str("topicId", "0"));
            int posted = 0;
            for (Map<String, Object> p : under.apply(t != null ? t.get("topicId") : r.str("topicId", "0"), t != null ? (String) t.get("topicTitle") : r.has("topicTitle") ? r.str("topicTitle") : null))
                if (String.valueOf(p.get("userId")).equals(Store.userIdOf(r))) posted = 1;
            return Reply.rs(Json.obj("isPosted", posted));
        });
        // a topic's page, by its title (topicName) or id: its head (title, followers) and the posts under it, a page at a time
        StubServer.route("getPostByTopic", r -> {
            Map<String, Object> t = r.has("topicName") ? Store.find(topics, "topicTitle", r.str("topicName")) : Store.find(topics, "topicId", r.str("topicId", "0"));
            String id = t != null ? String.valueOf(t.get("topicId")) : r.has("topicName") ? "0" : r.str("topicId", "0");
            String title = t != null ? (String) t.get("topicTitle") : r.str("topicName", "话题" + id);
            List<Map<String, Object>> in = under.apply(t == null && r.has("topicName") ? "" : id, t != null || r.has("topicName") ? title : null);
            return Json.obj("rs", 1, "resultMessage", pageOfPosts(in, r), "topicId", Integer.parseInt(id),
                    "topicTitle", title, "isShow", true, "discussCount", in.size(), "topicType", 1,
                    "topicBrief", t != null ? t.get("topicBrief") : "", "mediaLinks", StubServer.baseUrl() + "images/topic" + id + ".jpg",
                    "isConcerned", concerned.apply(id, r));
        });
    }

    /**
     * What a search finds of one kind (1 users, 2 lessons, 3 questions, 4 posts), in the fields of the search pages' rows
     * (a user row reads relation 1 as followed, any other value as not).
     */
    private static List<Object> searchResults(List<Map<String, Object>> posts, String word, int type, Req r) {
        List<Object> out = new ArrayList<>();
        String me = Store.userIdOf(r);
        if (type == 1) {
            for (Map<String, Object> u : members()) {
                if (word.trim().isEmpty() || !String.valueOf(u.get("nickName")).contains(word.trim()) || u.get("userId").toString().equals(me)) continue;
                out.add(Json.obj("id", u.get("userId"), "nickname", u.get("nickName"), "trueName", u.get("name"), "imageUrl", u.get("imageUrl"),
                        "userCharacter", "", "relation", Math.min(1, relation(Store.list("follows"), Integer.parseInt(me), (Integer) u.get("userId")))));
            }
        } else if (type == 3) {
            for (Map<String, Object> q : matching(Store.list("asks"), word, "content")) {
                List<Map<String, Object>> answers = (List<Map<String, Object>>) q.get("answers");
                Map<String, Object> a = answers.isEmpty() ? Json.obj() : answers.get(0);
                out.add(Json.obj("question_id", q.get("questionId"), "user_id", q.get("userId"), "user_nickname", q.get("userNickname"),
                        "content", q.get("content"), "imageUrl", q.get("imageUrl"), "create_time", q.get("createTime"),
                        "answerContent", a.getOrDefault("answerContent", ""), "answerUserNickname", a.getOrDefault("userNickname", ""),
                        "answerExternalImageUrl", "", "answerCount", answers.size(), "discussCount", q.get("disCount")));
            }
        } else if (type == 4) {
            for (Map<String, Object> p : matching(posts, word, "postSubject", "content")) {
                List<?> links = (List<?>) p.get("postLinkList");
                out.add(Json.obj("post_master_id", p.get("postMasterId"), "user_id", p.get("userId"), "user_nickname", p.get("userNickname"),
                        "post_subject", p.get("postSubject"), "content", p.get("content"), "album_parent_name", p.get("albumParentName"),
                        "create_time", p.get("createTime"), "image_url", "", "externalImageUrl", links.isEmpty() ? "" : ((Map<?, ?>) links.get(0)).get("linkUrl"),
                        "praise_count", p.get("praiseCount"), "isPraise", view(p, r).get("isPraise"), "reply_count", p.get("replyCount"),
                        "shareCount", p.get("shareCount")));
            }
        }
        return out;
    }

    /** The sections posts are filed under (parents, or their child sections) as ConcernedAlbumsEntity reads them, with their post counts. */
    private static List<Object> sections(List<Map<String, Object>> posts, List<Map<String, Object>> follows, String userId, boolean parents) {
        Map<String, Map<String, Object>> rows = new java.util.LinkedHashMap<>();
        for (Map<String, Object> p : posts) {
            Object parent = p.get("albumParentId"), child = parents ? 0 : p.get("albumChildId");
            Map<String, Object> row = rows.get(parent + "/" + child);
            if (row == null) {
                boolean fav = false;
                for (Map<String, Object> f : follows) {
                    fav |= f.get("userId").equals(userId) && String.valueOf(f.get("albumParentId")).equals(String.valueOf(parent))
                            && String.valueOf(f.get("albumChildId")).equals(String.valueOf(child));
                }
                rows.put(parent + "/" + child, row = Json.obj("albumParentId", parent, "albumChildId", child, "albumParentName", p.get("albumParentName"),
                        "albumName", p.get(parents ? "albumParentName" : "albumChildName"), "albumIcon", "", "albumDesp", "",
                        "albumMasterTotalNum", 0, "albumReplyTotalNum", 0, "albumNewMasterNum", 0, "isMyMajor", 0, "albumFavFlag", fav ? 1 : 0));
            }
            row.put("albumMasterTotalNum", (Integer) row.get("albumMasterTotalNum") + 1);
            row.put("albumReplyTotalNum", (Integer) row.get("albumReplyTotalNum") + (Integer) p.get("replyCount"));
        }
        return new ArrayList<>(rows.values());
    }

    /** The asker's follow of the section the request names, or null. */
    private static Map<String, Object> sectionFollow(List<Map<String, Object>> follows, Req r) {
        for (Map<String, Object> f : follows) {
            if (f.get("userId").equals(Store.userIdOf(r)) && f.get("albumParentId").equals(r.integer("albumParentId", 0))
                    && f.get("albumChildId").equals(r.integer("albumChildId", 0))) return f;
        }
        return null;
    }

    private static List<Map<String, Object>> matching(List<Map<String, Object>> items, String word, String... fields) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (word == null || word.trim().isEmpty()) return out;
        for (Map<String, Object> it : items) {
            for (String f : fields) {
                if (String.valueOf(it.get(f)).contains(word.trim())) {
                    out.add(it);
                    break;
                }
            }
        }
        return out;
    }

    /** Keeps who praised a post or floor, for its author's "likes" notifications (urlPraiseList). */
    private static void notePraise(Req r, Map<String, Object> post, Map<String, Object> floor, boolean on) {
        if (post == null) return;
        List<Map<String, Object>> praises = Store.list("praises");
        Map<String, Object> author = floor != null ? floor : post;
        String key = Store.userIdOf(r) + "/" + post.get("postMasterId") + "/" + (floor == null ? 0 : floor.get("postSlaveId"));
        Map<String, Object> old = Store.find(praises, "key", key);
        if (!on) {
            if (old != null) praises.remove(old);
            return;
        }
        if (old != null) return;
        Map<String, Object> u = Store.user(Store.userIdOf(r));
        praises.add(0, Json.obj("key", key, "toUserId", author.get("userId"), "postMasterId", post.get("postMasterId"),
                "postSlaveId", floor == null ? 0 : floor.get("postSlaveId"), "remark", u.get("nickName") + (floor == null ? " 赞了你的帖子" : " 赞了你的评论"),
                "content", author.get("content"), "linkUrl", "", "deleteFlag", 0, "serviceId", post.get("postMasterId"), "serviceType", floor == null ? 1 : 2));
    }

    static Map<String, Object> newPost(int userId, String nick, String subject, String content, int albumParentId, int albumChildId) {
        int id = Store.nextId();
        return Json.obj("postMasterId", id, "userId", userId, "userNickname", nick, "postSubject", subject, "content", content,
                "richText", "", "topicText", "", "albumParentId", albumParentId, "albumParentName", "考试交流", "albumChildId", albumChildId,
                "albumChildName", "备考", "categoryId", 1, "topicId", 0, "deleteFlag", 0, "externalLinks", 0, "postLinkList", Json.arr(),
                "isPraise", 0, "praiseCount", 0, "replyCount", 0, "postSlaveCount", 0, "shareCount", 0, "isCollection", 0, "isReport", 0,
                "isHide", 0, "isVip", 0, "gradeCode", 1, "gradeName", "Lv1", "postStar", 0, "postTop", 0, "postGlobal", 0, "postGlobalTop", 0,
                "isPostFacility", 0, "postStyleType", 0, "relation", 0, "repostSourceId", 0, "shared", 0, "prodId", 0, "prodImage", "",
                "createTime", TIME, "modifyTime", TIME, "postTime", "刚刚", "deviceType", "", "osVersion", "", "mobileText", "",
                "medalList", Json.arr(), "postSlaveList", Json.arr(), "userInfoList", Json.arr());
    }

    static Map<String, Object> newFloor(Map<String, Object> post, int userId, String nick, String content) {
        int n = 0;
        for (Map<String, Object> f : Store.list("floors")) if (f.get("postMasterId").equals(post.get("postMasterId"))) n++;
        return Json.obj("postSlaveId", Store.nextId(), "postMasterId", post.get("postMasterId"), "postMasterUserId", post.get("userId"),
                "userId", userId, "userNickname", nick, "albumParentId", post.get("albumParentId"), "albumChildId", post.get("albumChildId"),
                "postSubject", "", "content", content, "richText", "", "topicId", 0, "repostSourceId", 0, "postFloor", n + 1,
                "isPoster", post.get("userId").equals(userId) ? 1 : 0, "externalLinks", 0, "replyCount", 0, "createTime", TIME,
                "modifyTime", TIME, "replyDTOList", Json.arr(), "postLinkList", Json.arr(), "postTime", "刚刚", "isPraise", 0,
                "praiseCount", 0, "isVip", 0, "gradeCode", 1, "userInfoList", Json.arr());
    }

    static Map<String, Object> newReply(Map<String, Object> floor, int userId, String nick, String content, int toUser, String toNick) {
        return Json.obj("replyId", Store.nextId(), "postMasterId", floor.get("postMasterId"), "postSlaveId", floor.get("postSlaveId"),
                "postMasterUserId", floor.get("postMasterUserId"), "userId", userId, "userNickname", nick, "content", content,
                "replyToUserid", toUser, "replyToUserNickname", toNick, "replyToReplyId", 0, "topicId", 0, "createTime", TIME);
    }

    /** {"pageIndex":p,"pageCount":n,"resultList":[..]}, the page shape of the community lists. */
    static Map<String, Object> pageOf(List<?> all, Req r) {
        int size = r.integer(10, "pageSize", "countPerPage", "size");
        int page = r.integer(1, "pageNo", "pageIndex", "page");
        int pages = Math.max(1, (all.size() + size - 1) / size);
        return Json.obj("pageIndex", page, "pageCount", all.isEmpty() ? 0 : pages, "pageSize", size, "totalCount", all.size(),
                "reqTime", TIME, "resultList", Reply.page(all, page, size));
    }

    private static Map<String, Object> pageOfPosts(List<Map<String, Object>> posts, Req r) {
        Map<String, Object> page = pageOf(posts, r);
        List<Object> list = new ArrayList<>();
        for (Object p : (List<?>) page.get("resultList")) list.add(view((Map<String, Object>) p, r));
        page.put("resultList", list);
        return page;
    }

    /** Adds or removes the user in the item's list; true when the user is in it now. */
    private static boolean toggle(Map<String, Object> item, String listKey, String userId) {
        List<Object> users = (List<Object>) item.computeIfAbsent(listKey, k -> new ArrayList<>());
        if (users.remove(userId)) return false;
        users.add(userId);
        return true;
    }

    /** A post or floor as the requesting user sees it: isPraise / isCollection are theirs, and a post's relation (1) whether they follow its poster. */
    private static Map<String, Object> view(Map<String, Object> item, Req r) {
        Map<String, Object> v = Json.copy(item);
        String me = Store.userIdOf(r);
        v.put("isPraise", ((List<?>) v.getOrDefault("praisers", Json.arr())).contains(me) ? 1 : 0);
        if (v.containsKey("isCollection")) v.put("isCollection", ((List<?>) v.getOrDefault("collectors", Json.arr())).contains(me) ? 1 : 0);
        if (v.containsKey("relation")) v.put("relation", Math.min(1, relation(Store.list("follows"), Integer.parseInt(me), (Integer) v.get("userId"))));
        v.remove("praisers");
        v.remove("collectors");
        return v;
    }

    /** Endpoints answered from seed data alone (drafted from their callers). */
    private static void seeds() {
        // com/zenvetia/bbs/user/album/AlbumActivity.java:286
        Seeds.seed("addAlbumPhoto", "rs", """
                {}""");
        // com/zenvetia/bbs/homefragment/HomePostListLoader.java:352
        Seeds.seed("api/v1/adPlan/boutiqueList", "flag", """
                {"categoryName":"分类1","countPerPage":3,"pageIndex":1,"pageCount":3,"totalCount":3,"data":[{"id":101,"title":"标题1","subTitle":"副标题1","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例1","skipType":"示例1","skipParam":{},"amount":"99.00","tag":"标签1","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]},{"id":102,"title":"标题2","subTitle":"副标题2","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例2","skipType":"示例2","skipParam":{},"amount":"99.00","tag":"标签2","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]},{"id":103,"title":"标题3","subTitle":"副标题3","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例3","skipType":"示例3","skipParam":{},"amount":"99.00","tag":"标签3","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]}]}""");
        // com/zenvetia/bbs/homefragment/HomepageStreamLoader.java:177
        Seeds.seed("api/v1/adPlan/homeDataStream", "flag", """
                {"categoryName":"分类1","countPerPage":3,"pageIndex":1,"pageCount":3,"totalCount":3,"data":[{"id":101,"type":1,"title":"标题1","subTitle":"副标题1","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例1","skipType":1,"skipParam":{},"amount":"99.00","tag":"标签1","tag2":"示例1","baseNum":3,"bannerUrl":"","jumpLink":"","itemNo":"101","sourceType":1,"categoryId":101,"h5Url":"","sequence":1,"enrollment":"示例1","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]},{"id":102,"type":1,"title":"标题2","subTitle":"副标题2","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例2","skipType":1,"skipParam":{},"amount":"99.00","tag":"标签2","tag2":"示例2","baseNum":3,"bannerUrl":"","jumpLink":"","itemNo":"102","sourceType":1,"categoryId":102,"h5Url":"","sequence":1,"enrollment":"示例2","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]},{"id":103,"type":1,"title":"标题3","subTitle":"副标题3","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例3","skipType":1,"skipParam":{},"amount":"99.00","tag":"标签3","tag2":"示例3","baseNum":3,"bannerUrl":"","jumpLink":"","itemNo":"103","sourceType":1,"categoryId":103,"h5Url":"","sequence":1,"enrollment":"示例3","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]}]}""");
        // com/zenvetia/bbs/post/SectionPostDetailPresenter.java:562
        Seeds.seed("base/uploadPicture", "rs", """
                [{"linkType":"","height":1,"width":1,"linkUrl":"","ratio":1.0,"size":1},{"linkType":"","height":1,"width":1,"linkUrl":"","ratio":1.0,"size":1},{"linkType":"","height":1,"width":1,"linkUrl":"","ratio":1.0,"size":1}]""");
        // com/zenvetia/bbs/user/profile/teacher/vmodel/TPFileActivityVModel.kt:91
        Seeds.seed("bit16/ko/sunland/app/getTeacherInfo", "rs", """
                {}""");
        // com/zenvetia/bbs/post/PostDetailPresenter.java:573
        Seeds.seed("collectPost", "rs", """
                {}""");
        // com/zenvetia/bbs/homecommunity/HomeBBSFocusFragment.java:450
        Seeds.seed("countShareNum", "rs", """
                {}""");
        // com/zenvetia/app/ui/main/HomeMineNewFragment.kt:781
        Seeds.seed("course/studyTabV2/expireOrderUser", "rs", """
                {"expireOrderUserFlag":0,"paidUserFlag":0,"validOrderFlag":0}""");
        // com/zenvetia/bbs/floor/PostFloorController.java:122
        Seeds.seed("deleteFloor", "rs", """
                {}""");
        // com/zenvetia/bbs/section/SectionInfoPresenter.java:326
        Seeds.seed("deletePost", "rs", """
                {}""");
        // com/zenvetia/bbs/floor/PostFloorController.java:69
        Seeds.seed("deleteReply", "rs", """
                {}""");
        // com/zenvetia/bbs/floor/PostFloorController.java:174
        Seeds.seed("floorDetail", "rs", """
                {"postSlaveId":101,"postMasterId":101,"userId":101,"albumParentId":101,"albumChildId":101,"postSubject":"示例1","content":"内容1","topicId":101,"repostSourceId":101,"postMasterUserId":101,"postFloor":1,"isPoster":0,"externalLinks":1,"replyCount":3,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyDTOList":[],"postLinkList":[],"postTime":"2026-12-14 10:00:00","userNickname":"学员1","isPraise":0,"praiseCount":3,"isVip":0,"gradeCode":1,"richText":"示例1","userInfoList":[]}""");
        // com/zenvetia/bbs/floor/PostFloorController.java:234
        Seeds.seed("floorReplyList", "rs", """
                {"resultList":[{"replyId":101,"replyToUserid":101,"replyToReplyId":101,"userId":101,"topicId":101,"postMasterId":101,"postSlaveId":101,"content":"内容1","replyToUserNickname":"学员1","userNickname":"学员1","postMasterUserId":101},{"replyId":102,"replyToUserid":102,"replyToReplyId":102,"userId":102,"topicId":102,"postMasterId":102,"postSlaveId":102,"content":"内容2","replyToUserNickname":"学员2","userNickname":"学员2","postMasterUserId":102},{"replyId":103,"replyToUserid":103,"replyToReplyId":103,"userId":103,"topicId":103,"postMasterId":103,"postSlaveId":103,"content":"内容3","replyToUserNickname":"学员3","userNickname":"学员3","postMasterUserId":103}]}""");
        // com/zenvetia/bbs/user/album/AlbumActivity.java:271
        Seeds.seed("getAlbumList", "rs", """
                {}""");
        // com/zenvetia/bbs/user/impression/ImpressionListActivity.java:157
        Seeds.seed("getImpressionList", "rs", """
                {"pageIndex":"示例1","pageCount":3,"resultList":"示例1"}""");
        // com/zenvetia/bbs/user/impression/ImpressionListActivity.java:205
        Seeds.seed("getImpressionStatus", "rs", """
                {"hasImpress":0,"id":101}""");
        // com/zenvetia/bbs/homefragment/HomePostListLoader.java:443
        Seeds.seed("homePostList", "rs", """
                {"pageIndex":1,"pageCount":3}""");
        // com/zenvetia/bbs/user/impression/ImpressionDetailPresenter.java:129
        Seeds.seed("impression/createComByImpresId", "rs", """
                {}""");
        // com/zenvetia/bbs/user/impression/ImpressionFloorPresenter.java:121
        Seeds.seed("impression/createComSlaveByComtId", "rs", """
                {}""");
        // com/zenvetia/bbs/user/impression/ImpressionFloorPresenter.java:179
        Seeds.seed("impression/deleteComSlaveByComtId", "rs", """
                {}""");
        // com/zenvetia/bbs/user/impression/ImpressionFloorPresenter.java:220
        Seeds.seed("impression/deleteCommentByUserId", "rs", """
                {}""");
        // com/zenvetia/bbs/user/impression/ImpressionDetailPresenter.java:244
        Seeds.seed("impression/deleteImpresByUserId", "rs", """
                {}""");
        // com/zenvetia/bbs/user/impression/ImpressionDetailPresenter.java:84
        Seeds.seed("impression/getComByImpresId", "rs", """
                {"countPerPage":3,"pageCount":3,"pageIndex":1,"totalCount":3,"resultList":[{"categoryId":101,"categoryType":"示例1","createTime":"2026-12-14 10:00:00","deleteFlag":0,"modifyTime":"2026-12-14 10:00:00","offSaleTime":"2026-12-14 10:00:00","onSaleTime":"2026-12-14 10:00:00","prodDeactivateTime":"2026-12-14 10:00:00","prodDirect":"示例1","prodFee":1,"prodId":101,"prodImage":"","prodLocation":1,"prodName":"名称1","prodOriginalInventory":1,"prodPrice":1,"prodRemark":"备注1","prodSellPeople":1,"prodSold":1,"prodStatus":1,"prodThumbImage":"","validDay":1},{"categoryId":102,"categoryType":"示例2","createTime":"2026-12-14 10:00:00","deleteFlag":0,"modifyTime":"2026-12-14 10:00:00","offSaleTime":"2026-12-14 10:00:00","onSaleTime":"2026-12-14 10:00:00","prodDeactivateTime":"2026-12-14 10:00:00","prodDirect":"示例2","prodFee":1,"prodId":102,"prodImage":"","prodLocation":1,"prodName":"名称2","prodOriginalInventory":1,"prodPrice":1,"prodRemark":"备注2","prodSellPeople":1,"prodSold":1,"prodStatus":1,"prodThumbImage":"","validDay":1},{"categoryId":103,"categoryType":"示例3","createTime":"2026-12-14 10:00:00","deleteFlag":0,"modifyTime":"2026-12-14 10:00:00","offSaleTime":"2026-12-14 10:00:00","onSaleTime":"2026-12-14 10:00:00","prodDeactivateTime":"2026-12-14 10:00:00","prodDirect":"示例3","prodFee":1,"prodId":103,"prodImage":"","prodLocation":1,"prodName":"名称3","prodOriginalInventory":1,"prodPrice":1,"prodRemark":"备注3","prodSellPeople":1,"prodSold":1,"prodStatus":1,"prodThumbImage":"","validDay":1}],"content":"内容1","externalLinks":1,"gradeCode":1,"hasPraisedComment":0,"id":101,"impressionId":101,"isHide":0,"isVip":0,"praiseCount":3,"praiseNumber":3,"sensitiveWord":"示例1","userId":101,"userNickname":"学员1","commentLinkList":[{"commentId":101,"linkUrl":"","content":"内容1","userId":101,"userNickname":"学员1"},{"commentId":102,"linkUrl":"","content":"内容2","userId":102,"userNickname":"学员2"},{"commentId":103,"linkUrl":"","content":"内容3","userId":103,"userNickname":"学员3"}],"commentSlaveList":[{"content":"内容1","id":101,"userId":101,"userNickname":"学员1"},{"content":"内容2","id":102,"userId":102,"userNickname":"学员2"},{"content":"内容3","id":103,"userId":103,"userNickname":"学员3"}],"commentId":101,"linkUrl":""}""");
        // com/zenvetia/bbs/user/impression/ImpressionFloorPresenter.java:56
        Seeds.seed("impression/getComDetailByComtId", "rs", """
                {"externalLinks":1,"gradeCode":1,"id":101,"impressionId":101,"isVip":0,"userId":101,"userNickname":"学员1","commentSlaveList":[{"content":"内容1","id":101,"userId":101,"userNickname":"学员1"},{"content":"内容2","id":102,"userId":102,"userNickname":"学员2"},{"content":"内容3","id":103,"userId":103,"userNickname":"学员3"}],"content":"内容1","hasPraisedComment":0,"isHide":0,"praiseCount":3,"praiseNumber":3,"sensitiveWord":"示例1"}""");
        // com/zenvetia/bbs/user/impression/ImpressionDetailPresenter.java:56
        Seeds.seed("impression/getImpresByImpresId", "rs", """
                {"userId":101,"isVip":0,"content":"内容1","commentNumber":3,"userNickname":"学员1","gradeCode":"101","praiseNumber":3,"score":"3","hasPraisedImpres":0,"createTime":"2026-12-14 10:00:00","id":101}""");
        // com/zenvetia/bbs/askv3/MyCashViewModel.kt:161
        Seeds.seed("joint/community/integral/exchange/detail", "rs", """
                {}""");
        // com/zenvetia/bbs/askv3/ScoreExchangeViewModel.kt:239
        Seeds.seed("joint/community/integral/exchange/do", "code:200", """
                {}""");
        // com/zenvetia/bbs/askv3/ScoreExchangeViewModel.kt:82
        Seeds.seed("joint/community/integral/exchange/productList", "code:200", """
                {}""");
        // com/zenvetia/bbs/askv3/MyCashViewModel.kt:72
        Seeds.seed("joint/community/integral/exchange/total", "code:200", """
                {"rules":"示例1"}""");
        // com/zenvetia/bbs/askv3/MyCashViewModel.kt:99
        Seeds.seed("joint/community/integral/getRules", "code:200", """
                {}""");
        // com/zenvetia/bbs/askv3/ScoreDetailViewModel.kt:65
        Seeds.seed("joint/community/integral/integralActionDetail", "code:200", """
                {}""");
        // com/zenvetia/bbs/askv3/AskSendViewModel.kt:210
        Seeds.seed("joint/community/qs/addStudyTopic", "rs", """
                {}""");
        // com/zenvetia/bbs/newask/main/detail/AskDetailViewModel.kt:354
        Seeds.seed("joint/community/qs/deleteTopicReply", "code:200", """
                {}""");
        // com/zenvetia/bbs/newask/main/detail/AskDetailViewModel.kt:322
        Seeds.seed("joint/community/qs/giveThumbsUp", "code:200", """
                [{},{},{}]""");
        // com/zenvetia/bbs/newask/main/detail/AskDetailViewModel.kt:150
        Seeds.seed("joint/community/qs/reply", "code:200", """
                {"list":[{"id":101,"commentAnswerId":101,"replyAnswerId":101,"replyType":"示例1","content":"内容1","uid":101,"nickname":"学员1","toUid":101,"toNickName":"学员1","addTime":"2026-12-14 10:00:00"},{"id":102,"commentAnswerId":102,"replyAnswerId":102,"replyType":"示例2","content":"内容2","uid":102,"nickname":"学员2","toUid":102,"toNickName":"学员2","addTime":"2026-12-14 10:00:00"},{"id":103,"commentAnswerId":103,"replyAnswerId":103,"replyType":"示例3","content":"内容3","uid":103,"nickname":"学员3","toUid":103,"toNickName":"学员3","addTime":"2026-12-14 10:00:00"}]}""");
        // com/zenvetia/bbs/newask/main/detail/AskDetailViewModel.kt:150
        Seeds.seed("joint/community/qs/replyList", "code:200", """
                {"list":[{"id":101,"commentAnswerId":101,"replyAnswerId":101,"replyType":"示例1","content":"内容1","uid":101,"nickname":"学员1","toUid":101,"toNickName":"学员1","addTime":"2026-12-14 10:00:00"},{"id":102,"commentAnswerId":102,"replyAnswerId":102,"replyType":"示例2","content":"内容2","uid":102,"nickname":"学员2","toUid":102,"toNickName":"学员2","addTime":"2026-12-14 10:00:00"},{"id":103,"commentAnswerId":103,"replyAnswerId":103,"replyType":"示例3","content":"内容3","uid":103,"nickname":"学员3","toUid":103,"toNickName":"学员3","addTime":"2026-12-14 10:00:00"}]}""");
        // com/zenvetia/bbs/askv3/AskSendViewModel.kt:117
        Seeds.seed("joint/community/qs/tagList", "code:200", """
                {}""");
        // com/zenvetia/bbs/newask/main/detail/AskDetailViewModel.kt:89
        Seeds.seed("joint/community/qs/topicDetail", "code:200", """
                {}""");
        // com/zenvetia/bbs/user/UploadAvatarActivity.java:187
        Seeds.seed("login/um/uploadAvatar", "rs", """
                {"uploadUrl":"","header":{}}""");
        // com/zenvetia/bbs/user/UploadAvatarActivity.java:187
        Seeds.seed("login/um/uploadAvatarUrl", "rs", """
                {"uploadUrl":"","header":{}}""");
        // com/zenvetia/bbs/user/UploadAvatarActivity.java:355
        Seeds.seed("login/um/uploadedFiles", "rs", """
                {}""");
        // com/zenvetia/bbs/user/EditNicknameDialogFragment.java:137
        Seeds.seed("login/userManage/changeNickNameNew", "rs", """
                {}""");
        // com/zenvetia/bbs/user/UserProfilePresenter.java:575
        Seeds.seed("mobile_um/gift_system/getGiftByUserId", "rs", """
                {"giftList":[{"giftImage":"","giftCount":3},{"giftImage":"","giftCount":3},{"giftImage":"","giftCount":3}]}""");
        // com/zenvetia/bbs/user/gift/TeacherSendGiftActivity.java:137
        Seeds.seed("mobile_um/gift_system/getGiftList", "rs", """
                {"countPerPage":3,"pageCount":1,"pageIndex":1,"totalCount":3,"resultList":[{"categoryId":101,"categoryType":"礼物","createTime":"2026-12-14 10:00:00","deleteFlag":0,"modifyTime":"2026-12-14 10:00:00","offSaleTime":"2026-12-14 10:00:00","onSaleTime":"2026-12-14 10:00:00","prodDeactivateTime":"2026-12-14 10:00:00","prodDirect":"送给老师一朵花","prodFee":1,"prodId":101,"prodImage":"{base}images/gift101.png","prodLocation":1,"prodName":"鲜花","prodOriginalInventory":1,"prodPrice":1,"prodRemark":"送给老师一朵花","prodSellPeople":1,"prodSold":1,"prodStatus":1,"prodThumbImage":"{base}images/gift101.png","validDay":1},{"categoryId":102,"categoryType":"礼物","createTime":"2026-12-14 10:00:00","deleteFlag":0,"modifyTime":"2026-12-14 10:00:00","offSaleTime":"2026-12-14 10:00:00","onSaleTime":"2026-12-14 10:00:00","prodDeactivateTime":"2026-12-14 10:00:00","prodDirect":"请老师喝杯咖啡","prodFee":5,"prodId":102,"prodImage":"{base}images/gift102.png","prodLocation":1,"prodName":"咖啡","prodOriginalInventory":1,"prodPrice":5,"prodRemark":"请老师喝杯咖啡","prodSellPeople":1,"prodSold":1,"prodStatus":1,"prodThumbImage":"{base}images/gift102.png","validDay":1},{"categoryId":103,"categoryType":"礼物","createTime":"2026-12-14 10:00:00","deleteFlag":0,"modifyTime":"2026-12-14 10:00:00","offSaleTime":"2026-12-14 10:00:00","onSaleTime":"2026-12-14 10:00:00","prodDeactivateTime":"2026-12-14 10:00:00","prodDirect":"最佳老师奖杯","prodFee":10,"prodId":103,"prodImage":"{base}images/gift103.png","prodLocation":1,"prodName":"奖杯","prodOriginalInventory":1,"prodPrice":10,"prodRemark":"最佳老师奖杯","prodSellPeople":1,"prodSold":1,"prodStatus":1,"prodThumbImage":"{base}images/gift103.png","validDay":1}],"categoryId":101,"categoryType":"礼物","createTime":"2026-12-14 10:00:00","deleteFlag":0,"modifyTime":"2026-12-14 10:00:00","offSaleTime":"2026-12-14 10:00:00","onSaleTime":"2026-12-14 10:00:00","prodDeactivateTime":"2026-12-14 10:00:00","prodDirect":"送给老师一朵花","prodFee":1,"prodId":101,"prodImage":"{base}images/gift101.png","prodLocation":1,"prodName":"鲜花","prodOriginalInventory":1,"prodPrice":1,"prodRemark":"送给老师一朵花","prodSellPeople":1,"prodSold":1,"prodStatus":1,"prodThumbImage":"{base}images/gift101.png","validDay":1}""");
        // com/zenvetia/bbs/user/gift/TeacherRankActivity.java:50
        Seeds.seed("mobile_um/gift_system/getGiftRankByUserId", "rs", """
                {"userList":[{"userId":102,"userName":"学员2","zenvetiaAmount":30},{"userId":103,"userName":"学员3","zenvetiaAmount":10}]}""");
        // com/zenvetia/bbs/user/gift/TeacherSendGiftActivity.java:192
        Seeds.seed("mobile_um/score_system/addScoreRecordForQAndA", "rs", """
                {}""");
        // com/zenvetia/bbs/user/gift/TeacherSendGiftActivity.java:123
        Seeds.seed("mobile_um/score_system/getUserCurrentZenvetiaAmount", "rs", """
                {"zenvetiaAmount":1}""");
        // com/zenvetia/bbs/homefragment/HomepagePresenter.java:80
        Seeds.seed("optinfo/getOptList", "rs", """
                [{"infoId":101,"audienceid":101,"infoType":1,"name":"名称1","content":"内容1","infoImage":"","position":1,"skipType":1,"skipId":101,"skipName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例1","userType":1,"college":"示例1","family":"示例1","businessUnit":"示例1","Corps":"示例1","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例1","Updater":"示例1","deleteFlag":false,"pagePath":"示例1","appid":"101","originalId":"101"},{"infoId":102,"audienceid":102,"infoType":1,"name":"名称2","content":"内容2","infoImage":"","position":1,"skipType":1,"skipId":102,"skipName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例2","userType":1,"college":"示例2","family":"示例2","businessUnit":"示例2","Corps":"示例2","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例2","Updater":"示例2","deleteFlag":false,"pagePath":"示例2","appid":"102","originalId":"102"},{"infoId":103,"audienceid":103,"infoType":1,"name":"名称3","content":"内容3","infoImage":"","position":1,"skipType":1,"skipId":103,"skipName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","depart":"示例3","userType":1,"college":"示例3","family":"示例3","businessUnit":"示例3","Corps":"示例3","state":1,"createTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","Creater":"示例3","Updater":"示例3","deleteFlag":false,"pagePath":"示例3","appid":"103","originalId":"103"}]""");
        // com/zenvetia/bbs/post/SectionPostDetailPresenter.java:198
        Seeds.seed("post/collectionMasterPost", "rs", """
                {}""");
        // com/zenvetia/bbs/post/SectionPostDetailPresenter.java:496
        Seeds.seed("post/deletePostMasterByUserId", "rs", """
                {}""");
        // com/zenvetia/bbs/post/SectionPostDetailPresenter.java:426
        Seeds.seed("post/deletePostSlaveByUserId", "rs", """
                {}""");
        // com/zenvetia/bbs/floor/PostFloorPresenter.java:246
        Seeds.seed("post/deleteReplyByUserId", "rs", """
                {}""");
        // com/zenvetia/bbs/floor/PostFloorPresenter.java:94
        Seeds.seed("post/getReplyByPostSlaveId", "rs", """
                {"pageCount":3,"pageIndex":1,"resultList":[]}""");
        // com/zenvetia/bbs/rob/HomeRobSofaPresenter.java:86
        Seeds.seed("post/getSofaPostList", "rs", """
                {"resultList":[{"postMasterId":101,"userId":101,"deleteFlag":0,"albumParentId":101,"albumParentName":"名称1","albumChildId":101,"albumChildName":"名称1","postSubject":"示例1","content":"内容1","isVip":0,"postTop":1,"relation":1,"isHide":0,"postGlobal":1,"postStar":1,"topicId":101,"isReport":0,"shared":1,"repostSourceId":101,"externalLinks":1,"prodImage":"","prodId":101,"categoryId":101,"postLinkList":[],"postTime":"2026-12-14 10:00:00","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyCount":3,"shareCount":3,"userNickname":"学员1","isPostFacility":0,"mobileText":"13800000001","isCollection":0,"isPraise":0,"praiseCount":3,"deviceType":"示例1","postGlobalTop":1,"gradeCode":1,"gradeName":"名称1","medalList":[],"postSlaveCount":3,"postSlaveList":[],"osVersion":"示例1","postStyleType":1,"richText":"示例1","topicText":"","userInfoList":[]},{"postMasterId":102,"userId":102,"deleteFlag":0,"albumParentId":102,"albumParentName":"名称2","albumChildId":102,"albumChildName":"名称2","postSubject":"示例2","content":"内容2","isVip":0,"postTop":1,"relation":1,"isHide":0,"postGlobal":1,"postStar":1,"topicId":102,"isReport":0,"shared":1,"repostSourceId":102,"externalLinks":1,"prodImage":"","prodId":102,"categoryId":102,"postLinkList":[],"postTime":"2026-12-14 10:00:00","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyCount":3,"shareCount":3,"userNickname":"学员2","isPostFacility":0,"mobileText":"13800000001","isCollection":0,"isPraise":0,"praiseCount":3,"deviceType":"示例2","postGlobalTop":1,"gradeCode":1,"gradeName":"名称2","medalList":[],"postSlaveCount":3,"postSlaveList":[],"osVersion":"示例2","postStyleType":1,"richText":"示例2","topicText":"","userInfoList":[]},{"postMasterId":103,"userId":103,"deleteFlag":0,"albumParentId":103,"albumParentName":"名称3","albumChildId":103,"albumChildName":"名称3","postSubject":"示例3","content":"内容3","isVip":0,"postTop":1,"relation":1,"isHide":0,"postGlobal":1,"postStar":1,"topicId":103,"isReport":0,"shared":1,"repostSourceId":103,"externalLinks":1,"prodImage":"","prodId":103,"categoryId":103,"postLinkList":[],"postTime":"2026-12-14 10:00:00","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyCount":3,"shareCount":3,"userNickname":"学员3","isPostFacility":0,"mobileText":"13800000001","isCollection":0,"isPraise":0,"praiseCount":3,"deviceType":"示例3","postGlobalTop":1,"gradeCode":1,"gradeName":"名称3","medalList":[],"postSlaveCount":3,"postSlaveList":[],"osVersion":"示例3","postStyleType":1,"richText":"示例3","topicText":"","userInfoList":[]}]}""");
        // com/zenvetia/bbs/post/SectionPostDetailPresenter.java:235
        Seeds.seed("post/praiseByMasterId", "rs", """
                {}""");
        // com/zenvetia/bbs/post/SectionPostDetailPresenter.java:263
        Seeds.seed("post/praiseBySlaveId", "rs", """
                {}""");
        // com/zenvetia/bbs/post/SectionPostDetailPresenter.java:352
        Seeds.seed("post/retrievePostMasterById", "rs", """
                {"postMasterId":101,"userId":101,"deleteFlag":0,"albumParentId":101,"albumParentName":"名称1","albumChildId":101,"albumChildName":"名称1","postSubject":"示例1","content":"内容1","isVip":0,"postTop":1,"relation":1,"isHide":0,"postGlobal":1,"postStar":1,"topicId":101,"isReport":0,"shared":1,"repostSourceId":101,"externalLinks":1,"prodImage":"","prodId":101,"categoryId":101,"postLinkList":[],"postTime":"2026-12-14 10:00:00","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyCount":3,"shareCount":3,"userNickname":"学员1","isPostFacility":0,"mobileText":"13800000001","isCollection":0,"isPraise":0,"praiseCount":3,"deviceType":"示例1","postGlobalTop":1,"gradeCode":1,"gradeName":"名称1","medalList":[],"postSlaveCount":3,"postSlaveList":[],"osVersion":"示例1","postStyleType":1,"richText":"示例1","topicText":"","userInfoList":[]}""");
        // com/zenvetia/bbs/floor/PostFloorPresenter.java:59
        Seeds.seed("post/retrievePostSlaveById", "rs", """
                {}""");
        // com/zenvetia/bbs/post/SectionPostDetailPresenter.java:121
        Seeds.seed("post/retrievePostSlaveByMasterId", "rs", """
                {"resultList":[{"postSlaveId":101,"postMasterId":101,"userId":101,"albumParentId":101,"albumChildId":101,"postSubject":"示例1","content":"内容1","topicId":101,"repostSourceId":101,"postMasterUserId":101,"postFloor":1,"isPoster":0,"externalLinks":1,"replyCount":3,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyDTOList":[],"postLinkList":[],"postTime":"2026-12-14 10:00:00","userNickname":"学员1","isPraise":0,"praiseCount":3,"isVip":0,"gradeCode":1,"richText":"示例1","userInfoList":[]},{"postSlaveId":102,"postMasterId":102,"userId":102,"albumParentId":102,"albumChildId":102,"postSubject":"示例2","content":"内容2","topicId":102,"repostSourceId":102,"postMasterUserId":102,"postFloor":1,"isPoster":0,"externalLinks":1,"replyCount":3,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyDTOList":[],"postLinkList":[],"postTime":"2026-12-14 10:00:00","userNickname":"学员2","isPraise":0,"praiseCount":3,"isVip":0,"gradeCode":1,"richText":"示例2","userInfoList":[]},{"postSlaveId":103,"postMasterId":103,"userId":103,"albumParentId":103,"albumChildId":103,"postSubject":"示例3","content":"内容3","topicId":103,"repostSourceId":103,"postMasterUserId":103,"postFloor":1,"isPoster":0,"externalLinks":1,"replyCount":3,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyDTOList":[],"postLinkList":[],"postTime":"2026-12-14 10:00:00","userNickname":"学员3","isPraise":0,"praiseCount":3,"isVip":0,"gradeCode":1,"richText":"示例3","userInfoList":[]}]}""");
        // com/zenvetia/bbs/search/PostSearchPresenter.java:52
        Seeds.seed("post/searchPostListBySubject", "rs", """
                {"resultList":[{"postMasterId":101,"userId":101,"deleteFlag":0,"albumParentId":101,"albumParentName":"名称1","albumChildId":101,"albumChildName":"名称1","postSubject":"示例1","content":"内容1","isVip":0,"postTop":1,"relation":1,"isHide":0,"postGlobal":1,"postStar":1,"topicId":101,"isReport":0,"shared":1,"repostSourceId":101,"externalLinks":1,"prodImage":"","prodId":101,"categoryId":101,"postLinkList":[],"postTime":"2026-12-14 10:00:00","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyCount":3,"shareCount":3,"userNickname":"学员1","isPostFacility":0,"mobileText":"13800000001","isCollection":0,"isPraise":0,"praiseCount":3,"deviceType":"示例1","postGlobalTop":1,"gradeCode":1,"gradeName":"名称1","medalList":[],"postSlaveCount":3,"postSlaveList":[],"osVersion":"示例1","postStyleType":1,"richText":"示例1","topicText":"","userInfoList":[]},{"postMasterId":102,"userId":102,"deleteFlag":0,"albumParentId":102,"albumParentName":"名称2","albumChildId":102,"albumChildName":"名称2","postSubject":"示例2","content":"内容2","isVip":0,"postTop":1,"relation":1,"isHide":0,"postGlobal":1,"postStar":1,"topicId":102,"isReport":0,"shared":1,"repostSourceId":102,"externalLinks":1,"prodImage":"","prodId":102,"categoryId":102,"postLinkList":[],"postTime":"2026-12-14 10:00:00","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyCount":3,"shareCount":3,"userNickname":"学员2","isPostFacility":0,"mobileText":"13800000001","isCollection":0,"isPraise":0,"praiseCount":3,"deviceType":"示例2","postGlobalTop":1,"gradeCode":1,"gradeName":"名称2","medalList":[],"postSlaveCount":3,"postSlaveList":[],"osVersion":"示例2","postStyleType":1,"richText":"示例2","topicText":"","userInfoList":[]},{"postMasterId":103,"userId":103,"deleteFlag":0,"albumParentId":103,"albumParentName":"名称3","albumChildId":103,"albumChildName":"名称3","postSubject":"示例3","content":"内容3","isVip":0,"postTop":1,"relation":1,"isHide":0,"postGlobal":1,"postStar":1,"topicId":103,"isReport":0,"shared":1,"repostSourceId":103,"externalLinks":1,"prodImage":"","prodId":103,"categoryId":103,"postLinkList":[],"postTime":"2026-12-14 10:00:00","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyCount":3,"shareCount":3,"userNickname":"学员3","isPostFacility":0,"mobileText":"13800000001","isCollection":0,"isPraise":0,"praiseCount":3,"deviceType":"示例3","postGlobalTop":1,"gradeCode":1,"gradeName":"名称3","medalList":[],"postSlaveCount":3,"postSlaveList":[],"osVersion":"示例3","postStyleType":1,"richText":"示例3","topicText":"","userInfoList":[]}]}""");
        // com/zenvetia/bbs/post/SectionPostDetailPresenter.java:379
        Seeds.seed("post/sendPostSlaveByUserId", "rs", """
                {}""");
        // com/zenvetia/bbs/floor/PostFloorPresenter.java:181
        Seeds.seed("post/sendReplyByUserId", "rs", """
                {}""");
        // com/zenvetia/bbs/post/SectionPostDetailPresenter.java:636
        Seeds.seed("post/shareCounts", "rs", """
                {}""");
        // com/zenvetia/bbs/post/PostDetailPresenter.java:265
        Seeds.seed("postDetail", "rs", """
                {"postMasterId":101,"userId":101,"deleteFlag":0,"albumParentId":101,"albumParentName":"名称1","albumChildId":101,"albumChildName":"名称1","postSubject":"示例1","content":"内容1","isVip":0,"postTop":1,"relation":1,"isHide":0,"postGlobal":1,"postStar":1,"topicId":101,"isReport":0,"shared":1,"repostSourceId":101,"externalLinks":1,"prodImage":"","prodId":101,"categoryId":101,"postLinkList":[],"postTime":"2026-12-14 10:00:00","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyCount":3,"shareCount":3,"userNickname":"学员1","isPostFacility":0,"mobileText":"13800000001","isCollection":0,"isPraise":0,"praiseCount":3,"deviceType":"示例1","postGlobalTop":1,"gradeCode":1,"gradeName":"名称1","medalList":[],"postSlaveCount":3,"postSlaveList":[],"osVersion":"示例1","postStyleType":1,"richText":"示例1","topicText":"","userInfoList":[]}""");
        // com/zenvetia/bbs/homefragment/PostFeedViewModel.kt:22
        Seeds.seed("postFeed", "rs", """
                {"resultList":[]}""");
        // com/zenvetia/bbs/post/PostDetailPresenter.java:142
        Seeds.seed("postFloorList", "rs", """
                {"resultList":[{"postSlaveId":101,"postMasterId":101,"userId":101,"albumParentId":101,"albumChildId":101,"postSubject":"示例1","content":"内容1","topicId":101,"repostSourceId":101,"postMasterUserId":101,"postFloor":1,"isPoster":0,"externalLinks":1,"replyCount":3,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyDTOList":[],"postLinkList":[],"postTime":"2026-12-14 10:00:00","userNickname":"学员1","isPraise":0,"praiseCount":3,"isVip":0,"gradeCode":1,"richText":"示例1","userInfoList":[]},{"postSlaveId":102,"postMasterId":102,"userId":102,"albumParentId":102,"albumChildId":102,"postSubject":"示例2","content":"内容2","topicId":102,"repostSourceId":102,"postMasterUserId":102,"postFloor":1,"isPoster":0,"externalLinks":1,"replyCount":3,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyDTOList":[],"postLinkList":[],"postTime":"2026-12-14 10:00:00","userNickname":"学员2","isPraise":0,"praiseCount":3,"isVip":0,"gradeCode":1,"richText":"示例2","userInfoList":[]},{"postSlaveId":103,"postMasterId":103,"userId":103,"albumParentId":103,"albumChildId":103,"postSubject":"示例3","content":"内容3","topicId":103,"repostSourceId":103,"postMasterUserId":103,"postFloor":1,"isPoster":0,"externalLinks":1,"replyCount":3,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","replyDTOList":[],"postLinkList":[],"postTime":"2026-12-14 10:00:00","userNickname":"学员3","isPraise":0,"praiseCount":3,"isVip":0,"gradeCode":1,"richText":"示例3","userInfoList":[]}]}""");
        // com/zenvetia/bbs/post/PostDetailPresenter.java:917
        Seeds.seed("postFreeCourse", "rs", """
                [{"classId":101,"classSubject":"示例1","classOperator":"示例1","classOperatorDetail":"示例1","classVideo":"","beginTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","shareUrl":"","friendsShareIcon":"","friendsShareSubject":"示例1","circleShareIcon":"","circleShareSubject":"示例1","albumParentId":101,"albumChildId":101,"postMasterId":101,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":3,"liveProvider":"示例1","liveWebcastid":"101","playWebcastid":"101","liveStatus":"示例1","registeredFlag":"示例1","lessonName":"课节1","imgUrl":"","lessonDate":"2026-12-14 10:00:00","resPostSlaveList":[],"diff":"3600","userCount":3,"content":"内容1"},{"classId":102,"classSubject":"示例2","classOperator":"示例2","classOperatorDetail":"示例2","classVideo":"","beginTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","shareUrl":"","friendsShareIcon":"","friendsShareSubject":"示例2","circleShareIcon":"","circleShareSubject":"示例2","albumParentId":102,"albumChildId":102,"postMasterId":102,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":3,"liveProvider":"示例2","liveWebcastid":"102","playWebcastid":"102","liveStatus":"示例2","registeredFlag":"示例2","lessonName":"课节2","imgUrl":"","lessonDate":"2026-12-14 10:00:00","resPostSlaveList":[],"diff":"3600","userCount":3,"content":"内容2"},{"classId":103,"classSubject":"示例3","classOperator":"示例3","classOperatorDetail":"示例3","classVideo":"","beginTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","shareUrl":"","friendsShareIcon":"","friendsShareSubject":"示例3","circleShareIcon":"","circleShareSubject":"示例3","albumParentId":103,"albumChildId":103,"postMasterId":103,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":3,"liveProvider":"示例3","liveWebcastid":"103","playWebcastid":"103","liveStatus":"示例3","registeredFlag":"示例3","lessonName":"课节3","imgUrl":"","lessonDate":"2026-12-14 10:00:00","resPostSlaveList":[],"diff":"3600","userCount":3,"content":"内容3"}]""");
        // com/zenvetia/bbs/post/PostDetailPresenter.java:616
        Seeds.seed("postReply", "rs", """
                {}""");
        // com/zenvetia/bbs/send/SectionSendPostWeiboViewModel.kt:173
        Seeds.seed("postShareWeiboLog", "rs", """
                {}""");
        // com/zenvetia/bbs/user/impression/PostImpressionActivity.java:108
        Seeds.seed("postTeacherImpression", "rs", """
                {}""");
        // com/zenvetia/bbs/homecollege/SchoolFragment.kt:226
        Seeds.seed("postgraduate/questionnaire/provinceList", "flag", """
                [{"category":"华北","data":[{"id":11,"name":"北京"},{"id":12,"name":"天津"}]},{"category":"华东","data":[{"id":31,"name":"上海"},{"id":32,"name":"江苏"}]}]""");
        // com/zenvetia/bbs/post/PostDetailPresenter.java:540
        Seeds.seed("praiseFloor", "rs", """
                {}""");
        // com/zenvetia/bbs/qa/AnswerDetailPresenter.java:57
        Seeds.seed("question/retrieveAnswerById", "rs", """
                {"questionUserId":101,"metadata":{},"questionId":101,"questionAnswerCount":3,"questionContent":"内容1","answerId":101,"answerContent":"内容1","isPaid":101,"userId":101,"userNickname":"学员1","imageUrl":"","gradeCode":1,"gradeName":"名称1","isVip":0,"userMobile":"13800000001","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","mediaLinks":[],"countPerPage":3,"pageIndex":1,"pageCount":3,"totalCount":3,"isPraise":0,"praiseCount":3,"commentCount":3,"DeleteFlag":0,"resultList":[]}""");
        // com/zenvetia/bbs/ask/BottomAskModel.java:36
        Seeds.seed("question/retrieveMyScores", "rs", """
                {"myScores":30,"scoreList":[0,5,10,20],"lastChoices":5}""");
        // com/zenvetia/bbs/qa/QuestionDetailActPresenter.java:60
        Seeds.seed("question/retrieveQuestionById", "rs", """
                {"countPerPage":3,"pageIndex":1,"pageCount":3,"totalCount":3,"questionId":101,"metadata":{},"content":"内容1","scores":1,"answerCount":3,"disCount":3,"userId":101,"userNickname":"学员1","imageUrl":"","tags":"示例1","gradeCode":1,"gradeName":"名称1","userMobile":"13800000001","isVip":0,"answer":{},"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","operateTime":"2026-12-14 10:00:00","isAnswer":0,"answerId":101,"isEnd":0,"mediaLinks":[],"resultList":[],"medalList":[]}""");
        // com/zenvetia/bbs/qa/AnswerDetailPresenter.java:209
        Seeds.seed("question/sendCommentByUserId", "rs", """
                {}""");
        // com/zenvetia/bbs/ask/AskListViewModel.java:128
        Seeds.seed("questionList", "rs", """
                {"resultList":[]}""");
        // com/zenvetia/bbs/homecommunity/HomeBBSRecommendFragment.java:654
        Seeds.seed("recommendPostList", "rs", """
                {"pageIndex":1,"pageCount":3,"resultList":[]}""");
        // com/zenvetia/bbs/post/PostDetailPresenter.java:876
        Seeds.seed("recordView", "rs", """
                {}""");
        // com/zenvetia/bbs/post/SectionPostDetailActivity.java:570
        Seeds.seed("report", "rs", """
                {}""");
        // com/zenvetia/bbs/ask/SendAskViewModel.java:90
        Seeds.seed("sendAsk", "rs", """
                {"questionId":101}""");
        // com/zenvetia/bbs/floor/PostFloorController.java:308
        Seeds.seed("sendFloorReply", "rs", """
                {}""");
        // com/zenvetia/bbs/send/SectionSendPostPresenter.java:83
        Seeds.seed("sendPost", "rs", """
                {"postMasterId":101,"isHide":0}""");
        // com/zenvetia/bbs/homecommunity/HomeBBSRecommendFragment.java:436
        Seeds.seed("shareCount", "rs", """
                {}""");
        // com/zenvetia/bbs/post/PostDetailPresenter.java:852
        Seeds.seed("shareRecord", "rs", """
                {}""");
        // com/zenvetia/bbs/section/SectionInfoPresenter.java:290
        Seeds.seed("shareReport", "rs", """
                {}""");
        // com/zenvetia/bbs/send/SectionSendPostWeiboViewModel.kt:93
        Seeds.seed("shortUrlApi/create", "rs", """
                {}""");
        // com/zenvetia/bbs/homefragment/HomepageStreamLoader.java:125
        Seeds.seed("stApi/sartreApp/common/featureCtrl", "flag", """
                [{"categoryName":"分类1","countPerPage":3,"pageIndex":1,"pageCount":3,"totalCount":3,"data":[{"id":101,"type":1,"title":"标题1","subTitle":"副标题1","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例1","skipType":1,"skipParam":{},"amount":"99.00","tag":"标签1","tag2":"示例1","baseNum":3,"bannerUrl":"","jumpLink":"","itemNo":"101","sourceType":1,"categoryId":101,"h5Url":"","sequence":1,"enrollment":"示例1","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]},{"id":102,"type":1,"title":"标题2","subTitle":"副标题2","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例2","skipType":1,"skipParam":{},"amount":"99.00","tag":"标签2","tag2":"示例2","baseNum":3,"bannerUrl":"","jumpLink":"","itemNo":"102","sourceType":1,"categoryId":102,"h5Url":"","sequence":1,"enrollment":"示例2","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]},{"id":103,"type":1,"title":"标题3","subTitle":"副标题3","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例3","skipType":1,"skipParam":{},"amount":"99.00","tag":"标签3","tag2":"示例3","baseNum":3,"bannerUrl":"","jumpLink":"","itemNo":"103","sourceType":1,"categoryId":103,"h5Url":"","sequence":1,"enrollment":"示例3","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]}]},{"categoryName":"分类2","countPerPage":3,"pageIndex":1,"pageCount":3,"totalCount":3,"data":[{"id":101,"type":1,"title":"标题1","subTitle":"副标题1","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例1","skipType":1,"skipParam":{},"amount":"99.00","tag":"标签1","tag2":"示例1","baseNum":3,"bannerUrl":"","jumpLink":"","itemNo":"101","sourceType":1,"categoryId":101,"h5Url":"","sequence":1,"enrollment":"示例1","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]},{"id":102,"type":1,"title":"标题2","subTitle":"副标题2","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例2","skipType":1,"skipParam":{},"amount":"99.00","tag":"标签2","tag2":"示例2","baseNum":3,"bannerUrl":"","jumpLink":"","itemNo":"102","sourceType":1,"categoryId":102,"h5Url":"","sequence":1,"enrollment":"示例2","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]},{"id":103,"type":1,"title":"标题3","subTitle":"副标题3","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例3","skipType":1,"skipParam":{},"amount":"99.00","tag":"标签3","tag2":"示例3","baseNum":3,"bannerUrl":"","jumpLink":"","itemNo":"103","sourceType":1,"categoryId":103,"h5Url":"","sequence":1,"enrollment":"示例3","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]}]},{"categoryName":"分类3","countPerPage":3,"pageIndex":1,"pageCount":3,"totalCount":3,"data":[{"id":101,"type":1,"title":"标题1","subTitle":"副标题1","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例1","skipType":1,"skipParam":{},"amount":"99.00","tag":"标签1","tag2":"示例1","baseNum":3,"bannerUrl":"","jumpLink":"","itemNo":"101","sourceType":1,"categoryId":101,"h5Url":"","sequence":1,"enrollment":"示例1","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]},{"id":102,"type":1,"title":"标题2","subTitle":"副标题2","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例2","skipType":1,"skipParam":{},"amount":"99.00","tag":"标签2","tag2":"示例2","baseNum":3,"bannerUrl":"","jumpLink":"","itemNo":"102","sourceType":1,"categoryId":102,"h5Url":"","sequence":1,"enrollment":"示例2","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]},{"id":103,"type":1,"title":"标题3","subTitle":"副标题3","studyCount":"3","coverUrl":"","tagUrl":"","position":"示例3","skipType":1,"skipParam":{},"amount":"99.00","tag":"标签3","tag2":"示例3","baseNum":3,"bannerUrl":"","jumpLink":"","itemNo":"103","sourceType":1,"categoryId":103,"h5Url":"","sequence":1,"enrollment":"示例3","itemList":[{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称1"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称2"},{"scribePrice":"99.00","discount":3,"sellingPrice":"99.00","itemName":"名称3"}]}]}]""");
        // com/zenvetia/bbs/ask/SendAnswerViewModel.java:88
        Seeds.seed("submitAnswer", "rs", """
                {}""");
        // com/zenvetia/bbs/user/consult/SubscribeConsultPresenter.java:45
        Seeds.seed("teacherHomePage/appointConsult", "rs", """
                {}""");
        // com/zenvetia/bbs/user/consult/SubscribeConsultPresenter.java:77
        Seeds.seed("teacherHomePage/getAppointConsultDate", "rs", """
                {}""");
        // com/zenvetia/bbs/user/album/AlbumActivity.java:306
        Seeds.seed("updateAlbum", "rs", """
                {}""");
        // com/zenvetia/bbs/post/PostDetailPresenter.java:753
        Seeds.seed("uploadPicture", "rs", """
                {}""");
        // com/zenvetia/bbs/user/UserProfilePresenter.java:424
        Seeds.seed("user/checkUserAttent", "rs", """
                {"relation":1}""");
        // com/zenvetia/bbs/user/UserProfilePresenter.java:189
        Seeds.seed("user/dynamicPraise", "rs", """
                {}""");
        // com/zenvetia/bbs/collection/MyCollectionsPresenter.java:66
        Seeds.seed("user/getAllCollectionByUserId", "rs", """
                {"pageCount":3,"resultList":[]}""");
        // com/zenvetia/bbs/post/SectionPostDetailPresenter.java:450
        Seeds.seed("user/getFreeClassByPostMasterId", "rs", """
                [{"classId":101,"classSubject":"示例1","classOperator":"示例1","classOperatorDetail":"示例1","classVideo":"","beginTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","shareUrl":"","friendsShareIcon":"","friendsShareSubject":"示例1","circleShareIcon":"","circleShareSubject":"示例1","albumParentId":101,"albumChildId":101,"postMasterId":101,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":3,"liveProvider":"示例1","liveWebcastid":"101","playWebcastid":"101","liveStatus":"示例1","registeredFlag":"示例1","lessonName":"课节1","imgUrl":"","lessonDate":"2026-12-14 10:00:00","resPostSlaveList":[],"diff":"3600","userCount":3,"content":"内容1"},{"classId":102,"classSubject":"示例2","classOperator":"示例2","classOperatorDetail":"示例2","classVideo":"","beginTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","shareUrl":"","friendsShareIcon":"","friendsShareSubject":"示例2","circleShareIcon":"","circleShareSubject":"示例2","albumParentId":102,"albumChildId":102,"postMasterId":102,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":3,"liveProvider":"示例2","liveWebcastid":"102","playWebcastid":"102","liveStatus":"示例2","registeredFlag":"示例2","lessonName":"课节2","imgUrl":"","lessonDate":"2026-12-14 10:00:00","resPostSlaveList":[],"diff":"3600","userCount":3,"content":"内容2"},{"classId":103,"classSubject":"示例3","classOperator":"示例3","classOperatorDetail":"示例3","classVideo":"","beginTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","shareUrl":"","friendsShareIcon":"","friendsShareSubject":"示例3","circleShareIcon":"","circleShareSubject":"示例3","albumParentId":103,"albumChildId":103,"postMasterId":103,"createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","deleteFlag":0,"postSlaveCount":3,"postReplyCount":3,"liveProvider":"示例3","liveWebcastid":"103","playWebcastid":"103","liveStatus":"示例3","registeredFlag":"示例3","lessonName":"课节3","imgUrl":"","lessonDate":"2026-12-14 10:00:00","resPostSlaveList":[],"diff":"3600","userCount":3,"content":"内容3"}]""");
        // com/zenvetia/bbs/user/UserProfilePresenter.java:390
        Seeds.seed("user/listPictures", "rs", """
                [{"pictureUrl":"","isPraise":0,"praiseCount":3,"deleteFlag":"示例1","serviceId":101,"serviceType":1,"postSlaveId":101,"postMasterId":101},{"pictureUrl":"","isPraise":0,"praiseCount":3,"deleteFlag":"示例2","serviceId":102,"serviceType":1,"postSlaveId":102,"postMasterId":102},{"pictureUrl":"","isPraise":0,"praiseCount":3,"deleteFlag":"示例3","serviceId":103,"serviceType":1,"postSlaveId":103,"postMasterId":103}]""");
        // com/zenvetia/bbs/user/UserProfilePresenter.java:66
        Seeds.seed("user/myDynamics", "rs", """
                {"resultList":[{"relId":101,"relType":1,"relTitle":"标题1","relContent":"内容1","relRemark":"备注1","userNickname":"学员1","relUrl":"","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","praiseCount":3,"isPraise":0,"replyCount":3,"albumParentId":101,"albumParentName":"名称1","albumChildId":101,"albumChildName":"名称1","prodImage":"","prodId":101,"categoryId":101,"scores":1,"postLinkList":[],"relStyleType":1,"richText":"示例1","userInfoList":[]},{"relId":102,"relType":1,"relTitle":"标题2","relContent":"内容2","relRemark":"备注2","userNickname":"学员2","relUrl":"","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","praiseCount":3,"isPraise":0,"replyCount":3,"albumParentId":102,"albumParentName":"名称2","albumChildId":102,"albumChildName":"名称2","prodImage":"","prodId":102,"categoryId":102,"scores":1,"postLinkList":[],"relStyleType":1,"richText":"示例2","userInfoList":[]},{"relId":103,"relType":1,"relTitle":"标题3","relContent":"内容3","relRemark":"备注3","userNickname":"学员3","relUrl":"","createTime":"2026-12-14 10:00:00","modifyTime":"2026-12-14 10:00:00","praiseCount":3,"isPraise":0,"replyCount":3,"albumParentId":103,"albumParentName":"名称3","albumChildId":103,"albumChildName":"名称3","prodImage":"","prodId":103,"categoryId":103,"scores":1,"postLinkList":[],"relStyleType":1,"richText":"示例3","userInfoList":[]}]}""");
    }
}
