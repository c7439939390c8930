// Stand-in for Minecraft's status effects.
package net.minecraft.world.effect;

/**
 * Effects here are plain records compared by name, not the game's registered effect holders.
 */
public final class MobEffects {
    public static final MobEffect SPEED = new MobEffect("speed");
    public static final MobEffect JUMP_BOOST = new MobEffect("jump_boost");
    public static final MobEffect REGENERATION = new MobEffect("regeneration");
    public static final MobEffect ABSORPTION = new MobEffect("absorption");
    public static final MobEffect SLOWNESS = new MobEffect("slowness");
    public static final MobEffect POISON = new MobEffect("poison");
    public static final MobEffect STRENGTH = new MobEffect("strength");
    public static final MobEffect RESISTANCE = new MobEffect("resistance");
    public static final MobEffect INVISIBILITY = new MobEffect("invisibility");
    public static final MobEffect BLINDNESS = new MobEffect("blindness");
    public static final MobEffect WEAKNESS = new MobEffect("weakness");
}
