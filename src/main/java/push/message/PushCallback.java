/*
 * Receives push outcomes through an instance that MessageHelper.processMessage passes on to each
 * handler. Each method gets the Context plus one status or command-result object, or two strings
 * for alias operations. All nine methods are abstract, so every implementer must supply each one.
 */
package push.message;

import android.content.Context;

import push.status.RegisterStatus;
import push.status.SubAliasStatus;
import push.status.SubTagsStatus;
import push.status.PushSwitchStatus;
import push.status.UnregisterStatus;

import push.command.PushCommandResult;

public interface PushCallback {

  void onRegisterResult(Context context, UnregisterStatus unregisterStatus);

  void onUnregisterResult(Context context, PushCommandResult pushCommandResult);

  void onAliasOperation(Context context, String str, String str2);

  void onNotificationMessageArrived(Context context, SubTagsStatus subTagsStatus);

  void onNotificationMessageClicked(Context context, PushCommandResult pushCommandResult);

  void onReceiveMessage(Context context, SubAliasStatus subAliasStatus);

  void onCommandResult(Context context, PushSwitchStatus pushSwitchStatus);

  void onReceivePassThroughMessage(Context context, RegisterStatus registerStatus);

  void onTagOperation(Context context, PushCommandResult pushCommandResult);

}
