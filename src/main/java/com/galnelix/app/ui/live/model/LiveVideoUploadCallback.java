package com.galnelix.app.ui.live.model;

import com.galnelix.app.upload.UploadSuccessCallback;

public final class LiveVideoUploadCallback implements UploadSuccessCallback {
    public final LiveVideoViewModel viewModel;
    public final String liveRoomId;
    public final String coverUrl;
    public final String title;
    public final String description;

    public LiveVideoUploadCallback(LiveVideoViewModel viewModel, String liveRoomId, String coverUrl, String title, String description) {
        this.viewModel = viewModel;
        this.liveRoomId = liveRoomId;
        this.coverUrl = coverUrl;
        this.title = title;
        this.description = description;
    }

    @Override
    public final void onSuccess(String str) {
        // Pass the data to the view model
        viewModel.doCreateVideo(str, coverUrl, title, description, liveRoomId);
    }
}
