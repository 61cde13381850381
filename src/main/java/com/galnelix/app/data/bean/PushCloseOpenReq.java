package com.galnelix.app.data.bean;

/**
 * Request to switch a push notification kind on or off. Nothing reads its fields yet.
 */
public class PushCloseOpenReq {
}
