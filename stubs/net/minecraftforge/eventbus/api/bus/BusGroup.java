// Stand-in for Forge: a mod's event bus, here carrying the registration event alone.
package net.minecraftforge.eventbus.api.bus;

import java.util.ArrayList;
import java.util.List;

public class BusGroup {
    private final List<Runnable> registrationListeners = new ArrayList<>();

    public void addRegistrationListener(Runnable listener) {
        registrationListeners.add(listener);
    }

    /** Host: fires registration to every listener, in the order they joined. */
    public void fireRegistration() {
        registrationListeners.forEach(Runnable::run);
    }
}
