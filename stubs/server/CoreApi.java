/*
 * Stand-in for the app's backend (see StubServer): the endpoints of the start and the account:
 * device registration, session extension (userAuth), SMS codes, logins, the user's profile.
 * The SMS code the stand-in "sends" is always 123456; the seed account is 13800000001 / 123456.
 */
package server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CoreApi {
    static final String SMS_CODE = "123456";
    private static final Map<String, Long> DEVICES = Store.kept(new HashMap<>());
    private static final Map<String, String> SMS_TOKENS = Store.kept(new HashMap<>());
    /** The app's latest release (version, tips, type) as StubServer.release kept it; none: the version the app runs. */
    private static final Map<String, String> RELEASE = Store.kept(new HashMap<>());

    private CoreApi() {}

    static void register() {
        seeds();
        // the update check (VersionUpdateEvent): the kept release (else the setting zenvetia.release, else the app's own version)
        // is offered when it is newer than the version the app sends, its package (generated here) served by the stand-in
        StubServer.route("as/upgrade/version", r -> {
            String current = r.str("curVersionNumber"), latest = RELEASE.getOrDefault("version", System.getProperty("zenvetia.release", current));
            boolean newer = compareVersions(latest, current) > 0;
            String link = newer ? Files.put("zenvetia-" + latest + ".apk", ("zenvetia " + latest + "\n").repeat(400).getBytes(java.nio.charset.StandardCharsets.UTF_8),
                    "application/vnd.android.package-archive") : "";
            return Reply.flag(Json.obj("upgradeFlag", newer, "lastedVersionNumber", latest, "upgradeType", RELEASE.getOrDefault("type", "OPTIONAL"),
                    "tipsMessage", RELEASE.getOrDefault("tips", "新版本 " + latest), "installFileLink", link, "appStoreLink", ""));
        });
        Map<String, Object> seedUser = Store.userByMobile("13800000001");
        seedUser.put("password", "123456");
        seedUser.put("nickName", "小周同学");
        seedUser.put("name", "周同学");
        seedUser.put("idCard", "110101199001011234");

        // a notice read from the notices (ClearReadNotifyService): the user's notice messageId, or with messageId 0 every notice
        // of the group relId, is read from now on (the unread count, message/getUnReadMsgNumByUserId, leaves it out)
        StubServer.route("core/clearGroupMessageRead", r -> {
            int messageId = r.integer("messageId", 0);
            for (Map<String, Object> n : Store.list("notices")) {
                if (!n.get("userId").equals(Store.userIdOf(r))) continue;
                if (messageId != 0 ? Integer.valueOf(messageId).equals(n.get("messageId")) : String.valueOf(n.get("relId")).equals(r.str("groupId"))) n.put("readFlag", 1);
            }
            return Reply.rs(Json.obj());
        });
        // the student's province, major and subject (ProvinceMajorSubjectApi): the last userSubjectAdd keeps them, userLocation answers
        // them (广东 / 汉语言文学 / 中国近现代史纲要 until the student chose)
        Map<String, Map<String, Object>> located = Store.kept(new HashMap<>());
        StubServer.route("as/proxy/fresh/invite/userSubjectAdd", r -> {
            String stu = r.str("stuId", Store.userIdOf(r));
            located.put(stu, Json.obj("stuId", stu, "educationType", r.str("educationType"), "areaId", r.integer("areaId", 0), "areaName", r.str("areaName"),
                    "majorId", r.integer("majorId", 0), "majorName", r.str("majorName"), "subjectId", r.integer("subjectId", 0), "subjectName", r.str("subjectName")));
            return Reply.flag(true);
        });
        StubServer.route("as/proxy/fresh/invite/userLocation", r -> {
            String stu = r.str("stuId", Store.userIdOf(r));
            return Reply.flag(Json.obj("stuId", stu, "defaultInfo", located.getOrDefault(stu, Json.obj("stuId", stu, "educationType", "本科", "areaId", 19,
                    "areaName", "广东", "majorId", 501, "majorName", "汉语言文学", "subjectId", 101, "subjectName", "中国近现代史纲要"))));
        });
        StubServer.route("login/util/registeredDevice.action", r -> {
            String device = r.str("androidId", r.str("imei", r.str("oaid", "device")));
            Long uuid = DEVICES.computeIfAbsent(device, k -> 700000L + DEVICES.size() + 1);
            return Reply.rs(Json.obj("data", Json.obj("uuid", uuid)));
        });
        StubServer.route("mobile_um/userManage/extendUserAuth.action", r -> {
            String userId = Store.userIdOf(r);
            String auth = r.str("userAuth");
            if (auth.isEmpty()) auth = Store.authOf(userId);
            return Json.obj("rs", 1, "userAuth", auth, "resultMessage", Json.obj("userId", Integer.parseInt(userId), "userAuth", auth), "rsdesp", "");
        });
        StubServer.Handler sms = r -> {
            String mobile = r.str("mobile", r.str("account", r.str("loginAccount", r.str("phone"))));
            if (!mobile.matches("\\d{5,15}")) return Reply.rsFail("请输入正确的手机号");
            System.out.println("[server] SMS code for " + mobile + ": " + SMS_CODE);
            return Reply.rs(Json.obj("mobile", mobile, "sent", true));
        };
        StubServer.route("login/util/sendSMS.action", sms);
        // the old endpoints answer the code itself as resultMessage: the old screens compare the typed code with it
        StubServer.Handler oldSms = r -> {
            Object answer = sms.handle(r);
            return Integer.valueOf(1).equals(((Map<?, ?>) answer).get("rs")) ? Reply.rs(Integer.parseInt(SMS_CODE)) : answer;
        };
        StubServer.route("mobile_um/userManage/msgVerification.action", oldSms);
        StubServer.route("mobile_um/userManage/voiceMsgVerification.action", oldSms);
        // the intention step after sign-up: categories of intentions; the choices are kept on the user
        StubServer.route("app/getIntentionInfo", r -> Reply.rs(Json.arr(
                Json.obj("name", "学历提升", "iconUrl", "", "listIntention", Json.arr(Json.obj("id", 1, "name", "专升本"), Json.obj("id", 2, "name", "自考本科"))),
                Json.obj("name", "职业资格", "iconUrl", "", "listIntention", Json.arr(Json.obj("id", 3, "name", "教师资格证"), Json.obj("id", 4, "name", "会计初级"))))));
        StubServer.route("app/submitIntention", r -> {
            Store.user(r.str("userId", Store.userIdOf(r))).put("intentionList", r.str("intentionList"));
            return Reply.rs(Json.obj());
        });
        StubServer.route("login/util/checkSMS.action", r -> {
            // the code screens of the app take 4 digits (its first four); the others the whole code
            String code = r.str("code");
            if (!SMS_CODE.equals(code) && !SMS_CODE.substring(0, 4).equals(code)) return Reply.rsFail("验证码输入错误");
            String token = "sms" + Store.nextId();
            SMS_TOKENS.put(token, r.str("mobile"));
            return Reply.rs(Json.obj("smsToken", token, "mobile", r.str("mobile")));
        });
        StubServer.route("login/userManage/userLoginNew.action", CoreApi::loginNew);
        // can't log in: the old number must be an account; a change of number asks for the new number's
        // code and answers the identity the face check goes on with
        StubServer.route("login/userManage/checkUserIdentity", r ->
                exists(r.str("mobile")) ? Reply.rs(Json.obj("mobile", r.str("mobile"))) : Reply.rsFail("该手机号未注册"));
        StubServer.route("login/util/updateMobile", r -> {
            String code = r.str("code");
            if (!code.isEmpty() && !SMS_CODE.equals(code) && !SMS_CODE.substring(0, 4).equals(code)) return Reply.rsFail("验证码输入错误");
            Map<String, Object> u = Store.findUser("mobile", r.str("originalMobile"));
            Map<String, Object> m = Json.obj("rs", 1, "data", "成功", "message", "", "errMsg", "");
            if (u != null) m.put("resultMessage", Json.obj("authUserName", u.get("name"), "authIdCard", u.getOrDefault("idCard", ""), "authMobile",
                    u.get("mobile"), "authToken", "face" + u.get("userId"), "userId", String.valueOf(u.get("userId"))));
            // a new number that is another account's login number: the answer asks first, the app goes on only if the user chooses to
            if (u != null && exists(r.str("mobile")) && !r.str("mobile").equals(u.get("mobile")))
                ((Map<String, Object>) m.get("resultMessage")).put("message", r.str("mobile") + "已注册其他账号，更换后该账号将无法使用此手机号登录");
            return m;
        });
        StubServer.route("mobile_um/userManage/userLogin.action", r -> {
            if (!exists(r.str("loginAccount"))) return Reply.rsFail("该手机号未注册");
            Map<String, Object> u = Store.userByMobile(r.str("loginAccount"));
            if (!r.str("loginPsw").equals(u.get("password"))) return Reply.rsFail("账号或密码错误");
            // the login-expiry check's silent sign-in: the app keeps no userAuth from this answer, so it ends none
            return loggedIn(u, false, Store.authOf(String.valueOf(u.get("userId"))));
        });
        StubServer.route("mobile_um/userManage/registeredUser.action", r -> {
            String mobile = r.str("mobile");
            if (!mobile.matches("\\d{5,15}")) return Reply.rsFail("请输入正确的手机号");
            if (!SMS_CODE.equals(r.str("smsCode"))) return Reply.rsFail("验证码输入错误");
            if (exists(mobile)) return Reply.rsFail("该手机号已注册");
            if (r.str("password").length() < 6) return Reply.rsFail("密码至少6位");
            Map<String, Object> u = Store.userByMobile(mobile);
            u.put("password", r.str("password"));
            if (!r.str("nickName").isEmpty()) u.put("nickName", r.str("nickName"));
            return loggedIn(u, true);
        });
        StubServer.route("mobile_um/userManage/forgetPassword.action", r -> {
            String mobile = r.str("loginAccount", r.str("mobile"));
            if (!exists(mobile)) return Json.obj("rs", 0, "state", "fail", "resultMessage", "该手机号未注册", "rsdesp", "该手机号未注册");
            if (r.str("newPassword").length() < 6) return Json.obj("rs", 0, "state", "fail", "resultMessage", "密码至少6位", "rsdesp", "密码至少6位");
            Store.userByMobile(mobile).put("password", r.str("newPassword"));
            return Json.obj("rs", 1, "state", "success", "resultMessage", "密码已重置", "rsdesp", "");
        });
        StubServer.route("mobile_um/userManage/checkNicknameIsRepetition.action", r -> {
            String nick = r.str("nickName").trim();
            if (nick.isEmpty()) return Reply.rsFail("昵称不能为空");
            if (Store.findUser("nickName", nick) != null) return Json.obj("rs", 0, "resultMessage", "昵称已被占用", "rsdesp", "昵称已被占用");
            return Json.obj("rs", 1, "resultMessage", "昵称可以使用", "rsdesp", "");
        });
        StubServer.route("mobile_um/userManage/checkAccountIsExist.action", r -> {
            boolean exists = exists(r.str("account", r.str("mobile")));
            return Reply.rs(Json.obj("isExist", exists ? 1 : 0, "exist", exists));
        });
        StubServer.route("mobile_uc/my_lesson/queryIsTeacherByUserId", r -> Reply.rs(Json.obj("isTeacher", 0, "identity", 0)));
        StubServer.route("mobile_uc/my_lesson/queryIsTeacherByUserId.action", r -> Reply.rs(Json.obj("isTeacher", 0, "identity", 0)));
        StubServer.route("course/studyTabV2/showOldVersionIndex", r -> Reply.rs(Json.obj("showIndexVersion", 0)));
        StubServer.route("assist/saveNewUser", r -> Reply.flag(Json.obj("stuId", r.str("stuId"))));
        StubServer.route("appReviewNew/get", r -> Reply.flag(Json.obj("reviewVersion", "review-none", "appMark", r.str("appMark"))));
        StubServer.route("as/api/v2/adPlan/miniProgram/getOriginId", r ->
                Reply.flag(Json.arr(Json.obj("originalId", "gh_0000local", "appId", "wx0000local", "name", "示例学堂"))));
        StubServer.route("activity/mlink_upgrade/addAppPVUVRecord", r -> Reply.rs(Json.obj()));
        StubServer.route("activity/mlink_upgrade/addAppReportRecord", r -> Reply.rs(Json.obj()));
        StubServer.route("visitor/createVisitor", r -> Reply.rs(800000 + Store.nextId()));
        StubServer.route("mobile_um/userManage/getPersonalInfo", r -> Reply.rs(Json.obj("userInfo", profile(Store.user(r.str("userId", Store.userIdOf(r)))))));
        StubServer.route("login/um/userInfo", r -> Reply.rs(profile(Store.user(Store.userIdOf(r)))));
        StubServer.Handler editInfo = r -> {
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            for (String k : new String[]{"nickName", "sex", "birthday", "signature", "address", "imageUrl", "email"}) {
                // sex: a number as the settings page sends it, or the word (FEMALE/MALE) the profile screen sends
                if (r.has(k) && !"null".equals(r.str(k))) u.put(k, k.equals("sex") && r.str(k).matches("\\d+") ? (Object) r.integer(k, 1) : r.str(k));
            }
            if (r.str("nickName").trim().isEmpty() && r.path.contains("ickName")) return Reply.rsFail("昵称不能为空");
            return Json.obj("rs", 1, "resultMessage", profile(u), "sex", String.valueOf(u.get("sex")), "errMsg", "", "rsdesp", "");
        };
        StubServer.route("mobile_um/userManage/userInfoManage.action", editInfo);
        // the server's clock, in epoch milliseconds as the profile pages and the VIP home read it
        StubServer.route("mobile_uc/my_lesson/getSysTime.action", r -> Seeds.wrap("rs", Json.obj("sysTime", System.currentTimeMillis())));
        StubServer.route("login/userManage/changeNickNameNew", editInfo);
        StubServer.route("mobile_um/userManage/changeNickName.action", editInfo);
        StubServer.route("login/userManage/bindWechat", r -> {
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            u.put("unionId", "union" + u.get("userId"));
            u.put("wechatNickname", "微信用户" + u.get("userId"));
            if (r.has("wechatCode")) u.put("wechatCode", r.str("wechatCode"));
            return Reply.rs("绑定成功");
        });
        StubServer.route("login/userManage/unBindWechat", r -> {
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            if (u.get("unionId") == null) return Reply.rsFail("未绑定微信");
            u.remove("unionId");
            u.remove("wechatNickname");
            u.remove("wechatCode");
            return Reply.rs("解绑成功");
        });
        uploads();
        StubServer.route("logoff/getOptionList", r -> Reply.rs(Json.arr(Json.obj("id", 1, "detail", "不再需要此账号", "select", false),
                Json.obj("id", 2, "detail", "有多个账号，想注销其中一个", "select", false), Json.obj("id", 3, "detail", "其他原因", "select", false))));
        StubServer.route("logoff/submitOption", r -> {
            if (r.str("optionIds").replaceAll("[\\[\\]\\s]", "").isEmpty()) return Reply.rsFail("请选择注销原因");
            Store.deleteUser(Store.userIdOf(r));
            return Reply.rs("注销成功");
        });
        StubServer.route("mobile_um/userManage/changePassWord.action", r -> {
            Map<String, Object> u = Store.user(Store.userIdOf(r));
            String old = r.str("oldPassword", r.str("oldPsw", r.str("oldPwd")));
            if (!old.isEmpty() && !old.equals(u.get("password"))) return Reply.rsFail("原密码错误");
            u.put("password", r.str("newPassword", r.str("newPsw", r.str("newPwd", r.str("password")))));
            String auth = Store.signIn(String.valueOf(u.get("userId")));
            return Json.obj("rs", 1, "userAuth", auth, "resultMessage", "修改成功", "rsdesp", "修改成功");
        });
    }

    // ---- uploads: pictures and avatars are kept and served back (Files) ----

    private static void uploads() {
        StubServer.Handler pictures = r -> r.files.isEmpty() ? Reply.rsFail("没有收到图片") : Reply.rsAndCode(Files.links(r));
        for (String p : new String[]{"base/uploadPicture", "uploadPicture", "app/imageUpload", "elvivex/uploadImages"}) StubServer.route(p, pictures);
        StubServer.route("uploadImage", r -> {
            if (r.files.isEmpty()) return Reply.rsFail("没有收到图片");
            return Reply.rs(Files.links(r));
        });
        StubServer.route("core/fileUpload", r -> {
            // SecurityInterceptor keeps only octet-stream file parts: a text file (the action log) comes as the encrypted "data"
            byte[] file = !r.files.isEmpty() ? r.files.values().iterator().next() : r.encrypted ? r.body.getBytes(java.nio.charset.StandardCharsets.UTF_8) : null;
            if (file == null) return Reply.rsFail("没有收到文件");
            String url = Files.put("f" + Store.nextId(), file, "application/octet-stream");
            // UserActionLogger reads the link from a list
            return Reply.rs(List.of(Json.obj("linkUrl", url, "error", "")));
        });
        StubServer.route("login/um/uploadAvatarUrl", r -> Reply.rs(Json.obj(
                "uploadUrl", StubServer.baseUrl() + "files/avatar-" + Store.userIdOf(r) + "-" + Store.nextId() + ".jpg",
                "header", Json.obj("Content-Type", "image/jpeg"))));
        StubServer.route("login/um/uploadedFiles", r -> {
            if (Files.get(r.str("url")) == null) return Reply.rsFail("文件未上传");
            Store.user(Store.userIdOf(r)).put("imageUrl", r.str("url"));
            return Reply.rs(Json.obj("url", r.str("url")));
        });
        StubServer.route("login/um/uploadAvatar", r -> {
            Object url = Store.user(r.str("userId", Store.userIdOf(r))).get("imageUrl");
            byte[] b = url == null ? null : Files.get(String.valueOf(url));
            return b == null ? Reply.status(404, Json.obj("rs", 0, "rsdesp", "no avatar")) : Reply.file(b, "image/jpeg");
        });
        StubServer.route("mobile_um/userManage/modifyImage.action", r -> {
            if (r.files.isEmpty()) return Reply.rsFail("没有收到图片");
            String url = Files.put("avatar-" + Store.userIdOf(r) + "-" + Store.nextId() + ".jpg", r.files.values().iterator().next(), "image/jpeg");
            Store.user(Store.userIdOf(r)).put("imageUrl", url);
            return Reply.rs(Json.obj("imageUrl", url, "linkUrl", url));
        });
    }

    /** The account as the profile screens read it (user info, person detail). */
    static Map<String, Object> profile(Map<String, Object> u) {
        Map<String, Object> m = Json.copy(u);
        m.remove("password");
        m.remove("wechatCode");
        m.put("nickname", u.get("nickName"));
        m.put("userName", u.get("nickName"));
        m.put("ascription", u.get("provinceName") + " " + u.get("cityName"));
        m.put("city", u.get("cityName"));
        m.putIfAbsent("birthday", "2000-01-01");
        m.putIfAbsent("address", "");
        m.put("unionId", u.getOrDefault("unionId", ""));
        m.put("wechatNickname", u.getOrDefault("wechatNickname", ""));
        m.put("gradeCode", 1);
        m.put("gradeName", "Lv1");
        m.put("constellation", "");
        m.put("graduateAcademy", "");
        m.put("hobby", "");
        m.put("isShowAcademy", 0);
        m.put("classNameList", Json.arr());
        m.put("userMarkList", Json.arr());
        return m;
    }

    private static boolean exists(String mobile) {
        return Store.findUser("mobile", mobile) != null;
    }

    private static Object loginNew(Req r) {
        String method = r.str("loginMethod");
        String mobile = r.str("loginAccount");
        if ("check".equals(method)) {
            return Reply.rs(Json.obj("userId", exists(mobile) ? Store.userByMobile(mobile).get("userId") : "-1", "mobile", mobile));
        }
        if ("wechat".equals(method)) {
            String code = r.str("wechatCode");
            Map<String, Object> bound = code.isEmpty() ? null : Store.findUser("wechatCode", code);
            if (bound == null && mobile.isEmpty()) return Reply.rs(Json.obj("userId", "-1"));
            if (bound == null) {
                if (!mobile.equals(SMS_TOKENS.get(r.str("loginSMSToken")))) return Reply.rsFail("验证码已失效");
                boolean isNew = !exists(mobile);
                bound = Store.userByMobile(mobile);
                bound.put("wechatCode", code);
                if (r.has("loginPsw")) bound.put("password", r.str("loginPsw"));
                return loggedIn(bound, isNew);
            }
            return loggedIn(bound, false);
        }
        if ("code".equals(method)) {
            if (!mobile.equals(SMS_TOKENS.get(r.str("loginSMSToken")))) return Reply.rsFail("验证码已失效，请重新获取");
            boolean isNew = !exists(mobile);
            Map<String, Object> u = Store.userByMobile(mobile);
            if (r.has("loginPsw")) u.put("password", r.str("loginPsw"));
            return loggedIn(u, isNew);
        }
        if (!exists(mobile)) return Reply.rsFail("该手机号未注册");
        Map<String, Object> u = Store.userByMobile(mobile);
        if ("changePass".equals(method)) {
            // reset password: the SMS token checkSMS gave this number, then the new password is kept
            if (!mobile.equals(SMS_TOKENS.get(r.str("loginSMSToken")))) return Reply.rsFail("验证码已失效，请重新获取");
            if (r.str("loginPsw").length() < 6) return Reply.rsFail("密码至少6位");
            u.put("password", r.str("loginPsw"));
            return loggedIn(u, false);
        }
        if (!r.str("loginPsw").equals(u.get("password"))) return Reply.rsFail("账号或密码错误");
        return loggedIn(u, false);
    }

    /** A login answer: the account's fields plus a new userAuth, which ends the one issued before. */
    static Map<String, Object> loggedIn(Map<String, Object> u, boolean isNew) {
        return loggedIn(u, isNew, Store.signIn(String.valueOf(u.get("userId"))));
    }

    private static Map<String, Object> loggedIn(Map<String, Object> u, boolean isNew, String auth) {
        Map<String, Object> m = Json.copy(u);
        m.remove("password");
        m.remove("wechatCode");
        m.put("userAuth", auth);
        m.put("isNewUser", isNew);
        m.put("needFaceAuth", false);
        m.put("needSafety", false);
        m.put("imUserId", u.get("imId"));
        m.put("stuId", u.get("userId"));
        m.put("phone", u.get("mobile"));
        m.put("userName", u.get("nickName"));
        return Json.obj("rs", 1, "userAuth", auth, "resultMessage", m, "rsdesp", "");
    }

    static void release(String version, String tips, boolean force) {
        RELEASE.put("version", version);
        RELEASE.put("tips", tips);
        RELEASE.put("type", force ? "FORCE" : "OPTIONAL");
    }

    /** Compares dotted version numbers part by part ("1.10.0" is above "1.9"); parts that are not numbers count as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0, q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** Endpoints answered from seed data alone (drafted from their callers). */
    private static void seeds() {
        // com/zenvetia/app/ui/mall/MallViewModel.kt:168
        Seeds.seed("api/v1/adPlan/getUserAdInfo", "flag", """
                {"adTitle":"标题1","adList":[{"id":101,"name":"名称1","param":{"entryMainTitle":"标题1","entryMainTitleColor":"示例1","entrySubTitle":"副标题1","entrySubTitleColor":"示例1","jumpLink":"{base}h5/ad/101","iconUrl":"","floatBarUrl":"","bannerUrl":"","openScreenUrl":"","openScreenVideoUrl":"","androidGifUrl":"","iosGifUrl":"","miniAppOriginalId":"101"},"planType":1,"position":1,"skipType":2},{"id":102,"name":"名称2","param":{"entryMainTitle":"标题2","entryMainTitleColor":"示例2","entrySubTitle":"副标题2","entrySubTitleColor":"示例2","jumpLink":"{base}h5/ad/102","iconUrl":"","floatBarUrl":"","bannerUrl":"","openScreenUrl":"","openScreenVideoUrl":"","androidGifUrl":"","iosGifUrl":"","miniAppOriginalId":"102"},"planType":1,"position":1,"skipType":2},{"id":103,"name":"名称3","param":{"entryMainTitle":"标题3","entryMainTitleColor":"示例3","entrySubTitle":"副标题3","entrySubTitleColor":"示例3","jumpLink":"{base}h5/ad/103","iconUrl":"","floatBarUrl":"","bannerUrl":"","openScreenUrl":"","openScreenVideoUrl":"","androidGifUrl":"","iosGifUrl":"","miniAppOriginalId":"103"},"planType":1,"position":1,"skipType":2}]}""");
        // com/zenvetia/core/nodestudy/ChooseStudyVM.kt:126
        Seeds.seed("app/getNodeVideoList", "rs", """
                {"nodeCount":3,"masterCount":3,"liveId":101,"liveProvider":"示例1","pageNo":1,"pageSize":1,"knowledgeNodeList":[{"lastLevelNodeId":101,"lastLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"recordId":101,"hasSubmit":0,"questionCollectionCount":3},{"lastLevelNodeId":102,"lastLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"recordId":102,"hasSubmit":0,"questionCollectionCount":3},{"lastLevelNodeId":103,"lastLevelNodeName":"3","questionCount":3,"doneQuestionCount":3,"recordId":103,"hasSubmit":0,"questionCollectionCount":3}]}""");
        // com/zenvetia/core/utils/AnalyticsSender.java:34
        Seeds.seed("appTrace/actionInfo/add", "rs", """
                {"userId":"101","postMasterId":"101","id":"101"}""");
        // com/zenvetia/core/utils/AdPlanUtils.kt:58
        Seeds.seed("as/api/v1/adPlan/getAdMsgList", "flag", """
                {"adTitle":"标题1","adList":[{"id":101,"name":"名称1","param":{"entryMainTitle":"标题1","entryMainTitleColor":"示例1","entrySubTitle":"副标题1","entrySubTitleColor":"示例1","jumpLink":"","iconUrl":"","floatBarUrl":"","bannerUrl":"","openScreenUrl":"","openScreenVideoUrl":"","androidGifUrl":"","iosGifUrl":"","miniAppOriginalId":"101"},"planType":1,"position":1,"skipType":1},{"id":102,"name":"名称2","param":{"entryMainTitle":"标题2","entryMainTitleColor":"示例2","entrySubTitle":"副标题2","entrySubTitleColor":"示例2","jumpLink":"","iconUrl":"","floatBarUrl":"","bannerUrl":"","openScreenUrl":"","openScreenVideoUrl":"","androidGifUrl":"","iosGifUrl":"","miniAppOriginalId":"102"},"planType":1,"position":1,"skipType":1},{"id":103,"name":"名称3","param":{"entryMainTitle":"标题3","entryMainTitleColor":"示例3","entrySubTitle":"副标题3","entrySubTitleColor":"示例3","jumpLink":"","iconUrl":"","floatBarUrl":"","bannerUrl":"","openScreenUrl":"","openScreenVideoUrl":"","androidGifUrl":"","iosGifUrl":"","miniAppOriginalId":"103"},"planType":1,"position":1,"skipType":1}]}""");
        // com/zenvetia/core/PrivateClassOrderChain.kt:320
        Seeds.seed("bit16/ko/privateClassDetail", "rs", """
                {"classTeacherWxUrl":""}""");
        // com/zenvetia/core/utils/BuryingPointReporter.kt:19
        Seeds.seed("common/mobileOS/appletClickLog", "rs", """
                {}""");
        // com/zenvetia/core/service/ClearReadNotifyService.java:121
        Seeds.seed("core/clearMessageTypeRead", "rs", """
                {}""");
        // com/zenvetia/core/CouponsConfigManager.java:188: the keys it reads; coupon pop-ups and the mine tab's coupon entry on
        // (is_show_couponpop 1), no coupon row in the post lists (is_show_coupon 0), coupons queried at the stand-in's handler
        Seeds.seed("core/config", "rs", """
                [{"configKey":"is_show_couponpop","configValue":"1"},{"configKey":"is_show_coupon","configValue":"0"},
                 {"configKey":"coupon_func","configValue":"{base}PromotionOpenApi/couponApi/sv/queryCouponHandler"},
                 {"configKey":"ent_secret_key","configValue":"local-coupon-key"}]""");
        // com/zenvetia/core/utils/UserActionLogger.java:323
        Seeds.seed("core/fileUpload", "rs", """
                {"linkUrl":"","error":"示例1"}""");
        // com/zenvetia/core/push/XiaomiMessageReceiver.java:111
        Seeds.seed("core/registerRegId", "rs", """
                {}""");
        // com/zenvetia/core/utils/TeacherWechatHelper.kt:57
        Seeds.seed("joint/app/api/productOrder/createMiniOrder4AddWxTeacher", "code:200", """
                {"teacherWxId":"101","teacherQrCodeUrl":""}""");
        // com/zenvetia/core/net/HttpUrls.java:55
        Seeds.seed("joint/app/upload/audio", "rs", """
                {}""");
        // com/zenvetia/core/utils/TeacherWechatHelper.kt:37
        Seeds.seed("joint/atlas/getGroupTeacherInfo", "code:200", """
                {"teacherWxId":"101","teacherQrCodeUrl":""}""");
        // com/zenvetia/core/utils/VipStatusChecker.kt:28
        Seeds.seed("mobile_uc/my_lesson/queryIsVIPByUserId.action", "rs", """
                {"isVip":0,"isPayUser":0}""");
        // com/zenvetia/core/net/HttpUrls.java:56
        Seeds.seed("mobile_uc/userAction/uploadActionLog", "rs", """
                {}""");
        // com/zenvetia/core/net/HttpUrls.java:57
        Seeds.seed("mobile_uc/userAction/uploadVideoInfo", "rs", """
                {}""");
        // com/zenvetia/core/net/AccountNetUtil.java:33
        Seeds.seed("mobile_um/userManage/checkAccountIsExist.action", "rs", """
                {}""");
        // com/zenvetia/core/utils/UserAuthExtender.kt:80
        Seeds.seed("mobile_um/userManage/extendUserAuth.action", "rs", """
                {}""");
        // com/zenvetia/core/net/AccountNetUtil.java:21
        Seeds.seed("mobile_um/userManage/msgVerification.action", "rs", """
                {}""");
        // com/zenvetia/core/net/AccountNetUtil.java:45
        Seeds.seed("mobile_um/userManage/userLogin.action", "rs", """
                {}""");
        // com/zenvetia/core/utils/ZalreRexLoader.kt:15: the play page of the talk-fun replay room asked (a page of the stand-in)
        StubServer.route("player-war/player/getZalreRexUrl", r -> r.integer("roomId", 0) > 0
                ? Reply.rs(Json.obj("replayUrl", StubServer.baseUrl() + "h5/zalrerex/replay/" + r.integer("roomId", 0) + ".html"))
                : Reply.rsFail("回放不存在"));
        // com/zenvetia/core/net/HttpUrls.java:58
        Seeds.seed("slog/event", "rs", """
                {}""");
        // com/zenvetia/core/utils/OfflineAttendanceUploader.java:187
        Seeds.seed("stream/attendance", "code:200", """
                {}""");
        // com/zenvetia/core/ui/QuestionGuideDialog.kt:69
        Seeds.seed("studyAnalysisExercise/titlePage", "rs", """
                {"predictScore":1.0,"subjectName":"科目1","increaseScore":1.0,"questionNum":3,"containNodeList":[{"frequencyType":1,"knowledgeNodeName":"名称1","questionNum":3,"countNum":3},{"frequencyType":1,"knowledgeNodeName":"名称2","questionNum":3,"countNum":3},{"frequencyType":1,"knowledgeNodeName":"名称3","questionNum":3,"countNum":3}]}""");
        // com/zenvetia/core/ui/HomeLearnPayUserViewModel.kt:671: the learn tab's cards, web pages (targetType 1) and the app's own
        // screens (targetType 0, chosen by cardKey: the question bank home, materials, today's study, key marks, estimated score)
        Seeds.seed("studyTabV2/cardExhibition", "rs", """
                [{"cardKey":"cardCourseArrange","cardName":"课程安排","cardSort":"1","targetType":1,"targetUrl":"{base}h5/card/cardCourseArrange","cardContent":"","cardContentType":"0","cardBackgroundMap":"","appletsId":"","isRemind":"0","viewFlag":"1","mockFlag":false},
                 {"cardKey":"cardExamPlan","cardName":"考试计划","cardSort":"2","targetType":1,"targetUrl":"{base}h5/card/cardExamPlan","cardContent":"","cardContentType":"0","cardBackgroundMap":"","appletsId":"","isRemind":"0","viewFlag":"1","mockFlag":false},
                 {"cardKey":"cardQuestionBank","cardName":"我的题库","cardSort":"3","targetType":0,"targetUrl":"","cardContent":"","cardContentType":"0","cardBackgroundMap":"","appletsId":"","isRemind":"0","viewFlag":"1","mockFlag":false},
                 {"cardKey":"cardCourseMaterials","cardName":"课程资料","cardSort":"4","targetType":0,"targetUrl":"","cardContent":"","cardContentType":"0","cardBackgroundMap":"","appletsId":"","isRemind":"0","viewFlag":"1","mockFlag":false},
                 {"cardKey":"cardStudyToday","cardName":"今日学习","cardSort":"5","targetType":0,"targetUrl":"","cardContent":"","cardContentType":"0","cardBackgroundMap":"","appletsId":"","isRemind":"0","viewFlag":"1","mockFlag":false},
                 {"cardKey":"cardKeyMark","cardName":"重点标记","cardSort":"6","targetType":0,"targetUrl":"","cardContent":"","cardContentType":"0","cardBackgroundMap":"","appletsId":"","isRemind":"0","viewFlag":"1","mockFlag":false},
                 {"cardKey":"cardEstimatedScore","cardName":"预估分","cardSort":"7","targetType":0,"targetUrl":"","cardContent":"","cardContentType":"0","cardBackgroundMap":"","appletsId":"","isRemind":"0","viewFlag":"1","mockFlag":false},
                 {"cardKey":"cardScoreList","cardName":"成绩单","cardSort":"8","targetType":1,"targetUrl":"{base}h5/card/cardScoreList","cardContent":"","cardContentType":"0","cardBackgroundMap":"","appletsId":"","isRemind":"0","viewFlag":"1","mockFlag":false}]""");
        // com/zenvetia/course/ui/video/newVideo/ZenvetiaLiveProPlayActivity.kt:288
        Seeds.seed("studyTabV2/checkWhilteList", "rs", """
                {"exsitFlag":false}""");
        // com/zenvetia/core/ui/HomeLearnPayUserViewModel.kt:788
        Seeds.seed("studyTabV2/getSubjectList", "rs", """
                {"subjectList":[{"itemType":1,"subjectId":101,"subjectName":"科目1","knowledgeTreeId":101,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","hasLive":0,"hasMock":0,"defaultSubject":1,"orderDetailId":101,"showMockBanner":1,"activityList":[{"activityType":"示例1","imgUrl":"","params":{"secondProjName":"名称1","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","leftTime":1797206400000,"paperIdSource":"示例1","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例1","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":101,"isEntranceTest":false}},{"activityType":"示例2","imgUrl":"","params":{"secondProjName":"名称2","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","leftTime":1797206400000,"paperIdSource":"示例2","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例2","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":102,"isEntranceTest":false}},{"activityType":"示例3","imgUrl":"","params":{"secondProjName":"名称3","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","leftTime":1797206400000,"paperIdSource":"示例3","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例3","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":103,"isEntranceTest":false}}]},{"itemType":1,"subjectId":102,"subjectName":"科目2","knowledgeTreeId":102,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","hasLive":0,"hasMock":0,"defaultSubject":1,"orderDetailId":102,"showMockBanner":1,"activityList":[{"activityType":"示例1","imgUrl":"","params":{"secondProjName":"名称1","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","leftTime":1797206400000,"paperIdSource":"示例1","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例1","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":101,"isEntranceTest":false}},{"activityType":"示例2","imgUrl":"","params":{"secondProjName":"名称2","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","leftTime":1797206400000,"paperIdSource":"示例2","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例2","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":102,"isEntranceTest":false}},{"activityType":"示例3","imgUrl":"","params":{"secondProjName":"名称3","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","leftTime":1797206400000,"paperIdSource":"示例3","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例3","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":103,"isEntranceTest":false}}]},{"itemType":1,"subjectId":103,"subjectName":"科目3","knowledgeTreeId":103,"beginDate":"2026-01-01 08:00:00","endDate":"2027-12-31 23:59:59","hasLive":0,"hasMock":0,"defaultSubject":1,"orderDetailId":103,"showMockBanner":1,"activityList":[{"activityType":"示例1","imgUrl":"","params":{"secondProjName":"名称1","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":101,"mockExamId":101,"mockExamName":"名称1","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":101,"exercisePaperId":101,"statusCode":"101","leftTime":1797206400000,"paperIdSource":"示例1","recordId":101,"exerciseRecordId":101,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例1","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":101,"isEntranceTest":false}},{"activityType":"示例2","imgUrl":"","params":{"secondProjName":"名称2","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":102,"mockExamId":102,"mockExamName":"名称2","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":102,"exercisePaperId":102,"statusCode":"102","leftTime":1797206400000,"paperIdSource":"示例2","recordId":102,"exerciseRecordId":102,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例2","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":102,"isEntranceTest":false}},{"activityType":"示例3","imgUrl":"","params":{"secondProjName":"名称3","currentStudyTime":1797206400000,"targetTime":1797206400000,"completeStatus":1,"continueDays":1,"beyondPercent":1,"totalDays":3,"ifShowStudyResult":1,"predictScore":1.0,"increaseScore":false,"ordDetailId":103,"mockExamId":103,"mockExamName":"名称3","startTime":"2026-01-01 08:00:00","endTime":"2027-12-31 23:59:59","exerciseExamId":103,"exercisePaperId":103,"statusCode":"103","leftTime":1797206400000,"paperIdSource":"示例3","recordId":103,"exerciseRecordId":103,"score":"3","waitDays":1,"examUrl":"","showDetailUrl":"","enterType":"示例3","tikuUrl":"","isExpired":0,"isFreezed":0,"packageId":103,"isEntranceTest":false}}]}]}""");
        // com/zenvetia/core/utils/pay/PayManager.kt:49
        Seeds.seed("tradeApi/trade/paySingle", "code:200", """
                {"actionType":"示例1","payMethodCode":"101","payParam":{"isJsonArray":0,"asJsonObject":"示例1","isJsonNull":0,"isJsonPrimitive":0,"asString":"示例1","asJsonArray":"示例1"},"payUrl":""}""");
        // com/zenvetia/core/net/NetEnv.java:180
        Seeds.seed("user/actionInfo/time", "rs", """
                {"userId":"101"}""");
        // com/zenvetia/core/LifecycleHandler.java:118
        Seeds.seed("user/recordActiveUser", "rs", """
                {}""");
        // com/zenvetia/core/utils/OfflineAttendanceUploader.java:232
        Seeds.seed("v1/api/vod/report/attendance", "code:200", """
                {}""");
    }
}
