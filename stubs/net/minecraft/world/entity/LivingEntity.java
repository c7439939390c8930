// Stand-in for Minecraft: a living entity with a place, a box, health, hit immunity, a team and effects.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    private final Level level;
    private final float width;
    private final float height;
    private final float maxHealth;
    private float health;
    private double x;
    private double y;
    private double z;
    /** Entities with the same team name are allies; null is no team. */
    public String team;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private int remainingFireTicks;
    private int ticksFrozen;
    private DamageSource lastDamageSource;
    /** Ticks left of the immunity a hit leaves: 20, and while above 10 a hit counts only past the last one. */
    public int invulnerableTime;
    private float lastHurt;

    public LivingEntity(Level level, float width, float height, float maxHealth) {
        this.level = level;
        this.width = width;
        this.height = height;
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public Level level() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /** The height at this fraction of the box, 0.5 being its middle. */
    public double getY(double fraction) {
        return y + height * fraction;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public float getBbHeight() {
        return height;
    }

    public AABB getBoundingBox() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public double distanceToSqr(LivingEntity other) {
        return position().subtract(other.position()).lengthSqr();
    }

    public boolean isAlliedTo(LivingEntity other) {
        return team != null && team.equals(other.team);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, maxHealth));
    }

    public boolean isAlive() {
        return health > 0;
    }

    public void heal(float amount) {
        if (isAlive()) setHealth(health + amount);
    }

    public DamageSources damageSources() {
        return new DamageSources();
    }

    /** Lowers health by the amount, or within immunity by what it passes the last hit; the dead take no damage. */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        boolean immune = invulnerableTime > 10;
        if (!isAlive() || immune && amount <= lastHurt) return false;
        if (!immune) invulnerableTime = 20;
        lastDamageSource = source;
        setHealth(health - (immune ? amount - lastHurt : amount));
        lastHurt = amount;
        return true;
    }

    /** Host: one game tick. */
    public void tick() {
        if (invulnerableTime > 0) invulnerableTime--;
    }

    public DamageSource getLastDamageSource() {
        return lastDamageSource;
    }

    /** One instance per effect: a new one replaces the old. */
    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    public void setRemainingFireTicks(int ticks) {
        remainingFireTicks = ticks;
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public void setTicksFrozen(int ticks) {
        ticksFrozen = ticks;
    }

    public int getTicksFrozen() {
        return ticksFrozen;
    }
}
