// Stand-in for Item.
package net.minecraft;

public class class_1792 {
}
