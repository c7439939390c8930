// Stand-in for Forge: a registry of values by id.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class IForgeRegistry<V> {
    private final Map<Identifier, V> values = new LinkedHashMap<>();

    void register(Identifier id, V value) {
        if (values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
    }

    /**
     * Unknown ids give null here, where Forge's item registry returns air.
     */
    public V getValue(Identifier id) {
        return values.get(id);
    }
}
