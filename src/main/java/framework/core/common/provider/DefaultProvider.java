package framework.core.common.provider;

import framework.core.common.registry.ServiceKey;

public class DefaultProvider {
    public static final ServiceKey defaultKey = new ServiceKey();
}
