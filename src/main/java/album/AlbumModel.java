/*
 * Scans the media store for images, newest first, and collects them into a shared list of
 * PhotoItemBean. loadPhotos, or any of its six aliases, checks the read permission for the running
 * Android version. It then starts a thread that runs queryPhotos through scan and finally calls
 * onLoadFinished on the listener. During the scan the listener also gets onBatchLoaded once the
 * fifth photo is added, and stopLoading clears the shared running flag to end the cursor loop
 * early.
 */
package album;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import com.galnelix.app.data.bean.PhotoItemBean;

import java.util.ArrayList;
import java.util.List;

public class AlbumModel {

    public static final String TAG = "AlbumModel";

    /**
     * The pages name the two calls in their own words: the early one after the first five photos
     * (onFailure, onDenied, onFailed, onCancel) and the one when the scan ends or cannot run (onComplete,
     * onSuccess, onGranted, onLoaded). A page overrides the two it uses.
     */
    public interface AlbumListener {
        /**
         * Each default forwards to the next name and ends in the empty onCancel, so onBatchLoaded
         * reaches the first method in the chain that the implementer overrides. The finish call
         * works the same way, through onComplete, onSuccess and onGranted down to the empty
         * onLoaded.
         */
        default void onBatchLoaded() {
            onFailure();
        }

        default void onLoadFinished() {
            onComplete();
        }

        default void onFailure() {
            onDenied();
        }

        default void onDenied() {
            onFailed();
        }

        default void onFailed() {
            onCancel();
        }

        default void onCancel() {
        }

        default void onComplete() {
            onSuccess();
        }

        default void onSuccess() {
            onGranted();
        }

        default void onGranted() {
            onLoaded();
        }

        default void onLoaded() {
        }
    }


    /**
     * Read by the scan loop on the worker thread and written on the caller's thread; volatile lets
     * the loop see a stop without locking.
     */
    public volatile boolean running = true;

    /**
     * Replaced by each loadPhotos call, so onBatchLoaded from a scan already running goes to the
     * newer listener, while that scan's onLoadFinished still goes to the listener it started with.
     */
    public AlbumListener listener;

    /**
     * After a scan this holds the nine-column list with width and height, and getProjection then
     * returns it instead of building its seven columns.
     */
    public String[] projection;

    /**
     * Cleared at the start of every scan; after stopLoading it holds only the rows read before the
     * loop ended.
     */
    public ArrayList<PhotoItemBean> photos = new ArrayList<>();

    public static AlbumModel instance;

    public static void scan(AlbumModel obj,final Context context) {

        obj.queryPhotos(context);
    }

    public static AlbumModel getInstance() {
        if (instance == null) {
            synchronized (AlbumModel.class) {
                if (instance == null) {
                    instance = new AlbumModel();
                }
            }
        }
        return instance;
    }


    public String[] getProjection() {
        if (this.projection == null || this.projection.length == 0) {
            this.projection = new String[] {
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.MediaColumns.MIME_TYPE,
                    MediaStore.MediaColumns.SIZE,
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
            };
        }
        return projection;
    }

