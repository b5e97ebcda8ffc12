// Stand-in for GoatHornItem.
package net.minecraft;

public class class_7430 extends class_1792 {
}
