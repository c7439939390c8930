// Stand-in for Forge: a channel of typed messages. In this one process, sending to the server
// encodes the message, decodes it and runs its handler with the client's player as the sender.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public final class SimpleChannel {
    private final Identifier name;
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    SimpleChannel(Identifier name) {
        this.name = name;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type) {
        return new MessageBuilder<>(type);
    }

    public SimpleChannel build() {
        return this;
    }

    public void send(Object message, PacketDistributor target) {
        deliver(messages.get(message.getClass()), message);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(MessageBuilder<M> builder, Object message) {
        if (builder == null) throw new IllegalArgumentException("No message " + message.getClass() + " on " + name);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        builder.codec.encode(buf, (M) message);
        M received = builder.codec.decode(buf);
        // The sender is the client's player only when that player is a ServerPlayer, else null; in
        // the game it is the player of the connection the message came on.
        ServerPlayer sender = Minecraft.getInstance().player instanceof ServerPlayer player ? player : null;
        // The handler runs at once on the sending thread, whereas Forge's consumerMainThread runs
        // it later on the receiving side's main thread.
        builder.consumer.accept(received, new Context(sender));
    }

    public final class MessageBuilder<M> {
        private final Class<M> type;
        private StreamCodec<? super RegistryFriendlyByteBuf, M> codec;
        private BiConsumer<M, Context> consumer;

        private MessageBuilder(Class<M> type) {
            this.type = type;
        }

        public MessageBuilder<M> codec(StreamCodec<? super RegistryFriendlyByteBuf, M> codec) {
            this.codec = codec;
            return this;
        }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Context> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            messages.put(type, this);
        }
    }

    /** What a handler learns of the message's arrival. */
    public static final class Context {
        private final ServerPlayer sender;

        Context(ServerPlayer sender) {
            this.sender = sender;
        }

        public ServerPlayer getSender() {
            return sender;
        }
    }
}
