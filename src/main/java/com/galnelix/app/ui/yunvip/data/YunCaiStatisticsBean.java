/*
 * Holds one statistics payload as plain data: a list of buttons, a list of carousel entries, order
 * totals for today, yesterday and overall, and two sets of promotion counters. Every field is
 * public and also has a getter and setter, and both paths read and write the same field. No type
 * here checks, converts or defaults anything. Unset object fields stay null and unset int fields
 * stay 0, so callers must null-check the lists and nested beans before reading through them.
 */
package com.galnelix.app.ui.yunvip.data;

import java.io.Serializable;
import java.util.List;

public class YunCaiStatisticsBean implements Serializable {

    /**
     * Button entries in list order. The field is null, not empty, when never set.
     */
    public List<ButtonBean> button;

    public List<CarouselBean> carousel;

    /**
     * Groups the today, yesterday and total order figures. It is null until set, so read through
     * it only after a check.
     */
    public OrderBean order;

    /**
     * Promotion counters, kept apart from promotionKaiKe even though both have the same shape.
     */
    public PromotionBean promotion;

    /**
     * Second set of promotion counters. Its class has the same three int fields as PromotionBean,
     * but the two types are distinct and cannot be assigned to each other.
     */
    public PromotionKaiKeBean promotionKaiKe;

    public List<ButtonBean> getButton() {
        return button;
    }

    public List<CarouselBean> getCarousel() {
        return carousel;
    }

    public OrderBean getOrder() {
        return order;
    }

    public PromotionBean getPromotion() {
        return promotion;
    }

    public PromotionKaiKeBean getPromotionKaiKe() {
        return promotionKaiKe;
    }

    public void setButton(List<ButtonBean> button) {
        this.button = button;
    }

    public void setCarousel(List<CarouselBean> carousel) {
        this.carousel = carousel;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setPromotion(PromotionBean promotion) {
        this.promotion = promotion;
    }

    public void setPromotionKaiKe(PromotionKaiKeBean promotionKaiKe) {
        this.promotionKaiKe = promotionKaiKe;
    }

    /**
     * One carousel entry. The entry's date is kept as the string it arrived in and is never parsed
     * here.
     */
    public static class CarouselBean {
        public String content;

        public String dateTime;

        /**
         * Count carried with this entry. It reads 0 both when the value is zero and when it was
         * never set.
         */
        public int totalCount;

        public String userId;

        public String userName;

        public String getContent() {
            return content;
        }

        public String getDateTime() {
            return dateTime;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Nests three period beans. Each is a separate class with identical fields, so a TodayBean
     * cannot be passed where a YesterdayBean is expected.
     */
    public static class OrderBean {
        public TodayBean today;

        public TotalBean total;

        public YesterdayBean yesterday;

        public TodayBean getToday() {
            return today;
        }

        public TotalBean getTotal() {
            return total;
        }

        public YesterdayBean getYesterday() {
            return yesterday;
        }

        public void setToday(TodayBean today) {
            this.today = today;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public void setYesterday(YesterdayBean yesterday) {
            this.yesterday = yesterday;
        }

        /**
         * Order figures for one period: an amount held as a string and a count held as an int.
         */
        public static class TodayBean {
            /**
             * The amount is stored as text and never parsed, so any formatting or arithmetic
             * happens in the code that reads it.
             */
            public String totalAmount;

            public int totalCount;

            public String getTotalAmount() {
                return totalAmount;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }
        }

        /**
         * Same shape as TodayBean, holding the overall figures.
         */
        public static class TotalBean {
            public String totalAmount;

            public int totalCount;

            public String getTotalAmount() {
                return totalAmount;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }
        }

        /**
         * Same shape as TodayBean, holding the previous period's figures.
         */
        public static class YesterdayBean {
            public String totalAmount;

            public int totalCount;

            public String getTotalAmount() {
                return totalAmount;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }
        }
    }

    /**
     * Three independent int counters. Nothing here enforces that total is at least todayCount plus
     * yesterdayCount.
     */
    public static class PromotionBean {
        public int todayCount;

        public int total;

        public int yesterdayCount;

        public int getTodayCount() {
            return todayCount;
        }

        public int getTotal() {
            return total;
        }

        public int getYesterdayCount() {
            return yesterdayCount;
        }

        public void setTodayCount(int todayCount) {
            this.todayCount = todayCount;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setYesterdayCount(int yesterdayCount) {
            this.yesterdayCount = yesterdayCount;
        }
    }

    /**
     * Mirrors PromotionBean field for field. Keep the two in step if either changes shape.
     */
    public static class PromotionKaiKeBean {
        public int todayCount;

        public int total;

        public int yesterdayCount;

        public int getTodayCount() {
            return todayCount;
        }

        public int getTotal() {
            return total;
        }

        public int getYesterdayCount() {
            return yesterdayCount;
        }

        public void setTodayCount(int todayCount) {
            this.todayCount = todayCount;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setYesterdayCount(int yesterdayCount) {
            this.yesterdayCount = yesterdayCount;
        }
    }

    /**
     * A button's icon, title and url, all stored as strings exactly as set.
     */
    public static class ButtonBean {
        public String icon;

        public String title;

        public String url;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
