/*
 * Stand-in for the app's backend (see StubServer): the response envelopes the app's callbacks
 * read. Portal services (mobile_uc, mobile_um, login): {"rs":1,"resultMessage":..} (app.net.callback
 * JSONObjectCallback, GsonBaseCallback). Community and web services: {"flag":1,"data":..}.
 * Gateway services: {"code":200,"data":..} (CodeDataCallback; some use 20000 or 0).
 */
package server;

import java.util.List;
import java.util.Map;

public final class Reply {
    public final int status;
    public final String body;
    public final String contentType;
    /** A file's bytes, sent instead of body when set. */
    public byte[] bytes;

    Reply(int status, String body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    static Reply file(byte[] bytes, String contentType) {
        Reply r = new Reply(200, "", contentType);
        r.bytes = bytes;
        return r;
    }

    public static Reply status(int status, Object json) {
        return new Reply(status, json == null ? "" : Json.write(json), "application/json; charset=utf-8");
    }

    /** {"rs":1,"resultMessage":payload}. */
    public static Map<String, Object> rs(Object payload) {
        return Json.obj("rs", 1, "resultMessage", payload, "rsdesp", "", "errorCode", "", "isSuccess", true);
    }

    /** A refusal in the portal envelope; the callbacks show the text. */
    public static Map<String, Object> rsFail(String text) {
        return Json.obj("rs", 0, "resultMessage", text, "rsdesp", text, "errMsg", text, "errorCode", "1");
    }

    /** One answer for callers that read either envelope: {"rs":1,"code":200,"resultMessage":p,"data":p}. */
    public static Map<String, Object> rsAndCode(Object payload) {
        Map<String, Object> m = rs(payload);
        m.put("code", 200);
        m.put("data", payload);
        m.put("msg", "success");
        return m;
    }

    /** {"flag":1,"data":payload}. */
    public static Map<String, Object> flag(Object payload) {
        return Json.obj("flag", 1, "data", payload, "message", "成功", "msg", "成功", "isSuccess", true, "success", true);
    }

    public static Map<String, Object> flagFail(String text) {
        return Json.obj("flag", 0, "data", null, "message", text, "msg", text, "success", false);
    }

    /** {"code":200,"data":payload}. */
    public static Map<String, Object> code(Object payload) {
        return code(200, payload);
    }

    public static Map<String, Object> code(int code, Object payload) {
        return Json.obj("code", code, "data", payload, "msg", "success", "message", "success", "success", true, "isSuccess", true);
    }

    public static Map<String, Object> codeFail(int code, String text) {
        return Json.obj("code", code, "data", null, "msg", text, "message", text, "success", false, "isSuccess", false, "errorMsg", text);
    }

    /** Items of one page (pageNo from 1) of a list. */
    public static List<Object> page(List<?> all, int pageNo, int pageSize) {
        List<Object> out = new java.util.ArrayList<>();
        if (pageNo < 1) pageNo = 1;
        if (pageSize < 1) pageSize = 10;
        for (int i = (pageNo - 1) * pageSize; i < all.size() && i < pageNo * pageSize; i++) out.add(all.get(i));
        return out;
    }

    /** A page with the counters list screens read: {"list":[..],"total":n,"pageNo":p,..}. */
    public static Map<String, Object> pageOf(List<?> all, int pageNo, int pageSize, String listKey) {
        int pages = pageSize < 1 ? 1 : (all.size() + pageSize - 1) / pageSize;
        return Json.obj(listKey, page(all, pageNo, pageSize), "total", all.size(), "totalCount", all.size(),
                "pageNo", pageNo, "pageIndex", pageNo, "pageSize", pageSize, "pageCount", pages, "totalPage", pages,
                "hasNext", pageNo < pages);
    }
}
