/*
 * Holds text recognized from an identity card or a business license. The personal fields are name,
 * sex, ethnicity, birth date, address and id number. The license fields are company name and
 * address, tax number, legal person, business scope, record and issue dates, issuing authority,
 * and a validity period with its start and end dates. Every field is a String with a plain getter
 * and setter, so dates and numbers stay as text and nothing is parsed or validated. Any field may
 * be null when recognition supplied no value for it.
 */
package com.galnelix.app.data.bean;

public class BusinessLicenseRecognizeBean {

    /**
     * name	String	否	姓名
     * sex	String	否	性别
     * ethnicity	String	否	民族
     * birthDate	String	否	出生日期
     * address	String	否	地址
     * idNumber	String	否	身份证号码
     * businessScope	String	否	经营范围
     * companyAddress	String	否	主要经营场所
     * validPeriod	String	否	营业期限
     * taxNumber	String	否	纳税人识别号
     * companyName	String	否	公司名称
     * recordDate	String	否	成立日期
     * legalPerson	String	否	法定代表人
     * issueDate	String	否	发证日期
     * issueAuthority	String	否	发证机关
     * validFromDate	String	否	营业期限起始日期
     * validToDate	String	否	营业期限终至日期
     */

    private String name;
    private String sex;
    private String ethnicity;
    /**
     * Kept in whatever text format was set. Parse it first before comparing or sorting by date.
     */
    private String birthDate;
    private String address;
    /**
     * Stored as a String rather than a number, so leading zeros and any letter in the value are
     * kept.
     */
    private String idNumber;
    private String businessScope;
    private String companyAddress;
    /**
     * Stored alongside validFromDate and validToDate; nothing keeps the three consistent with each
     * other.
     */
    private String validPeriod;
    /**
     * Kept as text, so letters and leading zeros survive.
     */
    private String taxNumber;
    private String companyName;
    /**
     * recordDate and issueDate are plain text like birthDate, with no date parsing.
     */
    private String recordDate;
    private String legalPerson;
    private String issueDate;
    private String issueAuthority;
    /**
     * Either end of the validity range may be null while the other end is set.
     */
    private String validFromDate;
    private String validToDate;

    public String getAddress() {
        return address;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEthnicity() {
        return ethnicity;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getName() {
        return name;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getSex() {
        return sex;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getValidFromDate() {
        return validFromDate;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public String getValidToDate() {
        return validToDate;
    }

    /**
     * Setters assign directly with no trimming, so any surrounding whitespace in the input is
     * kept.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setValidFromDate(String validFromDate) {
        this.validFromDate = validFromDate;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    public void setValidToDate(String validToDate) {
        this.validToDate = validToDate;
    }
}