    /**
     * Synchronized on the model, so two scans started close together run one after the other
     * instead of mixing their clear and add steps.
     */
    public final synchronized void  queryPhotos(Context context) {
        photos.clear();
        Uri queryFilterUri = MediaStore.Files.getContentUri("external");

        String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + ")";
        String[] selectionArgs = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),  };

        // 按修改时间倒序排列
        String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";

        ContentResolver contentResolver = context.getContentResolver();
        List<String> projectionL = new ArrayList<>();
        projectionL.add(MediaStore.Files.FileColumns._ID);
        projectionL.add(MediaStore.MediaColumns.DATA);
        projectionL.add(MediaStore.MediaColumns.DISPLAY_NAME);
        projectionL.add(MediaStore.Files.FileColumns.DATE_MODIFIED);
        projectionL.add(MediaStore.MediaColumns.MIME_TYPE);
        projectionL.add(MediaStore.MediaColumns.SIZE);
        projectionL.add(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
        projectionL.add(MediaStore.MediaColumns.WIDTH);
        projectionL.add(MediaStore.MediaColumns.HEIGHT);
        // The fixed indexes read below depend on this order: _ID 0, DATA 1, DISPLAY_NAME 2,
        // DATE_MODIFIED 3, MIME_TYPE 4, SIZE 5. Inserting a column before SIZE shifts them.
        this.projection = projectionL.toArray(new String[0]);
        Cursor photoCursor = contentResolver.query(queryFilterUri, this.projection, selection, selectionArgs, sortOrder);
        // An empty result fails moveToFirst and only closes the cursor; a null cursor adds
        // nothing, so photos stays empty after the clear.
        if (photoCursor != null && photoCursor.moveToFirst()) {
            int _ID = 0;
            int DATA = 1;
            int DISPLAY_NAME = 2;
            int DATE_MODIFIED = 3;
            int MIME_TYPE = 4;
            int SIZE = 5;

            int DISPLAY_BUCKET = photoCursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
            int duration = photoCursor.getColumnIndex(MediaStore.MediaColumns.DURATION);
            int width = photoCursor.getColumnIndex(MediaStore.MediaColumns.WIDTH);
            int height = photoCursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT);
            int orientation = photoCursor.getColumnIndex(MediaStore.MediaColumns.ORIENTATION);


            do {
                long id = photoCursor.getLong(_ID);
                String path = photoCursor.getString(DATA);
                String displayName = photoCursor.getString(DISPLAY_NAME);
                long dateModified = photoCursor.getLong(DATE_MODIFIED);
                String mimeType = photoCursor.getString(MIME_TYPE);

                long size = photoCursor.getLong(SIZE);

                // 剔除异常数据
                if (TextUtils.isEmpty(path) || TextUtils.isEmpty(mimeType)) {
                    // Inside a do-while, continue jumps to the loop condition, so a skipped row
                    // still advances the cursor and checks running.
                    continue;
                }
                // 获取资源Uri
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // Appends the row id to the images content URI; for example, id 42 adds /42 to its
                // end.
                final Uri itemUri = ContentUris.withAppendedId(contentUri, id);

                String uri = itemUri.toString();
                photos.add(new PhotoItemBean(id, path, uri, displayName));
                // Fires only when the list reaches exactly five photos, so once per scan; a scan
                // that keeps fewer than five rows never sends it.
                if (this.photos.size() == 5) {
                    if (listener != null) {
                        listener.onBatchLoaded();
                    }
                }
            } while (photoCursor.moveToNext() && this.running);
            photoCursor.close();
        } else if (photoCursor != null) {
            photoCursor.close();
        }
    }

    public void loadPhotos(final Context context, final AlbumListener listener) {
        final Context appContext = context.getApplicationContext();
        this.listener = listener;

        String permission =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE;
        int granted = PermissionChecker.checkSelfPermission(context, permission);
        // Without the permission, onLoadFinished runs at once on the caller's thread and no scan
        // starts, so photos keeps whatever an earlier scan left.
        if (granted != PackageManager.PERMISSION_GRANTED) {
            if (listener != null) {
                listener.onLoadFinished();
            }
            return;
        }
        // Reset here so that a stopLoading from an earlier load does not end this scan at its
        // first row.
        this.running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                scan(AlbumModel.this, appContext);
                // Runs on the worker thread after the scan or an early stop, so any UI work must
                // be moved to the main thread.
                if (listener != null) {
                    listener.onLoadFinished();
                }
            }
        }).start();

    }
    /**
     * This and the five methods below only forward to loadPhotos.
     */
    public void load(Context context, AlbumListener listener) {
        loadPhotos(context, listener);
    }

    public void request(Context context, AlbumListener listener) {
        loadPhotos(context, listener);
    }

    public void prepare(Context context, AlbumListener listener) {
        loadPhotos(context, listener);
    }

    public void checkStoragePermission(Context context, AlbumListener listener) {
        loadPhotos(context, listener);
    }

    public void select(Context context, AlbumListener listener) {
        loadPhotos(context, listener);
    }

    public void open(Context context, AlbumListener listener) {
        loadPhotos(context, listener);
    }

    public void stopLoading() {
        // The loop stops after its current row, and the thread still calls onLoadFinished
        // afterwards.
        this.running = false;
    }
}
