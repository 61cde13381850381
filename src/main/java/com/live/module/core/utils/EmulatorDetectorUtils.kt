/*
 * Decides whether the app runs on an emulator by adding up a risk score from two checks:
 * build-property consistency and the camera layout. The build check reads lowercase Build fields.
 * The camera check asks CameraManager through the CoreLibrary context. The other private checks
 * read system properties through a reflective getProperty, or use sensors, memory and Build
 * fields. Each of them returns true for suspicious or false for normal. Most of them turn an
 * exception into a fixed answer rather than throwing.
 */
package com.live.module.core.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import core.library.CoreLibrary
import java.lang.reflect.Method

/**
 * 模拟器检测工具类
 * 用于检测当前设备是否运行在模拟器环境中
 */
object EmulatorDetectorUtils {

    /**
     * The score needs both checks to fire. A build mismatch alone gives 2, which returns false. A
     * bad camera layout alone gives 1, which returns false. Both together give 3, which returns
     * true.
     */
    fun isRunningInEmulator(): Boolean {
        var riskScore = 0

        // 第一层：构建指纹验证
        val buildCheck = isBuildPropertiesConsistent()
        if (!buildCheck) riskScore += 2

        // 第二层：相机安全检测
        val cameraCheck = validateCameraConfiguration()
        if (cameraCheck) riskScore += 1

        // 风险分达到阈值即判定为模拟器
        return riskScore >= 3
    }

