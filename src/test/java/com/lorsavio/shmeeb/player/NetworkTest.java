package com.lorsavio.shmeeb.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;
import com.lambdaworks.redis.RedisAsyncConnection;
import com.lorsavio.shmeeb.Cache;
import com.lorsavio.shmeeb.PluginTest;
import com.lorsavio.shmeeb.player.rank.PlayerRank;
import com.lorsavio.shmeeb.player.vote.VoteSite;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.junit.Test;

/**
 * The Redis-backed cache and profile, read back from Redis, and the messages to the proxy.
 */
public class NetworkTest extends PluginTest {

    /**
     * JUnit makes a new instance per test, so every test gets a fresh player with a random id and
     * untouched Redis keys.
     */
    private final Player player = join("Alice");
    private final User user = new User(player.getUniqueId());
    /**
     * Every cached value lives under uuid:, the id without dashes and a colon, e.g. the prefix
     * followed by coins.
     */
    private final String prefix = "uuid:" + player.getUniqueId().toString().replace("-", "") + ":";
    private final RedisAsyncConnection<String, String> redis = Cache.getRedis();
    /**
     * The player's outgoing plug-in messages in send order, each as channel and payload.
     */
    private final List<Map.Entry<String, byte[]>> messages = player.getPluginMessages();

    /**
     * Fields are read in order: an Integer as a four-byte int, anything else as a UTF string with
     * a two-byte length.
     */
    private void assertMessage(int index, String channel, Object... fields) {
        assertEquals(channel, messages.get(index).getKey());
        ByteArrayDataInput in = ByteStreams.newDataInput(messages.get(index).getValue());
        for (Object field : fields) {
            assertEquals(field, field instanceof Integer ? in.readInt() : in.readUTF());
        }
        // skipBytes gives 0 only at the end of the data, so any trailing byte fails the check.
        assertEquals(0, in.skipBytes(1));
    }

    @Test
    public void cacheKeysLiveUnderThePlayersPrefix() throws Exception {
        user.setCache("name", "Alice");
        assertEquals("Alice", redis.get(prefix + "name").get());
        assertEquals("Alice", user.getCached("name"));
        assertNull(user.getCached("missing"));
        user.addList("friends", "Bob", "Carol");
        assertEquals(new HashSet<>(Arrays.asList("Bob", "Carol")), user.getList("friends"));
        user.incrCached("coins");
        user.incrCachedBy("coins", 10);
        user.decrCached("coins");
        user.decrCachedBy("coins", 3);
        // 1 + 10 - 1 - 3 = 7, with the missing key counting as zero.
        assertEquals("7", redis.get(prefix + "coins").get());
        user.setExpire("coins", 100);
        // ttl is positive only while an expiry is set on an existing key.
        assertTrue(redis.ttl(prefix + "coins").get() > 0);
        assertTrue(user.exist("coins"));
        user.delCached("coins");
        assertFalse(user.exist("coins"));
        redis.hset(prefix + "stats", "wins", "3");
        assertEquals("3", user.getHashSet("stats", "wins"));
        // -1 stands for no sessionTime key stored.
        assertEquals(-1, user.getSessionTime());
        // These sets are not awaited; the reads below still see them because one connection runs
        // its commands in order.
        redis.set(prefix + "sessionTime", "1200");
        redis.set(prefix + "lastOnline", "1700000000");
        assertEquals(1200, user.getSessionTime());
        assertEquals(1700000000L, user.getLastOnline());
    }

    @Test
    public void settingsFlipFromAMissingKey() throws Exception {
        // Each flip of a missing key stores true, so an unset setting counts as off.
        user.flipServerTips();
        user.flipPartyRequests();
        user.flipFriendRequests();
        user.flipAchievementAlerts();
        assertEquals("true", redis.get(prefix + "network:settings:serverTips").get());
        assertTrue(user.isServerTipsEnabled() && user.isPartyRequestEnabled()
                && user.isFriendRequestsEnabled() && user.isAchievementAlertsEnabled());
        user.flipServerTips();
        user.flipPartyRequests();
        user.flipFriendRequests();
        user.flipAchievementAlerts();
        assertFalse(user.isServerTipsEnabled() || user.isPartyRequestEnabled()
                || user.isFriendRequestsEnabled() || user.isAchievementAlertsEnabled());
    }

