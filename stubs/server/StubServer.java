/*
 * Stand-in for the app's backend, which cannot be had: a plain HTTP server on 127.0.0.1 that
 * answers the endpoints the app calls by their path (whatever host NetEnv names), in the JSON
 * shapes the app's callbacks parse. It serves the seed data the part files ship (CoreApi, AppApi,
 * CourseApi, BbsApi, MessageApi, MallApi) and keeps what the app posts in memory (Store).
 *
 * Start: StubServer.start(port) in-process (tests, the start command; 0 picks a free port, and later starts in the process reuse it), or
 * java -cp target/classes server.StubServer [port] as a separate process. start() sets the
 * setting zenvetia.server to its base URL, which NetEnv's local environment reads.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** One endpoint: returns a Map/List (sent as JSON), a String (sent as is) or a Reply. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static final List<Req> REQUESTS = new ArrayList<>();
    private static final Set<String> UNANSWERED = new LinkedHashSet<>();
    private static HttpServer server;
    private static String baseUrl;
    /** The port of the last start: the app keeps its base URLs for the whole process, so a restart reuses it. */
    private static int lastPort;
    private static boolean registered;
    /** The endpoints as registered: stop() puts them back, so the answers a test routes end with it. */
    private static Map<String, Handler> registeredRoutes;
    /** The running server's request threads; stop() ends them. */
    private static ExecutorService executor;

    private StubServer() {}

    /** Adds an endpoint by its path ("mobile_uc/my_lesson/getUserPackages.action"); one added after the start lasts until stop(). */
    public static synchronized void route(String path, Handler h) {
        ROUTES.put(Req.normalize(path), h);
    }

    /** Adds an endpoint unless one is there already (seed answers give way to written ones). */
    static synchronized void routeIfAbsent(String path, Handler h) {
        ROUTES.putIfAbsent(Req.normalize(path), h);
    }

    /** Starts the server once (later calls return the same base URL), e.g. "http://127.0.0.1:18080/"; a start after stop() puts Store's seed back. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) return baseUrl;
        if (!registered) {
            registered = true;
            CoreApi.register();
            AppApi.register();
            CourseApi.register();
            BbsApi.register();
            MessageApi.register();
            MallApi.register();
            registeredRoutes = new LinkedHashMap<>(ROUTES);
            Store.keepSeed();
        } else {
            // each run (a test) starts from the seed, whatever the runs before it posted
            Store.reset();
        }
        if (port == 0) port = lastPort;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        lastPort = server.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + lastPort + "/";
        System.setProperty("zenvetia.server", baseUrl);
        // the app may have chosen its environment before this start (its Application starts first)
        com.zenvetia.core.net.NetEnv.setEnv(com.zenvetia.core.net.ServerEnvironment.LOCAL);
        // HttpUrls keeps the base URLs it read when first used (during the Application's start)
        com.zenvetia.core.net.HttpUrls.apiUrl = com.zenvetia.core.net.NetEnv.getApiUrl();
        com.zenvetia.core.net.HttpUrls.asServiceUrl = com.zenvetia.core.net.NetEnv.getAsServiceUrl() + "/";
        com.zenvetia.core.net.HttpUrls.vreUrl = com.zenvetia.core.net.NetEnv.getVreUrl();
        com.zenvetia.core.net.HttpUrls.tikuPageUrl = com.zenvetia.core.net.NetEnv.getTikuPageUrl();
        return baseUrl;
    }

    /** Stops serving; the request log starts anew and routed answers give way to the registered ones, so each run (a test) sees only its own. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdown();
        server = null;
        baseUrl = null;
        REQUESTS.clear();
        if (registeredRoutes != null) {
            ROUTES.clear();
            ROUTES.putAll(registeredRoutes);
        }
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** The requests served so far, oldest first. */
    public static synchronized List<Req> requests() {
        return new ArrayList<>(REQUESTS);
    }

    /** Marks an order paid, as the payment provider's notice would (payment stand-ins answer unpaid). */
    public static synchronized boolean markPaid(String orderNumber) {
        return MallApi.markPaid(orderNumber);
    }

    /** Publishes a release of the app, as its store would: the update check offers it to an app running an older version (force: it may not be put off). */
    public static synchronized void release(String version, String tips, boolean force) {
        CoreApi.release(version, tips, force);
    }

    /** Paths the app asked for that have no endpoint here yet. */
    public static synchronized Set<String> unanswered() {
        return new LinkedHashSet<>(UNANSWERED);
    }

    private static void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = Req.read(ex);
            reply = dispatch(r);
            if (r.encrypted) reply = Crypto.encryptResult(reply);
        } catch (Throwable t) {
            t.printStackTrace();
            reply = Reply.status(500, Json.obj("rs", 0, "flag", 0, "code", 500, "rsdesp", String.valueOf(t)));
        }
        byte[] out = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        // no keep-alive: a client must not pool a connection to a stand-in that a test stops (the next start takes the same port)
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static synchronized Reply dispatch(Req r) throws Exception {
        REQUESTS.add(r);
        if (REQUESTS.size() > 2000) REQUESTS.remove(0);
        String auth = r.str("userAuth", r.header("userAuth"));
        if (Store.isRevoked(auth)) {
            log(r, 403);
            return Reply.status(403, Json.obj("rs", 0, "rsdesp", "您的账号已在其他设备登录", "resultMessage", "您的账号已在其他设备登录"));
        }
        String fault = Crypto.gatewayFault(r);
        if (fault != null) {
            log(r, 401);
            return Reply.status(401, Json.obj("code", 401, "flag", 0, "rs", 0, "msg", fault, "message", fault, "rsdesp", fault));
        }
        Handler h = ROUTES.get(r.path);
        if (h == null && r.path.startsWith("files/")) h = Files::serve;
        if (h == null && r.path.startsWith("images/")) h = Files::picture;
        if (h == null && r.path.endsWith(".html")) {
            // the H5 pages the app opens in its web view: a plain page that names itself
            log(r, 200);
            return new Reply(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + r.path + "</title></head><body><h1>"
                    + r.path + "</h1></body></html>", "text/html; charset=utf-8");
        }
        if (h == null) {
            int best = -1;
            for (Map.Entry<String, Handler> e : ROUTES.entrySet()) {
                String k = e.getKey();
                if (r.path.endsWith("/" + k) && k.length() > best) {
                    best = k.length();
                    h = e.getValue();
                }
            }
        }
        if (h == null) {
            UNANSWERED.add(r.path);
            log(r, 404);
            return Reply.status(404, Json.obj("rs", 0, "flag", 0, "code", 404, "rsdesp", "no stand-in for /" + r.path));
        }
        Object o = h.handle(r);
        Reply reply = o instanceof Reply ? (Reply) o
                : o instanceof String ? new Reply(200, (String) o, "text/plain; charset=utf-8")
                : Reply.status(200, o);
        log(r, reply.status);
        return reply;
    }

    private static void log(Req r, int status) {
        if (!"false".equals(System.getProperty("zenvetia.server.log"))) {
            System.out.println("[server] " + status + " " + r.method + " /" + r.path);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        System.out.println("[server] listening on " + start(port));
        Thread.currentThread().join();
    }
}
