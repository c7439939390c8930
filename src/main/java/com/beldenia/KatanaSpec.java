/*
 * Lists every katana kind with its fixed stats: id, total attack damage, tier, cooldown in
 * seconds, whether the ability is active, and the ability string that KatanaItem switches on. The
 * tier methods turn tier into attack speed, durability and enchantability. Tier 3 and any higher
 * tier fall to the default branch.
 */
package com.beldenia;

/**
 * The 20 katana kinds. Each carries a fixed stat block and a single ability.
 * Tier drives attack speed, durability and enchantability.
 */
public enum KatanaSpec {
    // ---- Tier 0: passive abilities ----
    IRON_KATANA("iron_katana", 9, 0, 0, false, "CLEAN_CUT"),
    HAGANE_KATANA("hagane_katana", 10, 0, 0, false, "SWIFT_DRAW"),
    SAKURA_KATANA("sakura_katana", 9, 0, 0, false, "PETAL_DANCE"),
    ASHIGARU_KATANA("ashigaru_katana", 9, 0, 0, false, "HAMSTRING"),
    KITSUNE_KATANA("kitsune_katana", 9, 0, 0, false, "FOX_FIRE"),

    // ---- Tier 1 ----
    RAIJIN_KATANA("raijin_katana", 11, 1, 10, true, "THUNDER_DRAW"),
    YUKI_KATANA("yuki_katana", 11, 1, 6, false, "FROSTBITE"),
    KAZE_KATANA("kaze_katana", 11, 1, 8, true, "GALE_SLASH"),
    DOKUGIRI_KATANA("dokugiri_katana", 12, 1, 6, false, "VENOM_STRIKE"),
    TSUKIMI_KATANA("tsukimi_katana", 11, 1, 14, true, "MOONLIT_STEP"),

    // ---- Tier 2 ----
    RYUJIN_KATANA("ryujin_katana", 12, 2, 16, true, "DRAGON_WAVE"),
    ONI_KATANA("oni_katana", 13, 2, 20, true, "DEMON_RAGE"),
    KAGE_KATANA("kage_katana", 14, 2, 12, true, "SHADOW_STEP"),
    CHISHIO_KATANA("chishio_katana", 14, 2, 5, false, "BLOOD_DRAIN"),
    YUREI_KATANA("yurei_katana", 13, 2, 10, false, "SOUL_HARVEST"),

    // ---- Tier 3: capstones ----
    SUSANOO_KATANA("susanoo_katana", 15, 3, 22, true, "STORM_GOD"),
    TSUKUYOMI_KATANA("tsukuyomi_katana", 16, 3, 15, true, "ECLIPSE"),
    AMATERASU_KATANA("amaterasu_katana", 16, 3, 18, true, "SOLAR_FLARE"),
    MURAMASA_KATANA("muramasa_katana", 16, 3, 25, true, "BLOOD_PACT"),
    MASAMUNE_KATANA("masamune_katana", 18, 3, 20, true, "HEAVEN_SPLITTER");

    public final String id;
    public final int damage;
    public final int tier;
    /**
     * Seconds. For active kinds, tryActivate multiplies it by 20. For passive kinds it only feeds
     * the tooltip, and the passive code uses matching tick counts of its own: yuki's 6 s is 120
     * ticks, chishio's 5 s is 100.
     */
    public final int cooldown;
    /**
     * True means the ability fires on use and key press; false means it fires on hit.
     */
    public final boolean active;
    public final String ability;

    KatanaSpec(String id, int damage, int tier, int cooldown, boolean active, String ability) {
        this.id = id;
        this.damage = damage;
        this.tier = tier;
        this.cooldown = cooldown;
        this.active = active;
        this.ability = ability;
    }

    /** Attack speed modifier by tier. */
    public float speedModifier() {
        // Tier 2, for example, gives -1.8.
        return switch (tier) {
            case 0 -> -2.0f;
            case 1 -> -1.9f;
            case 2 -> -1.8f;
            default -> -1.7f;
        };
    }

    public int durability() {
        // Values are the item's maximum durability; tier 1 gives 900.
        return switch (tier) {
            case 0 -> 450;
            case 1 -> 900;
            case 2 -> 1561;
            default -> 2561;
        };
    }

    public int enchantability() {
        return switch (tier) {
            case 0 -> 12;
            case 1 -> 15;
            case 2 -> 18;
            default -> 22;
        };
    }
}
