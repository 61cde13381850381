// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), not served here: loads SVGA files from assets or a URL (kept undecoded) and reports on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final String TAG = "SVGAParser";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        if (context == null) {
            post(callback, null);
            return;
        }
        new Thread(() -> {
            byte[] data = null;
            try (InputStream in = context.getAssets().open(name)) {
                data = readAll(in);
            } catch (IOException e) {
                Log.w(TAG, "cannot read asset " + name, e);
            }
            post(callback, data);
        }, "svga-assets").start();
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Thread(() -> {
            byte[] data = null;
            try {
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                try (InputStream in = connection.getInputStream()) {
                    data = readAll(in);
                } finally {
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }
            } catch (IOException e) {
                Log.w(TAG, "cannot load " + url, e);
            }
            post(callback, data);
        }, "svga-url").start();
    }

    /** Same as decodeFromURL. */
    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    private void post(ParseCompletion callback, byte[] data) {
        mainHandler.post(() -> {
            if (data == null || data.length == 0) {
                callback.onError();
            } else {
                // Any non-empty bytes count as success in this stub, and the entity is never
                // decoded. The real SVGAParser decodes the file and reports onError when it is not
                // a valid SVGA animation.
                callback.onComplete(new SVGAVideoEntity(data));
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
