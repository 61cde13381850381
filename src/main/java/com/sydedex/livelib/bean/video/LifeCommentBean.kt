/*
 * Pairs a list of CommentItem entries with a total kept as a string; total is a var and can be
 * reassigned, while list cannot.
 */
package com.sydedex.livelib.bean.video


data class LifeCommentBean(

    val list: List<CommentItem>,
    var total: String
)
