/*
 * Keeps one process-wide stack of live Activity instances and uses it to finish screens or to
 * navigate back to a target screen. Callers must add and remove activities themselves; every
 * method works on the same Stack, where index 0 is the oldest entry and the top is the newest.
 * Both navigateToAndClearIntermediate overloads pop and finish the entries above a matching
 * activity and then bring it forward with an Intent. When nothing matches, they finish everything
 * and start the target from the activity that MainApplication reports as current.
 */
package com.galnelix.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.util.Stack

/**
 * Activity任务栈管理器
 */
class ActivityManager private constructor() {
    
    // 单例实例
    companion object {
        /**
         * Volatile makes a write by one thread visible to the unlocked first read in getInstance.
         */
        @Volatile
        private var instance: ActivityManager? = null
        
        fun getInstance(): ActivityManager {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two threads that both saw null from each creating one.
            return instance ?: synchronized(this) {
                instance ?: ActivityManager().also { instance = it }
            }
        }
    }
    
    // Activity栈
    private val activityStack = Stack<Activity>()
    
    /**
     * 添加Activity到栈中
     */
    fun addActivity(activity: Activity) {
        // Duplicates are not rejected, so pushing the same activity twice leaves two entries.
        activityStack.push(activity)
    }
    
    /**
     * 从栈中移除Activity
     */
    fun removeActivity(activity: Activity) {
        if (activityStack.contains(activity)) {
            // Stack.remove(Object) drops only the lowest matching entry, so a duplicate higher up
            // stays in the stack.
            activityStack.remove(activity)
        }
    }
    
    /**
     * 获取当前栈顶的Activity
     */
    fun getCurrentActivity(): Activity? {
        return if (!activityStack.isEmpty()) {
            activityStack.peek()
        } else null
    }
    
    /**
     * 检查栈中是否有指定类型的Activity
     */
    fun hasActivity(activityClass: Class<*>): Boolean {
        // Uses exact class equality, so an instance of a subclass does not match.
        return activityStack.any { it.javaClass == activityClass }
    }
    
