/*
 * Exposes push-notification data from PushRepository as four observable results. Each request
 * method subscribes to one repository call and writes every emitted DataResult into its matching
 * MutableResult through setValue. UI code observes the result it needs, usually through the
 * getters, and then calls the request method. A request method returns no handle, so a response
 * can only be read from its result field, and each new response replaces the previous value.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.PushCloseOpenReq;
import com.galnelix.app.data.bean.PushMessageTypeBean;
import com.galnelix.app.data.bean.PushStateReq;

import com.galnelix.app.data.repository.PushRepository;

import java.util.List;

public class MessageRequester extends Requester {

    /**
     * Receives the list of push message types from requestMessageTypes.
     */
    public MutableResult<DataResult<List<PushMessageTypeBean>>> pushMessageTypes = new MutableResult<>();
    /**
     * Receives the reply from requestPushState.
     */
    public MutableResult<DataResult<String>> pushStateResult = new MutableResult<>();

    /**
     * Receives the switch state fetched by requestPushSetting.
     */
    public MutableResult<DataResult<String>> pushSettingResult = new MutableResult<>();
    /**
     * Receives the reply from requestCloseOpen.
     */
    public MutableResult<DataResult<String>> closeOpenResult = new MutableResult<>();

    public MutableResult<DataResult<String>> getCloseOpenResult() {
        return closeOpenResult;
    }

    public MutableResult<DataResult<List<PushMessageTypeBean>>> getPushMessageTypes() {
        return pushMessageTypes;
    }

    /***
     * 推送通知类型
     */
    @SuppressLint("CheckResult")
    public void requestMessageTypes(){
        // The Disposable returned by subscribe is not kept, which is what the CheckResult
        // suppression covers.
        PushRepository.getInstance().getMessageTypes()
                .subscribe(pushMessageTypes::setValue);
    }
    public MutableResult<DataResult<String>> getPushSettingResult() {
        return pushSettingResult;
    }

    public MutableResult<DataResult<String>> getPushStateResult() {
        return pushStateResult;
    }

    /***
     * 推送通知设置（关闭/打开）
     */
    @SuppressLint("CheckResult")
    public void requestCloseOpen(PushCloseOpenReq req){
        PushRepository.getInstance().pushCloseOpen(req)
                .subscribe(closeOpenResult::setValue);
    }
    /***
     * 推送通知状态获取
     */
    @SuppressLint("CheckResult")
    public void requestPushSetting(){
        // The fetched switch state is published on pushSettingResult, not on pushStateResult.
        PushRepository.getInstance().getPushSwitch()
                .subscribe(pushSettingResult::setValue);
    }
    @SuppressLint("CheckResult")
    public void requestPushState(PushStateReq req){
        // Sends req to the repository, and each reply replaces the value observers see on
        // pushStateResult.
        PushRepository.getInstance().setPushState(req)
                .subscribe(pushStateResult::setValue);
    }

}
