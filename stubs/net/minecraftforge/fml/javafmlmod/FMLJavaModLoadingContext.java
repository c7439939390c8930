// Stand-in for Forge: the context a mod is constructed with, and the host's part that loads a mod.
package net.minecraftforge.fml.javafmlmod;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;

public class FMLJavaModLoadingContext {
    private static final Map<Class<?>, Object> LOADED = new HashMap<>();
    private final BusGroup modBusGroup = new BusGroup();

    public BusGroup getModBusGroup() {
        return modBusGroup;
    }

    /**
     * Host: constructs the @Mod class with a context, then fires registration on its bus group.
     * As in the game this happens once per JVM; later calls return the loaded mod.
     */
    public static synchronized Object load(Class<?> modClass) throws ReflectiveOperationException {
        if (!modClass.isAnnotationPresent(Mod.class)) {
            throw new IllegalArgumentException(modClass + " is not a @Mod class");
        }
        Object mod = LOADED.get(modClass);
        if (mod == null) {
            FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
            mod = modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            context.modBusGroup.fireRegistration();
            LOADED.put(modClass, mod);
        }
        return mod;
    }
}
