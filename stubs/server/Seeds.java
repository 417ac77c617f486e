/*
 * Stand-in for the app's backend (see StubServer): endpoints answered from seed data alone, in
 * the envelope their callers read ("rs", "flag", "code:N", see Reply; "rsdata" is {"rs":1,"data":..}). A request for page 2
 * gets the same items under other ids; page 3 and later get empty lists, so lists end.
 */
package server;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Seeds {
    private Seeds() {}

    static void seed(String path, String envelope, String json) {
        Object payload = Json.parse(json);
        // "{base}" in a seed stands for the stand-in's own address (pictures are served under images/)
        StubServer.routeIfAbsent(path, r -> wrap(envelope, paged(json.contains("{base}") ? Json.parse(json.replace("{base}", StubServer.baseUrl())) : payload, r)));
    }

    static Object wrap(String envelope, Object payload) {
        if (envelope.equals("flag")) return Reply.flag(payload);
        if (envelope.equals("rsdata")) return Json.obj("rs", 1, "data", payload, "message", "", "errMsg", "");
        if (envelope.startsWith("code:")) return Reply.code(Integer.parseInt(envelope.substring(5)), payload);
        Map<String, Object> m = Reply.rs(payload);
        // callbacks that hand on the whole body find the payload's keys at the top as well
        if (payload instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) payload).entrySet()) m.putIfAbsent(e.getKey(), e.getValue());
        }
        return m;
    }

    /** The seed payload for the page the request asks for. */
    static Object paged(Object payload, Req r) {
        int page = r.integer(1, "pageNo", "pageIndex", "page", "pageNum", "currentPage", "curPage");
        Object copy = Json.copy(payload);
        if (page > 1) turnPage(copy, page, 0);
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static void turnPage(Object o, int page, int depth) {
        if (o instanceof List) {
            List<Object> l = (List<Object>) o;
            if (page > 2) {
                l.clear();
                return;
            }
            for (Object item : l) {
                if (item instanceof Map) {
                    for (Map.Entry<String, Object> e : ((Map<String, Object>) item).entrySet()) {
                        String k = e.getKey().toLowerCase();
                        if ((k.equals("id") || k.endsWith("id")) && e.getValue() instanceof Integer) e.setValue((Integer) e.getValue() + 100);
                    }
                }
            }
        } else if (o instanceof Map && depth < 2) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                if (e.getValue() instanceof Integer && e.getKey().matches("pageIndex|pageNo|pageNum|page|currentPage|curPage")) e.setValue(page);
                else turnPage(e.getValue(), page, depth + 1);
            }
        }
    }
}
