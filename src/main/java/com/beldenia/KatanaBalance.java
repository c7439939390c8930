/*
 * Looks up a katana's bonus attack damage by its KatanaType ordinal.
 */
package com.beldenia;

public final class KatanaBalance {
    private static final int[] BONUS_ATTACK_DAMAGE = new int[] {8,9,8,8, 8,10,10,10,11,10, 11,12,13,13,12,14,15,15,15,17};

    private KatanaBalance() {}

    public static int attackDamage(KatanaType type) {
        // Index follows enum declaration order: IRON, ordinal 0, gets 8, and MASAMUNE, ordinal 19,
        // gets 17.
        return BONUS_ATTACK_DAMAGE[type.ordinal()];
    }
}
