package framework.core.common.registry;

public class ServiceKey {
}
