package router;

/**
 * The course screens' router: its routes (openLiveCourseDetail, openIntelligentPush ...) are AppRouter's.
 */
public class CourseRouter extends AppRouter {
}
