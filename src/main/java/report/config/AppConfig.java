/*
 * Reporting settings: report count and interval, URLs per channel, a JSON header, and the retry
 * count and base time for failed reports.
 */
package report.config;

import java.util.List;

import org.json.JSONObject;

public interface AppConfig {
    boolean getRemoveSwitch();

    int reportCount();

    int reportInterval();

    List<String> reportUrl(String channel);

    JSONObject reportJsonHeaderInfo();

    int reportFailRepeatCount();

    int reportFailRepeatBaseTime();
}
