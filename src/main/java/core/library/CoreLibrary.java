/*
 * Holds process-wide library state in static fields. init or initWithConfig stores the application
 * context and configuration once, and getInstance then lazily builds one shared object whose
 * accessors read that state. getInstance and every accessor throw IllegalStateException until
 * initialization has run, so init must come first. Later init calls are ignored with a warning.
 */
package core.library;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

public class CoreLibrary {

    public static final String TAG = "CoreLibrary";
    public static volatile CoreLibrary instance;
    public static Context appContext;
    public static boolean initialized = false;
    public static LibraryConfig config;

    /**
     * Fails when no context has been stored yet, so constructing before init throws.
     */
    public CoreLibrary() {
        if (appContext == null) {
            throw new IllegalStateException("Must initialize CoreLibrary first");
        }
    }

    public static void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("CoreLibrary not initialized. Call CoreLibrary.init() first");
        }
    }

    /**
     * 获取单例实例
     */
    @NonNull
    public static CoreLibrary getInstance() {
        if (!initialized) {
            throw new IllegalStateException("CoreLibrary not initialized. Call CoreLibrary.init() first");
        }
        // Double-checked locking: the unsynchronized test skips the lock once the instance exists.
        // The volatile field lets other threads see the fully built object.
        if (instance == null) {
            synchronized (CoreLibrary.class) {
                if (instance == null) {
                    instance = new CoreLibrary();
                }
            }
        }
        return instance;
    }

    /**
     * 使用默认配置初始化库
     *
     * @param context 应用程序上下文（可以使用getApplicationContext()）
     */
    public static void init(@NonNull Context context) {
        initWithConfig(context, new LibraryConfig());
    }

    /**
     * 使用自定义配置初始化库
     *
     * @param context 应用程序上下文
     * @param config  库配置
     */
    public static synchronized void initWithConfig(@NonNull Context context, @NonNull LibraryConfig config) {
        // A second call keeps the first context and configuration and discards the new config.
        if (initialized) {
            Log.w(TAG, "CoreLibrary is already initialized");
            return;
        }
        // Storing the application context rather than the caller's means the static field does not
        // keep an activity alive. initialized is set only after both fields are assigned.
        CoreLibrary.appContext = context.getApplicationContext();
        CoreLibrary.config = config;
        CoreLibrary.initialized = true;

        Log.i(TAG, "CoreLibrary initialized successfully");

        if (config.isDebugMode()) {
            Log.d(TAG, "Configuration - DebugMode: " + config.isDebugMode() +
                    ", CacheSize: " + config.getCacheSize() + "KB");
        }
    }

    /**
     * 获取应用程序上下文
     */
    @NonNull
    public Context getContext() {
        checkInitialized();
        return appContext;
    }

    /**
     * 获取当前库配置
     */
    @NonNull
    public LibraryConfig getConfig() {
        checkInitialized();
        return config;
    }

    /**
     * 输出当前应用包名日志
     */
    public void logPackageName() {
        checkInitialized();
        Log.i(TAG, "Performing library action using context: " + appContext.getPackageName());
    }
}
