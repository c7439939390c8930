// Test host: the mod loaded as Forge loads it, and a level with a player holding one of its items.
package com.beldenia;

import example.Example;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

final class Scene {
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final Item item;
    final ItemStack stack;

    /** A player at the origin facing +Z, on team "us", holding the item. */
    Scene(String id) {
        item = item(id);
        stack = new ItemStack(item);
        player.team = "us";
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        level.addFreshEntity(player);
    }

    static Item item(String id) {
        try {
            FMLJavaModLoadingContext.load(BeldeNia.class);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return ForgeRegistries.ITEMS.getValue(Identifier.fromNamespaceAndPath(BeldeNia.MOD_ID, id));
    }

    KatanaItem katana() {
        return (KatanaItem) item;
    }

    LivingEntity mob(double x, double z) {
        return Example.mob(level, x, z, null);
    }
}
