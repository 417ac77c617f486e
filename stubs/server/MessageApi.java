/*
 * Stand-in for the app's backend (see StubServer): the endpoints of the message part, with their seed data.
 */
package server;

import java.util.List;
import java.util.Map;

final class MessageApi {
    private MessageApi() {}

    static void register() {
    }
}
