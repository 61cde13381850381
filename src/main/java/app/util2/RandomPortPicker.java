package app.util2;

import androidx.annotation.IntRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RandomPortPicker {

    public static final int MAX_PORT = 0xFFFF;     // 端口最大值
    public static final int MAX_BYTE = 0xFF;       // 最大字节值

    public static final Random random = new Random();                        // 端口随机
    public static final List<Integer> usedPorts = new ArrayList<>();         // 已使用的端口

    /**
     * 在 [下限, maxPort) 范围内随机获取一个未被占用的端口，并避开 1025。
     * <p>
     * maxPort 大于 20000 时下限为 maxPort - 10000，否则为 maxPort / 2。
     * </p>
     *
     * @param maxPort 随机数范围的上限（不含）。
     * @return 一个不同于之前分配的随机端口。
     */
    @IntRange(from = 1, to = MAX_PORT)
    public static synchronized int allocatePort(@IntRange(from = 1, to = MAX_PORT) int maxPort) {
        while (true) {
            // For example, maxPort 30000 gives 20000–29999 and maxPort 100 gives 50–99. maxPort
            // itself is never returned.
            int port = (maxPort > 20000) ? (maxPort - 10000 + random.nextInt(10000))
                    : maxPort / 2 + random.nextInt(maxPort - maxPort / 2);
            // Draws again until the value is not 1025 and not already in usedPorts.
            if (port != 1025 && !usedPorts.contains(port)) {
                usedPorts.add(port);
                return port;
            }
        }
    }

    /**
     * 释放一个已分配的端口。
     *
     * @param port 要释放的端口号。
     */
    public static synchronized void releasePort(int port) {
        // The cast selects List.remove(Object), since an int argument would remove by index.
        // Releasing a port that is not in the list does nothing.
        usedPorts.remove((Integer) port);
    }
}
