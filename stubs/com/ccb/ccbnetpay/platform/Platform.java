// Stand-in for the CCB (China Construction Bank) pay SDK (com.ccb.ccbnetpay), not served here: a configured payment that can be started.
package com.ccb.ccbnetpay.platform;

public abstract class Platform {

    public enum PayStyle {
        APP_PAY
    }

    public abstract void pay();
}
