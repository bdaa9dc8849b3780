package com.lorsavio.shmeeb.player.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PlayerRankTest {

    @Test
    public void ranksAreFoundByDisplayNameInAnyCase() {
        assertEquals(PlayerRank.SUPER_USER, PlayerRank.getByName("super USER"));
        assertEquals(PlayerRank.SHMEEB, PlayerRank.getByName("Shmeeb"));
        // Lookup is by display name, so the constant's name is not found, and null gives null.
        assertNull(PlayerRank.getByName("SUPER_USER"));
        assertNull(PlayerRank.getByName(null));
    }

}
