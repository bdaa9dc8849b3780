/*
 * Builds one scoreboard per instance, with a single dummy objective shown in the sidebar. The
 * setters return this so calls can be chained, and make hands the finished board to a player.
 * Scores are set on the shared objective, so later changes show for every player given the same
 * board.
 */
package com.lorsavio.shmeeb.board;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class BoardBuilder {

    /**
     * Follows setDisplayName, so it matches the title the objective shows.
     */
    private String displayName = "NULL";
    private ScoreboardManager scoreboardManager;
    private Scoreboard board;
    private Objective objective;

    /**
     * Each builder asks the manager for a fresh scoreboard, so registering the objective name test
     * never clashes between builders. The dummy criterion means scores change only through
     * setScore.
     */
    public BoardBuilder(String displayName) {
        this.displayName = displayName;
        this.scoreboardManager = Bukkit.getScoreboardManager();
        this.board = getScoreboardManager().getNewScoreboard();
        this.objective = getBoard().registerNewObjective("test", "dummy");
        setDisplaySlot(DisplaySlot.SIDEBAR);
        setDisplayName(displayName);
    }

    public BoardBuilder setDisplaySlot(DisplaySlot displaySlot) {
        getObjective().setDisplaySlot(displaySlot);
        return this;
    }

    public BoardBuilder setDisplayName(String name) {
        this.displayName = name;
        getObjective().setDisplayName(name);
        return this;
    }

    /**
     * Creates the line for key if it is absent, then sets its score; the sidebar orders its lines
     * by score.
     */
    public BoardBuilder setScore(String key, int value) {
        getObjective().getScore(key).setScore(value);
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    public Scoreboard getBoard() {
        return board;
    }

    public Objective getObjective() {
        return objective;
    }

    /**
     * Replaces the player's current scoreboard with this one; several players can be given the
     * same board.
     */
    public BoardBuilder make(Player player) {
        player.setScoreboard(getBoard());
        return this;
    }

}
