// Stand-in for the JPush SDK (cn.jpush.android), not served here: the answer to a token registration.
package cn.jpush.android.ups;

public class TokenResult {
    private final String token;
    private final int returnCode;

    public TokenResult(String token, int returnCode) {
        this.token = token;
        this.returnCode = returnCode;
    }

    public String getToken() {
        return token;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