    /**
     * 关闭所有Activity
     */
    fun finishAllActivities() {
        // Pops from the top down, so the newest activities finish first. Every entry leaves the
        // stack, including ones already finishing.
        while (!activityStack.isEmpty()) {
            val activity = activityStack.pop()
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    /**
     * 获取Activity栈数量
     */
    fun getActivityCount(): Int {
        return activityStack.size
    }

    /**
     * 获取Activity栈顺序列表
     * @return 顺序列表
     */
    fun activityStackFromTop(): List<Activity> {
        // Turns the bottom-first stack into a top-first list, e.g. [A, B, C] with C on top gives
        // [C, B, A].
        return activityStack.reversed().toList()
    }

    /**
     * 关闭目标Activity之上的所有Activity并回到目标Activity，栈中没有目标时清空栈并启动目标Activity
     */
    fun navigateToAndClearIntermediate(targetActivityClass: Class<*>, finishOrigin: Boolean){
        // On an empty stack nothing is finished and nothing is started.
        if (activityStack.isEmpty()) return

        // 查找目标 Activity
        val targetActivityIndex: Int = activityStack.indexOfLast { activity ->
            activity.javaClass == targetActivityClass
        }
        
        // indexOfLast picks the uppermost match, so for [A, T, B, T, C] the index is 3 and only C
        // is popped.
        if (targetActivityIndex != -1) {
            // 弹出目标Activity以上的所有Activity
            val startIndex = targetActivityIndex + 1;
            // Runs size-1-startIndex+1 times, one pop each. Example: [A, T, B, C] gives index 1
            // and startIndex 2, so the range 3 downTo 2 pops C then B and leaves T on top.
            for (index in activityStack.size - 1 downTo startIndex){
                val activity = activityStack.pop()
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }

            if (!finishOrigin) {
                // No entry at or below the target was popped, so its index still points at it, now
                // the top.
                val targetActivity = activityStack[targetActivityIndex]
                val intent = Intent(targetActivity, targetActivityClass)
                // With SINGLE_TOP, the existing top instance receives the intent instead of a new
                // copy being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                targetActivity.startActivity(intent)
            }else if (activityStack.size > 1) {
                // After the pops the target is on top; the entry just below it is taken out of the
                // stack and finished.
                val currentActivity = activityStack.removeAt(activityStack.size - 2)
                if (!currentActivity.isFinishing) {
                    currentActivity.finish()
                }
            }
        } else {
            // The stack is now empty, so the launch depends only on what MainApplication returns;
            // if that is null, nothing starts.
            finishAllActivities()

            // 启动新的Activity
            MainApplication.app.getCurrentActivity()?.let {
                val intent = Intent(it, targetActivityClass)
                it.startActivity(intent)
                // Finishes the activity used for the launch, not any stack entry.
                if (finishOrigin){
                    it.finish()
                }
            }
        }
    }

    /**
     * 清空之前所有的Activity，只保留目标Activity
     * @param targetActivityClassName Intent类名
     * @param finishOrigin 是否finish
     * @param bundle Activity传递数据Bundle
     */
    fun navigateToAndClearIntermediate(
        targetActivityClassName: String,
        finishOrigin: Boolean,
        bundle: Bundle? = null
    ) {
        // With an empty stack, this class's getCurrentActivity returns null, so the
        // MainApplication value is the one actually used.
        if (activityStack.isEmpty()) {
            // 栈为空的情况：尝试获取当前顶层Activity或应用记录的当前Activity
            val topActivity = getCurrentActivity() ?: MainApplication.app.getCurrentActivity()
            topActivity?.let { activity ->
                try {
                    // An unknown class name only prints the stack trace, so nothing is started or
                    // finished.
                    val targetClass = Class.forName(targetActivityClassName)
                    val intent = Intent(activity, targetClass)
                    bundle?.let { intent.putExtras(it) }
                    activity.startActivity(intent)
                    if (finishOrigin) {
                        activity.finish()
                    }
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            }
            return
        }

        // 查找目标Activity
        val targetActivity = activityStack.firstOrNull { activity ->
            activity.javaClass.name == targetActivityClassName
        }

        // firstOrNull picks the lowest match by full class name, unlike the class-based overload.
        // For [T, A, T, B] it pops B, T and A.
        if (targetActivity != null) {
            // 找到目标Activity：清除栈顶到目标Activity之间的所有Activity
            while (activityStack.peek() != targetActivity) {
                // The target is known to be in the stack, so the loop stops when it reaches the
                // top and never empties the stack.
                val activityToClose = activityStack.pop()
                if (!activityToClose.isFinishing) {
                    activityToClose.finish()
                }
            }

            // The class comes from the instance itself; REORDER_TO_FRONT brings that existing
            // instance forward.
            val intent = Intent(targetActivity, targetActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                bundle?.let { putExtras(it) }
            }
            targetActivity.startActivity(intent)

            // finishOrigin 时关闭栈顶下方的Activity
            if (finishOrigin && activityStack.size > 1) {
                val previousActivity = activityStack[activityStack.size - 2]  // 获取栈顶的前一个Activity
                // removeActivity drops the lowest occurrence of this activity. finish is then
                // called without an isFinishing check.
                removeActivity(previousActivity)
                previousActivity.finish()
            }
        } else {
            // 无目标Activity：清除所有Activity
            finishAllActivities()

            // 使用应用记录的当前Activity启动新Activity
            MainApplication.app.getCurrentActivity()?.let { currentActivity ->
                try {
                    // finishOrigin has no effect in this branch; only the launch happens.
                    val targetClass = Class.forName(targetActivityClassName)
                    val intent = Intent(currentActivity, targetClass).apply {
                        bundle?.let { putExtras(it) }
                    }
                    currentActivity.startActivity(intent)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

}