    @Test
    public void shmosAndKudosAlertOnlyWhenAsked() throws Exception {
        assertEquals(0, user.getShmos());
        user.addShmos(5, false);
        // Only the calls with true send a chat message, so two in total: one for 3 Shmos and one
        // for 2 Kudos.
        user.addShmos(3, true);
        user.addKudos(2, true);
        user.addKudos(1, false);
        assertEquals(8, user.getShmos());
        // 2 + 1 = 3, although only the first addition alerted.
        assertEquals("3", redis.get(prefix + "network:kudos").get());
        assertEquals(2, messages.size());
        // Each BungeeCord Message payload is the subchannel, the target player's name, then the
        // text.
        assertMessage(0, "BungeeCord", "Message", "Alice", "§a§lLORSAVIO§f - §eYou've earned §b3§e Shmos.");
        assertMessage(1, "BungeeCord", "Message", "Alice", "§a§lLORSAVIO§f - §eYour §dKudos §ehas increased by §b2§e.");
    }

    @Test
    public void profileReadsRanksLevelExperienceAndVotes() {
        // Ranks are stored by display name and matched ignoring case.
        user.setCache("network:donationRank", "super user");
        user.setCache("network:staffRank", "Mod");
        user.setCache("network:level", "4");
        user.setCache("network:experience", "2.5");
        // Vote keys are named by the site's domain, not by the VoteSite constant.
        user.setCache("network:voting:planetminecraft.org:votes", "1");
        user.setCache("network:voting:minecraftservers.org:votes", "2");
        user.setCache("network:voting:minecraft-server-list.net:votes", "3");
        assertEquals(PlayerRank.SUPER_USER, user.getDonationRank());
        assertEquals(PlayerRank.MOD, user.getStaffRank());
        assertEquals(4, user.getLevel());
        assertEquals(2.5, user.getExperience(), 0);
        assertEquals(1, user.getVotesFor(VoteSite.PLANET_MINECRAFT_ORG));
        assertEquals(2, user.getVotesFor(VoteSite.MINECRAFT_SERVERS_ORG));
        assertEquals(3, user.getVotesFor(VoteSite.MINECRAFT_SERVER_LIST));
    }

    @Test
    public void anAchievementIsGivenOnce() throws Exception {
        // A new achievement gives true, is added to the hub:achievements set and, with both flags
        // true, sends a title and a chat line.
        assertTrue(user.giveAchievement("hub", "Explorer", true, true));
        assertTrue(redis.sismember(prefix + "hub:achievements", "Explorer").get());
        assertEquals(2, messages.size());
        assertMessage(0, "Lorsavio", "title&sub", "Alice", "§a§lACHIEVEMENT", "§6§oExplorer", 20);
        assertMessage(1, "BungeeCord", "Message", "Alice", "§a§lACHIEVEMENT EARNED§f - §7\"§6§oExplorer§7\"");
        // Giving the same achievement again returns false and sends nothing.
        assertFalse(user.giveAchievement("hub", "Explorer", true, true));
        // With both flags false it is still stored, but no message is sent.
        assertTrue(user.giveAchievement("network", "Voter", false, false));
        assertEquals(2, messages.size());
        assertEquals(1, user.getAmountOfAchievements());
    }

    @Test
    public void proxyMessagesKeepTheirWireOrder() {
        user.sendTitle("Hi", 20);
        user.sendSubTitle("there", 10);
        user.sendTitleAndSubTitle("Hi", "there", 5);
        // Sends two messages: restrict on Lorsavio with the number after the reason, then
        // KickPlayer on BungeeCord.
        user.restrictAndKick(60, "Banned", "Bye");
        // Connect carries only the server name; it moves the player whose connection carries the
        // message.
        user.proxyTo("lobby");
        user.sendMessage("Hello");
        assertMessage(0, "Lorsavio", "title", "Alice", "Hi", 20);
        assertMessage(1, "Lorsavio", "subtitle", "Alice", "there", 10);
        assertMessage(2, "Lorsavio", "title&sub", "Alice", "Hi", "there", 5);
        assertMessage(3, "Lorsavio", "restrict", "Alice", "Banned", 60);
        assertMessage(4, "BungeeCord", "KickPlayer", "Alice", "Bye");
        assertMessage(5, "BungeeCord", "Connect", "lobby");
        assertMessage(6, "BungeeCord", "Message", "Alice", "Hello");
    }

}
