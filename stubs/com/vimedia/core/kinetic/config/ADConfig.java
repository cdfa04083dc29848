// Stand-in for the ad aggregator SDK's ADConfig (the ad positions of the remote config); it holds none.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;
import java.util.List;

public class ADConfig {
    public List<String> o0O00000 = new ArrayList<>();
}
