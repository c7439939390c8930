// Stand-in for Minecraft: a level's random numbers, which the host can fix.
package net.minecraft.util;

public interface RandomSource {
    float nextFloat();
}
