package widget;

/**
 * The home tab bar as its tab buttons see it. A tab's type is its position in the bar, so the
 * selected type is the selected index and setting a type selects that tab; taps are ignored
 * (locked) while a tab still plays its animation.
 */
public interface TabControl {
    int selectedIndex();

    void selectTab(int index);

    boolean isAnyTabAnimating();

    default int getType() {
        return selectedIndex();
    }

    default void setType(int type) {
        selectTab(type);
    }

    default boolean isLocked() {
        return isAnyTabAnimating();
    }
}
