// Stand-in for Minecraft: a tool material's durability and attack damage bonus.
package net.minecraft.world.item;

public record ToolMaterial(int durability, float attackDamageBonus) {
    public static final ToolMaterial NETHERITE = new ToolMaterial(2031, 4.0f);
}
