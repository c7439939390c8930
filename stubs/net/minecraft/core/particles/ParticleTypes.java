// Stand-in for Minecraft's particle types; nothing renders them.
package net.minecraft.core.particles;

/**
 * Each constant here holds only a name, while Minecraft's are registered particle types.
 */
public record ParticleTypes(String name) implements ParticleOptions {
    public static final ParticleTypes ELECTRIC_SPARK = new ParticleTypes("electric_spark");
    public static final ParticleTypes SWEEP_ATTACK = new ParticleTypes("sweep_attack");
    public static final ParticleTypes CLOUD = new ParticleTypes("cloud");
    public static final ParticleTypes DRAGON_BREATH = new ParticleTypes("dragon_breath");
    public static final ParticleTypes END_ROD = new ParticleTypes("end_rod");
    public static final ParticleTypes FLAME = new ParticleTypes("flame");
}
