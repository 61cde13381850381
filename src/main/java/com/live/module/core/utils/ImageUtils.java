/*
 * Converts images between Base64 text, byte arrays, bitmaps and files. Base64 input may carry a
 * data-URI prefix, which is cut at the first comma after index 0 before java.util.Base64's MIME
 * decoder runs; that decoder needs API 26. Decoded bytes can become a Bitmap, or be written by
 * saveBytesToImageFile into the directory built by getImageDir.
 */
package com.live.module.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.RequiresApi;

import core.library.CoreLibrary;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;

/**
 * <pre>
 *     desc  : 图片转换
 * </pre>
 */
public class ImageUtils {

    /**
     * Base64编码字符串转Bitmap
     *
     * @param encodedString Base64编码字符串
     * @return Bitmap对象
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static Bitmap base64ToBitmap(String encodedString) throws Exception {
        // Drops the prefix, then pads with = up to a multiple of 4; a 5-character body such as
        // abcde becomes abcde===.
        if (encodedString.contains(",")) {
            encodedString = encodedString.substring(encodedString.indexOf(",", 1) + 1, encodedString.length());
        }
        while (encodedString.length() % 4 != 0) {
            encodedString += "=";
        }
        byte[] bytes = decodeBase64(encodedString);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 解码Base64位图片(从 data:image/jpeg;或 data:image/png;之后截取base64)
     *
     * @param code 图片Base64位
     * @return byte[] 图片字节
     * @throws Exception 异常打印堆栈
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static byte[] decodeBase64(String code) throws Exception {
        if (code.contains(","))
            // 如果有data:image/jpeg;这样的系统识别信息，需要去掉
            code = code.substring(code.indexOf(",", 1) + 1, code.length());
        // The MIME decoder ignores characters outside the Base64 alphabet, such as line breaks,
        // instead of throwing.
        return Base64.getMimeDecoder().decode(code);
    }

    /**
     * 解码Base64为图片(从 data:image/jpeg;或 data:image/png;之后截取base64)
     *
     * @param base64 图片Base64位
     * @return File 生成的图片
     * @throws Exception 异常打印堆栈
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static File saveBase64ToFile(String base64) throws Exception {
        // The prefix is cut here and again inside decodeBase64 only if a comma still remains.
        return saveBytesToImageFile(decodeBase64(base64.contains(",")
                ? base64.substring(base64.indexOf(",", 1) + 1, base64.length())
                : base64));
    }

    /**
     * 保存二进制流为图片
     *
     * @param buffer 二进制图片流
     * @return File  目标图片文件
     */
    public static File saveBytesToImageFile(byte[] buffer) {
        // Returns null when no external files directory is available.
        String fileDir = getImageDir();
        if (fileDir == null) {
            return null;
        }
        String fileDir2 = fileDir + "/";
        // The file is always named IMG_<millis>.jpg, whatever format the bytes hold; two writes in
        // the same millisecond get the same name.
        String imageName = "IMG_" + System.currentTimeMillis() + ".jpg";
        OutputStream os = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            file = new File(fileDir2 + imageName);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(file);
            os = new BufferedOutputStream(fos);
            os.write(buffer);
        } catch (Exception e) {
            // Errors are logged and null is returned when the write failed.
            e.printStackTrace();
            file = null;
        } finally {
            if (os != null) {
                try {
                    // Closing the buffered stream flushes its buffer, so a failure here means the
                    // data may not be on disk, and the result becomes null.
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    file = null;
                }
            }
            if (fos != null) {
                // Closing fos after os has no further effect if it is already closed, since
                // FileOutputStream.close may be called again.
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 自定义Base64解码字符串
     */
    public static String decodeBase64ToString(byte[] encodedData) {
        if (encodedData != null) {
            try {
                // Decodes with Android's DEFAULT flags and builds the string in the platform
                // default charset; malformed input gives an empty string, and so does null.
                return new String(android.util.Base64.decode(encodedData, android.util.Base64.DEFAULT));
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * 对图片的二进制进行Base64编码
     */
    public static String encodeBase64String(byte[] imageData) {
        if (imageData != null) {
            // Base64.NO_WRAP 不进行换行
            return android.util.Base64.encodeToString(imageData, android.util.Base64.NO_WRAP);
        }
        // Null input gives an empty string rather than null.
        return "";
    }

    //Bitmap 变成 byte数组,不同格式，不同的质量要求，压缩出来的大小是不同的
    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        if (bitmap != null) {
            // Compresses to JPEG at quality 5, so the bytes are small and heavily lossy; a null
            // bitmap gives null.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            //compress 压缩
            //format  格式
            //quality 质量 0-100  100代表最高质量
            //stream  输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 5, baos);
            return baos.toByteArray();
        } else {
            return null;
        }

    }

    //获取文件的保存路径
    public static String getImageDir() {

        String dirName = null;
        //1.获取外部存储中应用专属目录的路径
        File externalFilesDir = CoreLibrary.getInstance().getContext().getExternalFilesDir(null);
        if (externalFilesDir != null) {
            // The path is <external files dir>/<package>_download; the directory returned is
            // <package>_img inside it, created if absent.
            dirName = externalFilesDir.getAbsolutePath()
                    + File.separator
                    + "" + CoreLibrary.getInstance().getContext().getPackageName() + "_download";
        }
        if (dirName == null) {
            // This is reached when getExternalFilesDir returned null, so no directory can be
            // built.
            return null;
        }
        File file = new File(dirName, "" + CoreLibrary.getInstance().getContext().getPackageName() + "_img");
        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getAbsolutePath();
    }

}
