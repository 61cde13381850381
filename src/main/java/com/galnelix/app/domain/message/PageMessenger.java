/*
 * Extends the MVI dispatcher so that onHandle passes each event to sendResult untouched, keeping
 * no state of its own.
 */
package com.galnelix.app.domain.message;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;

import message.PageMessage;

/**
 * 将收到的页面消息原样分发给订阅者
 */
public class PageMessenger extends MviDispatcher<PageMessage> {

    @Override
    public void onHandle(PageMessage event) {
        sendResult(event);
    }

}
