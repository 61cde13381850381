/*
 * Binds the logged-in user's id to this device as its JPush alias, and removes that binding again.
 * Both methods do nothing when Configs.userInfoNew holds no user. bindAlias calls the empty
 * onAliasBound hook before it sends the alias request, and the reply only gets logged.
 */
package com.galnelix.app.utils;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.galnelix.app.data.config.Configs;

import java.util.Set;

public class PushAliasUtils {

    //绑定设备
    public static void bindAlias(Context context) {
        if (Configs.userInfoNew.get() != null) {
            // Appending an empty string turns the numeric user id into the alias string.
            final String alias = Configs.userInfoNew.get().getUserId() + "";
            onAliasBound(context, alias);
            // setAlias returns at once, and the callback runs later with the result, so code after
            // this line cannot see whether binding worked.
            JPushInterface.setAlias(context, alias, new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    Log.e("TAG", "gotResult: ---------->" + alias + "------>" + s + "----->" + i);
                }
            });
        }

    }

    public static void onAliasBound(Context context, String alias) {
    }

    public static void unbindAlias(Context context) {
        if (Configs.userInfoNew.get() != null) {
            // The id goes through string form and is parsed back to an int for the call, so an id
            // that is not a number in int range throws NumberFormatException here.
            JPushInterface.deleteAlias(context, Integer.parseInt(Configs.userInfoNew.get().getUserId() + ""));
        }
    }

    public static void onAliasUnbound(Context context, String alias) {
    }

}
