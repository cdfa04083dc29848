package common.collection

typealias KeyValueMap<K, V> = HashMap<K, V>
