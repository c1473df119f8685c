/*
 * Wraps three Level and Player calls in static helpers.
 */
package com.example.hopperplus.util;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlatformCompat {
    public static boolean isClientSide(Level level) {
        return level.isClientSide;
    }

    public static void sendActionBar(Player player, Component message) {
        // The true flag puts the message on the action bar above the hotbar instead of in chat.
        player.displayClientMessage(message, true);
    }

    public static InteractionResult sidedSuccess(Level level) {
        // Gives SUCCESS on the client and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
