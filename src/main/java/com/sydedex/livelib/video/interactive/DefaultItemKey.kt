/*
 * Key selector that gives every list item a null key.
 */
package com.sydedex.livelib.video.interactive

private object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
