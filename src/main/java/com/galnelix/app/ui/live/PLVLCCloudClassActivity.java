package com.galnelix.app.ui.live;

import android.app.Activity;

/**
 * 云课堂直播页
 */
public class PLVLCCloudClassActivity extends Activity {
}
