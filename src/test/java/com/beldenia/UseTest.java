// Job 5: right-click runs the katana's active ability on the targets its geometry picks, at the
// cost of its cooldown and 3 durability, and only when the ability has something to do.
package com.beldenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class UseTest {

    /**
     * Uses the main hand on the scene's own ServerLevel.
     */
    private static InteractionResult use(Scene scene) {
        return scene.item.use(scene.level, scene.player, InteractionHand.MAIN_HAND);
    }

    @Test
    void resultsByKindSideAndCooldown() {
        // A passive katana has nothing to fire and returns PASS.
        Scene passive = new Scene("iron_katana");
        assertEquals(InteractionResult.PASS, use(passive));

        Scene raijin = new Scene("raijin_katana");
        LivingEntity mob = raijin.mob(0, 2);
        // On a plain Level, use still answers SUCCESS, but the mob keeps its 20 health and the
        // stack takes no wear. The ability only runs on the server level.
        assertEquals(InteractionResult.SUCCESS, raijin.item.use(new Level(), raijin.player, InteractionHand.MAIN_HAND));
        assertEquals(20, mob.getHealth());
        assertEquals(0, raijin.stack.getDamageValue());

        // On the server, Thunder Draw takes 6 from the mob and 3 durability from the stack.
        assertEquals(InteractionResult.SUCCESS, use(raijin));
        assertEquals(14, mob.getHealth());
        assertEquals(3, raijin.stack.getDamageValue());
        // The cooldown is 10 s, which is 200 ticks. After 199 ticks use still fails, and the 200th
        // tick frees it.
        for (int tick = 0; tick < 199; tick++) raijin.level.tick();
        assertEquals(InteractionResult.FAIL, use(raijin));
        raijin.level.tick();
        assertEquals(InteractionResult.SUCCESS, use(raijin));
    }

    @Test
    void nothingToDoFailsAtNoCost() {
        Scene scene = new Scene("raijin_katana");
        // With no target in range the ability has nothing to do. It fails before any cooldown or
        // wear is applied.
        assertEquals(InteractionResult.FAIL, use(scene));
        assertFalse(scene.player.getCooldowns().isOnCooldown(scene.stack));
        assertEquals(0, scene.stack.getDamageValue());
    }

    @Test
    void nearbySparesTheEdgeTheDeadAndAllies() {
        Scene scene = new Scene("raijin_katana");
        // A mob at 4.99 blocks is hit. One at exactly 5 is not, so the 5-block radius is
        // exclusive.
        LivingEntity inside = scene.mob(0, 4.99);
        LivingEntity edge = scene.mob(5, 0);
        LivingEntity dead = scene.mob(1, 0);
        // The dead mob stays at 0 and the ally stays at 20. The player is never its own target.
        dead.setHealth(0);
        LivingEntity ally = scene.mob(-1, 0);
        ally.team = "us";
        use(scene);
        assertEquals(14, inside.getHealth());
        assertEquals(List.of(20f, 0f, 20f, 20f), List.of(edge.getHealth(), dead.getHealth(), ally.getHealth(),
                scene.player.getHealth()));
    }

    @Test
    void beamHitsAlongTheLookLineOnly() {
        Scene scene = new Scene("masamune_katana");
        // Both mobs stand 6 blocks ahead. The one 1 block off the look line takes 14 damage, while
        // the ones 2 blocks off and behind the player are untouched.
        LivingEntity near = scene.mob(1, 6);
        LivingEntity far = scene.mob(-2, 6);
        LivingEntity behind = scene.mob(0, -2);
        use(scene);
        assertEquals(List.of(6f, 20f, 20f), List.of(near.getHealth(), far.getHealth(), behind.getHealth()));
    }

    @Test
    void stormGodStrikesAtMostFive() {
        Scene scene = new Scene("susanoo_katana");
        // Seven mobs are lined up 1 block ahead. Exactly five end at 10 health, so the strike caps
        // at five targets.
        for (int i = 0; i < 7; i++) scene.mob(i, 1);
        use(scene);
        assertEquals(5, scene.level.getEntitiesOfClass(LivingEntity.class, scene.player.getBoundingBox().inflate(10),
                mob -> mob.getHealth() == 10).size());
    }

    @Test
    void shadowStepStopsBeforeAWallAndFailsUnderOneBlock() {
        Scene scene = new Scene("kage_katana");
        // A block 4 ahead stops the step at z 3.5, short of the wall.
        scene.level.placeBlock(0, 0, 4);
        use(scene);
        assertEquals(3.5, scene.player.getZ());

        Scene blocked = new Scene("kage_katana");
        // A block 1 ahead leaves less than one block to move. Use fails and the player stays at z
        // 0.
        blocked.level.placeBlock(0, 0, 1);
        assertEquals(InteractionResult.FAIL, use(blocked));
        assertEquals(0, blocked.player.getZ());
    }

    @Test
    void bloodPactNeedsMoreThanSixHealth() {
        Scene scene = new Scene("muramasa_katana");
        // The cost is 4 health. At 6 health use is refused, and at 7 it succeeds and leaves 3.
        scene.player.setHealth(6);
        assertEquals(InteractionResult.FAIL, use(scene));
        scene.player.setHealth(7);
        assertEquals(InteractionResult.SUCCESS, use(scene));
        assertEquals(3, scene.player.getHealth());
    }

    @Test
    void tryActivateRefusesSpectatorsAndOtherStacks() {
        Scene scene = new Scene("raijin_katana");
        scene.mob(0, 2);
        // Spectators cannot activate.
        scene.player.spectator = true;
        assertFalse(scene.katana().tryActivate(scene.level, scene.player));
        scene.player.spectator = false;
        // tryActivate checks the main-hand stack. With a different katana's stack held, this
        // raijin item refuses, and with its own stack back in hand it fires.
        scene.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Scene.item("kaze_katana")));
        assertFalse(scene.katana().tryActivate(scene.level, scene.player));
        scene.player.setItemInHand(InteractionHand.MAIN_HAND, scene.stack);
        assertTrue(scene.katana().tryActivate(scene.level, scene.player));
    }
}
