// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.scoreboard;

public class Scoreboard {

    /**
     * The criteria is not kept: scores here change only through Score.setScore.
     */
    public Objective registerNewObjective(String name, String criteria) {
        // A name already in use gives a fresh objective here, while Bukkit throws
        // IllegalArgumentException.
        return new Objective();
    }

}
