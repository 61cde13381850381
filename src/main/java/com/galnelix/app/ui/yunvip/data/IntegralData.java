/*
 * Holds a member's points summary and level display data, all as Strings returned exactly as set,
 * plus a toString that prints every field.
 */
package com.galnelix.app.ui.yunvip.data;

public class IntegralData {
  private String activePoint;
  private String content;
  private String currentPoint;
  private String expensePoint;
  private String nextTime;
  private String vipLevelIcon;
  private String vipLevelName;

  /**
   * The point values are Strings, so callers must parse them before any arithmetic and must handle
   * null.
   */
  public String getActivePoint() {
    return activePoint;
  }

  public String getContent() {
    return content;
  }

  public String getCurrentPoint() {
    return currentPoint;
  }

  public String getExpensePoint() {
    return expensePoint;
  }

  public String getNextTime() {
    return nextTime;
  }

  public String getVipLevelIcon() {
    return vipLevelIcon;
  }

  public String getVipLevelName() {
    return vipLevelName;
  }

  public void setActivePoint(String activePoint) {
    this.activePoint = activePoint;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCurrentPoint(String currentPoint) {
    this.currentPoint = currentPoint;
  }

  public void setExpensePoint(String expensePoint) {
    this.expensePoint = expensePoint;
  }

  public void setNextTime(String nextTime) {
    this.nextTime = nextTime;
  }

  public void setVipLevelIcon(String vipLevelIcon) {
    this.vipLevelIcon = vipLevelIcon;
  }

  public void setVipLevelName(String vipLevelName) {
    this.vipLevelName = vipLevelName;
  }

  /**
   * Prints the fields in an order that differs from their declaration, with content after
   * currentPoint and nextTime last, and wraps each value in single quotes; a null field prints as
   * the text null inside the quotes, for example activePoint='null'.
   */
  @Override
  public String toString() {
    return "IntegralData{" +
      "activePoint='" + activePoint + '\'' +
      ", currentPoint='" + currentPoint + '\'' +
      ", content='" + content + '\'' +
      ", expensePoint='" + expensePoint + '\'' +
      ", vipLevelName='" + vipLevelName + '\'' +
      ", vipLevelIcon='" + vipLevelIcon + '\'' +
      ", nextTime='" + nextTime + '\'' +
      '}';
  }
}
