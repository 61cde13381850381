/*
 * Holds an expert's application record; applicationStatus is the only var, so only it can change
 * after construction.
 */
package com.sydedex.livelib.bean

data class ExpertEnterInfoBean(

    var applicationStatus: Int,

    val detail: String,

    val front: String,

    val reverse: String,

    val groupPhoto: String,

    val identityNumber: String,

    val phoneNumber: String,

    val realName: String,

    val reality: Boolean,

    val authenticationMsg: String,


)
