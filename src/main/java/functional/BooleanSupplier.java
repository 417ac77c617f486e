package functional;

/**
 * Answers a value when asked (the playback attendance tracker asks each second whether the player
 * is playing).
 */
public interface BooleanSupplier<T> {
    T get();
}
