// Stand-in for EntityRenderDispatcher.
package net.minecraft;

public class class_898 {
	/**
	 * The body is empty here; the game renders the entity.
	 */
	public void method_62424(class_1297 entity, double x, double y, double z, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
	}
}
