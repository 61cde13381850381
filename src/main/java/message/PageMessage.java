package message;

/**
 * A message between pages, sent through the application-scoped messenger: a code saying what
 * happened and the values that go with it.
 */
public class PageMessage {

    public final int code;
    private Object data;
    private String stringData;
    private int intData;
    private String frontPath;
    private String backPath;

    public PageMessage(int code) {
        this.code = code;
    }

    public PageMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public PageMessage(int code, String stringData, int intData) {
        this.code = code;
        this.stringData = stringData;
        this.intData = intData;
    }

    /** The two image paths of an identity card, front and back. */
    public PageMessage(int code, String frontPath, String backPath) {
        this.code = code;
        this.frontPath = frontPath;
        this.backPath = backPath;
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

    public int getIntData() {
        return intData;
    }

    public String getFrontPath() {
        return frontPath;
    }

    public String getBackPath() {
        return backPath;
    }
}
