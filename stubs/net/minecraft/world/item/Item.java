// Stand-in for Minecraft: an item with the id, durability and sword stats of its properties.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class Item {
    private final ResourceKey<Item> id;
    private final int maxDamage;
    private final float attackDamage;
    private final float attackSpeed;

    public Item(Properties properties) {
        this.id = Objects.requireNonNull(properties.id, "Item id not set");
        this.maxDamage = properties.maxDamage;
        this.attackDamage = properties.attackDamage;
        this.attackSpeed = properties.attackSpeed;
    }

    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> lines, TooltipFlag flag) {
    }

    public Component getName() {
        return Component.translatable("item." + id.location().namespace() + "." + id.location().path());
    }

    /** Melee damage over the player's base 1. */
    public float attackDamage() {
        return attackDamage;
    }

    /** Attack speed modifier over the player's base 4. */
    public float attackSpeed() {
        return attackSpeed;
    }

    int maxDamage() {
        return maxDamage;
    }

    @Override
    public String toString() {
        return id.location().toString();
    }

    public static class Properties {
        private ResourceKey<Item> id;
        private int maxDamage;
        private float attackDamage;
        private float attackSpeed;

        /**
         * Only durability and the two attack numbers are kept; the game turns the attack numbers
         * into attribute modifiers on the item.
         */
        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            this.maxDamage = material.durability();
            this.attackDamage = material.attackDamageBonus() + attackDamage;
            this.attackSpeed = attackSpeed;
            return this;
        }

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() { };
    }
}
