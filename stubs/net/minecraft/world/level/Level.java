// Stand-in for Minecraft: a world of entities and solid block boxes. A plain Level is the client's.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

public class Level {
    private final List<LivingEntity> entities = new ArrayList<>();
    private final List<AABB> blocks = new ArrayList<>();
    /** The host may fix it. */
    public RandomSource random = new Random()::nextFloat;

    public boolean addFreshEntity(LivingEntity entity) {
        return entities.add(entity);
    }

    /** Host: a solid block fills the cube at this corner. */
    public void placeBlock(int x, int y, int z) {
        blocks.add(new AABB(x, y, z, x + 1, y + 1, z + 1));
    }

    public <T extends LivingEntity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (LivingEntity entity : entities) {
            if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public boolean noCollision(LivingEntity entity, AABB box) {
        return blocks.stream().noneMatch(box::intersects);
    }

    /** Host: one game tick for every entity. */
    public void tick() {
        entities.forEach(LivingEntity::tick);
    }

    public RandomSource getRandom() {
        return random;
    }
}
