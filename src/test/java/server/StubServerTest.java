/*
 * Exercises the stub backend over real HTTP. post() sends a JSON document form-encoded as the data
 * field and returns the status code and the parsed body as a pair. The test posts an item, expects
 * its id first on the home list and its content in the detail. It then logs in twice with the same
 * account and sends the first credential, expecting 403. The server is started with 0 at the top
 * of the test and stopped as its last step.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The backend stand-in keeps what the app posts, and ends a credential that a new login replaced. */
public class StubServerTest {

    private static Object[] post(String base, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // URLEncoder makes the JSON form-safe; for example a space becomes + and the Chinese
            // text becomes %-escaped UTF-8 bytes.
            out.write(("data=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        // HttpURLConnection's getInputStream throws for statuses of 400 and above, so those bodies
        // are read from getErrorStream. A 403 body must therefore still parse as JSON.
        byte[] body = (status < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes();
        return new Object[]{status, Json.parse(new String(body, StandardCharsets.UTF_8))};
    }

    @Test
    @SuppressWarnings("unchecked")
    public void postedItemIsReadBackAndReplacedLoginIsRefused() throws Exception {
        String base = StubServer.start(0);
        Map<String, Object> sent = (Map<String, Object>) post(base, "sendPost", "{\"userId\":\"10001\",\"content\":\"第一次发帖\"}")[1];
        Object id = sent.get("postMasterId");
        Map<String, Object> page = (Map<String, Object>) ((Map<String, Object>) post(base, "homePostList", "{\"pageNo\":1,\"pageSize\":10}")[1]).get("resultMessage");
        // The new post must be first on page 1, so the list has to put the newest item at index 0.
        assertEquals(id, ((List<Map<String, Object>>) page.get("resultList")).get(0).get("postMasterId"));
        Map<String, Object> detail = (Map<String, Object>) post(base, "postDetail", "{\"postMasterId\":" + id + "}")[1];
        assertEquals("第一次发帖", ((Map<String, Object>) detail.get("resultMessage")).get("content"));

        String login = "{\"loginMethod\":\"pwd\",\"loginAccount\":\"13800000001\",\"loginPsw\":\"123456\"}";
        String first = (String) ((Map<String, Object>) post(base, "login/userManage/userLoginNew.action", login)[1]).get("userAuth");
        // The second login with the same account replaces the first credential; its own answer is
        // not needed.
        post(base, "login/userManage/userLoginNew.action", login);
        Object[] kicked = post(base, "mobile_um/score_system/getSignInfo", "{\"userId\":\"10001\",\"userAuth\":\"" + first + "\"}");
        assertEquals(403, kicked[0]);
        assertTrue(StubServer.unanswered().isEmpty());
        StubServer.stop();
    }
}
