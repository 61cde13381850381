/*
 * Maps push-setting API beans to UI items, and maps UI items back to request bodies.
 */
package com.galnelix.app.ui.mine.setting;

import com.galnelix.app.data.bean.PushMessageTypeBean;
import com.galnelix.app.data.bean.PushStateReq;

public final class PushMessageViewModelKt {
    static final PushStateReq toRequestBody(PushMessageItemUi pushMessageItemUi, boolean enabled) {
        PushStateReq pushStateReq = new PushStateReq();
        // The flag is sent as 1 or 0, and the channel platform is always the fixed string "2". The
        // category id and setting id are taken from the UI item.
        pushStateReq.setEnabled(enabled ? 1 : 0);
        pushStateReq.setChannelPlatform("2");
        pushStateReq.setCategoryId(pushMessageItemUi.getCategoryId());
        pushStateReq.setId(pushMessageItemUi.getSettingId());
        return pushStateReq;
    }

    /**
     * 将接口配置项映射为 UI：
     * - 接口 `enabled=1`：亮/暗由「总开关」决定
     * - 接口 `enabled=0`：恒暗
     */
    static final PushMessageItemUi toUiItem(PushMessageTypeBean pushMessageTypeBean, boolean masterEnabled) {
        // The item shows as on only when the bean's enabled value is exactly 1 and the master
        // switch is on. Any other value, such as 0 or 2, shows as off whatever the master switch
        // is.
        return new PushMessageItemUi(pushMessageTypeBean.getMessageCategoryId(), pushMessageTypeBean.getMessageUserSettingId(), pushMessageTypeBean.getMessageCategoryCodeName(), pushMessageTypeBean.getRemark(), pushMessageTypeBean.getEnabled() == 1 && masterEnabled);
    }
}
