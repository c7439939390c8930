// Stand-in for Minecraft: a player with hands, item cooldowns, a facing and eyes at 1.62.
package net.minecraft.world.entity.player;

import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * attack deals a flat 1 plus the item's damage, with no attack-strength scaling, critical hit or
 * sweep as the game applies.
 */
public class Player extends LivingEntity {
    private ItemStack mainHand = ItemStack.EMPTY;
    private ItemStack offHand = ItemStack.EMPTY;
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private float yRot;
    private float xRot;
    public boolean spectator;

    public Player(Level level) {
        super(level, 0.6f, 1.8f, 20);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    public boolean isSpectator() {
        return spectator;
    }

    public float getYRot() {
        return yRot;
    }

    public float getXRot() {
        return xRot;
    }

    /** Yaw 0 faces +Z and yaw 90 faces -X; pitch 90 looks straight down. */
    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * The eye height is fixed, while the game lowers it for poses such as sneaking.
     */
    public Vec3 getEyePosition() {
        return position().add(0, 1.62, 0);
    }

    /**
     * The level, the relative flags and resetCamera are ignored, so coordinates are always
     * absolute, unlike the game, where relative flags make them offsets.
     */
    public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<?> relative,
                              float yRot, float xRot, boolean resetCamera) {
        setPos(x, y, z);
        setRot(yRot, xRot);
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }

    /** The host's melee hit: the held item's damage on top of the base 1, then the item's hurtEnemy. */
    public void attack(LivingEntity target) {
        ItemStack stack = getMainHandItem();
        Item item = stack.getItem();
        float damage = 1 + (item == null ? 0 : item.attackDamage());
        if (level() instanceof ServerLevel server
                && target.hurtServer(server, damageSources().playerAttack(this), damage) && item != null) {
            item.hurtEnemy(stack, target, this);
        }
    }
}
