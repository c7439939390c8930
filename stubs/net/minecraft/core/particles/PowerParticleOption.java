// Stand-in for Minecraft: a particle with a power.
package net.minecraft.core.particles;

public record PowerParticleOption(ParticleOptions type, float power) implements ParticleOptions {
    public static PowerParticleOption create(ParticleOptions type, float power) {
        return new PowerParticleOption(type, power);
    }
}
