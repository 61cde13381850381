package com.galnelix.app.data.bean.kt.message

/** The message centre's categories, by the code the server gives each tab and message. */
enum class MessageCenterCategory(val code: String) {
    SYSTEM("SYSTEM"),
    ORDER("ORDER"),
    CUSTOMER_SERVICE("CUSTOMER_SERVICE"),
}
