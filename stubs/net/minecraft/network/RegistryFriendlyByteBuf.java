// Stand-in for Minecraft: the buffer a message is written to; the mod's message writes no bytes.
package net.minecraft.network;

public class RegistryFriendlyByteBuf { }
