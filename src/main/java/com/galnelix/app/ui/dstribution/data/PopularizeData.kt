/*
 * Holds the mutable display state of one entry: a title, input text, a hint, required and
 * visibility flags, and a label with a color resource for a send-code action. The setFoo functions
 * assign one field and return the same instance, so one expression can build an entry by chaining
 * them. The hint getter reads title and openImage when called, so later changes to either change
 * the fallback text.
 */
package com.galnelix.app.ui.dstribution.data

import com.galnelix.app.R

class PopularizeData(
    title: String? = null,
    isNeed: Boolean = false,
    openImage: Int = -1
) {

    /**
     * Renames the generated setter on the JVM, because the chainable setTitle(String?) below has
     * the same JVM signature and only a different return type.
     */
    @set:JvmName("setTitleInternal")
    var title: String? = title

    /**
     * Same renaming, so the name setInPutContent stays free for the chainable setter.
     */
    @set:JvmName("setInPutContentInternal")
    var inPutContent: String? = null

    // Without an explicit hint, prompt to enter or to pick the titled value
    var hitContent: String? = null
        get() {
            // Only a null hint is replaced; any value set explicitly is returned unchanged.
            if (field == null) {
                // openImage of -1, the constructor default, gives "please enter" plus the title;
                // any other value gives "please select". For example, title "Name" with -1 yields
                // 请输入Name.
                if (openImage == -1) {
                    return "请输入" + title
                } else {
                    return "请选择" + title
                }
            }
            return field
        }
    var isNeed: Boolean = isNeed
    var openImage: Int = openImage
    var isCode: Boolean = false
    /**
     * Default label meaning "send verification code"; setCodeContent overwrites it.
     */
    var codeContent: String = "发送验证码"
    /**
     * Holds a color resource id, not a resolved color value.
     */
    var codeColor: Int = R.color.color_0052D
    var isLeadershipData: Boolean = false
    var isShow: Boolean = true
    fun setTitle(title: String?): PopularizeData {
        this.title = title
        return this
    }

    fun setInPutContent(inPutContent: String?): PopularizeData {
        this.inPutContent = inPutContent
        return this
    }

    fun setIsShow(isShow: Boolean): PopularizeData {
        this.isShow = isShow
        return this
    }

    /**
     * Changes only the flag; codeContent and codeColor keep their current values.
     */
    fun setCode(isCode: Boolean): PopularizeData {
        this.isCode = isCode
        return this
    }

    fun setCodeContent(codeContent: String): PopularizeData {
        this.codeContent = codeContent
        return this
    }

    fun setLeadershipData(isLeadershipData: Boolean): PopularizeData {
        this.isLeadershipData = isLeadershipData
        return this
    }
}
