package com.galnelix.app.push;

import cn.jpush.android.service.JCommonService;

/**
 * Subclasses JCommonService from JPush without changes, so it keeps all inherited behavior.
 */
public class UserService extends JCommonService {
}
