/*
 * Immutable value fixed at construction. The no-argument form gives false and 0, and neither
 * constructor range-checks progress.
 */
package com.galnelix.app.data.bean;

public class DownloadState {
    public final boolean isForgive; //是否出错
    public final int progress; //已完成百分比

    public DownloadState() {
        this.isForgive = false;
        this.progress = 0;
    }

    public DownloadState(boolean isForgive, int progress) {
        this.isForgive = isForgive;
        this.progress = progress;
    }
}
