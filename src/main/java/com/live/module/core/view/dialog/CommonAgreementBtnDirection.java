/*
 * Lists the two directions, horizontal and vertical, that a button arrangement can take.
 */
package com.live.module.core.view.dialog;

public enum CommonAgreementBtnDirection {
    HORIZONTAL,
    VERTICAL
}
