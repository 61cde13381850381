/*
 * Collects personal details for withdrawal identity checks: name, sex, id number, address,
 * occupation, two id card fields and a verified flag. The copy method makes a second instance with
 * the same values, so one instance can be edited without affecting the other.
 */
package com.galnelix.app.data.bean;

public class WithdrawPersonInfoReq {

    /**
     * isVerify : true
     * occupationalCategory : 司机
     * sex : 男
     */

    private String address;
    private String idCardCopy;
    private String idCardNational;
    private String idCardNo;
    private String name;
    private String occupationalCategory;
    private String sex;
    /**
     * This is a Boolean rather than a boolean, so null is possible and means the value is not set.
     * Its accessors getVerify and setVerify drop the is prefix of the field name.
     */
    private Boolean isVerify;

    /**
     * Makes a shallow copy. Every field is a String or Boolean, both immutable, so sharing
     * references is enough, and later setter calls on either instance never reach the other. Any
     * field added to the class must also be copied here, or the copy will leave it null.
     */
    public WithdrawPersonInfoReq copy() {
        WithdrawPersonInfoReq personInfoReq = new WithdrawPersonInfoReq();
        personInfoReq.setAddress(address);
        personInfoReq.setIdCardCopy(idCardCopy);
        personInfoReq.setIdCardNational(idCardNational);
        personInfoReq.setIdCardNo(idCardNo);
        personInfoReq.setName(name);
        personInfoReq.setOccupationalCategory(occupationalCategory);
        personInfoReq.setSex(sex);
        personInfoReq.setVerify(isVerify);
        return personInfoReq;
    }

    public String getAddress() {
        return address;
    }

    public String getIdCardCopy() {
        return idCardCopy;
    }

    public String getIdCardNational() {
        return idCardNational;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getName() {
        return name;
    }

    public String getOccupationalCategory() {
        return occupationalCategory;
    }

    public String getSex() {
        return sex;
    }

    public Boolean getVerify() {
        return isVerify;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdCardCopy(String idCardCopy) {
        this.idCardCopy = idCardCopy;
    }

    public void setIdCardNational(String idCardNational) {
        this.idCardNational = idCardNational;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupationalCategory(String occupationalCategory) {
        this.occupationalCategory = occupationalCategory;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setVerify(Boolean verify) {
        isVerify = verify;
    }
}
