package app.router;

/**
 * The kinds of chat the message part keeps. The ordinal is stored as a session's and a message's
 * chat type, so the order stays: SINGLE 0, GROUP 1, TEACHER 2, REFUND 3, SKYNET_CONSULT 4.
 */
public enum ConsultType {
    /** one-to-one chat */
    SINGLE,
    /** group chat */
    GROUP,
    /** consult with a service teacher */
    TEACHER,
    /** after-sale (refund) consult */
    REFUND,
    /** consult with the assigned counselor */
    SKYNET_CONSULT
}
