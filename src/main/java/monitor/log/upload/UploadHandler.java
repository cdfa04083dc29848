/*
 * One-method contract for sending a request body; Uploader returns true on the first HTTP 200.
 */
package monitor.log.upload;

public interface UploadHandler {
    boolean send(String body);
}
