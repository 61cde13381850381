/*
 * Holds display data for one VIP right: background, content, title and type, with plain accessors.
 */
package com.galnelix.app.ui.yunvip.data;

public class VipRightsData {
  /**
   * vipBgUrl is typed Object, so the getter returns whatever was stored and callers must check its
   * type before use.
   */
  private Object vipBgUrl;
  private String vipContent;
  private String vipTitle;
  private String vipType;

  public Object getVipBgUrl() {
    return vipBgUrl;
  }

  public String getVipContent() {
    return vipContent;
  }

  public String getVipTitle() {
    return vipTitle;
  }

  public String getVipType() {
    return vipType;
  }

  public void setVipBgUrl(Object vipBgUrl) {
    this.vipBgUrl = vipBgUrl;
  }

  public void setVipContent(String vipContent) {
    this.vipContent = vipContent;
  }

  public void setVipTitle(String vipTitle) {
    this.vipTitle = vipTitle;
  }

  public void setVipType(String vipType) {
    this.vipType = vipType;
  }
}
