/*
 * Shared map from a string key to its UploadHandler, usable across threads; ConcurrentHashMap
 * rejects null keys and values.
 */
package monitor.log.upload;

import java.util.concurrent.ConcurrentHashMap;

public class UploaderRegistry {
    public static final ConcurrentHashMap<String, UploadHandler> uploaders = new ConcurrentHashMap<>();
}
