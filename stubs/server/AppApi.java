/*
 * Stand-in for the app's backend (see StubServer): the endpoints of the app part, with their seed data.
 */
package server;

import java.util.List;
import java.util.Map;

final class AppApi {
    private AppApi() {}

    static void register() {
    }
}
