/*
 * Stand-in for the app's backend (see StubServer): the endpoints of the mall part, with their seed data.
 */
package server;

import java.util.List;
import java.util.Map;

final class MallApi {
    private MallApi() {}

    static void register() {
    }
}
