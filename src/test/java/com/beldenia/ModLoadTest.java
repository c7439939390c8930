// Jobs 1 to 3: the mod as Forge loads it registers 26 items, one creative tab, and tooltips and
// names read from the lang file.
package com.beldenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

class ModLoadTest {
    /**
     * The six material ids, in the order the tab shows them after the katanas.
     */
    private static final List<String> MATERIALS = List.of("tamahagane_ingot", "kodai_fragment", "yokai_fragment",
            "hinotama_core", "ryujin_core", "tenku_core");

    @Test
    void registersKatanasWithSpecStatsAndMaterials() {
        // Every KatanaSpec constant must register a KatanaItem whose spec, id, durability and
        // attack speed match that constant.
        for (KatanaSpec spec : KatanaSpec.values()) {
            KatanaItem katana = assertInstanceOf(KatanaItem.class, Scene.item(spec.id));
            assertEquals(spec, katana.spec());
            assertEquals(BeldeNia.MOD_ID + ":" + spec.id, katana.toString());
            assertEquals(spec.durability(), new ItemStack(katana).getMaxDamage());
            assertEquals(spec.speedModifier(), katana.attackSpeed());
        }
        // Materials register under the mod's namespace as plain items, never as katanas.
        for (String id : MATERIALS) {
            Item item = Scene.item(id);
            assertEquals(BeldeNia.MOD_ID + ":" + id, item.toString());
            assertFalse(item instanceof KatanaItem);
        }
        for (String id : List.of("masamune_katana", "iron_katana")) {
            Scene scene = new Scene(id);
            // The random value is fixed at 0.5 so that iron's 20% clean cut cannot fire. The
            // health lost is then exactly the spec's damage.
            scene.level.random = () -> 0.5f;
            var mob = scene.mob(0, 2);
            scene.player.attack(mob);
            assertEquals(20 - scene.katana().spec().damage, mob.getHealth());
        }
    }

    @Test
    void tabShowsKatanasInSpecOrderThenMaterials() {
        // Loading goes through Scene.item first, because BeldeNia.GROUP only holds a tab once the
        // mod has loaded.
        Scene.item("iron_katana");
        CreativeModeTab tab = BeldeNia.GROUP.get();
        assertEquals("Krafted Katanas", tab.getDisplayName().getString());
        assertEquals(Scene.item("masamune_katana"), tab.getIconItem().getItem());
        List<String> ids = new ArrayList<>();
        for (KatanaSpec spec : KatanaSpec.values()) ids.add(BeldeNia.MOD_ID + ":" + spec.id);
        MATERIALS.forEach(id -> ids.add(BeldeNia.MOD_ID + ":" + id));
        // The tab lists katanas in the order their KatanaSpec constants are declared, then the
        // materials in MATERIALS order.
        assertEquals(ids, tab.getDisplayItems().stream().map(stack -> stack.getItem().toString()).toList());
    }

    @Test
    void tooltipsAndNamesComeFromTheLangFile() {
        // Each tooltip line is its colour plus its text. Active katanas add a DARK_AQUA cooldown
        // line, which iron's passive lacks.
        assertEquals(List.of("GOLD Thunder Draw", "GRAY Shocks every enemy within 5 blocks for 6 damage",
                "DARK_AQUA Cooldown: 10s"), tooltip("raijin_katana"));
        assertEquals(List.of("GOLD Clean Cut", "GRAY 20% chance to deal 4 bonus damage on hit"), tooltip("iron_katana"));
        assertEquals("Raijin Katana", Scene.item("raijin_katana").getName().getString());
        for (KatanaSpec spec : KatanaSpec.values()) {
            // A key with no lang entry comes back unchanged, so comparing the result with the key
            // catches a missing name, .ability or .desc entry for any spec.
            for (String key : List.of("", ".ability", ".desc")) {
                String name = "item." + BeldeNia.MOD_ID + "." + spec.id + key;
                assertNotEquals(name, Component.translatable(name).getString());
            }
        }
        // This check writes the namespace as "krafted_katanas" directly instead of using
        // BeldeNia.MOD_ID.
        MATERIALS.forEach(id -> assertNotEquals("item.krafted_katanas." + id, Scene.item(id).getName().getString()));
    }

    private static List<String> tooltip(String id) {
        List<String> lines = new ArrayList<>();
        // An empty stack is passed, so the lines come from the item alone, and each line is
        // recorded as its style and its text.
        Scene.item(id).appendHoverText(ItemStack.EMPTY, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT,
                line -> lines.add(line.getStyle() + " " + line.getString()), TooltipFlag.NORMAL);
        return lines;
    }
}
