// Stand-in for Minecraft: one item with its damage; it breaks at its item's max damage.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
        this.count = item == null ? 0 : 1;
    }

    public boolean isEmpty() {
        return count <= 0;
    }

    /** Null for an empty stack. */
    public Item getItem() {
        return isEmpty() ? null : item;
    }

    public int getDamageValue() {
        return damage;
    }

    public int getMaxDamage() {
        return item == null ? 0 : item.maxDamage();
    }

    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (isEmpty() || getMaxDamage() <= 0) return;
        damage += amount;
        if (damage >= getMaxDamage()) count--;
    }
}
