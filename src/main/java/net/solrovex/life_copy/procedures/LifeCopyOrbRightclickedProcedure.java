package net.solrovex.life_copy.procedures;

import classes.mistercosmos.woods.network.CustomDataItemStackMethod;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LifeCopyOrbRightclickedProcedure {
    /**
     * Used as the box inflation, as the maximum distance (squared, 8 gives 64), and as the
     * starting bound for the closest search.
     */
    private static final double RAYCAST_RANGE = 8.0D;

    /**
     * Lida com o clique no ar com o item.
     * Procura a entidade que o player está olhando e salva seus dados no item.
     * NÃO spawna nada.
     */
    public static void execute(Level world, Player player, ItemStack itemstack) {
        // Só roda no servidor
        if (world.isClientSide()) {
            return;
        }
        
        if (player == null || itemstack.isEmpty()) {
            return;
        }

        // Procura a entidade que o player está olhando
        LivingEntity foundEntity = getEntityLookingAt(player, RAYCAST_RANGE);

        // Se não encontrou entidade olhando, não faz nada
        if (foundEntity == null) {
            return;
        }

        // Extrai e salva os dados da entidade olhada
        // Captura o estado completo
        CompoundTag entityNbt = foundEntity.saveWithoutId(new CompoundTag());

        // Crie os novos dados para o item
        CompoundTag tagToSave = new CompoundTag();
        // saveWithoutId leaves out the type id, so the type is stored separately under entity_type
        // for the spawn side.
        tagToSave.put("entity_data", entityNbt);

        // Salva o tipo de entidade para recuperação futura
        ResourceLocation typeKey = BuiltInRegistries.ENTITY_TYPE.getKey(foundEntity.getType());
        // With no registry key nothing is written and any earlier capture stays. Past this check,
        // the earlier capture is overwritten.
        if (typeKey == null) {
            return;
        }
        tagToSave.putString("entity_type", typeKey.toString());

        // Escreve os dados no item
        CustomDataItemStackMethod.setCustomTag(itemstack, tagToSave);
    }

    /**
     * Encontra a entidade viva mais próxima dentro do alcance que esteja
     * num cone de ~45 graus em torno da direção de visão do player.
     */
    private static LivingEntity getEntityLookingAt(Player player, double range) {
        // Obtém a posição do olho e a direção de visão
        Vec3 eyePos = player.getEyePosition();
        Vec3 lookVec = player.getLookAngle();

        LivingEntity closest = null;
        // Each accepted hit lowers this bound, so the nearest entity inside the cone wins.
        double closestDist = range * range; // Distância ao quadrado para comparação rápida

        // Procura na bounding box expandida do raio
        AABB searchBox = player.getBoundingBox().inflate(range);

        // The box reaches past the range at its corners; the distance check trims those. Line of
        // sight is not tested, so entities behind blocks qualify.
        for (LivingEntity entity : player.level().getEntitiesOfClass(LivingEntity.class, searchBox)) {
            // Pula o próprio player e entidades mortas
            if (entity == player || !entity.isAlive()) {
                continue;
            }

            // Calcula distância ao quadrado
            double distSqr = player.distanceToSqr(entity);
            // Distance is measured between entity positions, while the cone uses eye positions.
            if (distSqr > closestDist) {
                continue;
            }

            // Verifica se a entidade está na direção de visão
            Vec3 toEntity = entity.getEyePosition().subtract(eyePos).normalize();
            // Both vectors have unit length, so the dot product is the cosine of the angle from
            // the view line.
            double dot = toEntity.dot(lookVec);

            // Se a dot product é alta (perto de 1.0), a entidade está quase na frente
            // Usamos um threshold de ~0.707 (cosseno de 45 graus)
            if (dot > 0.707) {
                closestDist = distSqr;
                closest = entity;
            }
        }

        // Null when no living entity is both in range and inside the cone.
        return closest;
    }
}
