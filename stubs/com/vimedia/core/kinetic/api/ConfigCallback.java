// Stand-in for the ad aggregator SDK's config result listener.
package com.vimedia.core.kinetic.api;

public interface ConfigCallback {
    void onConfigResult(Constant.CFGTYPE cfgtype, Constant.CFGCODE cfgcode);
}
