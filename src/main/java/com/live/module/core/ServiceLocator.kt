/*
 * Keeps one implementation per Class key in a process-wide map; registering a key again replaces
 * the earlier entry, and get throws IllegalArgumentException for an unregistered key.
 */
package com.live.module.core

/**
 * 简单服务定位器
 */
object ServiceLocator {

    private val services = mutableMapOf<Class<*>, Any>()

    fun <T : Any> register(serviceInterface: Class<T>, implementation: T) {
        services[serviceInterface] = implementation
    }

    /**
     * T is inferred from the argument's static type, so register(FooImpl()) keys by FooImpl, and a
     * later get<Foo>() throws unless the interface is named explicitly.
     */
    inline fun <reified T : Any> register(implementation: T) {
        register(T::class.java, implementation)
    }

    fun <T> get(serviceInterface: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return services[serviceInterface] as? T
            ?: throw IllegalArgumentException(
                "Service not found for ${serviceInterface.name}. Did you forget to register it?"
            )
    }

    inline fun <reified T : Any> get(): T {
        return get(T::class.java)
    }
}
