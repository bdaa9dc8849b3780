package com.lorsavio.shmeeb.player;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;
import com.lorsavio.shmeeb.Shmeeb;

/**
 * Each message is written as a UTF command name followed by its fields, and the field order is the
 * wire format.
 */
interface IBungee extends ITarget {

    /**
     * @param title Title subtext
     * @param ticks duration of the title
     */
    default void sendSubTitle(String title, int ticks) {
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        out.writeUTF("subtitle");
        out.writeUTF(getPlayer().getName());
        out.writeUTF(title);
        out.writeInt(ticks);
        // Sent through this player's own connection, so the player must be online.
        getPlayer().sendPluginMessage(Shmeeb.getInstance(), "Lorsavio", out.toByteArray());
    }

    /**
     * @param title    Title subtext
     * @param subTitle Subtext
     * @param ticks    duration of the title
     */
    default void sendTitleAndSubTitle(String title, String subTitle, int ticks) {
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        out.writeUTF("title&sub");
        out.writeUTF(getPlayer().getName());
        out.writeUTF(title);
        out.writeUTF(subTitle);
        out.writeInt(ticks);
        getPlayer().sendPluginMessage(Shmeeb.getInstance(), "Lorsavio", out.toByteArray());
    }

    /**
     * @param title Title subtext
     * @param ticks duration of the title
     */
    default void sendTitle(String title, int ticks) {
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        out.writeUTF("title");
        out.writeUTF(getPlayer().getName());
        out.writeUTF(title);
        out.writeInt(ticks);
        getPlayer().sendPluginMessage(Shmeeb.getInstance(), "Lorsavio", out.toByteArray());
    }

    /**
     * @param seconds     Time until expires
     * @param denyMessage Message when trying to rejoin
     */
    default void restrict(int seconds, String denyMessage) {
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        out.writeUTF("restrict");
        out.writeUTF(getPlayer().getName());
        out.writeUTF(denyMessage);
        // Unlike the title messages, the player name here is followed by the message and then the
        // duration.
        out.writeInt(seconds);
        getPlayer().sendPluginMessage(Shmeeb.getInstance(), "Lorsavio", out.toByteArray());
    }

    /**
     * @param seconds     Time until expires
     * @param denyMessage Message when trying to rejoin
     * @param kickMessage Message when being kicked
     */
    default void restrictAndKick(int seconds, String denyMessage, String kickMessage) {
        // The restriction is sent before the kick, on a different channel.
        restrict(seconds, denyMessage);
        networkKick(kickMessage);
    }

    /**
     * @param kickMessage Message when being kicked
     */
    default void networkKick(String kickMessage) {
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        // This is BungeeCord's standard "KickPlayer" command: player name, then the reason.
        out.writeUTF("KickPlayer");
        out.writeUTF(getPlayer().getName());
        out.writeUTF(kickMessage);
        getPlayer().sendPluginMessage(Shmeeb.getInstance(), "BungeeCord", out.toByteArray());
    }

    default void proxyTo(String server) {
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        // "Connect" moves the player whose connection carries the message, so there is no name
        // field.
        out.writeUTF("Connect");
        out.writeUTF(server);
        getPlayer().sendPluginMessage(Shmeeb.getInstance(), "BungeeCord", out.toByteArray());
    }

    default void sendMessage(String message) {
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        // "Message" takes the player name and then the text.
        out.writeUTF("Message");
        out.writeUTF(getPlayer().getName());
        out.writeUTF(message);
        getPlayer().sendPluginMessage(Shmeeb.getInstance(), "BungeeCord", out.toByteArray());
    }

}
