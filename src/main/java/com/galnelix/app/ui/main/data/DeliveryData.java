package com.galnelix.app.ui.main.data;

import java.util.List;

public class DeliveryData {

    private int code;
    private String message;
    private List<String> orderNos;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getOrderNos() {
        return orderNos;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

}
