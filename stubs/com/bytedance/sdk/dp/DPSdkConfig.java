// Stand-in for the content SDK (com.bytedance.sdk.dp): its init config, kept as given.
package com.bytedance.sdk.dp;

/**
 * The builder copies its three settings into this config, but DPSdk.init here reads only the init
 * listener.
 */
public class DPSdkConfig {
    final boolean debug;
    final boolean needInitAppLog;
    final InitListener initListener;

    DPSdkConfig(Builder builder) {
        debug = builder.debug;
        needInitAppLog = builder.needInitAppLog;
        initListener = builder.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static class Builder {
        boolean debug;
        boolean needInitAppLog;
        InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            this.needInitAppLog = needInitAppLog;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
