/*
 * Four rarity tiers, each bundling a lowercase id, a text color, durability, attack damage, attack
 * speed and enchantability.
 */
package com.beldenia;

import net.minecraft.class_124;

public enum KatanaTier {
    /**
     * Every stat rises with rarity: durability goes from 450 to 2561, damage from 4 to 7, attack
     * speed from -2.0 to -1.7 and enchantability from 12 to 22.
     */
    COMMON("common", class_124.field_1068, 450, 4, -2.0F, 12),
    RARE("rare", class_124.field_1075, 900, 5, -1.9F, 15),
    EPIC("epic", class_124.field_1076, 1561, 6, -1.8F, 18),
    LEGENDARY("legendary", class_124.field_1065, 2561, 7, -1.7F, 22);

    public final String id;
    public final class_124 color;
    public final int durability;
    public final int attackDamage;
    public final float attackSpeed;
    public final int enchantability;

    KatanaTier(String id, class_124 color, int durability, int attackDamage, float attackSpeed, int enchantability) {
        this.id = id;
        this.color = color;
        this.durability = durability;
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
        this.enchantability = enchantability;
    }
}
