/*
 * Keeps one shared asynchronous Redis connection, opened from the shmeeb.redis system property or
 * a built-in default URI. Shmeeb calls init during enable, and getRedis opens a new connection
 * whenever the current one is missing or closed, so callers should ask getRedis for the connection
 * each time.
 */
package com.lorsavio.shmeeb;

import com.lambdaworks.redis.RedisAsyncConnection;
import com.lambdaworks.redis.RedisClient;
import com.lambdaworks.redis.RedisURI;

import java.net.URI;
import java.net.URISyntaxException;

public class Cache {

    private static RedisAsyncConnection<String, String> redis;

    static void init() throws URISyntaxException {
        redis = new RedisClient(RedisURI.create(new URI(System.getProperty("shmeeb.redis", "redis://:REDIS_PASSWORD@203.0.113.10:6379")))).connectAsync();
    }

    public static RedisAsyncConnection<String, String> getRedis() {
        if(redis == null || !redis.isOpen()) {
            try {
                redis = new RedisClient(RedisURI.create(new URI(System.getProperty("shmeeb.redis", "redis://:REDIS_PASSWORD@203.0.113.10:6379")))).connectAsync();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        return redis;
    }

}
