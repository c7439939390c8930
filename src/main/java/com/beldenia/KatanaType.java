/*
 * Defines the twenty katanas, each with a registry path, a tier, one ability, a cooldown in
 * seconds and an active flag. ModItems registers one item per constant under its id. KatanaBalance
 * indexes its damage table by ordinal, so reordering, inserting or removing constants shifts every
 * later katana's damage unless that table is changed to match.
 */
package com.beldenia;

public enum KatanaType {
    // Common
    IRON("iron_katana", KatanaTier.COMMON, Ability.CLEAN_CUT, 0, false),
    HAGANE("hagane_katana", KatanaTier.COMMON, Ability.SWIFT_DRAW, 0, false),
    SAKURA("sakura_katana", KatanaTier.COMMON, Ability.PETAL_DANCE, 0, false),
    ASHIGARU("ashigaru_katana", KatanaTier.COMMON, Ability.HAMSTRING, 0, false),
    KITSUNE("kitsune_katana", KatanaTier.COMMON, Ability.FOX_FIRE, 0, false),

    // Rare
    RAIJIN("raijin_katana", KatanaTier.RARE, Ability.THUNDER_DRAW, 10, true),
    YUKI("yuki_katana", KatanaTier.RARE, Ability.FROSTBITE, 6, false),
    KAZE("kaze_katana", KatanaTier.RARE, Ability.GALE_SLASH, 8, true),
    DOKUGIRI("dokugiri_katana", KatanaTier.RARE, Ability.VENOM_STRIKE, 6, false),
    TSUKIMI("tsukimi_katana", KatanaTier.RARE, Ability.MOONLIT_STEP, 14, true),

    // Epic
    RYUJIN("ryujin_katana", KatanaTier.EPIC, Ability.DRAGON_WAVE, 16, true),
    ONI("oni_katana", KatanaTier.EPIC, Ability.DEMON_RAGE, 20, true),
    KAGE("kage_katana", KatanaTier.EPIC, Ability.SHADOW_STEP, 12, true),
    CHISHIO("chishio_katana", KatanaTier.EPIC, Ability.BLOOD_DRAIN, 5, false),
    YUREI("yurei_katana", KatanaTier.EPIC, Ability.SOUL_HARVEST, 10, false),

    // Legendary
    SUSANOO("susanoo_katana", KatanaTier.LEGENDARY, Ability.STORM_GOD, 22, true),
    TSUKUYOMI("tsukuyomi_katana", KatanaTier.LEGENDARY, Ability.ECLIPSE, 15, true),
    AMATERASU("amaterasu_katana", KatanaTier.LEGENDARY, Ability.SOLAR_FLARE, 18, true),
    MURAMASA("muramasa_katana", KatanaTier.LEGENDARY, Ability.BLOOD_PACT, 25, true),
    MASAMUNE("masamune_katana", KatanaTier.LEGENDARY, Ability.HEAVEN_SPLITTER, 20, true);

    /**
     * Each ability belongs to exactly one type. Types name their ability directly, so this enum's
     * order does not have to match the type order.
     */
    public enum Ability {
        CLEAN_CUT, SWIFT_DRAW, PETAL_DANCE, HAMSTRING, FOX_FIRE,
        THUNDER_DRAW, FROSTBITE, GALE_SLASH, VENOM_STRIKE, MOONLIT_STEP,
        DRAGON_WAVE, DEMON_RAGE, SHADOW_STEP, BLOOD_DRAIN, SOUL_HARVEST,
        STORM_GOD, ECLIPSE, SOLAR_FLARE, BLOOD_PACT, HEAVEN_SPLITTER
    }

    public final String id;
    public final KatanaTier tier;
    public final Ability ability;
    /**
     * Zero for all five COMMON katanas, which are also the only ones with active false and no
     * cooldown.
     */
    public final int cooldownSeconds;
    public final boolean active;

    KatanaType(String id, KatanaTier tier, Ability ability, int cooldownSeconds, boolean active) {
        this.id = id;
        this.tier = tier;
        this.ability = ability;
        this.cooldownSeconds = cooldownSeconds;
        this.active = active;
    }
}
