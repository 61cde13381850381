/*
 * Shows an expert application form seeded from a JSON string passed in the launching Intent, and
 * lets the user pick, upload and submit three identity photos. initData parses that JSON, obtains
 * two view models, registers LiveData observers, then draws the status-dependent layout and fills
 * the fields before wiring the click handlers. Tapping a photo records its slot in pickType, opens
 * the gallery with Luban compression, and passes the result to the upload view model. The upload
 * observer uses pickType to choose which image view and URL field get the returned URL. Submitting
 * sends the three URLs through MineModel, and its result switches the local status to 0 and
 * redraws.
 */
package com.galnelix.app.ui.page.mine.verify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sydedex.livelib.bean.ExpertEnterInfoBean;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.UploadImgResultBean;
import com.galnelix.app.data.bean.VerifyInfoBean;
import com.galnelix.app.databinding.ActivityExpertApplyBinding;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.ui.page.mine.verify.model.MineModel;
import com.galnelix.app.ui.yunvip.model.distribution.YunCaiAddCustomerModel;
import com.live.module.core.base.BaseActivity;
import com.live.module.core.utils.ToastUtils2;
import com.sydedex.livecommon.helper.GlideImageEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import compress.CompressCallback;
import top.zibin.luban.Luban;

import app.image.GlideImageLoader;

/**
 * @description:专家申请
 */
public class ExpertApplyActivity extends BaseActivity<ActivityExpertApplyBinding> {
    public MineModel mineModel;
    public YunCaiAddCustomerModel addCustomerModel;
    /**
     * Raw extra as received; the parsed bean below is what the rest of the class reads and
     * updates.
     */
    public String expertEnterInfoJson;
    /**
     * An empty string means no upload has finished for that slot; only onImageUploaded sets these,
     * and onConfirmClick tests each with StringUtils.isEmpty.
     */
    public String frontImageUrl="",backImageUrl="",personImageUrl="";
    public ExpertEnterInfoBean expertEnterInfo;
    /**
     * Shared between the click handlers and the upload observer: it is written before the gallery
     * opens and read only when the upload result arrives.
     */
    public String pickType;//front 正面;back 反面;person 手持

