/*
 * Static network helpers. They hold a rain flag that ApiEvents reads and can only turn on, and
 * look up a player's name in Redis under uuid: plus the UUID without dashes.
 */
package com.lorsavio.shmeeb.network;

import com.lambdaworks.redis.RedisFuture;
import com.lorsavio.shmeeb.Cache;

import java.util.UUID;
import java.util.concurrent.ExecutionException;

public class Api {

    /**
     * When true, ApiEvents cancels every change to rain; stopRain only ever sets it to true.
     */
    private static boolean rainStopped = false;

    public static void stopRain() {
        rainStopped = true;
    }

    static boolean isRainStopped() {
        return rainStopped;
    }

    public static String getNameBy(UUID uuid) {
        // Blocks until Redis answers; a missing key gives null, while a failed or interrupted read
        // gives "nil".
        RedisFuture<String> query = Cache.getRedis().get("uuid:" + stripUuid(uuid));
        try {
            return query.get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return "nil";
        }
    }

    public static String stripUuid(UUID uuid) {
        // For example, 123e4567-e89b-... becomes 123e4567e89b...
        return uuid.toString().replaceAll("-", "");
    }

}
