// Stand-in for Forge: where a message is sent.
package net.minecraftforge.network;

public enum PacketDistributor {
    SERVER;

    public PacketDistributor noArg() {
        return this;
    }
}
