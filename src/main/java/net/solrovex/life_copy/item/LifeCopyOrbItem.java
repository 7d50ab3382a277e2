package net.solrovex.life_copy.item;

import classes.mistercosmos.woods.network.CustomDataItemStackMethod;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.solrovex.life_copy.procedures.LifeCopyOrbRightclickedOnBlockProcedure;
import net.solrovex.life_copy.procedures.LifeCopyOrbRightclickedProcedure;

public class LifeCopyOrbItem extends Item {
	public LifeCopyOrbItem() {
		// A stack size of one gives each orb its own custom data, so one orb holds one captured
		// entity.
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity livingEntity) {
		return -1;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// Reports success whether or not anything is captured. The capture itself runs only on the
		// server, inside the procedure.
		LifeCopyOrbRightclickedProcedure.execute(world, entity, entity.getItemInHand(hand));
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Player entity = context.getPlayer();
		Level world = context.getLevel();
		ItemStack itemstack = context.getItemInHand();
		
		// Spawning needs a player. Without one the use passes through untouched.
		if (entity == null) {
			return InteractionResult.PASS;
		}
		
		// Executa o procedimento de spawnar a entidade
		boolean spawned = LifeCopyOrbRightclickedOnBlockProcedure.execute(world, entity, itemstack, context.getClickLocation());
		
		// SUCCESS if spawned, or on the client for a filled orb, so the client doesn't also send the
		// plain use, which would capture again; else PASS (permitting other interactions)
		return spawned || world.isClientSide() && CustomDataItemStackMethod.containsKeyInCustomTag(itemstack, "entity_data") ? InteractionResult.SUCCESS : InteractionResult.PASS;
	}
}
