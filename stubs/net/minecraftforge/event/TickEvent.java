// Stand-in for Forge: the tick events; the host fires ClientTickEvent.Post at each client tick's end.
package net.minecraftforge.event;

public class TickEvent {
    public static class ClientTickEvent extends TickEvent {
        public static class Post extends ClientTickEvent { }
    }
}
