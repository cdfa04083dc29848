/*
 * Supplies fixed fallback values: the remove switch is off, count is 100, interval is 120, the
 * fail repeat count is 4 and the repeat base time is 15. Both reportUrl, for any channel, and the
 * JSON header return null.
 */
package report.config;

import java.util.List;

import org.json.JSONObject;

public class DefaultReportConfig implements AppConfig {
    @Override
    public boolean getRemoveSwitch() {
        return false;
    }

    @Override
    public int reportCount() {
        return 100;
    }

    @Override
    public int reportInterval() {
        return 120;
    }

    @Override
    public List<String> reportUrl(String channel) {
        return null;
    }

    @Override
    public JSONObject reportJsonHeaderInfo() {
        return null;
    }

    @Override
    public int reportFailRepeatCount() {
        return 4;
    }

    @Override
    public int reportFailRepeatBaseTime() {
        return 15;
    }
}
