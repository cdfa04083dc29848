package monitor.log;

public class MessageFormatter {

    /**
     * One row of the monitor_log table: built from a new log for insert, or from a read row (id, data).
     */
    public static class LogEntry {
        public long id;
        public String appId;
        public String logType;
        public String deviceId;
        public String data;
        public long time;

        public LogEntry(String appId, String logType, String deviceId, String data, long time) {
            this.appId = appId;
            this.logType = logType;
            this.deviceId = deviceId;
            this.data = data;
            this.time = time;
        }

        public LogEntry(long id, String data) {
            this.id = id;
            this.data = data;
        }
    }
}
