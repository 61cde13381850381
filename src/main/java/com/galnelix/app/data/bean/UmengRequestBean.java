/*
 * Bundles four request values that are all supplied at construction. Each one can still be
 * replaced later through its setter.
 */
package com.galnelix.app.data.bean;

public class UmengRequestBean {

    private String grant_type;
    private String token;
    private int spreadPid;
    private String scope;


    /**
     * This is the only constructor, so the class has no no-argument constructor and every instance
     * starts with all four values. The underscore in grant_type carries into the accessor names
     * getGrant_type/setGrant_type.
     */
    public UmengRequestBean(String grant_type, String token, int spreadPid,String scope) {
        this.grant_type = grant_type;
        this.token = token;
        this.spreadPid = spreadPid;
        this.scope = scope;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public String getScope() {
        return scope;
    }

    public int getSpreadPid() {
        return spreadPid;
    }

    public String getToken() {
        return token;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSpreadPid(int spreadPid) {
        this.spreadPid = spreadPid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
