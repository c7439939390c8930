/*
 * Tool material that takes durability and enchantability per instance, returns constants for its
 * other three getters, and uses the tamahagane ingot as its repair ingredient.
 */
package com.beldenia;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1935;

public class KatanaMaterial implements class_1832 {
    private final int durability;
    private final int enchantability;

    public KatanaMaterial(int durability, int enchantability) {
        this.durability = durability;
        this.enchantability = enchantability;
    }

    public int method_8025() {
        return durability;
    }

    public float method_8027() {
        return 1.5F;
    }

    public float method_8028() {
        return 0.0F;
    }

    public int method_8024() {
        return 2;
    }

    public int method_8026() {
        return enchantability;
    }

    public class_1856 method_8023() {
        // Reads ModItems.TAMAHAGANE_INGOT when called, so that field is still null unless
        // ModItems.register has already run.
        return class_1856.method_8091(new class_1935[]{ModItems.TAMAHAGANE_INGOT});
    }
}
