/*
 * Loads images from content URIs into bitmaps of limited size and turns URIs into file-system
 * paths. decodeUriToBitmap reads the image size first, picks a power-of-two sample factor with
 * calculateInSampleSize, then decodes the image for real. getPathFromUri chooses a lookup by the
 * kind of URI and, for media-provider and content URIs, asks getDataColumn for the MediaStore data
 * column.
 */
package com.live.module.core.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.InputStream;

public class BitmapUtils {
    /**
     * Doubles the factor while half the source size, divided by it, still reaches both targets.
     * For example, 4000x3000 with a 1024x1024 target gives halves of 2000x1500; factor 1 passes,
     * so it becomes 2, then 1000 < 1024 stops the loop, giving 2 (about 2000x1500). Sources
     * already within bounds return 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // 取最大的2的幂作为inSampleSize，保证缩放后的宽和高仍大于等于目标宽高
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    public static Bitmap decodeUriToBitmap(Uri imageUri,Context context) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only fills outWidth and outHeight; the bitmap it returns is null.
            options.inJustDecodeBounds = true;
            InputStream inputStream = context.getContentResolver().openInputStream(imageUri);
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            // 根据图片的原始宽高按1024x1024计算缩放比例
            options.inSampleSize = calculateInSampleSize(options, 1024, 1024);

            options.inJustDecodeBounds = false;
            // The stream is opened again because the bounds pass consumed the first one.
            inputStream = context.getContentResolver().openInputStream(imageUri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Reads the MediaStore data column from the first row matching selection, or returns null when
     * the query gives no cursor or no rows; the cursor is closed in finally on every path.
     */
    public static String getDataColumn(Uri uri, String selection, Context context) {
        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = { column };
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public static String getPathFromUri(Uri uri,Context context) {
        String filePath = "";
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            // Media-provider document ids have the form type:id, such as image:42, so the part
            // after the colon becomes the selection _id=42 against external images. Other document
            // authorities leave the result as the empty string.
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                filePath = getDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, context);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            filePath = getDataColumn(uri, null, context);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        return filePath;
    }
}
