package msgevents;

/**
 * EventBus event: the Message tab was tapped twice (its list scrolls to the next unread chat).
 */
public class DoubleTapEvent {
}
