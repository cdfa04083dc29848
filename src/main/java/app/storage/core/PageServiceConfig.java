/*
 * Shared process-wide defaults: one empty Settings and one Registry, both made at class load.
 */
package app.storage.core;

import framework.core.common.registry.Registry;

public class PageServiceConfig {
    public static final Settings defaults = new Settings();
    public static final Registry<Object, Object> registry = new Registry<>();

    public static class Settings {
    }
}
