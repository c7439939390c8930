// Plays the host, as Forge and the game would: loads Krafted Katanas through BeldeNia, prints its
// creative tab, then shows and plays each katana named on the command line on a stand-in level.
package example;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import com.beldenia.BeldeNia;
import com.beldenia.KatanaClient;
import com.beldenia.KatanaItem;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public final class Example {

    /**
     * Loads the mod the way Forge would, then reads the creative tab that loading registered. Each
     * argument is a path inside BeldeNia.MOD_ID, so "raijin_katana" is looked up under that
     * namespace. Anything the registry gives that is not a KatanaItem, null included, takes the
     * else branch, since instanceof is false for null.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        FMLJavaModLoadingContext.load(BeldeNia.class);
        CreativeModeTab tab = BeldeNia.GROUP.get();
        System.out.println("Tab \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem().getItem() + ":");
        // Prints every stack the tab displays on one line, each shown as its item's namespaced id
        // and separated by spaces.
        System.out.println("  " + tab.getDisplayItems().stream().map(stack -> stack.getItem().toString())
                .collect(Collectors.joining(" ")));
        for (String id : args) {
            Item item = ForgeRegistries.ITEMS.getValue(Identifier.fromNamespaceAndPath(BeldeNia.MOD_ID, id));
            System.out.println();
            if (item instanceof KatanaItem katana) {
                play(katana);
            } else {
                System.out.println(id + ": no katana of this mod");
            }
        }
    }

    /** A 20-health mob the size of a zombie, standing at x, z. */
    public static LivingEntity mob(ServerLevel level, double x, double z, String team) {
        // Width 0.6 and height 1.95 set the bounding box that area and line checks use. Max health
        // 20 is also the starting health, because the constructor sets health to maxHealth.
        LivingEntity mob = new LivingEntity(level, 0.6f, 1.95f, 20);
        mob.setPos(x, 0, z);
        // A null team makes isAlliedTo false in both directions, so every ability treats this mob
        // as an enemy.
        mob.team = team;
        level.addFreshEntity(mob);
        return mob;
    }

    /**
     * Prints the name and tooltip, fires the katana once by right-click or melee, then waits out
     * its cooldown and fires it again through the client key path. A report follows each firing.
     */
    private static void play(KatanaItem katana) {
        ItemStack stack = new ItemStack(katana);
        System.out.println(katana.getName().getString() + " (" + katana + ")");
        katana.appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT,
                line -> System.out.println("  " + line.getString()), TooltipFlag.NORMAL);

        // A wounded player at the origin facing +Z, and mobs about it.
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.team = "samurai";
        // Starting below the maximum lets the report show healing or absorption that an ability
        // gives.
        player.setHealth(12);
        // The stack goes in the main hand before the player joins the level, because both use and
        // the key path read the main hand.
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        level.addFreshEntity(player);
        // A LinkedHashMap keeps insertion order, so the report lists ahead, aside, behind and ally
        // ahead in that order every run.
        Map<String, LivingEntity> mobs = new LinkedHashMap<>();
        mobs.put("ahead", mob(level, 0, 3, null));
        mobs.put("aside", mob(level, 2, 0, null));
        mobs.put("behind", mob(level, 0, -6, null));
        // This mob shares the player's "samurai" team, so abilities that skip allies leave it at
        // 20 health.
        mobs.put("ally ahead", mob(level, 0, 4, "samurai"));

        // Active katanas are fired with use. Passive ones only act on a melee hit, so the player
        // strikes the mob 3 blocks ahead instead.
        if (katana.spec().active) {
            System.out.println("right-click: " + katana.use(level, player, InteractionHand.MAIN_HAND));
        } else {
            player.attack(mobs.get("ahead"));
            System.out.println("hit the mob ahead");
        }
        report(mobs, player, stack);

        int ticks = 0;
        // The loop counts level ticks until the cooldown clears. If the first firing set no
        // cooldown, it ends at once with 0.
        for (; player.getCooldowns().isOnCooldown(stack); ticks++) {
            level.tick();
        }
        System.out.println("cooldown ran out after " + ticks + " ticks; the use key goes down for one client tick");
        Minecraft mc = Minecraft.getInstance();
        // KatanaClient reads the client's player, and here that is the server player itself.
        mc.player = player;
        // The press fires on the tick the key goes down. Releasing it on the next tick leaves the
        // key up, so a later press counts as new.
        mc.options.keyUse.setDown(true);
        KatanaClient.tick(new TickEvent.ClientTickEvent.Post());
        mc.options.keyUse.setDown(false);
        KatanaClient.tick(new TickEvent.ClientTickEvent.Post());
        // The earlier cooldown has already run out, so any cooldown found now must come from the
        // key press.
        if (player.getCooldowns().isOnCooldown(stack)) {
            System.out.println("key press fired the katana");
            report(mobs, player, stack);
        } else {
            System.out.println("key press did nothing");
        }
    }

    /**
     * Lists each mob in map order, then the player's state, position, cooldown and the katana's
     * damage value against its maximum durability.
     */
    private static void report(Map<String, LivingEntity> mobs, ServerPlayer player, ItemStack stack) {
        mobs.forEach((name, mob) -> System.out.println("  " + name + ": " + state(mob)));
        System.out.println("  player: " + state(player) + ", at " + player.position()
                + (player.getCooldowns().isOnCooldown(stack) ? ", on cooldown" : ", no cooldown")
                + ", katana damage " + stack.getDamageValue() + "/" + stack.getMaxDamage());
    }

    private static String state(LivingEntity entity) {
        String text = "health " + entity.getHealth();
        if (entity.getRemainingFireTicks() > 0) text += ", burning " + entity.getRemainingFireTicks() + " ticks";
        if (entity.getTicksFrozen() > 0) text += ", frozen " + entity.getTicksFrozen() + " ticks";
        // The printed level is the amplifier plus one, so a POISON effect with amplifier 1 prints
        // "poison 2".
        return text + entity.getActiveEffects().stream()
                .map(e -> ", " + e.effect().name() + " " + (e.amplifier() + 1) + " for " + e.duration() + " ticks")
                .collect(Collectors.joining());
    }
}
