/*
 * Stand-in for the app's backend (see StubServer): the endpoints of the course part, with their seed data.
 */
package server;

import java.util.List;
import java.util.Map;

final class CourseApi {
    private CourseApi() {}

    static void register() {
    }
}
