package face.control;

import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.VoiceConfig;
import com.dtf.face.config.WishConfig;

/**
 * 活体控制器
 **/
public interface WishControl {

    // 设置活体控制器的交互回调
    void setWishControlCallback(WishControlCallback wishControlCallback);

    /**
     * 活体控制器交互回调
     **/
    interface WishControlCallback {

        // 活体流程是否已结束
        boolean isWishFinished();

        // 获取语音播报配置
        VoiceConfig getVoiceConfig();

        // 获取活体流程标识
        String getWishId();

        // 获取活体配置
        WishConfig getWishConfig();

        // 获取OSS配置
        OSSConfig getOSSConfig();

        // 设置活体控制器是否可用
        void setControlEnabled(boolean enabled);

        // 活体流程启动的回调通知
        void onWishStarted();

    }

}
