package app.nps;

/**
 * Told the id of an NPS tag each time the user taps it (checks or unchecks it): NpsTagAdapter calls
 * it, NpsDialog keeps the selected ids.
 */
public interface TagSelectListener {
    void onTagSelected(int id);
}
