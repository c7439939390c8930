// Stand-in for Minecraft: whether a tooltip shows advanced details.
package net.minecraft.world.item;

public enum TooltipFlag { NORMAL, ADVANCED }
