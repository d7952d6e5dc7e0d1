package com.soldarel.protectus.models;

/**
 * One named value of an analytics event.
 */
public class KeyValuePair<K, V> {

    /**
     * Both fields are final, but the constructor accepts null for either.
     */
    public final K key;
    public final V value;

    public KeyValuePair(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
