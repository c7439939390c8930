/*
 * Registers the mod's content through two deferred registers. A static block registers one item
 * per KatanaSpec plus six plain crafting materials. It keeps their suppliers in insertion-ordered
 * maps keyed by id, which the creative tab reads to list katanas in spec order followed by
 * materials. The constructor attaches both registers to the mod bus and sets up the activation
 * network channel.
 */
package com.beldenia;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Krafted Katanas - 20 Japanese swords, each with a passive or active ability.
 *
 * <p>This class wires the registry: the creative tab, all 20 katana items, and the crafting
 * materials.
 */
@Mod(BeldeNia.MOD_ID)
public final class BeldeNia {

    public static final String MOD_ID = "krafted_katanas";

    private static final String[] MATERIALS = {
            "tamahagane_ingot", "kodai_fragment", "yokai_fragment",
            "hinotama_core", "ryujin_core", "tenku_core"
    };

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    /**
     * Supplier lookup by id. The tab uses it for its icon and contents, and insertion order
     * follows KatanaSpec.values().
     */
    private static final Map<String, Supplier<? extends Item>> SWORDS = new LinkedHashMap<>();
    private static final Map<String, Supplier<? extends Item>> MATERIAL_ITEMS = new LinkedHashMap<>();

    static {
        // ---- The forge: 20 katana items registered from the spec list ----
        for (KatanaSpec spec : KatanaSpec.values()) {
            // The lambda defers building the item until the registry fires. properties assigns the
            // item the same registry key the item is registered under, spec.id.
            SWORDS.put(spec.id, ITEMS.register(spec.id, () -> new KatanaItem(spec, properties(spec))));
        }

        // ---- Crafting ingredients (6) ----
        for (String name : MATERIALS) {
            // Materials have no special behaviour and use default properties, each tagged with its
            // own registry key.
            MATERIAL_ITEMS.put(name, ITEMS.register(name, () -> new Item(propertiesMaterial().setId(ITEMS.key(name)))));
        }
    }

    /** Swords use vanilla Properties#sword on the Netherite tool material. */
    private static Item.Properties properties(KatanaSpec spec) {
        // The attack damage argument is the spec damage minus 5, so masamune's 18 becomes 13 and
        // iron's 9 becomes 4. Attack speed and durability come from the tier.
        return new Item.Properties()
                .sword(ToolMaterial.NETHERITE,
                        spec.damage - 5,            // blade attack adjustment over base 5
                        spec.speedModifier())
                .durability(spec.durability())
                .setId(ITEMS.key(spec.id));
    }

    private static Item.Properties propertiesMaterial() {
        return new Item.Properties();
    }

    /** Icon and contents of the single mod creative tab: every katana then every crafting ingredient. */
    public static final Supplier<CreativeModeTab> GROUP = TABS.register("main",
            () -> CreativeModeTab.builder()
                    .title(Component.literal("Krafted Katanas"))
                    .icon(() -> new ItemStack(SWORDS.get("masamune_katana").get()))
                    .displayItems((params, out) -> {
                        // These lambdas run after registration, so every supplier in both maps is
                        // filled by then.
                        for (KatanaSpec spec : KatanaSpec.values()) {
                            out.accept(SWORDS.get(spec.id).get());
                        }
                        for (String name : MATERIALS) {
                            out.accept(MATERIAL_ITEMS.get(name).get());
                        }
                    })
                    .build());

    /**
     * Mod constructor called by Forge with the mod loading context. Registers the deferred
     * registers on the mod bus and sets up the network channel.
     */
    public BeldeNia(FMLJavaModLoadingContext context) {
        BusGroup bus = context.getModBusGroup();
        ITEMS.register(bus);
        TABS.register(bus);
        // The network channel is set up in the constructor, before any client can request an
        // activation.
        KatanaNetwork.register();
    }
}
