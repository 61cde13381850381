/*
 * Holds a product's review summary on top of the inherited product fields: one featured reply, the
 * positive-rating rate kept as text and the total review count.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

public class ProductComment extends Product implements Serializable {
    private CommentInfo productReply;
    //好评率
    private String replyChance;
    //全部评论 总数量
    private int sumCount;

    public ProductComment() {
    }

    /**
     * Appends a percent sign to the stored text, so "95" becomes "95%"; an unset rate yields
     * "null%".
     */
    public String getPercentReplyChance() {
        return replyChance + "%";
    }

    public CommentInfo getProductReply() {
        return productReply;
    }

    public String getReplyChance() {
        return replyChance;
    }

    public int getSumCount() {
        return sumCount;
    }

    public void setProductReply(CommentInfo productReply) {
        this.productReply = productReply;
    }

    public void setReplyChance(String replyChance) {
        this.replyChance = replyChance;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }
}
