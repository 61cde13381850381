/*
 * Serializable holder for a presale order's payment plan: deposit and final-payment deadlines,
 * planned and actually paid amounts, status and a description. Each field has a plain getter and
 * setter pair with no checks, parsing or derived values.
 */
package com.galnelix.app.ui.page.order.data;

import java.io.Serializable;

public class OrderPresaleResponse implements Serializable {

    /**
     * Times and most amounts are kept as unparsed strings, so formatting and arithmetic are left
     * to callers.
     */
    private String depositPaymentEndTime;
    private String disbursements;
    private String finalPaymentEndTime;
    private String finalPaymentStartTime;
    /**
     * Primitive, so it reads false when never set. Its setter is setPayDeposit, without the is
     * prefix.
     */
    private boolean isPayDeposit;

    /**
     * Boxed Double, unlike the string amounts around it, so it is null when never set.
     */
    private Double preorderDeposit;
    private String preorderFinalPayment;
    private String preorderStatus;

    //预售商品介绍
    private String presaleDesc;

    /**
     * Amounts actually paid are kept apart from the planned deposit and final payment, as text.
     */
    private String realPaidDeposit;
    private String realPaidFinalPayment;


    public String getDepositPaymentEndTime() {
        return depositPaymentEndTime;
    }

    public String getDisbursements() {
        return disbursements;
    }

    public String getFinalPaymentEndTime() {
        return finalPaymentEndTime;
    }

    public String getFinalPaymentStartTime() {
        return finalPaymentStartTime;
    }

    /**
     * May return null; unboxing that result into a double throws a NullPointerException.
     */
    public Double getPreorderDeposit() {
        return preorderDeposit;
    }

    public String getPreorderFinalPayment() {
        return preorderFinalPayment;
    }

    public String getPreorderStatus() {
        return preorderStatus;
    }

    public String getPresaleDesc() {
        return presaleDesc;
    }

    public String getRealPaidDeposit() {
        return realPaidDeposit;
    }

    public String getRealPaidFinalPayment() {
        return realPaidFinalPayment;
    }

    public boolean isPayDeposit() {
        return isPayDeposit;
    }

    public void setDepositPaymentEndTime(String depositPaymentEndTime) {
        this.depositPaymentEndTime = depositPaymentEndTime;
    }

    public void setDisbursements(String disbursements) {
        this.disbursements = disbursements;
    }

    public void setFinalPaymentEndTime(String finalPaymentEndTime) {
        this.finalPaymentEndTime = finalPaymentEndTime;
    }

    public void setFinalPaymentStartTime(String finalPaymentStartTime) {
        this.finalPaymentStartTime = finalPaymentStartTime;
    }

    public void setPayDeposit(boolean payDeposit) {
        isPayDeposit = payDeposit;
    }

    public void setPreorderDeposit(Double preorderDeposit) {
        this.preorderDeposit = preorderDeposit;
    }

    public void setPreorderFinalPayment(String preorderFinalPayment) {
        this.preorderFinalPayment = preorderFinalPayment;
    }

    public void setPreorderStatus(String preorderStatus) {
        this.preorderStatus = preorderStatus;
    }

    public void setPresaleDesc(String presaleDesc) {
        this.presaleDesc = presaleDesc;
    }

    public void setRealPaidDeposit(String realPaidDeposit) {
        this.realPaidDeposit = realPaidDeposit;
    }

    public void setRealPaidFinalPayment(String realPaidFinalPayment) {
        this.realPaidFinalPayment = realPaidFinalPayment;
    }
}
