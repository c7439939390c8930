// Stand-in for Minecraft: a particle that a level can send.
package net.minecraft.core.particles;

public interface ParticleOptions { }