    /**
     * The JSON goes under the key "expertEnterInfoBean", which initData reads back, so both sides
     * must use the same key.
     */
    public static void start(Context context, String expertEnterInfoBeanStr) {
        Intent intent = new Intent(context, ExpertApplyActivity.class);
        intent.putExtra("expertEnterInfoBean", expertEnterInfoBeanStr);
        context.startActivity(intent);
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void initData() {
        expertEnterInfoJson = getIntent().getStringExtra("expertEnterInfoBean");
        // GsonUtils turns the extra into the bean whose applicationStatus drives
        // updateViewsByStatus.
        expertEnterInfo = GsonUtils.fromJson(expertEnterInfoJson, ExpertEnterInfoBean.class);

        // Both view models are scoped to this activity through ViewModelProvider, so they are
        // retained across configuration changes.
        mineModel = new ViewModelProvider(this).get(MineModel.class);
        addCustomerModel = new ViewModelProvider(this).get(YunCaiAddCustomerModel.class);

        setCommonTitle("达人申请");
        // Observers are registered before the click listeners are wired, so any upload or submit
        // started by a tap already has a receiver.
        doObserveData();
        // Status layout is drawn before the info is filled; showExpertInfo then loads any saved
        // photos into the same image views.
        updateViewsByStatus();
        showExpertInfo();
        doSetUpListener();
    }

    /**
     * 根据审核状态，更新不同的界面显示
     * 未认证:applicationStatus=3
     * 审核中:applicationStatus=0
     * 未通过:applicationStatus=2
     * 审核通过:其他状态
     */
    public final void updateViewsByStatus(){
       // Every branch sets the same five visibilities and three enabled flags, so a redraw fully
       // replaces the previous state. The photos stay tappable only in statuses 3 and 2, the same
       // states that show tvConfirm.
       if (expertEnterInfo.getApplicationStatus()==3){//未认证
           binding.llProtocol.setVisibility(View.VISIBLE);
           binding.tvConfirm.setVisibility(View.VISIBLE);
           binding.tvTipsOne.setVisibility(View.VISIBLE);
           binding.tvTipsTwo.setVisibility(View.GONE);
           binding.rlTipsThree.setVisibility(View.GONE);

           binding.rivCardFront.setEnabled(true);
           binding.rivCardBack.setEnabled(true);
           binding.rivCardPerson.setEnabled(true);

       }else if (expertEnterInfo.getApplicationStatus()==0){//审核中
           binding.llProtocol.setVisibility(View.GONE);
           binding.tvConfirm.setVisibility(View.GONE);
           binding.tvTipsOne.setVisibility(View.GONE);
           binding.tvTipsTwo.setVisibility(View.VISIBLE);
           binding.rlTipsThree.setVisibility(View.GONE);

           binding.rivCardFront.setEnabled(false);
           binding.rivCardBack.setEnabled(false);
           binding.rivCardPerson.setEnabled(false);

           // Only the first progress line and the second tip are highlighted here; statuses 2 and
           // approved also highlight the second line and the third tip.
           binding.vCenterLineOne.setBackgroundColor(getResources().getColor(R.color.color_3C70FF));
           binding.tvTipInfo02.setTextColor(getResources().getColor(R.color.color_3C70FF));
       }else if (expertEnterInfo.getApplicationStatus()==2){//未通过
           binding.llProtocol.setVisibility(View.VISIBLE);
           binding.tvConfirm.setVisibility(View.VISIBLE);
           binding.tvTipsOne.setVisibility(View.GONE);
           binding.tvTipsTwo.setVisibility(View.GONE);
           binding.rlTipsThree.setVisibility(View.VISIBLE);

           binding.rivCardFront.setEnabled(true);
           binding.rivCardBack.setEnabled(true);
           binding.rivCardPerson.setEnabled(true);

           binding.vCenterLineOne.setBackgroundColor(getResources().getColor(R.color.color_3C70FF));
           binding.vCenterLineTwo.setBackgroundColor(getResources().getColor(R.color.color_3C70FF));
           binding.tvTipInfo02.setTextColor(getResources().getColor(R.color.color_3C70FF));
           binding.tvTipInfo03.setTextColor(getResources().getColor(R.color.color_3C70FF));
       }else {//审核通过
           binding.llProtocol.setVisibility(View.GONE);
           binding.tvConfirm.setVisibility(View.GONE);
           binding.tvTipsOne.setVisibility(View.GONE);
           binding.tvTipsTwo.setVisibility(View.GONE);
           binding.rlTipsThree.setVisibility(View.VISIBLE);
           // The result area from the rejected state is reused, with a new title and the detail
           // text hidden.
           binding.tvTipResultTitle.setText("您提交的资料已通过");
           binding.tvTipResultInfo.setVisibility(View.GONE);

           binding.rivCardFront.setEnabled(false);
           binding.rivCardBack.setEnabled(false);
           binding.rivCardPerson.setEnabled(false);

           binding.vCenterLineOne.setBackgroundColor(getResources().getColor(R.color.color_3C70FF));
           binding.vCenterLineTwo.setBackgroundColor(getResources().getColor(R.color.color_3C70FF));
           binding.tvTipInfo02.setTextColor(getResources().getColor(R.color.color_3C70FF));
           binding.tvTipInfo03.setTextColor(getResources().getColor(R.color.color_3C70FF));
       }
    }

    public final void showExpertInfo(){
        // Photos load only for non-empty URLs. These saved URLs are not copied into frontImageUrl
        // and the other URL fields, so a resubmission needs fresh uploads for all three.
        if (expertEnterInfo != null){
            binding.tvName.setText(expertEnterInfo.getRealName());
            binding.tvCard.setText(expertEnterInfo.getIdentityNumber());
            binding.tvPhone.setText(expertEnterInfo.getPhoneNumber());

            if (!StringUtils.isEmpty(expertEnterInfo.getFront())){
                GlideImageLoader.loadImage(binding.rivCardFront, expertEnterInfo.getFront());
            }
            if (!StringUtils.isEmpty(expertEnterInfo.getReverse())){
                GlideImageLoader.loadImage(binding.rivCardBack, expertEnterInfo.getReverse());
            }
            if (!StringUtils.isEmpty(expertEnterInfo.getGroupPhoto())){
                GlideImageLoader.loadImage(binding.rivCardPerson, expertEnterInfo.getGroupPhoto());
            }
        }
    }

    public final void doSetUpListener(){
        // updateViewsByStatus disables these image views in statuses 0 and approved, and Android
        // does not deliver clicks to a disabled view.
        binding.rivCardFront.setOnClickListener(this::onFrontCardClick);
        binding.rivCardBack.setOnClickListener(this::onBackCardClick);
        binding.rivCardPerson.setOnClickListener(this::onPersonCardClick);

        binding.ivProtocol.setOnClickListener(this::onProtocolCheckClick);
        binding.tvProtocols.setOnClickListener(this::onProtocolClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    public final void onFrontCardClick(View view){
        // This slot must be set before the gallery opens, because onImageUploaded reads it when
        // the upload completes.
        pickType = "front";
        pickImageFromGallery();
    }

    public final void onBackCardClick(View view){
        pickType = "back";
        pickImageFromGallery();
    }

    public final void onPersonCardClick(View view){
        pickType = "person";
        pickImageFromGallery();
    }

    public final void onProtocolCheckClick(View view){
        // The view's selected state works as the agreement checkbox that onConfirmClick checks
        // first.
        binding.ivProtocol.setSelected(!binding.ivProtocol.isSelected());
    }

    public final void onProtocolClick(View view){
        // Opens the agreement page at this path, with the given text as its title.
        PageRouter.INSTANCE.toProtocolPage(this,"/h5/agreement/talentApplicationAgreement","达人认证服务协议");
    }

    public final void onConfirmClick(View view){
        // Checks run in order: agreement, front, person, back. The first failure shows a toast and
        // returns, so nothing is submitted until all four pass.
        if (!binding.ivProtocol.isSelected()){
            ToastUtils2.showBottomToastOnce(getString(R.string.agree_protocol));
            return;
        }
        if (StringUtils.isEmpty(frontImageUrl)){
            ToastUtils2.showBottomToastOnce("请上传个人身份证图片信息");
            return;
        }
        if (StringUtils.isEmpty(personImageUrl)){
            ToastUtils2.showBottomToastOnce("请上传个人身份证图片信息");
            return;
        }
        if (StringUtils.isEmpty(backImageUrl)){
            ToastUtils2.showBottomToastOnce("请上传个人身份证图片信息");
            return;
        }

        // The URLs are passed in the order front, person, back.
        mineModel.submitVerify(frontImageUrl,personImageUrl,backImageUrl);
    }

    /**
     * All three observers are bound to this activity's lifecycle, so callbacks stop when it is
     * destroyed.
     */
    public final void doObserveData() {

        /**
         * 获取认证信息的回调
         */
        mineModel.verifyInfoResult.observe(this,(v) ->{
            showVerifyInfo(v);
        });

        /**
         * 图片上传的回调
         */
        addCustomerModel.uploadImgCall.observe(this,(v) ->{
            onImageUploaded(v);
        });

        /**
         * 达人申请提交
         */
        mineModel.submitResult.observe(this,(v) ->{
            onApplyStatusChanged(v);
        });
    }


    public final void pickImageFromGallery() {
        /**
         * 从相册选择图片
         */
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage()) // 图片
                .setImageEngine(GlideImageEngine.getInstance()) // 图片加载
                .setMaxSelectNum(1) // 可选择总数
                .setCompressEngine(new CompressFileEngine() {// 压缩引擎
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban leaves files smaller than the ignoreBy size (100, measured in KB)
                        // uncompressed.
                        Luban.with(context)
                                .load(source)
                                .ignoreBy(100)
                                .setCompressListener(new CompressCallback() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        if (call != null) {
                                            // Maps each source to its compressed file path so the
                                            // selector can use the smaller file.
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        if (call != null) {
                                            // On failure the callback still fires, with a null
                                            // path, so the selector gets an answer for that
                                            // source.
                                            call.onCallback(source, null);
                                        }
                                    }
                                })
                                .launch();
                    }
                }).forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The dialog shown here is dismissed in onImageUploaded when the upload
                        // observer fires.
                        showLoadingDialog("", true); // 显示加载框

                        // 上传选择的图片
                        addCustomerModel.doUploadImg( result);

                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }


