package com.galnelix.app.ui.order.prepare;

/**
 * <pre>
 *     desc   : 占位文件C
 * </pre>
 */
public final class PrepareOrderPlaceholderC {

}
