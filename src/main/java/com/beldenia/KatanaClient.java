/*
 * Watches the use key every client tick. On the tick it goes from released to pressed, with no
 * screen open, it sends an activation request if the main-hand katana has an active ability.
 */
package com.beldenia;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Client input: pressing the use key with an active katana requests its active ability. */
@Mod.EventBusSubscriber(modid = BeldeNia.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class KatanaClient {

    /**
     * Key state from the previous tick. Comparing against it makes one held press send one request
     * rather than one per tick.
     */
    private static boolean wasDown;

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        boolean down = mc.player != null && mc.gui.screen() == null && mc.options.keyUse.isDown();
        if (down && !wasDown && mc.player != null
                && mc.player.getMainHandItem().getItem() instanceof KatanaItem katana
                && katana.spec().active) {
            KatanaNetwork.requestActivation();
        }
        wasDown = down;
    }
}
