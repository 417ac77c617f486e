package functional;

/**
 * Gets a request builder to change before it is built (the attendance uploader adds headers with it).
 */
public interface RequestBuilderConsumer<T> {
    void accept(T t);
}
