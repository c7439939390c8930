/*
 * Registers a global server receiver for krafted_katanas:activate that, on the server thread via
 * server.execute, hands the request to the KatanaItem the player holds. The payload buffer is
 * never read, so the packet carries no data.
 */
package com.beldenia;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

public final class KatanaAbilityNetwork {
    public static final class_2960 ACTIVATE = new class_2960("krafted_katanas", "activate");

    private KatanaAbilityNetwork() {}

    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(ACTIVATE, (server, player, handler, buf, responder) -> server.execute(() -> {
            // Returns without acting if either player check, method_31481 or method_7325, is true.
            if (player.method_31481() || player.method_7325()) return;
            class_1799 held = player.method_6047();
            class_1792 item = held.method_7909();
            // Any held item that is not a KatanaItem is silently ignored.
            if (item instanceof KatanaItem katana) {
                katana.activate((class_3218) player.method_37908(), player, class_1268.field_5808);
            }
        }));
    }
}
