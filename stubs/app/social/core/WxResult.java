// Stand-in for the social SDK's result (sign-in and user info), under the name its callers import.
package app.social.core;

import java.util.HashMap;
import java.util.Map;

public class WxResult {
    private final int code;
    private final String message;
    private final Map<String, String> values = new HashMap<>();

    public WxResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void fill(Map<String, String> params) {
        params.putAll(values);
    }

    @Override
    public String toString() {
        return "WxResult(code=" + code + ", message=" + message + ")";
    }
}
