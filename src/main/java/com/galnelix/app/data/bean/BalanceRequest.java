/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.galnelix.app.data.bean;

public class BalanceRequest {
}
