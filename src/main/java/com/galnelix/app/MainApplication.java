/*
 * Sets up process-wide state when the app starts: static handles to the application, its context
 * and a Room database, an activity tracker, and an init path chosen by process. Static fields also
 * carry short-video page state between screens. ActivityTracker passes each created or destroyed
 * activity to ActivityManager and keeps a weak reference to the one most recently created or
 * resumed. activityMap lets flows register activities by name and close them together with
 * finishActs.
 */
package com.galnelix.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Room;

import com.galnelix.app.data.db.AppDatabase;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用入口：启动时执行 AppInitManager 的初始化，并记录当前页面与入驻流程的页面表。
 */
public class MainApplication extends Application {

    public static MainApplication app;

    public static Context context;

    public static AppDatabase database;

    /** 短视频页当前子页：1 推荐，0 关注（LifeFragment 写入，列表页按它决定是否播放） */
    private static int currentLifeType = 1;

    /** 当前短视频详情的来源 */
    private static int currentFrom;

    private static int videoType;

    /** 按名称登记的页面（商户入驻流程结束时一起关闭） */
    private final HashMap<String, Activity> activityMap = new HashMap<>();

    /**
     * Weak, so a closed activity can still be garbage collected; it starts empty, so
     * getCurrentActivity returns null before any activity is created.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics are set first, so anything reached from the init calls below already finds
        // them non-null.
        app = this;
        context = getApplicationContext();
        // Queries are allowed on the main thread, and a schema version with no migration path
        // drops and recreates the database, losing its rows.
        database = Room.databaseBuilder(this, AppDatabase.class, "app_database")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        registerActivityLifecycleCallbacks(new ActivityTracker());
        if (isMainProcess()) {
            AppInitManager.initOnAppStart(this);
        } else {
            AppInitManager.initMinimal(this);
        }
    }

    private boolean isMainProcess() {
        // Application.getProcessName only exists from API 28, so below that every process counts
        // as the main one and gets the full start-up init.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P || getPackageName().equals(Application.getProcessName());
    }

    public static MainApplication getInstance() {
        return app;
    }

    public static MainApplication getApp() {
        return app;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static Context c() {
        return context;
    }

    public static AppDatabase getDatabase() {
        return database;
    }

    public static int getCurrentFrom() {
        return currentFrom;
    }

    public static void setCurrentFrom(int from) {
        currentFrom = from;
    }

    public static int getCurrentLifeType() {
        return currentLifeType;
    }

    public static void setCurrentLifeType(int type) {
        currentLifeType = type;
    }

    /** 关注页（0）在前台时为 0 */
    public static int getStatus() {
        return currentLifeType;
    }

    /** 推荐页（1）在前台时为 1 */
    public static int getAppState() {
        return currentLifeType;
    }

    public static int getVideoType() {
        return videoType;
    }

    public static void setVideoType(int type) {
        videoType = type;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void registerAct(String name, @Nullable Activity activity) {
        // A second registration under the same name replaces the first; a null activity is stored
        // and later skipped.
        activityMap.put(name, activity);
    }

    public void finishActs(List<String> names) {
        for (String name : names) {
            // remove takes the entry out and returns it, so each name is finished at most once;
            // unknown names give null and are skipped.
            Activity activity = activityMap.remove(name);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public Map<String, Activity> getActivities() {
        return activityMap;
    }

    public HashMap<String, Activity> getActivityMap() {
        return activityMap;
    }

    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            ActivityManager.Companion.getInstance().addActivity(activity);
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            ActivityManager.Companion.getInstance().removeActivity(activity);
            // The reference is cleared only when the destroyed activity is still the current one,
            // so destroying a page behind it leaves the reference in place.
            if (currentActivity.get() == activity) {
                currentActivity = new WeakReference<>(null);
            }
        }
    }
}
