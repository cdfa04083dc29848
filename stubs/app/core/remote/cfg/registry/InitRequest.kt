// Stand-in for the ad aggregator SDK's start request: its options and an optional callback.
package app.core.remote.cfg.registry

class InitRequest(val options: Options, val callback: Any?) {
    class Options {
        var logEnabled = false
        var testEnabled = false
        var debugEnabled = false
        var sandbox = false
    }
}
