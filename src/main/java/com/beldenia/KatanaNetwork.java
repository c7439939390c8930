/*
 * Carries a single empty message over an optional channel from client to server. The server
 * handler reads the sender's main hand and passes the katana to tryActivate, which does all the
 * checking. register adds the message type and builds the channel.
 */
package com.beldenia;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

/** Network plumbing for client-initiated katana activation. */
public final class KatanaNetwork {

    private KatanaNetwork() {
    }

    private record Activate() {
    }

    private static final SimpleChannel CHANNEL = ChannelBuilder
            .named(Identifier.fromNamespaceAndPath(BeldeNia.MOD_ID, "activate"))
            .networkProtocolVersion(1)
            .optional()
            .simpleChannel();

    public static void register() {
        // The message holds no data, so encoding writes nothing; the server acts only on the
        // sender's current state.
        CHANNEL.messageBuilder(KatanaActivatePayload.class)
                .codec(KatanaActivatePayload.CODEC)
                .consumerMainThread((packet, context) -> {
                    ServerPlayer player = context.getSender();
                    // A missing sender or a main hand without a katana is ignored silently.
                    if (player != null && player.level() instanceof ServerLevel world
                            && player.getMainHandItem().getItem() instanceof KatanaItem katana) {
                        katana.tryActivate(world, player);
                    }
                })
                .add();
        CHANNEL.build();
    }

    /** Client -> server: please fire my held katana's active ability. */
    public static void requestActivation() {
        // Sent only to the server, with no argument, from the client key handler.
        CHANNEL.send(new KatanaActivatePayload(), PacketDistributor.SERVER.noArg());
    }
}
