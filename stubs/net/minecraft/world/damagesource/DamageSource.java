// Stand-in for Minecraft: who dealt a hit.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public record DamageSource(String type, LivingEntity entity) { }
