// Stand-in for the JPush SDK (cn.jpush.android), not served here: the SDK's common service, which has nothing to serve here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
