package net.solrovex.life_copy.procedures;

import classes.mistercosmos.woods.network.CustomDataItemStackMethod;

import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Spawns the entity stored by LifeCopyOrbRightclickedProcedure at the click point, then empties
 * the orb.
 */
public class LifeCopyOrbRightclickedOnBlockProcedure {
    /**
     * Spawna a entidade armazenada no item na posição do clique.
     * Retorna true se a entidade foi spawnada com sucesso, false caso contrário.
     */
    public static boolean execute(Level world, Player entity,
    ItemStack itemstack, Vec3 clickPos) {
        // Validação básica
        if (world.isClientSide()) {
            // Nothing spawns on the client; useOn answers there from the orb's data.
            return false;
        }
        
        if (entity == null || itemstack.isEmpty()) {
            return false;
        }

        // Recupera os dados salvos no item
        CompoundTag customTag = CustomDataItemStackMethod.getCustomTag(itemstack);
        // A missing or non-compound entity_data leaves the orb as it is.
        if (customTag == null || !customTag.contains("entity_data", Tag.TAG_COMPOUND)) {
            // Sem dados salvos, não spawna nada
            return false;
        }

        CompoundTag entityData = customTag.getCompound("entity_data");
        // Unusable type ids wipe the stored data, so the orb can capture again. A failed create
        // further down keeps the data.
        String typeStr = customTag.getString("entity_type");

        // Validação do tipo de entidade
        if (typeStr.isEmpty()) {
            // Sem tipo válido, consome os dados inválidos
            CustomDataItemStackMethod.setCustomTag(itemstack, new CompoundTag());
            return false;
        }

        ResourceLocation resourcelocation = ResourceLocation.tryParse(typeStr);
        if (resourcelocation == null) {
            // ID de tipo inválido, consome os dados
            CustomDataItemStackMethod.setCustomTag(itemstack, new CompoundTag());
            return false;
        }

        EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.getOptional(resourcelocation).orElse(null);
        if (entityType == null) {
            // Tipo de entidade não encontrado, consome os dados
            CustomDataItemStackMethod.setCustomTag(itemstack, new CompoundTag());
            return false;
        }

        // Cria a nova entidade
        Entity newEntity = entityType.create(world);
        if (newEntity == null) {
            // Falha na criação da entidade
            return false;
        }

        // Carrega o estado salvo
        newEntity.load(entityData);

        // Reseta o UUID para evitar conflito
        // load copied the source entity's UUID. A fresh one keeps the copy from clashing with the
        // original if that is still in the world.
        newEntity.setUUID(UUID.randomUUID());

        // Posiciona a entidade na localização do clique
        newEntity.setPos(clickPos.x(), clickPos.y(), clickPos.z());

        // Adiciona a entidade ao mundo
        world.addFreshEntity(newEntity);

        // --- Esvazia o orb ---
        CustomDataItemStackMethod.setCustomTag(itemstack, new CompoundTag());
        
        // The data is cleared only after addFreshEntity, so one capture yields exactly one spawn.
        return true;
    }
}
