// Stand-in for Minecraft's EntityType: a factory and a size.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<LivingEntity> PIG = new EntityType<>(LivingEntity::new, 0.9, 0.9);
	public static final EntityType<LivingEntity> COW = new EntityType<>(LivingEntity::new, 0.9, 1.4);
	// Players join the world, they are never created from a type.
	public static final EntityType<Player> PLAYER = new EntityType<>((type, level) -> null, 0.6, 1.8);
	private final BiFunction<EntityType<T>, Level, T> factory;
	final double width;
	final double height;

	private EntityType(BiFunction<EntityType<T>, Level, T> factory, double width, double height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	public T create(Level level) {
		return factory.apply(this, level);
	}
}
