/*
 * Holds an activity's number, warm-up image and sign-up flag as plain fields with getters and
 * setters.
 */
package com.galnelix.app.ui.live.bean;

public class LiveActivityBean {
    private String activNo;
    private String warmUpImage;
    private boolean isSignUp;

    public String getActivNo() {
        return activNo;
    }

    public String getWarmUpImage() {
        return warmUpImage;
    }

    /**
     * The boolean field isSignUp is read here and written by setSignUp().
     */
    public boolean isSignUp() {
        return isSignUp;
    }

    public void setActivNo(String activNo) {
        this.activNo = activNo;
    }

    public void setSignUp(boolean signUp) {
        isSignUp = signUp;
    }

    public void setWarmUpImage(String warmUpImage) {
        this.warmUpImage = warmUpImage;
    }
}
