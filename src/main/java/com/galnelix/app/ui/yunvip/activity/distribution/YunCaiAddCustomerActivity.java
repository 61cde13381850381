/*
 * Collects a new shop customer's details (shop name, contact name, phone, up to three storefront
 * photos, map address and shop type), checks them, and sends them through YunCaiAddCustomerModel.
 * The view model owns the photo list, the shop types and the LiveData results; the activity
 * observes these and redraws the horizontal photo list. Photos come from the camera or the gallery
 * after a permission check, are compressed with Luban, and are uploaded by the model, with picSize
 * counting uploads still pending. On confirm, the address from MapPickerActivity is split into
 * province, city, district and town codes before the body is submitted.
 */
package com.galnelix.app.ui.yunvip.activity.distribution;

import address.AddressInfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.databinding.ActivityYunCaiAddCustomerBinding;
import com.galnelix.app.databinding.ItemChoosePhotoLayoutBinding;
import com.galnelix.app.ui.dstribution.dialog.RewardDialog;
import com.galnelix.app.ui.yunvip.data.ChoosePhotoBean;
import com.galnelix.app.ui.yunvip.data.YunCaiAddCustomerBody;
import com.galnelix.app.ui.yunvip.model.distribution.YunCaiAddCustomerModel;
import com.live.module.core.base.BaseActivity;
import com.live.module.core.base.adapter.BaseAdapter;
import com.live.module.core.map.MapPickerActivity;
import com.live.module.core.permision.PermissionHelper;
import com.live.module.core.permision.PermissionScene;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.utils.StringUtils;
import com.live.module.core.utils.ToastUtils2;
import com.sydedex.livecommon.helper.GlideImageEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import dialog.PhotoSelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import compress.CompressCallback;
import top.zibin.luban.Luban;

/**
 * 说明： - 添加客源界面
 */
