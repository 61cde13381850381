/*
 * Holds one user's account record: id, avatar, names, phone, group and type strings, a specialist
 * flag and two tokens. It is Serializable with a fixed version id, and each accessor stores or
 * returns one field unchanged. realPhone is the only transient field.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * 登陆成功返回的用户信息
 */
public class UserInfo implements Serializable {

    /**
     * A fixed serialVersionUID lets data serialized before a compatible field change still
     * deserialize. Changing this value makes earlier serialized data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1199679097258149080L;

    private int id;
    private String avatar;
    private String cancellationStatus;
    private String key;
    private String nikeName;
    private String phone;
    /**
     * JavaBeans introspection sees isRecycledSpecialist()/setRecycledSpecialist as the property
     * recycledSpecialist, while field-based mapping uses isRecycledSpecialist.
     */
    private boolean isRecycledSpecialist;
    private String serviceToken;
    /**
     * token and serviceToken are separate strings, each with its own accessor pair, so setting one
     * leaves the other untouched.
     */
    private String token;
    private String type;
    private String userGroup;

    public String getAvatar() {
        return avatar;
    }

    public String getCancellationStatus() {
        return cancellationStatus;
    }

    public int getId() {
        return id;
    }


    public String getKey() {
        return key;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getPhone() {
        return phone;
    }



    public String getServiceToken() {
        return serviceToken;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public boolean isRecycledSpecialist() {
        return isRecycledSpecialist;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCancellationStatus(String cancellationStatus) {
        this.cancellationStatus = cancellationStatus;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setKey(String key) {
        this.key = key;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecycledSpecialist(boolean recycledSpecialist) {
        isRecycledSpecialist = recycledSpecialist;
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    /** The account phone number, unmasked. Transient to Gson, so UserInfoNew's own realPhone field parses. */
    private transient String realPhone;

    /**
     * Because the field is transient, Java serialization leaves it out. A deserialized copy
     * therefore returns null here until setRealPhone is called again.
     */
    public String getRealPhone() {
        return realPhone;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }
}
