/*
 * Mutable settings handed to CoreLibrary.initWithConfig. Setters return this so calls can be
 * chained.
 */
package core.library;

/**
 * 库配置类
 */
public class LibraryConfig {
    public boolean debugMode = BuildInfo.DEBUG;
    /**
     * 15 * 1024 * 1024 = 15,728,640.
     */
    public int cacheSize = 15 * 1024 * 1024; // 默认缓存大小

    public boolean isDebugMode() {
        return debugMode;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public LibraryConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public LibraryConfig setCacheSize(int cacheSize) {
        // Zero or a negative size throws and leaves the previous value in place.
        if (cacheSize <= 0) {
            throw new IllegalArgumentException("Cache size must be positive");
        }
        this.cacheSize = cacheSize;
        return this;
    }
}