public class YunCaiAddCustomerActivity extends BaseActivity<ActivityYunCaiAddCustomerBinding> {
    /**
     * Created first in initData, because setPhotoAdapter binds the adapter to model.photoList and
     * onClick reads its shop type list.
     */
    private YunCaiAddCustomerModel model; // 视图模型
    private static final int REQUEST_CODE_MAP = 1001; // 打开地图的Request Code
    private static final String DEBUG = "tb-添加客源界面";
    /**
     * Null until MapPickerActivity returns RESULT_OK with a non-null "addressInfo" extra;
     * doSetAddCustomerBody refuses to submit while it is null.
     */
    private AddressInfo addressInfo; // 点击定位地址接收到的返回
    /**
     * One instance is created in initData and refilled on each confirm, so fields set by an
     * earlier attempt stay on it until overwritten.
     */
    private YunCaiAddCustomerBody yunCaiAddCustomerBody;
    private BaseAdapter<ChoosePhotoBean, ItemChoosePhotoLayoutBinding> adapter; // 横向适配器
    private RewardDialog dialog; // 底部弹窗
    /**
     * Rebuilt on every confirm from the model's photo entries of type 1; it is what gets sent as
     * the image list.
     */
    private List<String> photoList = new ArrayList<>(); // 已上传图片地址列表
    /**
     * Number of uploads still pending from the last camera or gallery result; each uploadImgCall
     * emission lowers it, and the loading dialog closes at zero.
     */
    private int picSize = 0;
    private PhotoSelectDialog photoDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, YunCaiAddCustomerActivity.class));
    }

    @Override
    public void initData() {
        // Order matters here: initViewListener creates both dialogs that onClick needs, and
        // setPhotoAdapter must run before initDataObserve because the upload observer calls
        // adapter.notifyDataSetChanged.
        model = new ViewModelProvider(this).get(YunCaiAddCustomerModel.class);
        binding.setPresenter(this);
        setCommonTitle("新增客源");

        initViewListener();
        setPhotoAdapter(); // 图片列表设置适配器
        initDataObserve(); // 监听视图模型数据变化
        yunCaiAddCustomerBody = new YunCaiAddCustomerBody();
        // Gives the model the add-photo icon resource for the photo list's initial entries.
        model.initPageData(R.mipmap.icon_add_photo);
        model.getShopType();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 接收地址选择结果
        if (requestCode == REQUEST_CODE_MAP && resultCode == RESULT_OK) {
            // Only reached for the map request with RESULT_OK; the address snippet is shown only
            // when the cast extra is non-null.
            addressInfo = (AddressInfo) data.getSerializableExtra("addressInfo");
            LogUtil.i(DEBUG, "选择定位结果：" + addressInfo);
            if (addressInfo != null) binding.tvChooseAddress.setText(addressInfo.getAddressSnippet());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == binding.llChooseAddress.getId()) { // 点击选择地址
            openMapPicker();
        } else if (v.getId() == binding.llChooseShopType.getId()) { // 点击选择店铺类型
            // When no types are cached yet, a new fetch starts and the type list and title are not
            // set on the dialog. The dialog is shown in both branches.
            if (model.shopTypeChooseList == null || model.shopTypeChooseList.isEmpty()) model.getShopType();
            else {
                dialog.setTypeList(model.shopTypeChooseList);
                dialog.setTitle("店铺类型");
            }
            dialog.show();
        } else if (v.getId() == binding.tvConfirm.getId()) { // 点击确定
            // Cleared before the loop so photos deleted since an earlier confirm are not sent
            // again.
            photoList.clear();
            for (ChoosePhotoBean choosePhotoBean : model.photoList) {
                // Entries of type 2 are the add tile (the adapter gives it no delete button and
                // uses it to open the picker), so only type-1 entries add their upload URL.
                if (choosePhotoBean.getPhotoType() == 1) photoList.add(choosePhotoBean.getUploadUrl());
            }
            doSetAddCustomerBody(); // 添加入参校验
        } else if (v.getId() == binding.ivIconClearName.getId()) { // 客户姓名清空
            binding.etCustomerName.setText("");
        } else if (v.getId() == binding.ivIconClearShopName.getId()) { // 店铺名称清空
            binding.etShopName.setText("");
        } else if (v.getId() == binding.ivIconClearPhone.getId()) { // 手机号清空
            binding.etCustomerPhone.setText("");
        }
    }

    // 点击选择地址
    public void openMapPicker() {
        Intent intent = new Intent(this, MapPickerActivity.class);
        startActivityForResult(intent, REQUEST_CODE_MAP);
    }

    // 添加客户入参
    private void doSetAddCustomerBody() {
        // Checks run in a fixed order and stop at the first failure with one toast. Nothing
        // reaches the model until the shop name, contact name, phone, photo, address and shop type
        // checks all pass.
        if (StringUtils.isEmpty(binding.etShopName.getText().toString())) {
            ToastUtils2.showBottomToastOnce("请输入店铺名称");
            return;
        }
        if (StringUtils.isEmpty(binding.etCustomerName.getText().toString())) {
            ToastUtils2.showBottomToastOnce("请输入客户的真实姓名");
            return;
        }
        if (StringUtils.isEmpty(binding.etCustomerPhone.getText().toString())) {
            ToastUtils2.showBottomToastOnce("请输入客户的联系电话");
            return;
        }

        // model.photoList also holds the type-2 add tile, so a size of one or less means no photo
        // besides it.
        if (model.photoList.size() <= 1) {
            ToastUtils2.showBottomToastOnce("请至少上传一张门面照片");
            return;
        }

        // Both the shown text and addressInfo are needed, since the codes and coordinates below
        // are read from addressInfo.
        if (StringUtils.isEmpty(binding.tvChooseAddress.getText().toString()) || addressInfo == null) {
            ToastUtils2.showBottomToastOnce("请选择店铺地址");
            return;
        }

        // 如果没有选择店铺类型
        if (StringUtils.isEmpty(binding.tvChooseShopType.getText().toString())) {
            ToastUtils2.showBottomToastOnce("请选择店铺类型");
            return;
        }

        // 组装上传入参
        yunCaiAddCustomerBody.setAddress(binding.tvChooseAddress.getText().toString());
        yunCaiAddCustomerBody.setProvince(addressInfo.getProvince());
        String districtCode = addressInfo.getDistrictCode();
        // Region codes are derived from the district code's leading digits. For example, "440305"
        // gives province 440000 from "44" plus "0000", city 440300 from "4403" plus "00", and
        // district 440305. A code too short for its prefix gives 0.
        yunCaiAddCustomerBody.setProvinceCode(StringUtils.isEmpty(districtCode) || districtCode.length() < 2 ? 0 : Integer.parseInt(districtCode.substring(0, 2) + "0000"));
        yunCaiAddCustomerBody.setCity(addressInfo.getCity());
        yunCaiAddCustomerBody.setCityCode(StringUtils.isEmpty(districtCode) || districtCode.length() < 4 ? 0 : Integer.parseInt(districtCode.substring(0, 4) + "00"));
        yunCaiAddCustomerBody.setDistrict(addressInfo.getDistrict());
        yunCaiAddCustomerBody.setDistrictCode(StringUtils.isEmpty(districtCode) ? 0 : Integer.parseInt(districtCode));
        yunCaiAddCustomerBody.setTown(addressInfo.getTownship());
        String townshipCode = addressInfo.getTownshipCode(); // 可能为空
        // Only the first nine characters of the township code are parsed. Nine digits peak at
        // 999999999, within int range. A missing or shorter code sends 0.
        yunCaiAddCustomerBody.setTownCode(StringUtils.isEmpty(townshipCode) || townshipCode.length() < 9 ? 0 : Integer.parseInt(townshipCode.substring(0, 9)));
        yunCaiAddCustomerBody.setCompany(binding.etShopName.getText().toString());
        // Company type is always the fixed value "商户"; the user's choice from the shop type dialog
        // goes into the secondary type instead.
        yunCaiAddCustomerBody.setCompanyType("商户");
        // Set by the RewardDialog item callback in initViewListener; the check above relies on
        // tvChooseShopType being filled in the same callback.
        yunCaiAddCustomerBody.setSecCompanyType(model.currentChooseShopType);
        yunCaiAddCustomerBody.setImageList(photoList);
        yunCaiAddCustomerBody.setPhone(binding.etCustomerPhone.getText().toString());
        yunCaiAddCustomerBody.setUserName(binding.etCustomerName.getText().toString());
        // Coordinates are sent as strings built from AddressInfo's values with String.valueOf.
        yunCaiAddCustomerBody.setLongitude(String.valueOf(addressInfo.getLongitude()));
        yunCaiAddCustomerBody.setLatitude(String.valueOf(addressInfo.getLatitude()));

        model.addCustomer(yunCaiAddCustomerBody);
    }

    /**
     * 说明：监听视图模型数据变化
     */
    private void initDataObserve() {
        // Fires once per finished upload. Counting picSize down to zero closes the loading dialog
        // only after the whole batch from one picker result is done, and the list is redrawn each
        // time to show the new entry.
        model.uploadImgCall.observe(this, uploadImgResultBean -> {
            picSize--;
            if (picSize == 0) dismissLoadingDialog();
            adapter.notifyDataSetChanged();
        });

        // 新增客户接口响应
        model.addCustomerCall.observe(this, aBoolean -> {
            // Only a true result is handled: the activity shows a toast and closes. A false result
            // leaves the form as it is.
            if (aBoolean) {
                ToastUtils2.showBottomToastOnce("新增成功");
                finish();
            }
        });

        // 店铺类型是否获取成功
        model.shopTypeChooseCall.observe(this, aBoolean -> {
            if (!aBoolean) ToastUtils2.showBottomToastOnce("未获取到店铺类型");
        });
    }

    /**
     * 说明： - 初始化点击事件
     */
    private void initViewListener() {
        // 给客户姓名设置文本变化监听
        binding.etCustomerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each clear icon is visible only while its field has text. The three watchers
                // below follow the same rule for name, phone and shop name.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivIconClearName.setVisibility(View.GONE);
                } else {
                    binding.ivIconClearName.setVisibility(View.VISIBLE);
                }
            }
        });

        // 给手机号设置文本变化监听
        binding.etCustomerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivIconClearPhone.setVisibility(View.GONE);
                } else {
                    binding.ivIconClearPhone.setVisibility(View.VISIBLE);
                }
            }
        });

        // 给店铺名称设置文本变化监听
        binding.etShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivIconClearShopName.setVisibility(View.GONE);
                } else {
                    binding.ivIconClearShopName.setVisibility(View.VISIBLE);
                }
            }
        });

        // The dialogs are built once. Position 0 is the camera and any other position the gallery.
        if (photoDialog == null) {
            int sdkVersion = Build.VERSION.SDK_INT;
            photoDialog = new PhotoSelectDialog(this).setItemCall((item, position) -> {
                if (position == 0) {
                    checkPermissionReadImage(Manifest.permission.CAMERA, "请打开相机权限", 1);
                } else {
                    // From API 33 (TIRAMISU) onward, gallery access uses READ_MEDIA_IMAGES; older
                    // releases use READ_EXTERNAL_STORAGE.
                    checkPermissionReadImage(sdkVersion >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE, "请打开相册权限", 2);
                }
            });
        }

        // Both dialogs call initStatusBar on dismiss so the status bar styling is applied again
        // once they close.
        photoDialog.setOnDismissListener(dialog -> initStatusBar());

        if (dialog == null) {
            dialog = new RewardDialog(this).setItemCall((item, itemPos) -> {
                binding.tvChooseShopType.setText(item); // 设置选中店铺
                // The chosen type goes to three places: the label read by the confirm check, the
                // model's setNowType, and currentChooseShopType, which is sent as the secondary
                // company type.
                model.setNowType(item);
                model.currentChooseShopType = item;
            });
        }

        dialog.setOnDismissListener(dialog -> initStatusBar());
    }

    private void doOpenCameraOrPic() {
        photoDialog.show();
    }

    @SuppressLint("CheckResult")
    private void checkPermissionReadImage(String scene, String permissionDesc, int type) {
        PermissionScene permissionScene;
        if (type == 1 || Manifest.permission.CAMERA.equals(scene)) {
            permissionScene = PermissionScene.CAMERA;
        } else {
            permissionScene = PermissionScene.STORAGE_IMAGE;
        }
        PermissionHelper.INSTANCE.ensure(this, permissionScene, () -> {
            if (type == 1) {
                dispatchTakePictureIntent();
            } else {
                pickImageFromGallery();
            }
        });
    }


    private void pickImageFromGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(4 - model.photoList.size()) // 最多选择剩余可选数量的图片
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> uriArrayList, OnKeyValueResultCallbackListener call) {
                        // Luban's ignoreBy(100) leaves files under 100 KB uncompressed. Each
                        // result reports the source path with the compressed file's path, or null
                        // on error, through the picker's callback.
                        Luban.with(context).load(uriArrayList).ignoreBy(100).setCompressListener(new CompressCallback() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String fromPath, File file) {
                                if (call != null) {
                                    call.onCallback(fromPath, file.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String fromPath, Throwable throwable) {
                                if (call != null) {
                                    call.onCallback(fromPath, null);
                                }
                            }
                        }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The loading dialog must show and picSize be set before doUploadImg
                        // starts, because the uploadImgCall observer counts down from this value.
                        showLoadingDialog("", true);
                        picSize = result.size();
                        model.doUploadImg(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    // 图片列表设置适配器
    private void setPhotoAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvPhotoList.setLayoutManager(layoutManager);
        binding.rvPhotoList.addItemDecoration(new HorizontalSpacingItemDecoration(32));
        // 绑定横向适配器
        adapter = new BaseAdapter<ChoosePhotoBean, ItemChoosePhotoLayoutBinding>(model.photoList) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void setDataView(ItemChoosePhotoLayoutBinding binding, ChoosePhotoBean data, int position) {
                super.setDataView(binding, data, position);
                // The type-2 add tile gets no delete button, so it cannot be removed from the
                // list.
                if (data.getPhotoType() == 2) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.ivDelete.setOnClickListener(view -> {
                        // 移除指定项
                        model.photoList.remove(data);

                        ToastUtils2.showBottomToastOnce("删除图片成功");
                        adapter.notifyDataSetChanged();
                    });
                }
            }
        }.setItemCall((bean, position) -> {
            LogUtil.i("点击了：" + bean.getPhotoType());
            // Only the add tile responds to taps. More than 3 entries (the tile plus three photos)
            // blocks further picking, which matches the gallery limit of 4 minus the list size.
            if (bean.getPhotoType() == 2) {
                // 打开相机或相册
                if (model.photoList.size() > 3) {
                    ToastUtils2.showBottomToastOnce("最多选择三张图片");
                } else {
                    doOpenCameraOrPic();
                }
            }
        });
        binding.setListAdapter(adapter);
        // With nested scrolling off, vertical drags over the photo row scroll the outer page.
        binding.rvPhotoList.setNestedScrollingEnabled(false); // 设置外层可以滑动
    }

    private void dispatchTakePictureIntent() {
        // Follows the gallery flow with the same Luban compression, but takes one camera shot and
        // sets no selection limit. The three-photo cap here rests only on the add tile's size
        // check.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> uriArrayList, OnKeyValueResultCallbackListener call) {
                        Luban.with(context).load(uriArrayList).ignoreBy(100).setCompressListener(new CompressCallback() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String fromPath, File file) {
                                if (call != null) {
                                    call.onCallback(fromPath, file.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String fromPath, Throwable throwable) {
                                if (call != null) {
                                    call.onCallback(fromPath, null);
                                }
                            }
                        }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Sets the same pending counter as the gallery path so the upload observer
                        // closes the loading dialog after the last upload.
                        showLoadingDialog("", true);
                        picSize = result.size();
                        model.doUploadImg(result); // 上传图片
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 说明： - 自定义间距
     */
    public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Gap in pixels placed to the right of every item, the last one included; setPhotoAdapter
         * passes 32.
         */
        private final int spacing;

        // 构造函数，传入自定义的 item 间距
        public HorizontalSpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // 设置右侧的间距，仅限横向滚动
            outRect.right = spacing;
        }
    }
}
