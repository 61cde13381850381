package com.galnelix.app.ui.page.order.data;

import java.io.Serializable;

/**
 * Nearest available delivery slot for an address (v2/app/schedule/recent-time). optional tells
 * whether the slot can be taken; lat and lon are the coordinates the server resolved for the
 * address, kept as text because the address bean stores them so.
 */
public class OrderAvailableScheduleBean implements Serializable {

    private String lat;
    private String lon;
    private boolean optional;
    private String deliveryDate;
    private String deliveryStartTime;
    private String deliveryEndTime;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public boolean isOptional() {
        return optional;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryStartTime() {
        return deliveryStartTime;
    }

    public String getDeliveryEndTime() {
        return deliveryEndTime;
    }
}
