// Stand-in for Minecraft's Entity: type, level, UUID, position and saved state.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private UUID uuid = UUID.randomUUID();
	private Vec3 position = new Vec3(0, 0, 0);

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public Vec3 position() {
		return position;
	}

	public Vec3 getEyePosition() {
		return new Vec3(position.x(), position.y() + type.height * 0.85, position.z());
	}

	public AABB getBoundingBox() {
		double half = type.width / 2;
		return new AABB(position.x() - half, position.y(), position.z() - half, position.x() + half, position.y() + type.height, position.z() + half);
	}

	public double distanceToSqr(Entity other) {
		Vec3 offset = position.subtract(other.position);
		return offset.dot(offset);
	}

	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Only the UUID is saved, as a string; Minecraft also writes position, rotation and more,
		// and saves the UUID as an int array.
		tag.putString("UUID", uuid.toString());
		return tag;
	}

	public void load(CompoundTag tag) {
		if (tag.contains("UUID", 8)) {
			uuid = UUID.fromString(tag.getString("UUID"));
		}
	}
}
