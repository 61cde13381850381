// Stand-in for the JPush SDK (cn.jpush.android), not served here: the result of an alias or tag operation.
package cn.jpush.android.api;

public class JPushMessage {
    private final String alias;

    public JPushMessage(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
