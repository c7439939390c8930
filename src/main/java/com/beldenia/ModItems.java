/*
 * Creates and registers the six crafting materials, one KatanaItem per KatanaType, and a creative
 * item group, all under the krafted_katanas namespace. register must run once before anything
 * reads the public static fields, since they stay null until then. KatanaMaterial's repair
 * ingredient and the group's icon and entries all read them.
 */
package com.beldenia;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItems {
    /**
     * EnumMap keyed by type, so iterating it follows declaration order. It fills only inside
     * register.
     */
    public static final Map<KatanaType, KatanaItem> KATANAS = new EnumMap<>(KatanaType.class);

    public static class_1792 TAMAHAGANE_INGOT;
    public static class_1792 KODAI_FRAGMENT;
    public static class_1792 YOKAI_FRAGMENT;
    public static class_1792 HINOTAMA_CORE;
    public static class_1792 RYUJIN_CORE;
    public static class_1792 TENKU_CORE;

    public static class_1761 GROUP;

    private ModItems() {}

    public static void register() {
        TAMAHAGANE_INGOT = material("tamahagane_ingot", false);
        KODAI_FRAGMENT = material("kodai_fragment", false);
        YOKAI_FRAGMENT = material("yokai_fragment", false);
        HINOTAMA_CORE = material("hinotama_core", false);
        RYUJIN_CORE = material("ryujin_core", false);
        // Only TENKU_CORE is built with fireproof settings.
        TENKU_CORE = material("tenku_core", true);

        for (KatanaType type : KatanaType.values()) {
            KatanaItem item = new KatanaItem(type);
            // Each katana registers under krafted_katanas plus its type id, so MASAMUNE becomes
            // krafted_katanas:masamune_katana.
            class_2378.method_10230(class_7923.field_41178, id(type.id), item);
            KATANAS.put(type, item);
        }

        // The icon and entries lambdas read KATANAS when invoked, after the loop above has filled
        // it. The group lists all twenty katanas in enum order, then the six materials.
        GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(KATANAS.get(KatanaType.MASAMUNE)))
            .method_47321(class_2561.method_43471("itemGroup.krafted_katanas"))
            .method_47317((ctx, entries) -> {
                for (KatanaType type : KatanaType.values()) entries.method_45421(KATANAS.get(type));
                entries.method_45421(TAMAHAGANE_INGOT);
                entries.method_45421(KODAI_FRAGMENT);
                entries.method_45421(YOKAI_FRAGMENT);
                entries.method_45421(HINOTAMA_CORE);
                entries.method_45421(RYUJIN_CORE);
                entries.method_45421(TENKU_CORE);
            })
            .method_47324();
        // Registers the group as krafted_katanas:main.
        class_2378.method_10230(class_7923.field_44687, id("main"), GROUP);
    }

    private static class_1792 material(String name, boolean fireproof) {
        FabricItemSettings settings = new FabricItemSettings();
        if (fireproof) settings.fireproof();
        // Returns the registered item so register can store it in the matching static field.
        return class_2378.method_10230(class_7923.field_41178, id(name), new class_1792(settings));
    }

    /**
     * Used for item, katana and group registration alike, so every path shares the krafted_katanas
     * namespace.
     */
    public static class_2960 id(String path) {
        return new class_2960("krafted_katanas", path);
    }
}
