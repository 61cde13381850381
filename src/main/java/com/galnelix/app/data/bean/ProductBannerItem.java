/*
 * Holds a URL, an int flag and a cover URL. All three come from the only constructor, so there is
 * no no-argument way to create one, and setters can replace each value later.
 */
package com.galnelix.app.data.bean;

public class ProductBannerItem {
  private String url;
  private int flag;
  private String coverUrl;

  public ProductBannerItem(String url, int flag, String coverUrl) {
    this.url = url;
    this.flag = flag;
    this.coverUrl = coverUrl;
  }

  public String getCoverUrl() {
    return coverUrl;
  }

  public int getFlag() {
    return flag;
  }

  public String getUrl() {
    return url;
  }

  public void setCoverUrl(String coverUrl) {
    this.coverUrl = coverUrl;
  }

  public void setFlag(int flag) {
    this.flag = flag;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
