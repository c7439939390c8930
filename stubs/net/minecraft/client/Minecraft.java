// Stand-in for Minecraft: the client, with its player, open screen and use key.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** In this one-process stand-in, the host sets the client's server-side player here. */
    public Player player;
    public final Gui gui = new Gui();
    public final Options options = new Options();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public static final class Gui {
        /** The open screen, or null. */
        public Object screen;

        public Object screen() {
            return screen;
        }
    }

    public static final class Options {
        public final KeyMapping keyUse = new KeyMapping();
    }

    public static final class KeyMapping {
        private boolean down;

        public boolean isDown() {
            return down;
        }

        public void setDown(boolean down) {
            this.down = down;
        }
    }
}
