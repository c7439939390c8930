// Stand-in for Minecraft: the key of a registered T.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier location) { }