    /**
     * Calls the hidden SystemProperties.get through reflection. Any exception, such as a missing
     * class or method or a failed cast, turns into null. Empty, "null" and "unknown" results also
     * become null, so callers only need to test for null.
     */
    @SuppressLint("PrivateApi")
    private fun getProperty(key: String): String? {
        return try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val getMethod: Method =
                systemPropertiesClass.getMethod("get", String::class.java, String::class.java)
            val result = getMethod.invoke(null, key, "") as String
            if (result.isEmpty() || result == "null" || result == "unknown") null else result
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns false (inconsistent) when a common brand has a generic or sdk fingerprint. It also
     * returns false when the brand contains a mapped key but the product contains none of that
     * key's tokens. Matching is by substring, so for example brand "samsung" with product
     * "sdk_gphone" has no matching token and fails.
     */
    private fun isBuildPropertiesConsistent(): Boolean {
        val band = Build.BRAND.lowercase()
        val model = Build.MODEL.lowercase()
        val product = Build.PRODUCT.lowercase()
        val manufacturer = Build.MANUFACTURER.lowercase()
        val finger = Build.FINGERPRINT.lowercase()
        val hardware = Build.HARDWARE.lowercase()

        // 常见品牌却带有模拟器构建指纹
        if ((band.contains("samsung") ||
                    band.contains("huawei") ||
                    band.contains("xiaomi")) &&
            (finger.contains("generic") ||
                    finger.contains("sdk"))) return false

        // 品牌与产品名中的特征不匹配
        val brandModelMap = mapOf(
            "samsung" to listOf("samsung", "gt-", "sm-", "sch-", "sgh-", "r8q"),
            "huawei" to listOf("hw", "kirin", "huawei"),
            "xiaomi" to listOf("mi", "redmi", "xiaomi"),
            "oppo" to listOf("oppo"),
            "vivo" to listOf("vivo")
        )
        // If either the brand or the product is empty, the mapping test is skipped and the build
        // counts as consistent.
        if (band.isNotEmpty() && product.isNotEmpty()) {
            for ((b, list) in brandModelMap) {
                if (band.contains(b)) {
                    val ok = list.any { k -> product.contains(k) }
                    if (!ok) return false
                    else
                        continue
                }
            }
        }
        return true
    }

    /**
     * Returns true when more than three sensors report a vendor containing "virtual", or when the
     * accelerometer's maximum range is exactly 0. A missing accelerometer gives null, which is not
     * equal to 0f, so it counts as normal. Any exception counts as suspicious.
     */
    private fun hasSuspiciousSensors(): Boolean {
        return try {
            val context = CoreLibrary.getInstance().context
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

            val allSensors = sensorManager.getSensorList(Sensor.TYPE_ALL)
            val virtualSensors = allSensors.filter {
                it.vendor?.contains("virtual", ignoreCase = true) == true
            }

            if (virtualSensors.size > 3) return true

            val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            (accelerometer?.maximumRange == 0f)
        } catch (e: Exception) {
            true
        }
    }

    /**
     * The limit 512 * 1024 * 1024 is 536,870,912 bytes, so any device with less total memory is
     * flagged. Otherwise the result is true only when both OpenGL ES features are absent.
     * Exceptions are not caught here.
     */
    private fun hasHardwareAnomalies(): Boolean {
        val context = CoreLibrary.getInstance().context

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        if (memoryInfo.totalMem < 512 * 1024 * 1024) return true

        return context.packageManager.let { pm ->
            !pm.hasSystemFeature(PackageManager.FEATURE_OPENGLES_EXTENSION_PACK) &&
                    !pm.hasSystemFeature(PackageManager.FEATURE_OPENGLES_DEQP_LEVEL)
        }

    }

    /**
     * Returns true when either property has a non-blank value, when model, product, brand or
     * hardware contains "ldplayer", or when hardware equals "unknown". Exceptions give false.
     */
    private fun hasLeidianAnomalies(): Boolean {
        return try {
            val keys = arrayOf("ro.ld.player", "ro.product.model.bak")
            for (key in keys) {
                val value = getProperty(key)
                if (!value.isNullOrBlank() && value != "null") {
                    return true
                }
            }
            val modelLower = Build.MODEL.lowercase()
            val productLower = Build.PRODUCT.lowercase()
            val brandLower = Build.BRAND.lowercase()
            if (modelLower.contains("ldplayer") || productLower.contains("ldplayer") || brandLower.contains(
                    "ldplayer"
                )
            ) return true
            val hardLower = Build.HARDWARE.lowercase()
            if (hardLower.contains("ldplayer") || hardLower == "unknown") return true
            false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns true when ro.kernel.qemu is exactly "1" or when any of the four listed properties is
     * non-empty. Because getProperty already maps empty values to null, only real values count
     * here.
     */
    private fun hasRuntimeAnomalies(): Boolean {
        return try {
            val qemu = getProperty("ro.kernel.qemu")
            if (qemu != null && qemu == "1") return true

            val emulators = arrayOf(
                "ro.kernel.android.qemud",
                "ro.kernel.qemu.gles",
                "ro.kernel.qemu.adb",
                "qemu.hw.mainkeys"
            )
            for (prop in emulators) {
                val value = getProperty(prop)
                if (value != null && value.isNotEmpty()) {
                    return true
                }
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 验证相机组件配置
     * 遍历所有相机，检查相机类型分布
     */
    private fun validateCameraConfiguration(): Boolean {
        // Flags the device when there are no cameras, or when there is exactly one camera and it
        // is not back-facing. For example, a single front camera returns true, while two front
        // cameras return false.
        return try {
            val context = CoreLibrary.getInstance().context
            // 检查相机配置
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cameraIds = cameraManager.cameraIdList

            // 检测后置摄像头是否存在
            var hasBackCamera = false

            // 遍历所有相机设备，检查相机类型分布
            for (cameraId in cameraIds) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)

                // LENS_FACING may be null, and any value other than back-facing is ignored.
                when (facing) {
                    CameraCharacteristics.LENS_FACING_BACK -> hasBackCamera = true
                }
            }

            // 只有一个相机且不是后置摄像头的情况
            // 或没有任何相机的情况（完全虚拟环境）
            cameraIds.isEmpty() || (cameraIds.size == 1 && !hasBackCamera)
        } catch (e: Exception) {
            // Any exception from the camera API counts as suspicious, which adds 1 to the caller's
            // score.
            true // 相机API异常时默认返回可疑
        }
    }
}
