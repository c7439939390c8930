// Stand-in for Minecraft: registry keys that a DeferredRegister can be created for.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.IForgeRegistry;

public final class Registries {
    public static final ResourceKey<IForgeRegistry<CreativeModeTab>> CREATIVE_MODE_TAB =
            new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "creative_mode_tab"));
}
