// Stand-in for Minecraft's LivingEntity: an entity with health, alive while it has some.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private float health = 10.0F;

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		// No clamp to 0..max health here, unlike Minecraft's setHealth.
		this.health = health;
	}

	public boolean isAlive() {
		return health > 0;
	}

	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.putFloat("Health", health);
		return super.saveWithoutId(tag);
	}

	public void load(CompoundTag tag) {
		super.load(tag);
		if (tag.contains("Health", 5)) {
			health = tag.getFloat("Health");
		}
	}
}
