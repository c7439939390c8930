/*
 * Implements the katana item: a melee hit runs a passive effect and using the item runs an active
 * ability, each chosen by the spec's ability string. hurtEnemy feeds passive on the server.
 * Right-click use and the network request both go through tryActivate, which checks the main-hand
 * stack, calls active, and charges the cooldown and durability only when active succeeds. Both
 * ability switches share the damage and nearby helpers, which skip the user, dead entities and
 * allies. Several passives reuse the item cooldown tracker as an internal cooldown, and all
 * timings are game ticks at 20 per second.
 */
package com.beldenia;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.PowerParticleOption;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A katana. Passive abilities trigger on hit; active abilities are fired on use via
 * {@link #tryActivate}, which puts the item on cooldown. Damage is dealt with the player as the source.
 */
public final class KatanaItem extends Item {

    /**
     * Fixed stat block and ability kind for this item. An ability string with no matching case
     * does nothing on hit and fails on use.
     */
    private final KatanaSpec spec;

    public KatanaItem(KatanaSpec spec, Properties settings) {
        super(settings);
        this.spec = spec;
    }

    public KatanaSpec spec() {
        return spec;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> lines, TooltipFlag flag) {
        // Translation keys are built from the spec id; iron_katana, for example, gives
        // item.krafted_katanas.iron_katana.ability and item.krafted_katanas.iron_katana.desc.
        lines.accept(Component.translatable("item.krafted_katanas." + spec.id + ".ability").withStyle(ChatFormatting.GOLD));
        lines.accept(Component.translatable("item.krafted_katanas." + spec.id + ".desc").withStyle(ChatFormatting.GRAY));
        // Tier 0 kinds have cooldown 0 and get no cooldown line. The value is in seconds, so
        // raijin shows "Cooldown: 10s".
        if (spec.cooldown > 0) {
            lines.accept(Component.literal("Cooldown: " + spec.cooldown + "s").withStyle(ChatFormatting.DARK_AQUA));
        }
    }

    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        super.hurtEnemy(stack, target, attacker);
        // Passives run only for player attackers, and only on the server side, where the level is
        // a ServerLevel.
        if (attacker instanceof Player player && player.level() instanceof ServerLevel server) {
            passive(server, player, target);
        }
    }

    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!spec.active) {
            return InteractionResult.PASS;
        }
        if (player.getCooldowns().isOnCooldown(stack)) {
            return InteractionResult.FAIL;
        }
        // On the client the world is not a ServerLevel, so SUCCESS is returned without running the
        // ability. The server side runs tryActivate and can still fail.
        if (world instanceof ServerLevel server && !tryActivate(server, player)) {
            return InteractionResult.FAIL;
        }
        return InteractionResult.SUCCESS;
    }

    /** Server-side activation, shared by right-click use and the client-request packet. */
    public boolean tryActivate(ServerLevel server, Player player) {
        ItemStack held = player.getMainHandItem();
        // Every condition is checked again here because the packet path calls this method
        // directly: the main-hand stack must be this exact item, the player must not be a
        // spectator, and the stack must be off cooldown.
        if (!spec.active || held.isEmpty() || held.getItem() != this || player.isSpectator()
                || player.getCooldowns().isOnCooldown(held)) {
            return false;
        }
        // An ability that finds nothing to do returns false, so neither cooldown nor durability is
        // spent; THUNDER_DRAW with no one within 5 blocks is one such case.
        if (!active(server, player)) {
            return false;
        }
        // The cooldown is seconds times 20 ticks, so raijin's 10 becomes 200 ticks. Each
        // successful activation then costs the stack 3 durability.
        player.getCooldowns().addCooldown(held, spec.cooldown * 20);
        held.hurtAndBreak(3, player, EquipmentSlot.MAINHAND);
        return true;
    }

    // ---- helpers ----

    private void damage(ServerLevel server, Player player, LivingEntity target, float amount) {
        // Self, dead and allied targets are skipped, so every ability routed through here leaves
        // the user and teammates unharmed.
        if (target == player || !target.isAlive() || target.isAlliedTo(player)) return;
        // The damage source is a player attack by the user, so the hit is credited to the player.
        target.hurtServer(server, player.damageSources().playerAttack(player), amount);
    }

    private List<LivingEntity> nearby(ServerLevel server, Player player, double radius) {
        // The box inflated by the radius is only a coarse search. The squared-distance filter then
        // keeps a sphere strictly inside the radius; radius 5.0, for example, needs distanceToSqr
        // below 25.
        return server.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(radius),
                entity -> entity != player && entity.isAlive() && !entity.isAlliedTo(player)
                        && entity.distanceToSqr(player) < radius * radius);
    }

    // ---- passives ----

    private void passive(ServerLevel server, Player player, LivingEntity target) {
        // Effect durations are in ticks, and amplifiers start at 0 for level I; for example,
        // SLOWNESS with 40, 1 gives two seconds of Slowness II.
        switch (spec.ability) {
            case "CLEAN_CUT" -> { // iron: 20% chance of bonus damage
                // nextFloat is uniform in [0,1), so a value below 0.20 comes on one hit in five on
                // average. When it does, a separate 4-damage hit is added, with the target's
                // post-hit immunity cleared first so the smaller hit is not swallowed.
                if (server.getRandom().nextFloat() < 0.20f) {
                    target.invulnerableTime = 0;
                    damage(server, player, target, 4f);
                }
            }
            case "SWIFT_DRAW" -> player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 0)); // hagane
            case "PETAL_DANCE" -> { // sakura: chance to regen on hit
                if (server.getRandom().nextFloat() < 0.25f) {
                    player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 0));
                }
            }
            case "HAMSTRING" -> target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, 1)); // ashigaru
            case "FOX_FIRE" -> target.setRemainingFireTicks(60); // kitsune
            case "FROSTBITE" -> { // yuki: slow + freeze, 6s internal cd
                // The item cooldown tracker acts as the internal cooldown here. 120 ticks is 6
                // seconds, during which further hits apply nothing.
                if (!player.getCooldowns().isOnCooldown(player.getMainHandItem())) {
                    target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 2));
                    target.setTicksFrozen(140);
                    player.getCooldowns().addCooldown(player.getMainHandItem(), 120);
                }
            }
            case "VENOM_STRIKE" -> { // dokugiri: poison II, 6s internal cd
                if (!player.getCooldowns().isOnCooldown(player.getMainHandItem())) {
                    target.addEffect(new MobEffectInstance(MobEffects.POISON, 80, 1));
                    player.getCooldowns().addCooldown(player.getMainHandItem(), 120);
                }
            }
            case "BLOOD_DRAIN" -> { // chishio: heal on hit, 5s internal cd
                if (!player.getCooldowns().isOnCooldown(player.getMainHandItem())) {
                    player.heal(2f);
                    player.getCooldowns().addCooldown(player.getMainHandItem(), 100);
                }
            }
            case "SOUL_HARVEST" -> { // yurei: heal + absorption on kill, 10s internal cd
                // Fires only when the target is no longer alive, and only then spends the 200-tick
                // (10-second) cooldown.
                if (!target.isAlive() && !player.getCooldowns().isOnCooldown(player.getMainHandItem())) {
                    player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1));
                    player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 200, 0));
                    player.getCooldowns().addCooldown(player.getMainHandItem(), 200);
                }
            }
            default -> { }
        }
    }

    // ---- actives ----

    private boolean active(ServerLevel server, Player player) {
        // Unit look vector, pitch included. The cone and beam tests compare targets against it by
        // dot product.
        Vec3 direction = player.getLookAngle().normalize();
        switch (spec.ability) {
            case "THUNDER_DRAW" -> { // raijin: shock every nearby target
                List<LivingEntity> targets = nearby(server, player, 5.0);
                if (targets.isEmpty()) return false;
                for (LivingEntity t : targets) {
                    damage(server, player, t, 6f);
                    server.sendParticles(ParticleTypes.ELECTRIC_SPARK, t.getX(), t.getY(0.5), t.getZ(), 16, 0.4, 0.4, 0.4, 0.2);
                }
            }
            case "GALE_SLASH" -> { // kaze: forward gust cone
                for (LivingEntity t : nearby(server, player, 5.0)) {
                    Vec3 toward = t.position().add(0, t.getBbHeight() * 0.5, 0).subtract(player.getEyePosition());
                    // The vector runs from the eyes to the target's mid-height. The length guard
                    // avoids normalizing a zero vector, and a dot of at least 0.6 keeps targets
                    // within about 53 degrees of the look direction.
                    if (toward.lengthSqr() > 1.0E-6 && toward.normalize().dot(direction) >= 0.6) {
                        damage(server, player, t, 5f);
                        server.sendParticles(ParticleTypes.SWEEP_ATTACK, t.getX(), t.getY(0.5), t.getZ(), 1, 0.1, 0.1, 0.1, 0);
                    }
                }
                Vec3 effect = player.getEyePosition().add(direction.scale(2.5));
                server.sendParticles(ParticleTypes.CLOUD, effect.x, effect.y - 0.2, effect.z, 12, 0.5, 0.3, 0.5, 0.05);
            }
            case "MOONLIT_STEP" -> { // tsukimi: speed + jump burst
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 100, 1));
                player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 100, 1));
            }
            case "DRAGON_WAVE" -> { // ryujin: frontal slash AoE
                for (LivingEntity t : nearby(server, player, 8.0)) {
                    Vec3 toward = t.position().subtract(player.position());
                    // The offset runs feet to feet. A target closer than about 0.32 blocks
                    // (squared length under 0.1) is hit at any angle; others must lie within about
                    // 60 degrees (dot above 0.5). This case returns true even when nothing is hit.
                    if (toward.lengthSqr() < 0.1 || toward.normalize().dot(direction) > 0.5) {
                        damage(server, player, t, 8f);
                    }
                }
                server.sendParticles(PowerParticleOption.create(ParticleTypes.DRAGON_BREATH, 1.0f),
                        player.getX() + direction.x * 3, player.getY() + 1, player.getZ() + direction.z * 3, 30, 1, 1, 1, 0.1);
            }
            case "DEMON_RAGE" -> { // oni: strength surge
                player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 120, 1));
                player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 120, 0));
            }
            case "SHADOW_STEP" -> { // kage: blink 8
                double distance = 0;
                // Moves the player's box forward in 0.5-block steps up to 8 blocks, keeping the
                // last collision-free offset and stopping at the first blocked one. Only the
                // horizontal look components are used, so looking 60 degrees down halves the reach
                // to 4 blocks.
                for (double d = 0.5; d <= 8.0; d += 0.5) {
                    if (!server.noCollision(player, player.getBoundingBox().move(direction.x * d, 0, direction.z * d))) break;
                    distance = d;
                }
                // A blink shorter than one block fails without cost. For example, if the 0.5 step
                // is clear and the 1.0 step collides, distance stays at 0.5.
                if (distance < 1.0) return false;
                player.teleportTo(server, player.getX() + direction.x * distance, player.getY(),
                        player.getZ() + direction.z * distance, Set.of(), player.getYRot(), player.getXRot(), false);
                player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 40, 0));
            }
            case "STORM_GOD" -> { // susanoo: strikes up to 5 targets
                List<LivingEntity> targets = nearby(server, player, 10.0);
                if (targets.isEmpty()) return false;
                int hit = 0;
                for (LivingEntity t : targets) {
                    // hit counts the targets already taken, so the sixth pass breaks out of the
                    // loop and at most the first 5 targets in list order are struck.
                    if (hit++ >= 5) break;
                    damage(server, player, t, 10f);
                    t.setRemainingFireTicks(80);
                    server.sendParticles(ParticleTypes.ELECTRIC_SPARK, t.getX(), t.getY(0.5), t.getZ(), 30, 0.5, 0.5, 0.5, 0.1);
                }
            }
            case "ECLIPSE" -> { // tsukuyomi: blind + debuff AoE
                List<LivingEntity> targets = nearby(server, player, 8.0);
                if (targets.isEmpty()) return false;
                for (LivingEntity t : targets) {
                    damage(server, player, t, 4f);
                    t.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
                    t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 1));
                    t.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 80, 0));
                }
            }
            case "SOLAR_FLARE" -> { // amaterasu: burst fire + heal
                for (LivingEntity t : nearby(server, player, 7.0)) {
                    damage(server, player, t, 5f);
                    t.setRemainingFireTicks(60);
                }
                player.heal(6f);
                server.sendParticles(ParticleTypes.FLAME, player.getX(), player.getY() + 0.5, player.getZ(), 40, 2, 0.5, 2, 0.06);
            }
            case "BLOOD_PACT" -> { // muramasa: self-cost for huge power
                // Requires more than 6 health, so the 4-health cost always leaves more than 2. For
                // example, 7 drops to 3, while exactly 6 fails without cost.
                if (player.getHealth() <= 6.0f) return false;
                player.setHealth(player.getHealth() - 4.0f);
                player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 120, 2));
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 120, 1));
            }
            case "HEAVEN_SPLITTER" -> { // masamune: beam line
                for (LivingEntity t : nearby(server, player, 10.5)) {
                    Vec3 to = t.position().add(0, t.getBbHeight() * 0.5, 0).subtract(player.getEyePosition());
                    // forward is the target's distance along the look line from the eyes, and
                    // subtracting that component leaves the sideways offset. The beam is therefore
                    // a 10-block cylinder of radius 1.6: a target 6 ahead and 1 to the side is
                    // hit, one 2 to the side is not.
                    double forward = to.dot(direction);
                    if (forward >= 0 && forward <= 10.0 && to.subtract(direction.scale(forward)).length() <= 1.6) {
                        damage(server, player, t, 14f);
                    }
                }
                server.sendParticles(ParticleTypes.END_ROD, player.getX() + direction.x * 3, player.getY() + 1,
                        player.getZ() + direction.z * 3, 30, 0.5, 0.5, 0.5, 0);
            }
            // Any ability string without a case here fails activation.
            default -> {
                return false;
            }
        }
        return true;
    }
}
