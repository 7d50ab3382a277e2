package classes.mistercosmos.woods.network;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

/**
 * Static helpers over the CUSTOM_DATA component. The readers return a copied tag, so edits only
 * reach the stack when passed back through setCustomTag.
 */
public class CustomDataItemStackMethod {

    // Cria um novo CustomData com um tag vazio
    public static CustomData create() {
        return CustomData.of(new CompoundTag());
    }

    /**
     * A null CustomData gives a fresh empty tag, never null.
     */
    public static CompoundTag getOrCreateTag(CustomData customData) {
        if (customData == null) {
            return new CompoundTag();
        }
        return customData.copyTag();
    }

    public static boolean hasCustomTag(ItemStack itemStack) {
        CustomData customData = itemStack.get(DataComponents.CUSTOM_DATA);
        // A missing component and an empty tag both count as having no custom tag.
        return customData != null && !customData.isEmpty();
    }
    
    /**
     * Obtém o CompoundTag completo de um ItemStack.
     * Nunca retorna null - sempre retorna um CompoundTag válido (vazio se necessário).
     * 
     * @param itemStack O ItemStack do qual obter o tag
     * @return CompoundTag do item (nunca null)
     */
    public static CompoundTag getCustomTag(ItemStack itemStack) {
        // Null or empty stacks read as an empty tag, so callers never need to check for null.
        if (itemStack == null || itemStack.isEmpty()) {
            return new CompoundTag();
        }
        
        CustomData customData = itemStack.get(DataComponents.CUSTOM_DATA);
        if (customData == null) {
            return new CompoundTag();
        }
        
        // CustomData.copyTag() retorna uma cópia do CompoundTag
        CompoundTag tag = customData.copyTag();
        return tag != null ? tag : new CompoundTag();
    }
    
    /**
     * Define o CompoundTag completo de um ItemStack.
     * Se o tag for null ou vazio, remove o CustomData do item.
     * 
     * @param itemStack O ItemStack para modificar
     * @param tag O CompoundTag para definir (pode ser null/vazio para remover)
     */
    public static void setCustomTag(ItemStack itemStack, CompoundTag tag) {
        // Writes to a null or empty stack are dropped with a warning instead of throwing.
        if (itemStack == null || itemStack.isEmpty()) {
            System.err.println("Warning: Attempt to set custom tag on null or empty item stack");
            return;
        }
        
        if (tag == null) {
            itemStack.remove(DataComponents.CUSTOM_DATA);
            return;
        }
        
        // An empty tag removes the component rather than storing empty data, so hasCustomTag
        // reports false afterwards.
        if (!tag.isEmpty()) {
            itemStack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        } else {
            itemStack.remove(DataComponents.CUSTOM_DATA);
        }
    }

    /**
     * Obtém um inteiro de uma chave específica no CompoundTag customizado.
     * 
     * @param itemStack O ItemStack do qual obter o valor
     * @param key A chave no CompoundTag
     * @param defaultValue Valor padrão se a chave não existir
     * @return Valor inteiro do item ou defaultValue
     */
    public static int getIntFromCustomTag(ItemStack itemStack, String key, int defaultValue) {
        CompoundTag tag = getCustomTag(itemStack);
        // Only the key's presence is checked, so the default applies only when the key is missing.
        if (tag.contains(key)) {
            return tag.getInt(key);
        }
        return defaultValue;
    }
    
    /**
     * Define um inteiro em uma chave específica no CompoundTag customizado do ItemStack.
     * 
     * @param itemStack O ItemStack para modificar
     * @param key A chave no CompoundTag
     * @param value O valor inteiro a ser definido
     */
    public static void putIntToCustomTag(ItemStack itemStack, String key, int value) {
        // Read, modify, write back: the copy gets the new key and is stored whole, keeping every
        // other key. On an empty stack the write is dropped.
        CompoundTag currentTag = getCustomTag(itemStack);
        currentTag.putInt(key, value);
        setCustomTag(itemStack, currentTag);
    }
    
    /**
     * Verifica se o CompoundTag customizado contém uma chave específica.
     * 
     * @param itemStack O ItemStack para verificar
     * @param key A chave a procurar
     * @return true se a chave existe, false caso contrário
     */
    public static boolean containsKeyInCustomTag(ItemStack itemStack, String key) {
        CompoundTag tag = getCustomTag(itemStack);
        return tag.contains(key);
    }
}
