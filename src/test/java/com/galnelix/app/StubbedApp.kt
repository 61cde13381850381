package com.galnelix.app

import com.galnelix.app.data.api.APIs
import com.galnelix.app.net.RetrofitManger
import com.galnelix.backend.BackendStub

/**
 * The app as the tests start it: the backend stand-in runs on a loopback port and APIs.baseUrl
 * points at it before MainApplication.onCreate, where the Retrofit client and the SDKs read it.
 */
class StubbedApp : MainApplication() {

    companion object {
        /** One stand-in per test JVM (the Robolectric sandbox keeps this class's statics between tests). */
        @JvmStatic
        val backend: BackendStub by lazy { BackendStub.start(0) }
    }

    override fun onCreate() {
        // Robolectric runs on a desktop JVM, where Retrofit and OkHttp pick their plain-Java platform and
        // deliver callbacks on OkHttp's threads; on a device (Dalvik) Retrofit delivers them on the main thread.
        System.setProperty("java.vm.name", "Dalvik")
        APIs.baseUrl = backend.baseUrl()
        // A real start has no Retrofit client yet; one left by an earlier test may hold another base URL, and calls
        // of its pages still on their way would answer them during this test: they are cancelled, as a process end would.
        val instance = RetrofitManger::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (instance.get(null) as RetrofitManger?)?.let { old ->
            val retrofit = RetrofitManger::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(old)
            ((retrofit as retrofit2.Retrofit).callFactory() as okhttp3.OkHttpClient).dispatcher.cancelAll()
        }
        instance.set(null, null)
        // Nor app-scoped view models: pages left open by an earlier test would still answer their messages.
        com.kunminx.architecture.ui.scope.ApplicationInstance.getInstance().viewModelStore.clear()
        // A device has been up a while; Robolectric's clock starts near zero, where the app's 500 ms tap debounce drops first taps.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(10))
        super.onCreate()
    }
}
