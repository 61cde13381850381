/*
 * Models a tracking query reply: top-level status fields, a RouteInfoBean holding three name and
 * number pairs, and a list of DataBean entries in data. Every class in this file implements
 * Serializable, so the whole reply can go through Java serialization as one object graph,
 * including the nested route points and list items. Nothing here computes or checks values: each
 * getter returns what the matching setter last stored, or null (false for result) before any set.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.util.List;

public class QueryTrackMapResp implements Serializable {

    /**
     * condition, com, nu, state, ischeck and status are all kept as raw Strings. No parsing or
     * mapping to codes happens in this class, so any comparison against them is a plain string
     * comparison on the text as received.
     */
    private String condition;
    private String com;
    private String nu;
    private String state;
    private RouteInfoBean routeInfo;
    private String ischeck;
    private String status;
    private String message;
    private String returnCode;
    /**
     * result is a primitive boolean, so a reply that never sets it reads as false, the same as an
     * explicit false.
     */
    private boolean result;
    /**
     * arrivalTime, remainTime and totalTime are Strings, stored exactly as given, so any
     * arithmetic on them needs parsing elsewhere.
     */
    private String arrivalTime;
    private String remainTime;
    private String totalTime;
    private String trailUrl;
    /**
     * data stays null until setData is called. The list is stored by reference, so later changes
     * to that list show through getData.
     */
    private List<DataBean> data;


    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public RouteInfoBean getRouteInfo() {
        return routeInfo;
    }

    public void setRouteInfo(RouteInfoBean routeInfo) {
        this.routeInfo = routeInfo;
    }

    public String getIscheck() {
        return ischeck;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getTrailUrl() {
        return trailUrl;
    }

    public void setTrailUrl(String trailUrl) {
        this.trailUrl = trailUrl;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * RouteInfoBean groups three points, to, cur and from. Each is a separate nested type with the
     * same two String fields, name and number.
     */
    public static class RouteInfoBean implements Serializable {

        private ToBean to;
        private CurBean cur;
        private FromBean from;


        public static class ToBean  implements Serializable {

            private String name;
            private String number;

        }

        public static class CurBean  implements Serializable {

            private String name;
            private String number;


        }

        public static class FromBean  implements Serializable {

            private String name;
            private String number;


        }
    }

    /**
     * merchantOrder is a non-transient field, so when it is non-null, Java serialization of a
     * DataBean succeeds only if the referenced OrderDetailBean.MerchantOrderBean object is
     * serializable too.
     */
    public static class DataBean implements Serializable {

        private OrderDetailBean.MerchantOrderBean merchantOrder;
        private String areaCode;
        private String areaCenter;
        private String areaPinYin;
        /**
         * status and statusCode are two independent Strings. This status is also separate from the
         * outer reply's status field.
         */
        private String status;
        private String areaName;
        /**
         * ftime and time are separate String fields with their own accessors, so setting one
         * leaves the other unchanged.
         */
        private String ftime;
        private String context;
        private String statusCode;
        private String time;

        public String getAreaCenter() {
            return areaCenter;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaPinYin() {
            return areaPinYin;
        }

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }

        public OrderDetailBean.MerchantOrderBean getMerchantOrder() {
            return merchantOrder;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public String getTime() {
            return time;
        }

        public void setAreaCenter(String areaCenter) {
            this.areaCenter = areaCenter;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaPinYin(String areaPinYin) {
            this.areaPinYin = areaPinYin;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public void setMerchantOrder(OrderDetailBean.MerchantOrderBean merchantOrder) {
            this.merchantOrder = merchantOrder;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
