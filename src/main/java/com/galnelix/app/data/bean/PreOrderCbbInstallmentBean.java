/*
 * Public-field holder for one installment choice: an amount string and a period string.
 */
package com.galnelix.app.data.bean;

public class PreOrderCbbInstallmentBean {

    public String amount;//总金额
    public String period;//期数
}
