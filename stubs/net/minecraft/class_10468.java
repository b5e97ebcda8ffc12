// Stand-in for UsingItemProperty.
package net.minecraft;

public class class_10468 {
	public boolean method_65638(class_1799 stack, class_638 world, class_1309 entity, int seed, class_811 displayContext) {
		return entity != null && entity.method_6115() && entity.method_6030() == stack;
	}
}
