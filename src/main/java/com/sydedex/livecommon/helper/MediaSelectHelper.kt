/*
 * Opens the PictureSelector gallery with the given media type, count, selection mode and optional
 * size limit, compresses the picked files through Luban, and hands the caller a list of path
 * strings. The Fragment overload gets the host activity and passes everything to the Activity
 * overload, so both share one setup and one result mapping. A cancel and an empty selection both
 * reach onResult as an empty list, so the list alone does not tell them apart.
 */
package com.sydedex.livecommon.helper

import android.app.Activity
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 存放图片视频选择器
 */
object MediaSelectHelper {
    /**
     * 打开图片 / 视频选择器（通用封装）
     * @param isDisplayCamera     是否显示相机入口
     * @param mimeType            跳转普通图片选择页面模式,默认：SelectMimeType.ofAll() 全部
     * @param maxSelectNum        能选机选中的最大数量
     * @param selectionMode       设置选择模式,单选 or 多选  SelectModeConfig.MULTIPLE 多选  SelectModeConfig.SINGLE 单选
     * @param maxFileSize         单个文件的最大大小，小于等于 0 时不限制
     * @param onResult            返回选中文件路径（视频为原始路径，其他为压缩后的路径）
     */
    fun openGallery(
        activity: Activity,
        isDisplayCamera: Boolean = false,
        mimeType: Int = SelectMimeType.ofAll(),
        maxSelectNum: Int = 1,
        selectionMode: Int = SelectModeConfig.SINGLE,
        maxFileSize: Long=-1,
        imageEngine: ImageEngine = GlideImageEngine.getInstance(),
        onResult: (List<String>) -> Unit
    ) {
        // Each option is set on the builder before forResult opens the page, so everything here
        // must come before that call.
        val model = PictureSelector.create(activity)
            .openGallery(mimeType)
            .setImageEngine(imageEngine)
            .setMaxSelectNum(maxSelectNum)
            .setSelectionMode(selectionMode)
        // Only a positive size sets a limit; the default -1 and 0 leave the selector's own limit
        // in place.
        if (maxFileSize>0){
            model.setSelectMaxFileSize(maxFileSize)
        }
        // The selector passes its source files and a callback to the compress engine; each Luban
        // result is reported back with its source so it can be matched to the right LocalMedia.
        model.isDisplayCamera(isDisplayCamera)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}

                        override fun onSuccess(source: String?, compressFile: File) {
                            // Reports the absolute path of the compressed output for this source.
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        // A null path here leaves no compressed file, which the mapping in
                        // onResult covers by falling back to realPath.
                        override fun onError(source: String?, e: Throwable?) {
                            // 压缩失败时回调 null
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // realPath is used when mimeType equals TYPE_VIDEO. Every other mode,
                    // including ofAll, returns compressPath, or realPath when there is none.
                    val paths = if(mimeType==SelectMimeType.TYPE_VIDEO){
                        // A null result list becomes an empty list, so onResult always receives a
                        // non-null list.
                        result?.map { it.realPath } ?: emptyList()
                    }else{//图片，获取压缩后的图片地址
                        // Example: a photo whose compression failed has no compressPath and
                        // reports its realPath, while a compressed photo reports the Luban output
                        // path.
                        result?.map { it.compressPath ?: it.realPath } ?: emptyList()
                    }
                    onResult(paths)
                }

                override fun onCancel() {
                    // A cancel is reported the same way as an empty selection.
                    onResult(emptyList())
                }
            })
    }


    fun openGallery(
        fragment: Fragment,
        isDisplayCamera: Boolean = false,
        mimeType: Int = SelectMimeType.ofAll(),
        maxSelectNum: Int = 1,
        selectionMode: Int = SelectModeConfig.SINGLE,
        maxFileSize: Long=-1,
        imageEngine: ImageEngine = GlideImageEngine.getInstance(),
        onResult: (List<String>) -> Unit
    ) {
        // If the fragment has no activity, nothing opens and onResult is never called, so a caller
        // waiting on the callback gets no answer.
        val activity = fragment.activity ?: return
        // Arguments are passed by position, so their order must match the Activity overload's
        // parameters.
        openGallery(activity,isDisplayCamera,mimeType,maxSelectNum,selectionMode,maxFileSize,imageEngine,onResult)
    }
}
