// Stand-in for Minecraft: what using an item did.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, FAIL, PASS }
