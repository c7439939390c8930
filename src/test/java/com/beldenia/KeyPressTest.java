// Job 6: the use key going down sends one activation over the mod's channel, and the server fires
// the sender's main-hand katana.
package com.beldenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;

class KeyPressTest {

    /**
     * Sets the key, then runs one client tick. Because firing follows the key going down, a press
     * is a false tick followed by a true tick.
     */
    private static void tick(boolean down) {
        Minecraft.getInstance().options.keyUse.setDown(down);
        KatanaClient.tick(new TickEvent.ClientTickEvent.Post());
    }

    @Test
    void keyDownFiresTheHeldKatanaOnce() {
        Minecraft mc = Minecraft.getInstance();
        // Minecraft.getInstance is one shared object, so the key is released first in case earlier
        // state left it down.
        tick(false);
        // A material in hand does nothing on a press, and the nearby mob stays at 20.
        Scene material = new Scene("tenku_core");
        mc.player = material.player;
        LivingEntity near = material.mob(0, 2);
        tick(true);
        tick(false);
        assertEquals(20, near.getHealth());

        Scene scene = new Scene("raijin_katana");
        mc.player = scene.player;
        LivingEntity mob = scene.mob(0, 2);
        // While a screen is open, the press is ignored even though the key went down.
        mc.gui.screen = "inventory";
        tick(true);
        assertEquals(20, mob.getHealth());
        mc.gui.screen = null;
        tick(false);

        // The key was released and pressed again, so Thunder Draw fires: the mob takes 6 damage,
        // going from 20 to 14, and a cooldown starts.
        tick(true);
        assertTrue(scene.player.getCooldowns().isOnCooldown(scene.stack));
        assertEquals(14, mob.getHealth());
        // After 200 ticks the cooldown is over, but the key was never released, so there is no new
        // press and nothing fires.
        for (int t = 0; t < 200; t++) scene.level.tick();
        tick(true);
        assertEquals(14, mob.getHealth());
    }
}
