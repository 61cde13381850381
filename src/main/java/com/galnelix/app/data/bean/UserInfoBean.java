/*
 * Holds a user's profile: identity and location strings; counters such as browse, collect and
 * coupon counts, experience, integral and level; audit and membership flags; and two lists of
 * banner and menu entries. Every method reads or writes one field with no checks. The nested
 * CenterBannerBean and CenterMenuBean types hold the list entries. The outer class and both nested
 * classes implement Serializable, so a whole profile with its lists can go through Java
 * serialization as one object graph.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the runtime computes one from the class structure. Adding,
 * removing or retyping a field changes that value and makes earlier serialized forms unreadable.
 */
public class UserInfoBean implements Serializable {

    private int anchors;
    private String avatar;
    /**
     * Boolean flags here use is-prefixed fields with isX/setX accessors, e.g. isVip with
     * isVip()/setVip. JavaBeans introspection therefore names the property vip, while field-based
     * mapping uses isVip.
     */
    private boolean isAvatarAudit;
    private String avatarCover;
    private String bgPic;
    private String birthday;
    /**
     * Counters are primitive ints, so any count missing from input reads as 0.
     */
    private int browseNum;
    private String city;
    private int collectCount;
    private String country;
    private int couponCount;
    private int experience;
    private int id;
    private int integral;
    private int level;
    private String nickname;
    private boolean isNicknameAudit;
    private String personalProfile;
    private String phone;
    private boolean isPromoter;
    private String province;
    /**
     * sex is an int code here, unlike the String sex in UserAuthenticationBean.
     */
    private int sex;
    /**
     * This is the only public field and the only boxed flag, so it can be null. Its getter is
     * getVerified rather than isVerified, because JavaBeans recognizes the is prefix only for
     * primitive boolean. Code that unboxes it must check for null.
     */
    public Boolean isVerified;
    private boolean isVip;
    private String vipIcon;
    private String vipName;
    /**
     * Both lists can be null if never set, and the getters return the stored lists themselves.
     * Serializing this object needs the list implementation and every entry to be serializable.
     * The entry types implement Serializable, and a non-serializable entry would raise
     * NotSerializableException.
     */
    private List<CenterBannerBean> centerBanner;
    private List<CenterMenuBean> centerMenu;

    public int getAnchors() {
        return anchors;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarCover() {
        return avatarCover;
    }

    public String getBgPic() {
        return bgPic;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public List<CenterBannerBean> getCenterBanner() {
        return centerBanner;
    }

    public List<CenterMenuBean> getCenterMenu() {
        return centerMenu;
    }

    public String getCity() {
        return city;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public String getCountry() {
        return country;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public int getExperience() {
        return experience;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPersonalProfile() {
        return personalProfile;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public int getSex() {
        return sex;
    }

    public Boolean getVerified() {
        return isVerified;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public String getVipName() {
        return vipName;
    }

    public boolean isAvatarAudit() {
        return isAvatarAudit;
    }

    public boolean isNicknameAudit() {
        return isNicknameAudit;
    }

    public boolean isPromoter() {
        return isPromoter;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAnchors(int anchors) {
        this.anchors = anchors;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarAudit(boolean avatarAudit) {
        isAvatarAudit = avatarAudit;
    }

    public void setAvatarCover(String avatarCover) {
        this.avatarCover = avatarCover;
    }

    public void setBgPic(String bgPic) {
        this.bgPic = bgPic;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public void setCenterBanner(List<CenterBannerBean> centerBanner) {
        this.centerBanner = centerBanner;
    }

    public void setCenterMenu(List<CenterMenuBean> centerMenu) {
        this.centerMenu = centerMenu;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNicknameAudit(boolean nicknameAudit) {
        isNicknameAudit = nicknameAudit;
    }

    public void setPersonalProfile(String personalProfile) {
        this.personalProfile = personalProfile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPromoter(boolean promoter) {
        isPromoter = promoter;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setVerified(Boolean verified) {
        isVerified = verified;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipIcon(String vipIcon) {
        this.vipIcon = vipIcon;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer UserInfoBean
     * instance. It holds one banner entry's id, picture and link strings.
     */
    public static class CenterBannerBean implements Serializable {

        private int id;
        private String pic;
        private String url;

        public int getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Also static and Serializable, holding one menu entry: id, name, picture and two link fields,
     * url and wap_url, each set independently.
     */
    public static class CenterMenuBean implements Serializable {

        private int id;
        private String info; // 菜单简介
        private String name;
        private String pic;
        private String url;
        /**
         * The underscore carries into getWap_url/setWap_url, so field-based and accessor-based
         * mappings both use the key wap_url.
         */
        private String wap_url;

        public int getId() {
            return id;
        }

        public String getInfo() {
            return info;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public String getWap_url() {
            return wap_url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWap_url(String wap_url) {
            this.wap_url = wap_url;
        }
    }
}
