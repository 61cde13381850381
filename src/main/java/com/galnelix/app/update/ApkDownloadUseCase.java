/*
 * Runs one blocking OkHttp GET for the request's URL on whatever thread calls executeUseCase, and
 * streams the body into a file in the public Downloads directory named by the request, replacing
 * any file already there. Progress calls carry status 0 and the running byte count. After the
 * output stream is closed, a final call carries status 1, the total and the file. A non-2xx reply,
 * a missing body, or any IOException or RuntimeException while calling or writing goes to onError
 * instead.
 */
package com.galnelix.app.update;

import android.os.Environment;

import com.kunminx.architecture.domain.usecase.UseCase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an installer APK into the public Downloads folder. While it runs the callback gets
 * the bytes written so far with status 0, then once the file is complete status 1 with the file; a
 * failed request or write calls onError.
 */
public class ApkDownloadUseCase extends UseCase<ApkDownloadUseCase.ApkDownloadRequest, ApkDownloadUseCase.ApkDownloadResponse> {

    /**
     * Progress is reported once at least 256 KiB have been written since the last report. With
     * 8192-byte reads that is about every 32 reads rather than every chunk.
     */
    private static final int REPORT_STEP = 256 * 1024;

    private final OkHttpClient client = new OkHttpClient();

    @Override
    protected void executeUseCase(ApkDownloadRequest request) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), request.getFileName());
        try (Response response = client.newCall(new Request.Builder().url(request.getUrl()).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                getUseCaseCallback().onError();
                return;
            }
            // Creates the Downloads directory if it does not exist yet, because FileOutputStream
            // does not create parent directories.
            file.getParentFile().mkdirs();
            int written = 0;
            int reported = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    if (written - reported >= REPORT_STEP) {
                        reported = written;
                        getUseCaseCallback().onSuccess(new ApkDownloadResponse(written, 0, file));
                    }
                }
            }
            // Reached only after the inner try has closed the output stream, so the file is
            // complete on disk when status 1 arrives. A body shorter than 256 KiB produces only
            // this call.
            getUseCaseCallback().onSuccess(new ApkDownloadResponse(written, 1, file));
        } catch (IOException | RuntimeException e) {
            getUseCaseCallback().onError();
        }
    }

    public static final class ApkDownloadRequest implements UseCase.RequestValues {
        private final String url;
        private final String fileName;

        public ApkDownloadRequest(String url, String fileName) {
            this.url = url;
            this.fileName = fileName;
        }

        public String getUrl() {
            return url;
        }

        public String getFileName() {
            return fileName;
        }
    }

    public static final class ApkDownloadResponse implements UseCase.ResponseValue {
        private final int progress;
        private final int status;
        private final File file;

        public ApkDownloadResponse(int progress, int status, File file) {
            this.progress = progress;
            this.status = status;
            this.file = file;
        }

        /** Bytes written so far. */
        public int getProgress() {
            return progress;
        }

        /** 0 while downloading, 1 once the file is complete. */
        public int getStatus() {
            return status;
        }

        public File getFile() {
            return file;
        }
    }
}
