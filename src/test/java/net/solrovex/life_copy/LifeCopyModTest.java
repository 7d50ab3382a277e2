/*
 * Runs the life copy orb through its item methods on a server-side level, with a fresh orb in the
 * main hand of a player at the origin. The tests expect use to store a living entity's type id and
 * saved data in the orb. They expect useOn to spawn a copy at the clicked point and clear the orb,
 * and to answer PASS when the data cannot be used.
 */
package net.solrovex.life_copy;

import static org.junit.jupiter.api.Assertions.*;

import classes.mistercosmos.woods.network.CustomDataItemStackMethod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.solrovex.life_copy.init.LifeCopyModItems;
import net.solrovex.life_copy.item.LifeCopyOrbItem;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LifeCopyModTest {
	private final Vec3 click = new Vec3(20.5, 0, 20.5);
	/**
	 * A 0.9-wide copy centred on the click spans 20.05 to 20.95, so this one-block box finds it.
	 */
	private final AABB atClick = new AABB(20, 0, 20, 21, 1, 21);
	private Level level;
	private Player player;
	private ItemStack orb;

	@BeforeEach
	void startMod() {
		IEventBus modBus = BusBuilder.builder().build();
		new LifeCopyMod(modBus);
		// Without this post, LIFE_COPY_ORB.get() below throws because the orb was never created.
		modBus.post(new RegisterEvent());
		level = new Level(false);
		player = new Player(level);
		level.addFreshEntity(player);
		orb = new ItemStack(LifeCopyModItems.LIFE_COPY_ORB.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, orb);
	}

	private LivingEntity spawn(EntityType<LivingEntity> type, double x, double z, float health) {
		LivingEntity entity = type.create(level);
		entity.setPos(x, 0, z);
		entity.setHealth(health);
		level.addFreshEntity(entity);
		return entity;
	}

	private InteractionResult useOn(Player by) {
		return orb.getItem().useOn(new UseOnContext(level, by, InteractionHand.MAIN_HAND, orb, click));
	}

	private void capture() {
		orb.getItem().use(level, player, InteractionHand.MAIN_HAND);
	}

	@Test
	void startRegistersTheOrb() {
		assertInstanceOf(LifeCopyOrbItem.class, LifeCopyModItems.LIFE_COPY_ORB.get());
	}

	@Test
	void captureTakesTheNearestLivingEntityInView() {
		// Yaw 90 looks along -x. The pig at x -3 is nearest ahead but has 0 health, so the cow at
		// -5 with 4 health should be taken, not a pig beside or farther.
		player.setYRot(90);
		spawn(EntityType.PIG, 0, -2, 6);
		spawn(EntityType.PIG, -3, 0, 0);
		spawn(EntityType.COW, -5, 0, 4);
		spawn(EntityType.PIG, -7, 0, 6);
		spawn(EntityType.PIG, 0, 8.5, 6);
		capture();
		CompoundTag tag = CustomDataItemStackMethod.getCustomTag(orb);
		assertEquals("minecraft:cow", tag.getString("entity_type"));
		assertEquals(4, tag.getCompound("entity_data").getFloat("Health"));

		// Facing +z with the cow already held, a second capture must leave the cow stored.
		player.setYRot(0);
		capture();
		assertEquals("minecraft:cow", CustomDataItemStackMethod.getCustomTag(orb).getString("entity_type"));

		// On a client-side level, capture must store nothing, even with a pig ahead.
		orb = new ItemStack(orb.getItem());
		level = new Level(true);
		player = new Player(level);
		player.setItemInHand(InteractionHand.MAIN_HAND, orb);
		spawn(EntityType.PIG, 0, 2, 6);
		capture();
		assertFalse(CustomDataItemStackMethod.hasCustomTag(orb));
	}

	@Test
	void spawnPlacesACopyAndEmptiesTheOrb() {
		// Yaw 0 faces +z, so this cow 3 blocks ahead is captured.
		LivingEntity cow = spawn(EntityType.COW, 0, 3, 6);
		capture();
		assertEquals(InteractionResult.SUCCESS, useOn(player));
		LivingEntity copy = level.getEntitiesOfClass(LivingEntity.class, atClick).get(0);
		assertEquals(click, copy.position());
		assertEquals(6, copy.getHealth());
		// The copy gets its own UUID, not the one in the saved data.
		assertNotEquals(cow.getUUID(), copy.getUUID());
		assertFalse(CustomDataItemStackMethod.hasCustomTag(orb));
		assertEquals(InteractionResult.PASS, useOn(player));

		capture();
		assertEquals(InteractionResult.PASS, useOn(null));
		// The orb, refilled above, now spawns on a new client-side level: SUCCESS, yet the
		// player's server level keeps only the first copy.
		level = new Level(true);
		assertEquals(InteractionResult.SUCCESS, useOn(player));
		assertEquals(1, player.level().getEntitiesOfClass(LivingEntity.class, atClick).size());
		CustomDataItemStackMethod.setCustomTag(orb, null);
		assertEquals(InteractionResult.PASS, useOn(player));
	}

	@Test
	void spawnWithAnUnusableTypeAnswersPass() {
		CompoundTag tag = new CompoundTag();
		tag.put("entity_data", new CompoundTag());
		// The empty string and 'Not An Id' do not parse as ids, and minecraft:dragon is not
		// registered; each should answer PASS and clear the orb.
		for (String type : new String[] {"", "Not An Id", "minecraft:dragon"}) {
			tag.putString("entity_type", type);
			CustomDataItemStackMethod.setCustomTag(orb, tag);
			assertEquals(InteractionResult.PASS, useOn(player));
			assertFalse(CustomDataItemStackMethod.hasCustomTag(orb));
		}
		// minecraft:player is registered but creates no entity, so the orb keeps its data and
		// nothing spawns.
		tag.putString("entity_type", "minecraft:player");
		CustomDataItemStackMethod.setCustomTag(orb, tag);
		assertEquals(InteractionResult.PASS, useOn(player));
		assertTrue(CustomDataItemStackMethod.hasCustomTag(orb));
		assertTrue(level.getEntitiesOfClass(LivingEntity.class, atClick).isEmpty());
	}
}
