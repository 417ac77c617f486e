/*
 * Named int constants for attribute resource identifiers, each compiled directly into any code
 * that reads it.
 */
package app.res2;

public final class AttrIds
{
    public static final int array_label_group_identity=2130903040;

    public static final int calendar_week=2130903041;

    public static final int font_color=2130903044;

    public static final int font_size=2130903045;

    public static final int outline_color=2130903046;

    public static final int outline_width=2130903047;
}
