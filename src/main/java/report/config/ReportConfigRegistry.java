/*
 * Holds a static map of AppConfig by key, seeded at class load with DefaultReportConfig under
 * "default".
 */
package report.config;

import java.util.concurrent.ConcurrentHashMap;

public class ReportConfigRegistry {
    public static AppConfig DEFAULT_CONFIG = new DefaultReportConfig();

    public static ConcurrentHashMap<String, AppConfig> configs = new ConcurrentHashMap<>();

    static {
        configs.put("default", DEFAULT_CONFIG);
    }
}
