package message;

import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.RecycleAddressBean;

/**
 * A message between pages, sent through the application-scoped messenger: a code saying what
 * happened and the values that go with it. The pages read the code under several names (code,
 * type, what, id, eventId, eventType, eventCode) and the values by what they mean to them.
 */
public class PageMessage {

    public final int code;
    public final int type;
    public final int what;
    public final int id;
    public final int eventId;
    public final int eventType;
    public final int eventCode;
    private Object data;
    private String stringData;
    private String secondString;
    private int intData;
    private int secondInt;

    public PageMessage(int code) {
        this.code = code;
        this.type = code;
        this.what = code;
        this.id = code;
        this.eventId = code;
        this.eventType = code;
        this.eventCode = code;
    }

    public PageMessage(int code, Object data) {
        this(code);
        this.data = data;
    }

    public PageMessage(int code, String stringData) {
        this(code);
        this.data = stringData;
        this.stringData = stringData;
    }

    public PageMessage(int code, int intData) {
        this(code);
        this.intData = intData;
    }

    public PageMessage(int code, String stringData, int intData) {
        this(code, stringData);
        this.intData = intData;
    }

    public PageMessage(int code, int intData, String stringData) {
        this(code, stringData);
        this.intData = intData;
    }

    public PageMessage(int code, int intData, int secondInt) {
        this(code, intData);
        this.secondInt = secondInt;
    }

    /** Two strings, e.g. the front and back image paths of an identity card. */
    public PageMessage(int code, String stringData, String secondString) {
        this(code, stringData);
        this.secondString = secondString;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getStringData() {
        return stringData;
    }

    public String getContent() {
        return stringData;
    }

    public String getParam() {
        return stringData;
    }

    public String getPhone() {
        return stringData;
    }

    public String getAlipayAccount() {
        return stringData;
    }

    public String messageText() {
        return stringData;
    }

    public String arg1() {
        return stringData;
    }

    public String arg2() {
        return secondString;
    }

    public String getCaptcha() {
        return secondString;
    }

    public int getIntData() {
        return intData;
    }

    public int getOrderStatus() {
        return intData;
    }

    public int getSecondInt() {
        return secondInt;
    }

    public String getFrontPath() {
        return stringData;
    }

    public String getBackPath() {
        return secondString;
    }

    public RecycleAddressBean getAddressBean() {
        return (RecycleAddressBean) data;
    }

    /** The search pages send the typed keyword (code 9) and the results page reads it as a hot-search bean. */
    public HotSearchBean getHotSearch() {
        if (data instanceof HotSearchBean) return (HotSearchBean) data;
        HotSearchBean bean = new HotSearchBean();
        bean.setKeyword(stringData);
        return bean;
    }
}