    /**
     * 图片上传成功
     * @param bean
     */
    public final void onImageUploaded(UploadImgResultBean bean) {
        dismissLoadingDialog();

        // Example: tapping the back card sets pickType to "back"; when the upload returns a URL,
        // rivCardBack shows it and backImageUrl takes the same value. A null or unmatched pickType
        // only dismisses the dialog.
        if (Objects.equals(pickType,"front")){
            GlideImageLoader.loadImage(binding.rivCardFront, bean.getUrl());
            frontImageUrl = bean.getUrl();
            return;
        }else if (Objects.equals(pickType,"back")){
            GlideImageLoader.loadImage(binding.rivCardBack, bean.getUrl());
            backImageUrl = bean.getUrl();
            return;
        }else if (Objects.equals(pickType,"person")){
            GlideImageLoader.loadImage(binding.rivCardPerson, bean.getUrl());
            personImageUrl = bean.getUrl();
            return;
        }
    }

    public final void showVerifyInfo( VerifyInfoBean bean) {

        // Only the three text fields are refreshed from this bean; the photos and status are left
        // as they were.
        if (bean == null) return;

        binding.tvName.setText(bean.getRealName());
        binding.tvCard.setText(bean.getIdentityCardNo());
        binding.tvPhone.setText(bean.getPhone());


    }

    public final void onApplyStatusChanged(Integer integer) {
        // The emitted value is not read. Any emission sets the status to 0, so the redraw takes
        // the under-review branch, which hides the confirm button and disables the photos.
        expertEnterInfo.setApplicationStatus(0);
        updateViewsByStatus();
    }

}
