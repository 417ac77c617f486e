/*
 * Holds seven attribute-id constants, inlined into callers like the other resource classes, with
 * values 0x7f030001 through 0x7f030007 in declaration order.
 */
package app.resources;

@SuppressWarnings("all")
public final class AttrRes2 {

    @SuppressWarnings("all")
    public static final int calendar_week = 0x7f030001;

    @SuppressWarnings("all")
    public static final int errorContent = 0x7f030002;

    @SuppressWarnings("all")
    public static final int errorType = 0x7f030003;

    @SuppressWarnings("all")
    public static final int font_color = 0x7f030004;

    @SuppressWarnings("all")
    public static final int font_size = 0x7f030005;

    @SuppressWarnings("all")
    public static final int outline_color = 0x7f030006;

    @SuppressWarnings("all")
    public static final int outline_width = 0x7f030007;
}
