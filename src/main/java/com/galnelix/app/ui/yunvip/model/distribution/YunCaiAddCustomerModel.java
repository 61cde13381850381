/*
 * Holds the state behind a screen for adding a customer source. Picked photos are uploaded one by
 * one through presigned uploads, and each result goes into photoList and is announced on
 * uploadImgCall. A profession cascade is fetched to fill the shop type choices, with
 * currentChooseShopType defaulting to the first label. The finished form body is posted through
 * addCustomer, whose outcome lands on addCustomerCall as true or false. initPageData appends a
 * drawable entry while uploads insert at index 0, so that entry stays at the end of photoList.
 */
package com.galnelix.app.ui.yunvip.model.distribution;

import com.live.module.core.base.data.BaseBean;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.galnelix.app.data.bean.UploadImgResultBean;
import com.galnelix.app.data.bean.YunCaiProfessionBean;
import com.galnelix.app.net.HttpCall;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.yunvip.data.ChoosePhotoBean;
import com.galnelix.app.ui.yunvip.data.YunCaiAddCustomerBody;
import com.galnelix.app.upload.PresignedUploadUtil;
import com.live.module.core.base.BaseViewModel;
import com.live.module.core.utils.LogUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import app.api.ProfessionApi;

public class YunCaiAddCustomerModel extends BaseViewModel {

    public static final String DEBUG = "tb-添加客源界面model";
    /**
     * Type tags stored in each ChoosePhotoBean: uploaded pictures carry BITMAP_PHOTO with a
     * decoded Bitmap, while the entry added by initPageData carries DRAWABLE_PHOTO with a resource
     * id and no bitmap.
     */
    public static final int BITMAP_PHOTO = 1;   // Bitmap
    public static final int DRAWABLE_PHOTO = 2; // Drawable
    public List<ChoosePhotoBean> photoList = new ArrayList<>();
    public MutableLiveData<UploadImgResultBean> uploadImgCall = new MutableLiveData<>();
    public MutableLiveData<Boolean> addCustomerCall = new MutableLiveData<>();
    public String currentChooseShopType;
    public List<String> shopTypeChooseList = new ArrayList<>();
    public MutableLiveData<Boolean> shopTypeChooseCall = new MutableLiveData<>();

    /**
     * 上传的客源图片
     */

    public void doUploadImg(ArrayList<LocalMedia> selectList) {
        // Each item starts its own asynchronous upload, so three pictures give three callbacks in
        // whatever order the uploads finish, and uploadImgCall changes once per callback.
        for (LocalMedia media : selectList) {
            LogUtil.i(DEBUG, "选择的图片realPath：" + media.getCompressPath());
            // The compressed path is preferred and the real path is the fallback; a media item
            // with neither is skipped and produces no callback at all.
            String realPath = media.getCompressPath();
            if (realPath == null) {
                realPath = media.getRealPath();
            }
            if (realPath == null) continue;
            // realPath may be reassigned above, so the lambda needs this effectively final copy.
            String finalRealPath = realPath;
            PresignedUploadUtil.uploadFileAsync(
                    realPath,
                    url -> {
                        Bitmap bitmap = BitmapFactory.decodeFile(finalRealPath);
                        ChoosePhotoBean choosePhotoBean = new ChoosePhotoBean(bitmap, BITMAP_PHOTO, url);
                        // Inserting at index 0 puts the most recently finished upload ahead of
                        // earlier ones and ahead of the drawable entry appended by initPageData.
                        photoList.add(0, choosePhotoBean);
                        LogUtil.e(DEBUG, "上传的图片url：" + url);
                        UploadImgResultBean resultBean = new UploadImgResultBean();
                        resultBean.setUrl(url);
                        uploadImgCall.setValue(resultBean);
                    },
                    e -> uploadImgCall.setValue(null)
            );

        }
    }

    public void setNowType(String s) {
        currentChooseShopType = s;
    }

    /**
     * Appends a drawable-only entry built from resourceId, then publishes null so observers draw
     * the list before any upload has finished.
     */
    public void initPageData(int resourceId) {
        ChoosePhotoBean choosePhotoBean = new ChoosePhotoBean(null, DRAWABLE_PHOTO, resourceId);
        photoList.add(choosePhotoBean);
        uploadImgCall.setValue(null);
    }

    public void getShopType() {
        ProfessionApi api = RetrofitManger.getInstance().getApiService(ProfessionApi.class);
        Call<BaseBean<List<YunCaiProfessionBean>>> call = api.listProfessionCascade();
        addCall(call);
        call.enqueue(new HttpCall<>((code, data, msg) -> {
            // A null data list leaves shopTypeChooseList and shopTypeChooseCall untouched.
            if (data == null) return;

            for (YunCaiProfessionBean cascade : data) {
                // The first cascade that has children supplies the choices.
                if (cascade.getChildren() != null && !cascade.getChildren().isEmpty()) {
                    for (YunCaiProfessionBean child : cascade.getChildren()) {
                        shopTypeChooseList.add(child.getLabel());
                    }
                    // The first label becomes the default selection; shopTypeChooseList is
                    // appended to and never cleared, so a second call to getShopType adds the
                    // labels again.
                    currentChooseShopType = shopTypeChooseList.get(0);
                    shopTypeChooseCall.setValue(true);
                    return;
                }
                shopTypeChooseCall.setValue(false);
            }
        }));
    }

    public void addCustomer(YunCaiAddCustomerBody body) {
        Call call = RetrofitManger.getInstance().getApiService().addYunCaiCustomer(body);
        addCall(call);
        call.enqueue(new HttpCall<>((code, data, msg) -> {
            // Only status code 200 counts as success; every other code posts false.
            if (code == 200) {
                addCustomerCall.setValue(true);
            } else {
                addCustomerCall.setValue(false);
            }
        }));
    }
}
