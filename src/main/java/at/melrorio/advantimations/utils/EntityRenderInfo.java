/*
 * Holds one static entity reference, which BipedEntityModelMixin reads when choosing arm poses.
 */
package at.melrorio.advantimations.utils;

import net.minecraft.class_1297;

public class EntityRenderInfo {

    public static class_1297 entity;
}
