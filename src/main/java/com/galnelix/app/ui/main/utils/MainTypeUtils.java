/*
 * Routes a numeric jump type: toAction posts a main-tab switch event when the type maps to a tab,
 * and returns whether it did. toActivity opens dedicated screens for types 33 and 34 and passes
 * every other type, with its link and name, to JumpUtils.
 */
package com.galnelix.app.ui.main.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.galnelix.app.domain.event.AppEvent;
import com.galnelix.app.ui.greatxia.activity.GreatXiaActivity;
import com.galnelix.app.ui.main.MainTab;
import com.galnelix.app.ui.yunvip.gate.YunCaiMemberGate;
import com.galnelix.app.utils.JumpUtils;
import com.galnelix.app.utils.LoginUtils;
import com.live.module.core.event.EventBusUtils;

public class MainTypeUtils {
    public static boolean toAction(int type) {
        MainTab mTab = MainTab.fromJumpType(type);
        if (mTab != null) {
            EventBusUtils.INSTANCE.postEvent(new AppEvent.SwitchMainTab(mTab));
        }
        // False means the type matched no tab and no event was posted.
        return mTab != null;
    }

    public static void toActivity(AppCompatActivity mContext, int type, String link, String name,String clickLocation) {
        if (type == 33) {//云采会员中心
            YunCaiMemberGate.openYunCai(mContext);
        } else if (type == 34) {
            // Type 34 opens only when the login check passes.
            if (LoginUtils.checkLogin(mContext)) {
                GreatXiaActivity.start(mContext);
            }
        } else {
            JumpUtils.jumpByType(mContext, type, link, name);
        }
    }
}
