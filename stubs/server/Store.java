/*
 * Stand-in for the app's backend (see StubServer): what the app posts, kept in memory so that a
 * later read shows it; and the accounts with their session credential (userAuth).
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {
    private static final Map<String, List<Map<String, Object>>> LISTS = new HashMap<>();
    private static final Map<String, Map<String, Object>> USERS = new LinkedHashMap<>();
    private static final Map<String, String> AUTH_OF_USER = new HashMap<>();
    private static final Set<String> REVOKED = new HashSet<>();
    private static int nextId = 5000;
    /** The seed items of the lists asked for with seed items, by list name (reset() refills such a list made after keepSeed()). */
    private static final Map<String, String> SEED_JSON = new HashMap<>();
    /** The state kept by keepSeed(): each item (list item or account) with a deep copy of its fields. */
    private static Map<String, List<Object[]>> seedLists;
    private static Map<String, Object[]> seedUsers;
    private static Map<String, String> seedAuth;
    private static Set<String> seedRevoked;
    private static int seedNextId;
    /** The part files' own state outside the lists and accounts (maps and sets their endpoints fill, empty when they register). */
    private static final List<Object> KEPT = new ArrayList<>();

    private Store() {}

    public static synchronized int nextId() {
        return ++nextId;
    }

    /** A named list of items (posts, replies, addresses ...), created on first use. */
    public static synchronized List<Map<String, Object>> list(String name) {
        return LISTS.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A named list filled from seed items the first time it is asked for. */
    @SuppressWarnings("unchecked")
    public static synchronized List<Map<String, Object>> list(String name, String seedJson) {
        List<Map<String, Object>> l = LISTS.get(name);
        if (l == null) {
            l = new ArrayList<>();
            for (Object o : (List<Object>) Json.parse(seedJson)) l.add((Map<String, Object>) o);
            LISTS.put(name, l);
            SEED_JSON.put(name, seedJson);
        }
        return l;
    }

    /** Has reset() empty a part file's own map or set, as it was when the parts registered; returns it. */
    static synchronized <T> T kept(T mapOrSet) {
        KEPT.add(mapOrSet);
        return mapOrSet;
    }

    /** Keeps the present state (what the part files put in when they registered) as the seed that reset() restores. */
    static synchronized void keepSeed() {
        seedLists = new HashMap<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : LISTS.entrySet()) {
            List<Object[]> items = new ArrayList<>();
            for (Map<String, Object> m : e.getValue()) items.add(new Object[]{m, Json.copy(m)});
            seedLists.put(e.getKey(), items);
        }
        seedUsers = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> e : USERS.entrySet()) seedUsers.put(e.getKey(), new Object[]{e.getValue(), Json.copy(e.getValue())});
        seedAuth = new HashMap<>(AUTH_OF_USER);
        seedRevoked = new HashSet<>(REVOKED);
        seedNextId = nextId;
    }

    /**
     * Puts the seed back, so that a run (a test) does not see what an earlier one posted. It restores in place:
     * the same list, account and item objects are emptied and refilled, since endpoints keep them from their
     * registration; a list made later is emptied (refilled with its seed items, if it has some); the part files'
     * kept maps and sets are emptied.
     */
    @SuppressWarnings("unchecked")
    static synchronized void reset() {
        if (seedLists == null) return;
        for (Map.Entry<String, List<Map<String, Object>>> e : LISTS.entrySet()) {
            List<Map<String, Object>> l = e.getValue();
            l.clear();
            List<Object[]> seed = seedLists.get(e.getKey());
            if (seed != null) {
                for (Object[] item : seed) l.add(restore(item));
            } else if (SEED_JSON.containsKey(e.getKey())) {
                for (Object o : (List<Object>) Json.parse(SEED_JSON.get(e.getKey()))) l.add((Map<String, Object>) o);
            }
        }
        USERS.clear();
        for (Map.Entry<String, Object[]> e : seedUsers.entrySet()) USERS.put(e.getKey(), restore(e.getValue()));
        AUTH_OF_USER.clear();
        AUTH_OF_USER.putAll(seedAuth);
        REVOKED.clear();
        REVOKED.addAll(seedRevoked);
        nextId = seedNextId;
        for (Object o : KEPT) {
            if (o instanceof Map) ((Map<?, ?>) o).clear();
            else ((java.util.Collection<?>) o).clear();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> restore(Object[] item) {
        Map<String, Object> m = (Map<String, Object>) item[0];
        m.clear();
        m.putAll(Json.copy((Map<String, Object>) item[1]));
        return m;
    }

    /** The item of a list whose field has the value (compared as text), or null. */
    public static Map<String, Object> find(List<Map<String, Object>> list, String field, Object value) {
        for (Map<String, Object> m : list) {
            if (m.get(field) != null && String.valueOf(m.get(field)).equals(String.valueOf(value))) return m;
            if (m.get(field) instanceof Number && value != null) {
                try {
                    if (((Number) m.get(field)).doubleValue() == Double.parseDouble(String.valueOf(value))) return m;
                } catch (NumberFormatException ignore) {
                }
            }
        }
        return null;
    }

    /**
     * A notice for a user's notification list (notify/notifyMessageList), newest first, unread (readFlag 0) until the app
     * clears it (core/clearGroupMessageRead). A system notice (type 1, also listed on the system page) is a channel message
     * with its own page, which a tap opens as a web page (skipType 3). The notices' list opens every row's link as a web page:
     * a notice about a post links the post's page (as the app's own post links name it), any other its own page.
     */
    public static synchronized void notify(Object userId, String title, String content, int type, Object postMasterId) {
        int id = nextId();
        list("notices").add(0, Json.obj("messageId", id, "userId", String.valueOf(userId), "messageType", type == 1 ? "MESSAGE_CHANNEL" : "COMMUNITY",
                "type", type, "title", title, "content", content, "modifyTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "relId", postMasterId == null ? 0 : postMasterId, "linkUrl", postMasterId == null ? StubServer.baseUrl() + "notice/" + id + ".html"
                        : StubServer.baseUrl() + "community/post.html?postId=" + postMasterId,
                "postMasterId", postMasterId == null ? 0 : postMasterId, "postSlaveId", 0, "postReplyId", 0, "provinceId", "", "scores", 0,
                "serviceId", 0, "previewImageUrl", "", "skipType", type == 1 ? 3 : postMasterId == null ? 0 : 1, "readFlag", 0));
    }

    // ---- accounts ----

    /** The account of a phone number, or null when none has it. */
    public static synchronized Map<String, Object> findUser(String field, Object value) {
        for (Map<String, Object> u : USERS.values()) if (value != null && String.valueOf(value).equals(String.valueOf(u.get(field)))) return u;
        return null;
    }

    /** The account of a phone number, created the first time the number signs in. */
    public static synchronized Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> u : USERS.values()) if (mobile.equals(u.get("mobile"))) return u;
        return newUser(10001 + USERS.size(), mobile);
    }

    /** The account of an id; an id the server has not seen gets a plain account. */
    public static synchronized Map<String, Object> user(String userId) {
        int id;
        try {
            id = Integer.parseInt(userId);
        } catch (NumberFormatException e) {
            id = 10001;
        }
        if (id <= 0) id = 10001;
        Map<String, Object> u = USERS.get(String.valueOf(id));
        return u != null ? u : newUser(id, String.format("138%08d", id));
    }

    private static Map<String, Object> newUser(int id, String mobile) {
        Map<String, Object> u = Json.obj("userId", id, "id", id, "mobile", mobile, "nickName", "学员" + mobile.substring(Math.max(0, mobile.length() - 4)),
                "name", "", "sex", 1, "signature", "", "imageUrl", "", "email", "", "provinceId", 1, "provinceName", "北京",
                "cityId", 1, "cityName", "北京", "password", "", "imId", 900000 + id, "isVip", 0, "userType", 1);
        USERS.put(String.valueOf(id), u);
        return u;
    }

    /** Issues a new credential for the account; the one issued before is revoked (a login elsewhere). */
    public static synchronized String signIn(String userId) {
        String old = AUTH_OF_USER.get(userId);
        if (old != null) REVOKED.add(old);
        String auth = UUID.randomUUID().toString().replace("-", "");
        AUTH_OF_USER.put(userId, auth);
        return auth;
    }

    /** Ends the credential (log off, account deleted): a later request with it gets 403. */
    public static synchronized void revoke(String userAuth) {
        if (userAuth != null && !userAuth.isEmpty()) REVOKED.add(userAuth);
    }

    /** Deletes an account (cancelled by its owner): its credential ends and its number is free again. */
    public static synchronized void deleteUser(String userId) {
        revoke(AUTH_OF_USER.remove(userId));
        USERS.remove(userId);
    }

    public static synchronized boolean isRevoked(String userAuth) {
        return userAuth != null && !userAuth.isEmpty() && REVOKED.contains(userAuth);
    }

    /** The current credential of an account, issuing one if none is. */
    public static synchronized String authOf(String userId) {
        String a = AUTH_OF_USER.get(userId);
        return a != null ? a : signIn(userId);
    }

    /** The user a request is made for: its userId parameter, else the owner of its credential. */
    public static synchronized String userIdOf(Req r) {
        for (String k : new String[]{"userId", "userid", "stuId", "studentId", "uid"}) {
            if (r.has(k) && !r.str(k).equals("-1") && !r.str(k).equals("0")) return r.str(k);
        }
        String auth = r.str("userAuth", r.header("userAuth"));
        for (Map.Entry<String, String> e : AUTH_OF_USER.entrySet()) if (e.getValue().equals(auth)) return e.getKey();
        return "10001";
    }
}
