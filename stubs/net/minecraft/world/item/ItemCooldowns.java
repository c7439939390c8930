// Stand-in for Minecraft: a player's item cooldowns, counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private int tickCount;

    public boolean isOnCooldown(ItemStack stack) {
        return endTicks.getOrDefault(stack.getItem(), 0) > tickCount;
    }

    /**
     * Cooldowns are keyed by the item here, not by the stack's cooldown group as in the game.
     */
    public void addCooldown(ItemStack stack, int ticks) {
        endTicks.put(stack.getItem(), tickCount + ticks);
    }

    public void tick() {
        tickCount++;
    }
}
