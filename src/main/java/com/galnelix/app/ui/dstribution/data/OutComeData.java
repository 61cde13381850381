/*
 * Extends the submitted location and contact fields of PostSubmitData with the outcome of a
 * review: a numeric status, a title, and a failure reason with its type. As a subclass it also
 * inherits Serializable and getArea.
 */
package com.galnelix.app.ui.dstribution.data;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OutComeData extends PostSubmitData {

    public static final int $stable = 8;

    /**
     * Defaults to 0 until setApplicationStatus is called, and the code here attaches no meaning to
     * its values.
     */
    private int applicationStatus;

    @Nullable
    private String examineTitle;

    @Nullable
    private String failReason;

    /**
     * Held as a String, separate from the free-text failReason.
     */
    @Nullable
    private String failReasonType;

    public final int getApplicationStatus() {
        return applicationStatus;
    }

    @Nullable
    public final String getExamineTitle() {
        return examineTitle;
    }

    @Nullable
    public final String getFailReason() {
        return failReason;
    }

    @Nullable
    public final String getFailReasonType() {
        return failReasonType;
    }

    public final void setApplicationStatus(int applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public final void setExamineTitle(@Nullable String examineTitle) {
        this.examineTitle = examineTitle;
    }

    public final void setFailReason(@Nullable String failReason) {
        this.failReason = failReason;
    }

    public final void setFailReasonType(@Nullable String failReasonType) {
        this.failReasonType = failReasonType;
    }
}
