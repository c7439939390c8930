/*
 * Defines a field-less network payload whose registered type identifies it and whose codec sends
 * no bytes.
 */
package com.beldenia;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Empty payload signalling a katana activation; it carries no data.
 */
public record KatanaActivatePayload() implements CustomPacketPayload {

    /**
     * Both sending and receiving sides must register the payload under this same namespaced
     * identifier so they agree on it.
     */
    public static final Type<KatanaActivatePayload> TYPE = new Type<>(
            Identifier.fromNamespaceAndPath(BeldeNia.MOD_ID, "activate"));

    /**
     * Decoding returns this one shared instance; encoding accepts any instance, since records
     * without fields are all equal.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, KatanaActivatePayload> CODEC =
            StreamCodec.unit(new KatanaActivatePayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
