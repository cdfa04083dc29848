/*
 * Posts one JSON body to a list of report addresses in turn, stopping at the first that answers
 * HTTP 200. Uploader only forwards to its Sender. On first send, Sender resolves the AppConfig for
 * its appId from ReportConfigRegistry.configs, or else the default, and keeps it for later sends.
 */
package monitor.log.upload;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import report.config.AppConfig;
import report.config.ReportConfigRegistry;

/**
 * Sends a batch of logs for one appId to the report addresses of its config.
 */
public class Uploader implements UploadHandler {
    public final Sender sender;

    public Uploader(Context context, String appId) {
        sender = new Sender(appId);
    }

    @Override
    public boolean send(String body) {
        return sender.send(body);
    }

    public static class Sender {
        public final String appId;
        public AppConfig config;

        public Sender(String appId) {
            this.appId = appId;
        }

        /**
         * Blocks on network I/O; on Android's main thread the network call throws, and the catch
         * turns every attempt into failure.
         */
        public boolean send(String body) {
            if (config == null) {
                AppConfig found = ReportConfigRegistry.configs.get(appId);
                // Cached after the first lookup, so a config registered later for this appId is
                // not seen by this Sender.
                config = found != null ? found : ReportConfigRegistry.DEFAULT_CONFIG;
            }
            List<String> urls = config.reportUrl(appId);
            if (urls == null) {
                return false;
            }
            // Tried in list order; an exception or a status other than 200 moves on, so an empty
            // list, other 2xx codes or all failures end in false.
            for (String url : urls) {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        // A null body throws here and is caught like a network error, so that
                        // address counts as failed.
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                    int code = connection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        return true;
                    }
                } catch (Exception ignored) {
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
            return false;
        }
    }
}
