/*
 * Contract that turns a data value and request options into a cache key string.
 */
package app.cachekey;

import app.request.RequestOptions;

public interface KeyGenerator<T> {
    String key(T data, RequestOptions options);
}
