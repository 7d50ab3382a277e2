/*
 * Checks the custom-data helpers on one stack. A tag read from it is expected to be detached, so
 * edits count only once written back with setCustomTag. Int reads give the default only for an
 * absent key, an empty tag counts as no data, and the shared empty stack keeps nothing.
 */
package classes.mistercosmos.woods.network;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class CustomDataItemStackMethodTest {
	@Test
	void keepsDataOnTheStack() {
		ItemStack stack = new ItemStack(new Item(new Item.Properties()));
		CompoundTag read = CustomDataItemStackMethod.getCustomTag(stack);
		read.putInt("a", 1);
		assertFalse(CustomDataItemStackMethod.hasCustomTag(stack));
		CustomDataItemStackMethod.setCustomTag(stack, read);
		CustomDataItemStackMethod.putIntToCustomTag(stack, "b", 0);
		assertEquals(1, CustomDataItemStackMethod.getIntFromCustomTag(stack, "a", 9));
		// A stored 0 still wins over the default 9.
		assertEquals(0, CustomDataItemStackMethod.getIntFromCustomTag(stack, "b", 9));
		assertEquals(9, CustomDataItemStackMethod.getIntFromCustomTag(stack, "c", 9));

		CustomDataItemStackMethod.setCustomTag(stack, new CompoundTag());
		assertFalse(CustomDataItemStackMethod.hasCustomTag(stack));
		CustomDataItemStackMethod.putIntToCustomTag(ItemStack.EMPTY, "a", 1);
		assertFalse(CustomDataItemStackMethod.containsKeyInCustomTag(ItemStack.EMPTY, "a"));
	}
}
