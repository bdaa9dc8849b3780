package com.lorsavio.shmeeb.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.lorsavio.shmeeb.PluginTest;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.junit.Test;

public class BoardBuilderTest extends PluginTest {

    @Test
    public void sidebarShowsTitleAndScoredLines() {
        Player player = join("Alice");
        // make puts the board on the player, which is why the player's scoreboard is the builder's
        // own board.
        BoardBuilder builder = new BoardBuilder("Lobby").setScore("Coins: 5", 2).setScore("Rank: Mod", 1).make(player);
        Objective objective = builder.getObjective();
        assertSame(builder.getBoard(), player.getScoreboard());
        assertEquals(DisplaySlot.SIDEBAR, objective.getDisplaySlot());
        assertEquals("Lobby", objective.getDisplayName());
        // Each line is a score entry keyed by its text, and its score sets its place in the
        // sidebar.
        assertEquals(2, objective.getScore("Coins: 5").getScore());
        assertEquals(1, objective.getScore("Rank: Mod").getScore());
        // Renaming after make must change the objective already shown, not only the builder's
        // copy.
        builder.setDisplayName("Game");
        assertEquals("Game", objective.getDisplayName());
        assertEquals("Game", builder.getDisplayName());
    }

}
