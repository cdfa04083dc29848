package framework.core.common.registry;

public class Registry<K, V> {
}
