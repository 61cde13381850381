/*
 * Writes bitmaps as lossless PNG, either to the app's image directory from ImageUtils.getImageDir
 * or to the shared Pictures collection. saveBitmapToGallery writes the file directly below Android
 * 10 and uses a MediaStore insert from Android 10 on. It reports the outcome through the
 * deduplicated bottom toast in ToastUtils2.
 */
package com.live.module.core.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PictureSaver {
    //以PNG格式保存到图片目录
    public static File saveBitmapAsPng(Bitmap bitmap) {
        // A null bitmap returns null before any file work.
        if (bitmap == null) return null;
        // 获取保存目录
        String fileDir = ImageUtils.getImageDir();
        String fileDir2 = fileDir + "/";

        // 创建文件名：IMG_时间戳.jpg
        String imageName = "IMG_" + System.currentTimeMillis() + ".jpg";
        // The file ends up named IMG_<millis>.jpg.png in the image directory.
        File file = new File(fileDir2, imageName+".png");
        // Failures are logged and null is returned.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG,100, fos);

            // 务必刷新和关闭流，防止数据未写入
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return file;
    }
    /**
     * 保存图片到系统相册
     * @param context 上下文
     * @param bitmap 图片的Bitmap
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        // Names come from whole seconds, as <seconds>.png, so two saves within the same second get
        // the same name.
        String time = System.currentTimeMillis() / 1000 + ".png";
        // 判断Android版本，Android 10+和10以前的保存方式不同
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Android 10以前的版本
            File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // Below Android 10, the file goes straight into the public Pictures directory by path.
            File file = new File(publicDirectory, time);
            try {
                OutputStream outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
                ToastUtils2.showBottomToastOnce("图片保存成功");
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils2.showBottomToastOnce("图片保存失败");
            }
        } else {
            // Android 10及以上的版本
            ContentResolver contentResolver = context.getContentResolver();

            ContentValues contentValues = new ContentValues();
            // The display name, PNG MIME type and Pictures relative path decide where MediaStore
            // places the new image.
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, time);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // When insert returns null, no stream is opened and no toast is shown.
            if (uri != null) {
                OutputStream outputStream = null;
                try {
                    outputStream = contentResolver.openOutputStream(uri);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    ToastUtils2.showBottomToastOnce("图片保存成功");
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils2.showBottomToastOnce("图片保存失败");
                }
            }
        }
    }
}
