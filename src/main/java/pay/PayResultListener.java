package pay;

/**
 * Receives the outcome of a pay request: a result code ("0000" success, "1003" app missing,
 * "9999" error, ...) and the JSON built by {@link PayUtils#buildResult}.
 */
public interface PayResultListener {
    void onResult(String resultCode, String resultInfo);
}
