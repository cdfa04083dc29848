/*
 * Buffers log entries for one app id in memory and moves them in batches into LogDatabase. Entries
 * come in through add. Batches go out through tryFlushIfNeeded, which add calls when 200 entries
 * are buffered and onTimeEvent calls on each timer tick. Each flush copies and clears the buffer
 * under its lock before the database insert.
 */
package monitor.log;

import support.text.StringDecoder;
import event.timer.TimeListener;

import android.content.Context;

import java.util.LinkedList;

import org.json.JSONObject;

public class LogBuffer implements TimeListener {

    public final LinkedList<MessageFormatter.LogEntry> buffer = new LinkedList<>();
    public LogDatabase database;
    public String appId;
    public long lastFlushTimestamp = 0;
    /**
     * When true, add and onTimeEvent do nothing, but a direct call to tryFlushIfNeeded still
     * flushes.
     */
    public boolean closed = false;

    public LogBuffer(Context context, String appId) {
        this.database = LogDatabase.getInstance(context);
        this.appId = appId;
    }

    public boolean tryFlushIfNeeded(long currentTimeMillis, boolean isFullLog) {
        int entryCount = buffer.size();
        // An empty buffer never flushes. Without isFullLog it also waits for 5 entries or more
        // than 120000 ms since the last flush. For example, 3 entries at 60000 ms return false,
        // while 3 entries at 130000 ms flush.
        if (entryCount <= 0 || (!isFullLog && entryCount < 5 && currentTimeMillis - lastFlushTimestamp <= 120000L)) {
            return false;
        }
        // This is set before the insert, so the next timed flush waits from now whether or not the
        // insert succeeds.
        lastFlushTimestamp = currentTimeMillis;
        LinkedList<MessageFormatter.LogEntry> logsToFlush;
        // Copying and clearing under one lock puts an entry added concurrently into either this
        // batch or the next, not lost between them.
        synchronized (buffer) {
            logsToFlush = new LinkedList<>(buffer);
            buffer.clear();
        }
        if (!StringDecoder.isEmpty(logsToFlush)) {
            try {
                database.insert(appId, logsToFlush);
            } catch (Exception e) {
                //ignored
            }
        }
        return true;
    }

    public void add(String logType, String deviceId, JSONObject logPayload) {
        if (!closed) {
            MessageFormatter.LogEntry logEntry = new MessageFormatter.LogEntry(this.appId, logType, deviceId, logPayload.toString(),
                                                                               System.currentTimeMillis());
            // Once 200 entries are buffered, a forced flush empties the buffer before the new
            // entry goes in.
            if (buffer.size() >= 200) {
                tryFlushIfNeeded(System.currentTimeMillis(), true);
            }
            synchronized (buffer) {
                buffer.add(logEntry);
            }
        }
    }

    @Override
    public void onTimeEvent(long elapsedRealTime) {
        if (!closed) {
            tryFlushIfNeeded(elapsedRealTime, false);
        }
    }
}
