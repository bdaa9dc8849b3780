/*
 * Per-player Redis storage over the shared Cache connection, with every key built as
 * uuid:<dashless UUID>:<key>. Reads block on the future and turn a failure into a fallback: null
 * for sets, -1 for times, false for exists, "nil" for strings. Writes, counters, expiry and
 * deletes are sent without waiting for a reply. getCachedNumber builds on getCached to turn
 * missing and failed reads into numeric strings.
 */
package com.lorsavio.shmeeb.player;

import com.lambdaworks.redis.RedisFuture;
import com.lorsavio.shmeeb.Cache;

import java.util.Set;
import java.util.concurrent.ExecutionException;

interface ICache extends ITarget {

    /**
     * Redis returns an empty set for a missing key, so null here means the read failed.
     */
    default Set<String> getList(String key) {
        RedisFuture<Set<String>> query = Cache.getRedis().smembers("uuid:" + getRedisUUID() + ":" + key);
        try {
            return query.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Members already in the set are not added again. The call does not wait for Redis to reply.
     */
    default void addList(String key, String... vars) {
        Cache.getRedis().sadd("uuid:" + getRedisUUID() + ":" + key, vars);
    }

    default long getSessionTime() {
        RedisFuture<String> query = Cache.getRedis().get("uuid:" + getRedisUUID() + ":sessionTime");
        try {
            // A missing key (get returns null) gives -1, like a failed read.
            return Long.valueOf(query.get());
        } catch (InterruptedException | ExecutionException | NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }

    default long getLastOnline() {
        RedisFuture<String> query = Cache.getRedis().get("uuid:" + getRedisUUID() + ":lastOnline");
        try {
            return Long.valueOf(query.get());
        } catch (InterruptedException | ExecutionException | NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * length is in seconds, as Redis EXPIRE takes it; a key that does not exist is left as it is.
     */
    default void setExpire(String key, int length) {
        Cache.getRedis().expire("uuid:" + getRedisUUID() + ":" + key, length);
    }

    default boolean exist(String key) {
        RedisFuture<Boolean> query = Cache.getRedis().exists("uuid:" + getRedisUUID() + ":" + key);
        try {
            return query.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Redis treats a missing key as 0, so decrementing a new key by 3 stores -3.
     */
    default void decrCachedBy(String key, long decr) {
        Cache.getRedis().decrby("uuid:" + getRedisUUID() + ":" + key, decr);
    }

    default void decrCached(String key) {
        Cache.getRedis().decr("uuid:" + getRedisUUID() + ":" + key);
    }

    /**
     * A missing key starts at 0, so incrementing a new key by 5 stores 5; the stored value must be
     * an integer string.
     */
    default void incrCachedBy(String key, long incr) {
        Cache.getRedis().incrby("uuid:" + getRedisUUID() + ":" + key, incr);
    }

    default void incrCached(String key) {
        Cache.getRedis().incr("uuid:" + getRedisUUID() + ":" + key);
    }

    default void setCache(String key, String value) {
        Cache.getRedis().set("uuid:" + getRedisUUID() + ":" + key, value);
    }

    /**
     * A missing key gives null, and "nil" is returned only when the read fails; getCachedNumber
     * tells the two apart.
     */
    default String getCached(String key) {
        RedisFuture<String> query = Cache.getRedis().get("uuid:" + getRedisUUID() + ":" + key);
        try {
            return query.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return "nil";
        }
    }

    default String getCachedNumber(String key) {
        // A missing key reads as "0", as Redis counts it, and a failed read as "-1".
        String value = getCached(key);
        return value == null ? "0" : value.equals("nil") ? "-1" : value;
    }

    default void delCached(String key) {
        Cache.getRedis().del("uuid:" + getRedisUUID() + ":" + key);
    }

    /**
     * Reads one field of the hash at this key: null when the key or field is absent, "nil" when
     * the read fails.
     */
    default String getHashSet(String key, String field) {
        RedisFuture<String> query = Cache.getRedis().hget("uuid:" + getRedisUUID() + ":" + key, field);
        try {
            return query.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return "nil";
        }
    }

}
