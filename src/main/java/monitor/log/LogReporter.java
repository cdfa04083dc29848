/*
 * Reads stored log rows for one app id from LogDatabase, wraps them with a header into a JSON
 * request, and sends it through the Uploader kept in UploaderRegistry. Sent rows are deleted only
 * when the send succeeds. register must run first: it adds this object as a LogSendManager timer
 * listener, whose ticks drive flush, and it stores the Uploader that sendPayload looks up.
 * refreshConfig loads the interval, count and header from ReportConfigRegistry, and without a
 * header sendPayload never sends.
 */
package monitor.log;

import support.text.StringDecoder;
import event.timer.LogSendManager;
import event.timer.TimeListener;
import monitor.log.upload.UploadHandler;
import monitor.log.upload.Uploader;
import monitor.log.upload.UploaderRegistry;
import report.config.ReportConfigRegistry;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogReporter implements TimeListener {

    public Context context;

    /**
     * flush compares this with the current time in whole seconds against reportInterval.
     */
    public long lastReportTime = 0;// 上次上报时间

    public int reportInterval = 120;// 上报间隔时间,默认120s

    public int reportCount = 100;// 每次上报的最大日志条数，默认100条

    public JSONObject header;// 上报的header信息

    public String appId;

    /**
     * If enabled is false or suspended is true, flush returns true without reading anything.
     * onTimeEvent sets enabled back to true after the idle timeout.
     */
    public volatile boolean enabled = true;

    public volatile boolean suspended = false;
    public LogDatabase database;
    public long lastActivityTime;
    /**
     * When positive, the first tick more than this many ms after lastActivityTime re-enables
     * reporting and resets it to 0, so it fires once.
     */
    public long idleTimeoutMillis;

    public LogReporter(Context context, String appId) {
        this.context = context;
        database = LogDatabase.getInstance(context);
        this.appId = appId;
    }

    public void register() {
        LogSendManager sendManager = LogSendManager.SingletonHolder.INSTANCE;
        try {
            sendManager.listeners.add(this);
            // Failures in the timer setup are ignored, so the uploader below is registered either
            // way.
            sendManager.handler.cancel(sendManager.timerTask);
            sendManager.handler.postDelayed(sendManager.timerTask, 5000L);
        } catch (Throwable ignored) {
        }
        Uploader uploader = new Uploader(this.context, this.appId);
        UploaderRegistry.uploaders.put(this.appId, uploader);
    }

    public boolean flush(boolean force) {
        if (enabled && !suspended) {
            long currentTimeMillis = System.currentTimeMillis();
            int count;
            // 优先使用缓存的日志条数，连续命中超过10次后重新查询数据库
            synchronized (database) {
                // After a fresh query, the cached count serves the next eleven calls, with
                // cacheHits going from 0 through 10, and the twelfth call queries again. The hit
                // counter is shared by all app ids of the database.
                if (database.cacheHits <= 10 && database.countCache.containsKey(appId)) {
                    count = database.countCache.get(appId);
                    database.cacheHits++;
                } else {
                    count = database.queryCount(appId);
                    database.countCache.put(appId, count);
                    database.cacheHits = 0;
                }
            }
            // No stored rows counts as success.
            if (count <= 0) {
                return true;
            }
            // Without force, this waits until more than reportCount rows are stored or more than
            // reportInterval seconds have passed. Integer division makes 120999 ms equal to 120 s,
            // which still waits at the default interval.
            if (!force && count <= reportCount && (currentTimeMillis - lastReportTime) / 1000 <= reportInterval) {
                return false;
            }
            // This is set before reading, so a failed send also waits a full interval.
            lastReportTime = currentTimeMillis;
            int limit = reportCount;
            // appId must be numeric, because parseInt throws out of flush otherwise.
            int aid = Integer.parseInt(appId);
            List<MessageFormatter.LogEntry> logs = null;
            Cursor cursor = null;
            try {
                // The oldest rows come first, with at most reportCount rows per flush.
                cursor = database.db.query("monitor_log", LogDatabase.QUERY_COLUMNS, "aid= ?",
                        new String[]{String.valueOf(aid)}, null, null, "_id ASC ", "" + limit);
                if (cursor.getCount() != 0) {
                    logs = new LinkedList<>();
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(cursor.getColumnIndex("_id"));
                        String data = cursor.getString(cursor.getColumnIndex("data"));
                        logs.add(new MessageFormatter.LogEntry(id, data));
                    }
                }
            } catch (Throwable e) {
                // A read failure is treated as no rows, and flush then returns true.
                logs = Collections.emptyList();
            } finally {
                LogDatabase.closeCursor(cursor);
            }
            long maxLogId = -1;
            boolean result = true;
            if (!StringDecoder.isEmpty(logs)) {
                try {
                    JSONArray reportLogs = new JSONArray();
                    List<MessageFormatter.LogEntry> sentLogs = new LinkedList<>();

                    for (MessageFormatter.LogEntry log : logs) {
                        long logId = log.id;
                        if (logId > maxLogId) {
                            maxLogId = logId;
                        }
                        String logData = log.data;
                        sentLogs.add(log);
                        // A row whose data is not valid JSON is left out of the payload but still
                        // counts toward maxLogId, so it is deleted with the sent rows.
                        try {
                            JSONObject logJson = new JSONObject(logData);
                            // Each payload gets its row id and the send time, and log_type is
                            // copied up to the wrapper.
                            logJson.put("log_id", logId);
                            logJson.put("d_s_t", System.currentTimeMillis());
                            JSONObject wrappedLog = new JSONObject();
                            wrappedLog.put("payload", logJson);
                            wrappedLog.put("log_type", logJson.opt("log_type"));
                            reportLogs.put(wrappedLog);
                        } catch (Throwable ignored) {
                            // 忽略单条日志解析异常
                        }
                    }

                    result = sendPayload(reportLogs, false);
                    if (result) {
                        try {
                            // This deletes this app's rows with _id up to maxLogId, which are the
                            // lowest ids just read in ascending order.
                            this.deleteLogs(maxLogId);
                        } catch (Throwable ignored) {
                            // 忽略删除异常
                        }
                    }
                } catch (Throwable throwable) {
                    return false;
                }
            }
            return result;
        } else {
            return true;
        }
    }


    public void refreshConfig() {
        int interval;
        // A missing config gives 120, and a non-positive value keeps the current interval.
        if (!TextUtils.isEmpty(appId) && ReportConfigRegistry.configs.get(appId) != null) {
            interval = ReportConfigRegistry.configs.get(appId).reportInterval();
        } else {
            interval = 120;
        }
        if (interval > 0) {
            reportInterval = interval;
        }
        int count;
        if (!TextUtils.isEmpty(appId) && ReportConfigRegistry.configs.get(appId) != null) {
            count = ReportConfigRegistry.configs.get(appId).reportCount();
        } else {
            count = 100;
        }
        if (count > 0) {
            reportCount = count;
        }
        // With no config the header is null, and sendPayload then returns false, so rows stay
        // stored.
        header = !TextUtils.isEmpty(appId) && ReportConfigRegistry.configs.get(appId) != null
                ? ReportConfigRegistry.configs.get(appId).reportJsonHeaderInfo() : null;
        UploadHandler handler = UploaderRegistry.uploaders.get(appId);
        if (handler instanceof Uploader) {
            Uploader uploader = (Uploader) handler;
            uploader.sender.config = null;
        }
    }

    public final boolean sendPayload(JSONArray payload, boolean logEnabled) {
        try {
            JSONObject requestBody = new JSONObject();
            // An empty array returns false, so flush reports failure and keeps the rows.
            if (payload.length() == 0) {
                return false;
            }
            requestBody.put("data", payload);
            if (header != null) {
                requestBody.put("header", header);
                String body = requestBody.toString();
                // Any exception, including a missing uploader for appId, ends in false.
                return !TextUtils.isEmpty(body) ? UploaderRegistry.uploaders.get(appId).send(body) : false;
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void onTimeEvent(long tick) {
        if (idleTimeoutMillis > 0 && tick - lastActivityTime > idleTimeoutMillis) {
            enabled = true;
            idleTimeoutMillis = 0;
        }
        flush(false);
    }

    /**
     * 删除已发送的日志
     */
    public final int deleteLogs(long logId) {
        synchronized (database) {
            if (database.db != null && logId >= 0) {
                String[] args = {appId, String.valueOf(logId)};
                // updateCount receives the negated deleted count, so the stored counter drops by
                // the rows removed.
                int deletedRows = database.db.delete("monitor_log", "aid = ? AND _id<= ? ", args);
                // 更新计数器
                database.updateCount(appId, deletedRows * -1);
                return deletedRows;
            }
            // -1 means no database or a negative id, and nothing is deleted.
            return -1;
        }
    }
}
