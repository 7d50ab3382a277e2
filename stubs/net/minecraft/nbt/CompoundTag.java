// Stand-in for Minecraft's CompoundTag: a map of int, float, string and nested tags.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();

	public byte getId() {
		return TAG_COMPOUND;
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public boolean contains(String key, int type) {
		Object value = values.get(key);
		// Unlike Minecraft's, type 99 matches no numeric value here; only the exact id does: 3
		// int, 5 float, 8 string.
		int id = value instanceof Tag tag ? tag.getId() : value instanceof Integer ? 3 : value instanceof Float ? 5 : 8;
		return value != null && id == type;
	}

	public int getInt(String key) {
		return values.get(key) instanceof Integer value ? value : 0;
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public float getFloat(String key) {
		return values.get(key) instanceof Float value ? value : 0;
	}

	public void putFloat(String key, float value) {
		values.put(key, value);
	}

	public String getString(String key) {
		return values.get(key) instanceof String value ? value : "";
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
	}

	public void put(String key, Tag value) {
		values.put(key, value);
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.copy() : value));
		return copy;
	}

	public String toString() {
		return values.toString();
	}
}
