/*
 * Stand-in for the app's backend (see StubServer): the endpoints of the mall part, with their seed data.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class MallApi {
    private MallApi() {}

    static void register() {
        seeds();
        orders();
        coupons();
        // paying by instalment: the trade service's success code is "1"; the loan pays nothing here either
        StubServer.route("tradeApi/trade/changeLoanAndPaySingle", r -> {
            Map<String, Object> o = Store.find(Store.list("orders"), "orderNumber", r.str("orderNumber", r.str("orderNo")));
            if (o == null) return Json.obj("code", "0", "msg", "订单不存在", "data", null);
            return Json.obj("code", "1", "msg", "成功", "data", Json.obj("actionType", "URL", "payMethodCode", r.str("payMethodCode", "FM_LOAN"),
                    "payParam", null, "payUrl", ""));
        });
        // the credit lines an account may pay an item that supports instalments with (the caller reads flag 1 and data)
        List<Map<String, Object>> loans = Store.list("loan-lines", """
                [{"channelCode":"FM_JDBAITIAO","channelName":"白条","loanAmount":3000.0,"loanCode":"JD01","loanValidityEndTime":"2099-12-31 23:59:59","loanValidityStartTime":"2020-01-01 00:00:00"},
                 {"channelCode":"FM_JINRONG","channelName":"教育","loanAmount":5000.0,"loanCode":"JR01","loanValidityEndTime":"2099-12-31 23:59:59","loanValidityStartTime":"2020-01-01 00:00:00"}]""");
        StubServer.route("loancoupon/checkLoansByMobileAndItemNo", r -> supportsLoan(r.str("itemNo"))
                ? Reply.flag(Json.obj("canLoan", 1, "loanInfoList", loans)) : Reply.flag(Json.obj("canLoan", 0, "loanInfoList", Json.arr())));
        // the loan limit: what the order still owes, up to the credit line's amount; the caller treats code "0" as a refusal
        StubServer.route("tradeApi/trade/queryMaxLoanAmount", r -> {
            Map<String, Object> o = Store.find(Store.list("orders"), "orderNumber", r.str("orderNumber"));
            if (o == null) return Json.obj("code", "0", "msg", "订单不存在", "data", null);
            double max = ((Number) o.get("waitPaidAmount")).doubleValue();
            Map<String, Object> line = Store.find(loans, "loanCode", r.str("loanCouponCode"));
            if (line != null) max = Math.min(max, ((Number) line.get("loanAmount")).doubleValue());
            return Reply.code(200, Json.obj("maxLoanAmount", String.format("%.2f", max)));
        });
        // the instalment form's applicant (InstalmentConfirmViewModel): the account's real name, first of a list; a name changed
        // on the form is kept on the account before it pays
        StubServer.route("UserAccount/user_service/svbk/userAccount/getUserInfo", r -> {
            Map<String, Object> u = Store.user(r.str("ids[]", Store.userIdOf(r)));
            return Reply.rs(Json.arr(Json.obj("id", u.get("userId"), "userName", u.get("name"))));
        });
        StubServer.route("UserAccount/user_service/svbk/userAccount/addUserInfo", r -> {
            if (r.str("userName").isEmpty()) return Reply.rsFail("请填写申请人姓名");
            Store.user(Store.userIdOf(r)).put("name", r.str("userName"));
            return Reply.rs("保存成功");
        });
        // the mall's majors (MallNewListActivity lists them) and a major's page (MallDetailActivity, by majorId): its card, its
        // exams, its teachers and its class types
        List<Map<String, Object>> majors = Store.list("majors", """
                [{"_major":1,"major":"汉语言文学","oldCategoryId":101,"buyCount":120,"oneWordInstuction":"热门;好考","majorMinPrice":"980.00",
                  "ifShowCard":true,"ifHaveFreePackage":false,"subjectNo":"C050105","educationalBackground":"专科起点本科","degree":"文学学士",
                  "makingExplain":"考完全部课程并通过毕业论文答辩，可申请本科毕业证书","jobOrientation":"文秘、编辑、语文教师、宣传策划",
                  "collegeExaminersName":"北京大学;首都师范大学","signUpTime":"2027-03-01 09:00:00","examinationPeriodList":"2027年4月-2027年10月",
                  "requiredExamList":[{"accountKey":"00037","accountName":"美学","examination":"全国统考"},
                                      {"accountKey":"00529","accountName":"文学概论（一）","examination":"全国统考"},
                                      {"accountKey":"00538","accountName":"中国古代文学史（一）","examination":"全国统考"}],
                  "selectExamList":[{"accountKey":"00815","accountName":"西方文论选读","examination":"省考"}],
                  "teacherInfoList":[{"id":5001,"name":"王老师","packageId":101,"packageName":"专升本全程班","email":"wang@teacher.example","isOnDuty":1,"isOnline":1}],
                  "itemList":[{"packageId":101,"itemNo":"101","itemName":"专升本全程班","itemPrice":"3980.00","itemIntro":"直播加录播，班主任全程督学","itemSeq":"1","itemStyleType":"1","itemTagList":[]},
                              {"packageId":102,"itemNo":"102","itemName":"专升本精品班","itemPrice":"2680.00","itemIntro":"精讲重点科目","itemSeq":"2","itemStyleType":"1","itemTagList":[]},
                              {"packageId":103,"itemNo":"103","itemName":"专升本单科班","itemPrice":"980.00","itemIntro":"单科突破","itemSeq":"3","itemStyleType":"1","itemTagList":[]}]},
                 {"_major":2,"major":"工商管理","oldCategoryId":101,"buyCount":86,"oneWordInstuction":"热门","majorMinPrice":"4280.00",
                  "ifShowCard":true,"ifHaveFreePackage":false,"subjectNo":"120202","educationalBackground":"专科起点本科","degree":"管理学学士",
                  "makingExplain":"考完全部课程并通过毕业论文答辩，可申请本科毕业证书","jobOrientation":"企业管理、市场营销、人力资源",
                  "collegeExaminersName":"中国人民大学","signUpTime":"2027-03-01 09:00:00","examinationPeriodList":"2027年4月-2027年10月",
                  "requiredExamList":[{"accountKey":"00067","accountName":"财务管理学","examination":"全国统考"},
                                      {"accountKey":"00149","accountName":"国际贸易理论与实务","examination":"全国统考"}],
                  "selectExamList":[],
                  "teacherInfoList":[{"id":5002,"name":"李老师","packageId":104,"packageName":"工商管理全程班","email":"li@teacher.example","isOnDuty":1,"isOnline":1}],
                  "itemList":[{"packageId":104,"itemNo":"104","itemName":"工商管理全程班","itemPrice":"4280.00","itemIntro":"直播加录播，班主任全程督学","itemSeq":"1","itemStyleType":"1","itemTagList":[]}]}]""");
        StubServer.route("bit16/ko/sunland/app/knowLedgeBaseMajorList", r -> Reply.rs(majors));
        StubServer.route("bit16/ko/sunland/app/knowLedgeBaseMajorDetail", r -> {
            Map<String, Object> m = Store.find(majors, "_major", r.str("majorId"));
            return m == null ? Reply.rsFail("专业不存在") : Reply.rs(m);
        });
        // signing up for a free class: the sign-up is kept and its status read back
        List<Map<String, Object>> signUps = Store.list("class-signups");
        StubServer.route("joint/app/signUp/save", r -> {
            if (r.str("classId").isEmpty()) return Reply.code(false);
            if (Store.find(signUps, "key", Store.userIdOf(r) + "/" + r.str("classId")) == null) {
                signUps.add(Json.obj("key", Store.userIdOf(r) + "/" + r.str("classId"), "itemNo", r.str("itemNo")));
            }
            return Reply.code(true);
        });
        StubServer.route("joint/app/signUp/getStatus", r ->
                Reply.code(Store.find(signUps, "key", Store.userIdOf(r) + "/" + r.str("classId")) == null ? 0 : 1));
        freeClasses();
        questions();
        goods();
        // the order's activities: item 102 comes with a gift of two to choose from; other items have none
        Object giftActivity = Json.parse("""
                {"recommendActivityIds":{"payGiftActivity":101,"suitActivity":0,"reductionActivity":0,"timeDiscountActivity":0},"payGiftActivity":[{"activityId":101,"activityName":"买课赠礼","activityLabel":"赠品","activityDesc":"购课满1元，任选1件赠品","activityType":1,"startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","thresholdType":1,"presentTypeLabel":"任选","salesRelationship":1,"presentType":1,"presentRandomSelectNum":1,"loadSelectPersentSegment":1,"salesRelationShip":1,"sort":1,"thresholdInfo":[{"levelVal":1.0,"thresholdTypeLabel":"满1元","giftList":[{"skuId":"9001","giftName":"教材礼包","salePrice":59.0,"lowPrice":59.0,"pcImg":"","mobileImg":"","selected":false},{"skuId":"9002","giftName":"学习笔记本","salePrice":19.0,"lowPrice":19.0,"pcImg":"","mobileImg":"","selected":false}]}]}]}""");
        StubServer.Handler activities = r -> "102".equals(r.str("skuId")) ? Reply.code(giftActivity)
                : Reply.code(Json.obj("recommendActivityIds", Json.obj("payGiftActivity", 0, "suitActivity", 0, "reductionActivity", 0, "timeDiscountActivity", 0)));
        StubServer.route("promotion/api/external/activity/loadOrderActivityInfo", activities);
        // the class detail page's gift row reads the same activities
        StubServer.route("promotion/api/external/activity/querySkuActivityList", activities);
    }

    // ---- the goods of the majors' class lists (itemNo 101-104, the itemList of knowLedgeBaseMajorDetail): the class detail
    // page's item, its class type brief and its insurance, in the wrappers the page reads (itemResult, classTypeResult,
    // insuranceRelativeInfo; the order confirmation reads the insurance the same way) ----

    private static void goods() {
        List<Map<String, Object>> goods = Store.list("mall-goods", """
                [{"itemNo":"101","item":{"itemNo":"101","itemName":"专升本全程班","price":3980.0,"status":1,"categoryId":294,"isSupportLoan":1,"isSupportInsurance":1,"defaultSales":120,"sales":8,"packageId":101,"mobilePicUrl":"","videoUrl":""},
                  "classType":{"itemNo":"101","classTypeFeature":"直播加录播，班主任全程督学","learningTarget":"一年内考完全部科目","correspondingService":"直播课;录播课;题库;班主任督学","applicationPeople":"在职专科生;想提升学历的上班族"},
                  "insurance":[{"premium":30.0,"insuranceNo":"BGTFX","insuranceName":"不过退费险","payer":1,"noticeUrl":"","protocolUrl":"","consignUrl":"","serviceType":"1"}]},
                 {"itemNo":"102","item":{"itemNo":"102","itemName":"专升本精品班","price":2680.0,"status":1,"categoryId":294,"isSupportLoan":0,"isSupportInsurance":1,"defaultSales":80,"sales":5,"packageId":102,"mobilePicUrl":"","videoUrl":""},
                  "classType":{"itemNo":"102","classTypeFeature":"精讲重点科目","learningTarget":"两次考期内通过","correspondingService":"直播课;题库","applicationPeople":"有自学基础的专科生"},
                  "insurance":[{"premium":20.0,"insuranceNo":"BGTFX","insuranceName":"不过退费险","payer":1,"noticeUrl":"","protocolUrl":"","consignUrl":"","serviceType":"1"}]},
                 {"itemNo":"103","item":{"itemNo":"103","itemName":"专升本单科班","price":980.0,"status":1,"categoryId":294,"isSupportLoan":0,"isSupportInsurance":0,"defaultSales":40,"sales":2,"packageId":103,"mobilePicUrl":"","videoUrl":""},
                  "classType":{"itemNo":"103","classTypeFeature":"单科突破","learningTarget":"通过一门科目","correspondingService":"录播课","applicationPeople":"只差一科的考生"},
                  "insurance":[]},
                 {"itemNo":"104","item":{"itemNo":"104","itemName":"工商管理全程班","price":4280.0,"status":1,"categoryId":294,"isSupportLoan":1,"isSupportInsurance":1,"defaultSales":86,"sales":6,"packageId":104,"mobilePicUrl":"","videoUrl":""},
                  "classType":{"itemNo":"104","classTypeFeature":"直播加录播，班主任全程督学","learningTarget":"一年内考完全部科目","correspondingService":"直播课;录播课;题库;班主任督学","applicationPeople":"从事管理工作的专科生"},
                  "insurance":[{"premium":30.0,"insuranceNo":"BGTFX","insuranceName":"不过退费险","payer":1,"noticeUrl":"","protocolUrl":"","consignUrl":"","serviceType":"1"}]}]""");
        StubServer.route("product/api/item/detail/redis/get", r -> {
            Map<String, Object> g = Store.find(goods, "itemNo", r.str("itemNo"));
            return g == null ? Reply.codeFail(500, "没有该商品") : Reply.code(200, Json.obj("itemResult", g.get("item")));
        });
        StubServer.route("product/api/item/class/type/info", r -> {
            Map<String, Object> g = Store.find(goods, "itemNo", r.str("itemNo"));
            return g == null ? Reply.codeFail(500, "没有该商品") : Reply.code(200, Json.obj("classTypeResult", g.get("classType")));
        });
        StubServer.route("product/api/insurance/item/info", r -> {
            Map<String, Object> g = Store.find(goods, "itemNo", r.str("itemNo"));
            return Reply.code(200, Json.obj("insuranceRelativeInfo", Json.obj("chooseType", 1,
                    "insuranceShowInfoList", g == null ? Json.arr() : g.get("insurance"))));
        });
        // an insurance of an item (InsuranceInfoActivity): its premium, and for the region asked (the app's province ids, else
        // nationwide) the cover, up to the item's price, and the exam subjects it covers
        StubServer.route("product/api/insurance/detail/info", r -> {
            Map<String, Object> g = Store.find(goods, "itemNo", r.str("itemNo"));
            Map<String, Object> ins = g == null ? null : Store.find((List<Map<String, Object>>) g.get("insurance"), "insuranceNo", r.str("insuranceNo"));
            if (ins == null) return Reply.codeFail(500, "没有该保险");
            int region = r.integer("regionId", 0);
            Object price = ((Map<String, Object>) g.get("item")).get("price");
            return Reply.code(200, Json.obj("returnInsuranceInfo", Json.obj("premium", ins.get("premium"), "coverage", price, "isSupportInsurance", true,
                    "firstProject", 0, "retrunInsuranceInfoByRegionList", Json.arr(Json.obj("regionId", region,
                            "regionName", region > 0 && region < CourseApi.PROVINCES.length ? CourseApi.PROVINCES[region] : "全国",
                            "coverage", price, "maxCoverage", price, "subjectInfoList", Json.arr(Json.obj("id", 101, "name", "大学语文"),
                                    Json.obj("id", 102, "name", "高等数学（一）"), Json.obj("id", 103, "name", "英语（二）")))))));
        });
        // a class's timetable (the class detail page's foot): a lesson of each exam subject today and every other day after,
        // by the clock, and the subjects with their modules
        StubServer.route("product/api/item/course/arrange", r -> {
            if (Store.find(goods, "itemNo", r.str("itemNo")) == null) return Reply.codeFail(500, "没有该商品");
            String[] subjects = {"大学语文", "高等数学（一）", "英语（二）"};
            List<Object> days = new ArrayList<>();
            List<Object> subjectList = new ArrayList<>();
            for (int i = 0; i < subjects.length; i++) {
                days.add(Json.obj("attendDate", java.time.LocalDate.now().plusDays(2 * i).toString(), "courseList", Json.arr(Json.obj("courseId", 801 + i,
                        "courseName", subjects[i] + "精讲", "startTime", "19:00:00", "endTime", "21:00:00", "teacherName", "王老师"))));
                subjectList.add(Json.obj("subjectId", 101 + i, "subjectName", subjects[i], "moduleList", Json.arr(
                        Json.obj("moduleId", 1, "moduleName", "基础精讲", "courseNum", 8), Json.obj("moduleId", 2, "moduleName", "真题串讲", "courseNum", 4))));
            }
            return Reply.code(200, Json.obj("arrangeVoList", days, "subjectVoList", subjectList));
        });
        // the order's agreement (AgreementActivity): the rights the student confirms (confirmRightsResult.data, each with its
        // sections) and the agreement's text (agreementContent, HTML), both of the item asked for
        StubServer.route("product/api/item/rights/content/new", r -> {
            Map<String, Object> g = Store.find(goods, "itemNo", r.str("itemNo"));
            if (g == null) return Reply.codeFail(500, "没有该商品");
            Map<String, Object> type = (Map<String, Object>) g.get("classType");
            return Reply.code(200, Json.obj("confirmRightsResult", Json.obj("data", Json.arr(Json.obj("title", "学员权益确认", "children", Json.arr(
                    Json.obj("title", "服务内容", "content", String.valueOf(type.get("correspondingService")).replace(';', '、')),
                    Json.obj("title", "学习目标", "content", type.get("learningTarget")),
                    Json.obj("title", "退费规则", "content", "开课前七天内可申请全额退费，开课后按未学课时比例退费。")))))));
        });
        StubServer.route("product/api/item/agreement/get/new", r -> {
            Map<String, Object> g = Store.find(goods, "itemNo", r.str("itemNo"));
            if (g == null) return Reply.codeFail(500, "没有该商品");
            Map<String, Object> item = (Map<String, Object>) g.get("item");
            return Reply.code(200, Json.obj("agreementContent", "<h3>示例学院网络培训协议</h3><p>甲方：示例学院　乙方：学员</p><p>乙方报名甲方的《"
                    + item.get("itemName") + "》，课程费用 " + item.get("price") + " 元。</p><p>甲方按课程约定提供直播、录播与辅导服务；乙方按时学习、完成作业。</p>"
                    + "<p>退费按《学员权益确认》中的退费规则办理。</p>"));
        });
    }

    // ---- the common questions of the goods pages: a list page, and one question read back by its id ----

    private static void questions() {
        List<Map<String, Object>> questions = Store.list("topic-questions", """
                [{"id":301,"categoryId":1,"questionContent":"报名后多久可以开始上课？","answerContent":"报名成功后即可在学习页进入课程。","likeCount":12,"likeIt":false,"replyCount":0,"commentsAnswerList":[]},
                 {"id":302,"categoryId":1,"questionContent":"课程可以退费吗？","answerContent":"开课前七天内可申请全额退费。","likeCount":5,"likeIt":false,"replyCount":0,"commentsAnswerList":[]},
                 {"id":303,"categoryId":1,"questionContent":"考试不通过怎么办？","answerContent":"可免费重读一次。","likeCount":3,"likeIt":false,"replyCount":0,"commentsAnswerList":[]}]""");
        StubServer.route("bit16/ko/sunland/app/topicQuestionList", r -> {
            int page = r.integer("page", 1);
            int size = r.integer("size", 10);
            int pages = (questions.size() + size - 1) / size;
            List<Object> list = new ArrayList<>();
            for (Object q : Reply.page(questions, page, size)) list.add(liked((Map<String, Object>) q, r));
            return Reply.rs(Json.obj("pageNum", page, "pageSize", size, "pages", pages, "total", questions.size(), "list", list));
        });
        StubServer.route("bit16/ko/sunland/app/topicQuestionGet", r -> {
            Map<String, Object> q = Store.find(questions, "id", r.integer("topicQuestionId", 0));
            return q == null ? Reply.rsFail("问题不存在") : Reply.rs(liked(q, r));
        });
        // a like of the question, once per user (the caller reads likeCount), and a comment on its answer (replyCount counts
        // them); the page lists no comments, so a comment's like (commentAnswerId) or reply (parentCommentId) is not asked for
        StubServer.route("bit16/ko/sunland/app/questionLikeAdd", r -> {
            Map<String, Object> q = Store.find(questions, "id", r.integer("topicQuestionId", 0));
            if (q == null) return Reply.rsFail("问题不存在");
            List<Object> by = (List<Object>) q.computeIfAbsent("likers", k -> new ArrayList<>());
            if (!by.contains(Store.userIdOf(r))) {
                by.add(Store.userIdOf(r));
                q.put("likeCount", (Integer) q.get("likeCount") + 1);
            }
            return Reply.rs(Json.obj("likeCount", q.get("likeCount")));
        });
        StubServer.route("bit16/ko/sunland/app/commentAnswerAdd", r -> {
            Map<String, Object> q = Store.find(questions, "id", r.integer("topicQuestionId", 0));
            if (q == null) return Json.obj("rs", -99, "rsdesp", "问题不存在");
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            List<Object> comments = (List<Object>) q.get("commentsAnswerList");
            comments.add(Json.obj("id", Store.nextId(), "topicQuestionId", q.get("id"), "uid", u.get("userId"), "nickname", u.get("nickName"),
                    "imageUrl", u.get("imageUrl"), "content", r.str("content"), "addTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                    "likeCount", 0, "likeIt", false, "replyAnswerList", Json.arr()));
            q.put("replyCount", comments.size());
            return Reply.rs(Json.obj());
        });
    }

    /** A question with likeIt the user's own like and its likers left out. */
    private static Map<String, Object> liked(Map<String, Object> q, Req r) {
        Map<String, Object> v = Json.copy(q);
        v.put("likeIt", ((List<?>) v.getOrDefault("likers", Json.arr())).contains(Store.userIdOf(r)));
        v.remove("likers");
        return v;
    }

    // ---- the catalogue's free class of each kind (skuId = the tab's kind: 1 college, 2 graduate, 3 skill, 4 certificate):
    // its video banner, the 0-yuan sign-up from the banner's player, and the signed-up (not yet claimed) class ----

    private static final String[] FREE_TITLES = {"", "专科免费公开课", "考研免费公开课", "理财技能公开课", "心理学资格证公开课"};

    private static void freeClasses() {
        List<Map<String, Object>> freeSignUps = Store.list("free-class-signups");
        StubServer.route("joint/app/miniCourse/signUp", r -> {
            if (r.str("itemNo").isEmpty()) return Reply.code(false);
            String key = Store.userIdOf(r) + "/" + r.str("itemNo");
            if (Store.find(freeSignUps, "key", key) == null) {
                freeSignUps.add(Json.obj("key", key, "itemNo", r.str("itemNo"), "groupId", r.integer("groupId", 0), "orderId", "MO" + Store.nextId()));
            }
            return Reply.code(true);
        });
        StubServer.route("joint/app/mall/bannerAds", r -> {
            int sku = r.integer("skuId", 0);
            if (sku < 1 || sku >= FREE_TITLES.length) return Reply.code(null);
            String itemNo = "FREE" + sku;
            boolean signedUp = Store.find(freeSignUps, "key", Store.userIdOf(r) + "/" + itemNo) != null;
            return Reply.code(Json.obj("adPic", "", "bfSignUpNum", 1280, "groupId", 500 + sku, "id", sku, "itemNo", itemNo,
                    "linkUrl", "pages/course/index", "onLineNum", 326, "originId", "gh_0000local", "skuId", sku, "videoUrl", "",
                    "title", FREE_TITLES[sku], "signUp", signedUp));
        });
        StubServer.route("joint/app/mall/freeClass", r -> {
            int sku = r.integer("skuId", 0);
            Map<String, Object> s = Store.find(freeSignUps, "key", Store.userIdOf(r) + "/FREE" + sku);
            if (s == null) return Reply.code(Json.obj("notInClass", null, "inClass", null));
            return Reply.code(Json.obj("notInClass", Json.obj("groupId", s.get("groupId"), "teacherWxId", "zenvetia_teacher0" + sku,
                    "orderId", s.get("orderId"), "skuId", sku, "picUrl", ""), "inClass", null));
        });
    }

    /**
     * Marks an order paid, as the payment provider's notice would. Payment stand-ins answer
     * unpaid, so only a test calls this.
     */
    public static boolean markPaid(String orderNumber) {
        Map<String, Object> o = Store.find(Store.list("orders"), "orderNumber", orderNumber);
        if (o == null) return false;
        o.put("paymentStatus", "PAYMENT_SUCCESS");
        o.put("paidUpAmount", o.get("totalAmount"));
        o.put("waitPaidAmount", 0.0);
        return true;
    }

    // ---- orders: created by the app, read back at the cashier; they stay unpaid ----

    private static void orders() {
        List<Map<String, Object>> orders = Store.list("orders");
        // whether the student has paid (VipStatusChecker): a paying user is one with an order marked paid
        StubServer.route("mobile_uc/my_lesson/queryIsVIPByUserId.action", r -> Reply.rs(Json.obj("isVip", 0, "isPayUser", orders.stream().anyMatch(o ->
                Store.userIdOf(r).equals(String.valueOf(o.get("stuId"))) && "PAYMENT_SUCCESS".equals(o.get("paymentStatus"))) ? 1 : 0)));
        StubServer.Handler create = r -> {
            double total;
            try {
                total = Double.parseDouble(r.str("totalAmount", r.str("itemPrice", "0")));
            } catch (NumberFormatException e) {
                total = -1;
            }
            if (total < 0 || (r.str("itemNo").isEmpty() && r.str("itemId").isEmpty())) {
                return Json.obj("isSuccess", false, "errorMsg", "商品信息不完整，无法下单");
            }
            String stuId = r.str("stuId", Store.userIdOf(r));
            if (r.has("couponNumber")) {
                Map<String, Object> c = Store.find(couponsOf(stuId), "couponNumber", r.str("couponNumber"));
                if (c == null || !"ACTIVE".equals(c.get("couponStatus"))) return Json.obj("isSuccess", false, "errorMsg", "优惠券不可用");
            }
            String number = "ZO" + System.currentTimeMillis() % 100000000 + Store.nextId();
            Map<String, Object> o = Json.obj("orderNumber", number, "payNumber", "P" + number, "stuId", stuId,
                    "itemNo", r.str("itemNo", r.str("itemId")), "itemTitle", r.str("itemTitle", "课程"), "itemPrice", r.str("itemPrice"),
                    "totalAmount", total, "couponAmount", r.str("couponAmount", "0"), "couponNumber", r.str("couponNumber"),
                    "channelCode", r.str("channelCode"), "orderType", r.str("orderType", "NORMAL"), "paymentStatus", "UNPAID",
                    "paidUpAmount", 0.0, "waitPaidAmount", total, "orderTime", System.currentTimeMillis(), "payments", Json.arr());
            for (Map<String, Object> c : couponsOf(stuId)) {
                if (c.get("couponNumber").equals(r.str("couponNumber")) && "ACTIVE".equals(c.get("couponStatus"))) {
                    c.put("couponStatus", "USED");
                    c.put("useTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                }
            }
            orders.add(o);
            Store.notify(stuId, "订单已创建", "订单 " + number + "（" + o.get("itemTitle") + "）待支付", 1, null);
            Map<String, Object> user = Store.user(stuId);
            return Json.obj("isSuccess", true, "errorMsg", "", "orderNumber", number, "payNumber", o.get("payNumber"), "payDirectUrl", "",
                    "userNumber", stuId, "channelCode", o.get("channelCode"), "orderType", o.get("orderType"), "totalAmount", total,
                    "stuId", user.get("userId"));
        };
        StubServer.route("tradeApi/trade/createOrder", create);
        // the mine tab's orders entry (HomeDataLoader.loadOrderStatus): the count of the student's unpaid orders, and the page
        // that lists the student's orders (opened in the web view)
        StubServer.route("cw/app/haveFlowOrder", r -> {
            // the student's id comes encrypted
            String stuId = java.util.Objects.requireNonNullElse(Crypto.decrypt(r.str("stuId")), r.str("stuId"));
            int unpaid = 0;
            for (Map<String, Object> o : orders) if (o.get("stuId").equals(stuId) && "UNPAID".equals(o.get("paymentStatus"))) unpaid++;
            return Reply.flag(Json.obj("result", unpaid, "redPoint", unpaid > 0 ? 1 : 0,
                    "orderListUrl", StubServer.baseUrl() + "cw/app/orderList.html?stuId=" + stuId));
        });
        // the mine tab asks whether the student has paid for a course (paidUser) and has an order in force (validOrder, asked for a
        // student with a course package): a paid order of the student's
        java.util.function.Predicate<Req> paidOrder = r -> {
            for (Map<String, Object> o : orders) if (o.get("stuId").equals(Store.userIdOf(r)) && "PAYMENT_SUCCESS".equals(o.get("paymentStatus"))) return true;
            return false;
        };
        StubServer.route("course/studyTabV2/paidUser", r -> {
            int paid = paidOrder.test(r) ? 1 : 0;
            return Reply.rs(Json.obj("paidUserFlag", paid, "validOrderFlag", paid));
        });
        StubServer.route("course/studyTabV2/validOrder", r -> Reply.rs(Json.obj("validOrderFlag", paidOrder.test(r) ? 1 : 0)));
        StubServer.route("cw/app/orderList.html", r -> {
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>我的订单</title></head><body><h1>我的订单</h1>");
            for (Map<String, Object> o : orders) {
                if (!o.get("stuId").equals(r.str("stuId"))) continue;
                page.append("<p>").append(o.get("itemTitle")).append("　订单号 ").append(o.get("orderNumber")).append("　¥").append(o.get("totalAmount"))
                        .append("　").append("PAYMENT_SUCCESS".equals(o.get("paymentStatus")) ? "已支付" : "待支付").append("</p>");
            }
            return new Reply(200, page.append("</body></html>").toString(), "text/html; charset=utf-8");
        });
        StubServer.route("tradeApi/trade/loadCheckout", r -> {
            Map<String, Object> o = Store.find(orders, "orderNumber", r.str("orderNumber"));
            if (o == null) return Json.obj("code", "0", "msg", "订单不存在", "data", null);
            Map<String, Object> user = Store.user(String.valueOf(o.get("stuId")));
            return Json.obj("code", "1", "msg", "成功", "data", Json.obj("orderNumber", o.get("orderNumber"), "itemTitle", o.get("itemTitle"),
                    "itemNo", o.get("itemNo"), "totalAmount", o.get("totalAmount"), "paidUpAmount", o.get("paidUpAmount"),
                    "waitPaidAmount", o.get("waitPaidAmount"), "loanCouponMaxAmount", 0.0, "depositAmount", 0.0, "orderTime", (int) ((long) o.get("orderTime") / 1000),
                    // the cashier counts down the milliseconds left to pay (30 minutes from the order)
                    "expiredDate", String.valueOf(Math.max(0L, (long) o.get("orderTime") + 1_800_000L - System.currentTimeMillis())), "stuName", user.get("nickName"), "stuMobile", user.get("mobile"),
                    // an item that supports instalments offers them while the order is unpaid (the cashier then asks the credit lines)
                    "paymentStatus", o.get("paymentStatus"), "returnUrl", "", "isContainLoan", 0,
                    "canChangeLoan", "UNPAID".equals(o.get("paymentStatus")) && supportsLoan(String.valueOf(o.get("itemNo"))) ? 1 : 0,
                    "payBankList", Json.arr(bank("FM_WEIXIN", "微信支付", 1), bank("FM_ALIPAY", "支付宝", 0))));
        });
        StubServer.route("tradeApi/trade/paySingle", r -> {
            Map<String, Object> o = Store.find(orders, "orderNumber", r.str("orderNumber", r.str("orderNo")));
            if (o == null) return Json.obj("code", "0", "msg", "订单不存在", "data", null);
            if ("PAYMENT_SUCCESS".equals(o.get("paymentStatus"))) return Json.obj("code", "0", "msg", "订单已支付", "data", null);
            String method = r.str("payMethodCode", "FM_WEIXIN");
            String nonce = "n" + Store.nextId();
            ((List<Object>) o.get("payments")).add(Json.obj("payMethodCode", method, "amount", r.str("payAmountInput"), "nonce", nonce));
            // The payment parameters are made up locally. The Alipay string carries the literal
            // sign "local", unlike Alipay, which expects an RSA-signed order string. The WeChat
            // sign is an MD5 of only the nonce and the order number, unlike WeChat Pay, whose app
            // sign covers all the sorted fields together with the merchant key.
            Object param = method.equals("FM_ALIPAY")
                    ? "app_id=local&biz_content=" + o.get("orderNumber") + "&sign=local"
                    : Json.obj("appid", "wx0000local", "partnerid", "0000000", "prepayid", "wx" + nonce, "package", "Sign=WXPay",
                            "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Crypto.md5(nonce + o.get("orderNumber")));
            return Json.obj("code", "1", "msg", "成功", "data", Json.obj("actionType", "SDK", "payMethodCode", method, "payParam", param, "payUrl", ""));
        });
    }

    // ---- coupons: each account starts with two; one is used by the order that names it ----

    private static List<Map<String, Object>> couponsOf(String stuId) {
        List<Map<String, Object>> all = Store.list("coupons");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> c : all) if (c.get("stuId").equals(stuId)) mine.add(c);
        if (mine.isEmpty()) {
            mine.add(Json.obj("stuId", stuId, "couponNumber", "C" + stuId + "01", "couponStatus", "ACTIVE", "couponType", "CASH", "couponValue", "10",
                    "validBegin", "2026-01-01 00:00:00", "validEnd", "2027-12-31 23:59:59", "useTime", "", "sellerId", "1", "couponDescrib", "全场课程立减10元"));
            mine.add(Json.obj("stuId", stuId, "couponNumber", "C" + stuId + "02", "couponStatus", "ACTIVE", "couponType", "CASH", "couponValue", "50",
                    "validBegin", "2026-01-01 00:00:00", "validEnd", "2027-12-31 23:59:59", "useTime", "", "sellerId", "1", "couponDescrib", "满500减50"));
            all.addAll(mine);
        }
        return mine;
    }

    private static void coupons() {
        StubServer.route("PromotionOpenApi/couponApi/sv/queryCouponHandler", r -> {
            String statuses = "," + r.str("couponStatus", "ACTIVE,USED,EXPIRED,UNACTIVE") + ",";
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : couponsOf(r.str("stuId", Store.userIdOf(r)))) if (statuses.contains("," + c.get("couponStatus") + ",")) out.add(c);
            return Reply.code(out);
        });
        StubServer.route("PromotionOpenApi/couponApi/sv/queryMaxAndUsableCoupon", r -> {
            List<Object> usable = new ArrayList<>();
            double best = 0;
            String bestNumber = "";
            for (Map<String, Object> c : couponsOf(r.str("stuId", Store.userIdOf(r)))) {
                if (!"ACTIVE".equals(c.get("couponStatus"))) continue;
                double v = Double.parseDouble((String) c.get("couponValue"));
                usable.add(Json.obj("couponValue", v, "validBegin", 1767225600000L, "couponNumber", c.get("couponNumber"), "couponType", c.get("couponType"),
                        "validEnd", 1830268799000L));
                if (v > best) {
                    best = v;
                    bestNumber = (String) c.get("couponNumber");
                }
            }
            // the order screen reads {"isSuccess":true,"data":{"optimalCoupon":...}}
            return Json.obj("isSuccess", true, "errorMsg", "", "code", 200, "data", Json.obj("optimalCoupon", Json.obj("forceBuyInsurance", false,
                    "couponNumbers", bestNumber, "maxUsableValue", best, "origCoupons", usable)));
        });
    }

    /** Whether an item of the goods supports paying by instalments (isSupportLoan). */
    private static boolean supportsLoan(String itemNo) {
        Map<String, Object> g = Store.find(Store.list("mall-goods"), "itemNo", itemNo);
        return g != null && Integer.valueOf(1).equals(((Map<String, Object>) g.get("item")).get("isSupportLoan"));
    }

    private static Map<String, Object> bank(String code, String name, int checked) {
        return Json.obj("payMethodCode", code, "payMethodName", name, "defaultCheckFlag", checked, "payMaxLimitAmount", 50000.0,
                "paySingleLimitAmount", 50000.0, "isLoan", 0, "payLevel", 1, "haveCallBackFlag", 1, "tradeStatus", "", "tradeAmount", 0.0,
                "failMsg", "", "loanPeriods", "", "showPeriodsFlag", 0, "paymethodLogoUrl", "", "paymethodTapUrl", "", "getPaymethodHelpUrl", "");
    }

    /** Endpoints answered from seed data alone (drafted from their callers). */
    private static void seeds() {
        // com/zenvetia/mall/mall/newlist/MallNewListActivity.kt:158
        Seeds.seed("as/api/v1/adPlan/getKingkongBanner", "flag", """
                [{"id":1,"categoryId":294,"categoryName":"专科","bannerType":1,"level":1,"sort":1,"reportCode":"zk","categoryIcon":""},{"id":2,"categoryId":296,"categoryName":"MBA","bannerType":1,"level":1,"sort":2,"reportCode":"mba","categoryIcon":""},{"id":3,"categoryId":299,"categoryName":"会计","bannerType":1,"level":1,"sort":3,"reportCode":"kj","categoryIcon":""}]""");
        // com/zenvetia/mall/ko/KoGoodsLoader.kt:33
        Seeds.seed("bit16/thor/sunland/app/getKoGoodsList", "rs", """
                [{"activityId":101,"examDate":"2027-04-10 09:00:00","id":101,"name":"汉语言文学","originPrice":"3980.00","productNo":"101","state":1},{"activityId":102,"examDate":"2027-04-10 09:00:00","id":102,"name":"工商管理","originPrice":"4280.00","productNo":"104","state":1},{"activityId":103,"examDate":"2027-04-10 09:00:00","id":103,"name":"学前教育","originPrice":"3680.00","productNo":"105","state":0}]""");
        // com/zenvetia/mall/ko/HomeKoViewModel.kt:362
        Seeds.seed("joint/app/api/task/getTaskInfo", "rs", """
                {}""");
        // com/zenvetia/mall/ko/HomeKoViewModel.kt:277
        Seeds.seed("joint/app/freeStudyPublic/allSKu", "code:200", """
                [{},{},{}]""");
        // com/zenvetia/mall/order/OrderApi.kt:139
        Seeds.seed("product/api/item/service/info/get", "code:200", """
                {"selfExamFlag":0,"serviceResult":{"extendWarrantyFlag":0,"protocolRuleProvinceResult":[]}}""");
        // com/zenvetia/mall/home/HomeMallViewModel.kt:372
        Seeds.seed("recommend/showAd", "code:200", """
                {"recommendId":1,"adPic":"{base}images/advisor1.png","originId":"1","targetUrl":"","collectAdId":"1"}""");
    }
}
