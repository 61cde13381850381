package log;

/**
 * Implementations decide where messages go. setTag changes the tag used for later log calls.
 */
public interface Logger {

    /**
     * log a specific message
     *
     * @param message msg context to be logged
     */
    void log(String message);

    /**
     * log a specific message with th
     *
     * @param message msg context
     * @param th      throw object
     */
    void log(String message, Throwable th);

    /**
     * set the log tag
     *
     * @param tag tag
     */
    void setTag(String tag);

}
