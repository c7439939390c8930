// Job 4: a player's melee hit runs the katana's passive, by the rules KatanaItem gives them.
package com.beldenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

class HitTest {

    @Test
    void passiveRunsForPlayerAttackersOnly() {
        Scene scene = new Scene("kitsune_katana");
        LivingEntity mob = scene.mob(0, 2);
        // The attacker passed here is a mob rather than the player, and the mob gets no fire. This
        // shows the passive depends on who strikes.
        scene.item.hurtEnemy(scene.stack, mob, scene.mob(0, 3));
        assertEquals(0, mob.getRemainingFireTicks());
        scene.player.attack(mob);
        // The same hit made by the player sets 60 fire ticks.
        assertEquals(60, mob.getRemainingFireTicks());
    }

    @Test
    void cleanCutAddsFourDamageOnlyBelowItsChance() {
        Scene scene = new Scene("iron_katana");
        LivingEntity lucky = scene.mob(0, 2);
        LivingEntity plain = scene.mob(1, 2);
        // The level's random value is fixed before each hit. 0.19 falls below the 20% chance, so
        // that hit deals 9 + 4. 0.20 does not, so the plain mob loses only 9.
        scene.level.random = () -> 0.19f;
        scene.player.attack(lucky);
        scene.level.random = () -> 0.20f;
        scene.player.attack(plain);
        assertEquals(20 - 9 - 4, lucky.getHealth());
        assertEquals(20 - 9, plain.getHealth());
    }

    @Test
    void internalCooldownStopsTheNextHitUntilItRunsOut() {
        Scene scene = new Scene("dokugiri_katana");
        // Each hit goes to a fresh mob, so the mob's own hit immunity cannot be what blocks the
        // poison.
        scene.player.attack(scene.mob(0, 2));
        LivingEntity second = scene.mob(1, 2);
        // After 119 ticks the internal cooldown still holds and the second mob gets no poison. One
        // more tick frees it, and the third mob gets poison with amplifier 1.
        for (int tick = 0; tick < 119; tick++) scene.level.tick();
        scene.player.attack(second);
        assertNull(second.getEffect(MobEffects.POISON));
        scene.level.tick();
        LivingEntity third = scene.mob(-1, 2);
        scene.player.attack(third);
        assertEquals(1, third.getEffect(MobEffects.POISON).amplifier());
    }

    @Test
    void soulHarvestOnlyOnAKill() {
        Scene scene = new Scene("yurei_katana");
        // The mob survives this hit at full health, so no absorption is given.
        scene.player.attack(scene.mob(0, 2));
        assertNull(scene.player.getEffect(MobEffects.ABSORPTION));
        LivingEntity weak = scene.mob(1, 2);
        // At 5 health the mob dies to the hit, and only then does the player get absorption and
        // regeneration with amplifier 1.
        weak.setHealth(5);
        scene.player.attack(weak);
        assertNotNull(scene.player.getEffect(MobEffects.ABSORPTION));
        assertEquals(1, scene.player.getEffect(MobEffects.REGENERATION).amplifier());
    }
}
