/*
 * Stand-in for the app's backend (see StubServer): the endpoints of the bbs part, with their seed data.
 */
package server;

import java.util.List;
import java.util.Map;

final class BbsApi {
    private BbsApi() {}

    static void register() {
    }
}
