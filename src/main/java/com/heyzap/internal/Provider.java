/*
 * Supplies a value of type T on demand through get.
 */
package com.heyzap.internal;

public interface Provider<T> {
    T get();
}
