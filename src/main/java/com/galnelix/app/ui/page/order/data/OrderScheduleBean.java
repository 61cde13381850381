/*
 * Serializable schedule data for choosing a delivery date and time slot. It holds whether choosing
 * a time is enabled, the selectable dates, time slots that each carry their own availability flag,
 * and a latitude and longitude. Every member is a plain getter and setter with no checks.
 */
package com.galnelix.app.ui.page.order.data;

import java.io.Serializable;
import java.util.List;

public class OrderScheduleBean implements Serializable {

    /**
     时间安排接口返回字段：
     enableTimeSchedule：是否可选时间；true-可选时间；false-不可选时间
     dateSchedules：可选日期列表；
     timeSchedules：可选时间段，optional为是否可选，deliveryStartTime-开始时间，deliveryEndTime-结束时间
     */

    private double lat;
    /**
     * Coordinates are primitive doubles, so they read 0.0 when never set rather than null.
     */
    private double lon;

    /**
     * Dates are plain strings whose format is not checked here.
     */
    private List<String> dateSchedules;
    /**
     * Primitive, so a schedule that was never filled in reports time choice as disabled.
     */
    private boolean enableTimeSchedule;
    /**
     * Lists are null when never set, and getters return the stored list itself, so edits made
     * through them change this bean.
     */
    private List<TimeSchedulesBean> timeSchedules;

    public List<String> getDateSchedules() {
        return dateSchedules;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public List<TimeSchedulesBean> getTimeSchedules() {
        return timeSchedules;
    }

    public boolean isEnableTimeSchedule() {
        return enableTimeSchedule;
    }

    public void setDateSchedules(List<String> dateSchedules) {
        this.dateSchedules = dateSchedules;
    }

    public void setEnableTimeSchedule(boolean enableTimeSchedule) {
        this.enableTimeSchedule = enableTimeSchedule;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setTimeSchedules(List<TimeSchedulesBean> timeSchedules) {
        this.timeSchedules = timeSchedules;
    }

    /**
     * One time slot: start and end as strings, plus optional, which marks whether the slot can be
     * picked, not whether picking it is required.
     */
    public static class TimeSchedulesBean implements Serializable {
        private String deliveryEndTime;
        private String deliveryStartTime;
        /**
         * Defaults to false, so a slot whose flag is never set reads as not selectable.
         */
        private boolean optional;

        public String getDeliveryEndTime() {
            return deliveryEndTime;
        }

        public String getDeliveryStartTime() {
            return deliveryStartTime;
        }

        public boolean isOptional() {
            return optional;
        }

        public void setDeliveryEndTime(String deliveryEndTime) {
            this.deliveryEndTime = deliveryEndTime;
        }

        public void setDeliveryStartTime(String deliveryStartTime) {
            this.deliveryStartTime = deliveryStartTime;
        }

        public void setOptional(boolean optional) {
            this.optional = optional;
        }
    }
}
