// Stand-in for the ad aggregator SDK's load error (the type its ADManager callback and ADParam hand out),
// under the name its callers import.
package app.sdk.ad.error;

public class AdLoadError {
    private final String code;
    private final String message;
    private final String reason;
    private final String detail;

    public AdLoadError(String code, String message, String reason, String detail) {
        this.code = code;
        this.message = message;
        this.reason = reason;
        this.detail = detail;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public String getDetail() {
        return detail;
    }

    public String describe() {
        return "code=" + code + " message=" + message + " reason=" + reason + " detail=" + detail;
    }
}
