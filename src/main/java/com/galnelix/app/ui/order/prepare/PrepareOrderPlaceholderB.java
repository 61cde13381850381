package com.galnelix.app.ui.order.prepare;

/**
 * <pre>
 *     desc   : 占位文件B
 * </pre>
 */
public final class PrepareOrderPlaceholderB {

}
