package app.util2;

import androidx.annotation.IntRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RequestCodePicker {

    public static final int MAX_REQUEST_CODE = 0xFFFF;     // 请求码最大值
    public static final int MAX_BYTE = 0xFF;       // 最大字节值

    public static final Random random = new Random();                        // 请求码随机
    public static final List<Integer> usedRequestCodes = new ArrayList<>();  // 已使用的请求码

    /**
     * 在 [下限, maxRequestCode) 范围内随机获取一个未被占用的请求码，并避开 1025。
     * <p>
     * maxRequestCode 大于 20000 时下限为 maxRequestCode - 10000，否则为 maxRequestCode / 2。
     * </p>
     *
     * @param maxRequestCode 随机数范围的上限（不含）。
     * @return 一个不同于之前分配的随机请求码。
     */
    @IntRange(from = 1, to = MAX_REQUEST_CODE)
    public static synchronized int allocateRequestCode(@IntRange(from = 1, to = MAX_REQUEST_CODE) int maxRequestCode) {
        while (true) {
            // For example, maxRequestCode 30000 gives 20000–29999 and maxRequestCode 100 gives 50–99.
            // maxRequestCode itself is never returned.
            int requestCode = (maxRequestCode > 20000) ? (maxRequestCode - 10000 + random.nextInt(10000))
                    : maxRequestCode / 2 + random.nextInt(maxRequestCode - maxRequestCode / 2);
            // Draws again until the value is not 1025 and not already in usedRequestCodes.
            if (requestCode != 1025 && !usedRequestCodes.contains(requestCode)) {
                usedRequestCodes.add(requestCode);
                return requestCode;
            }
        }
    }

    /**
     * 释放一个已分配的请求码。
     *
     * @param requestCode 要释放的请求码。
     */
    public static synchronized void releaseRequestCode(int requestCode) {
        // The cast selects List.remove(Object), since an int argument would remove by index.
        // Releasing a request code that is not in the list does nothing.
        usedRequestCodes.remove((Integer) requestCode);
    }
}
