// Stand-in for Element.
package net.minecraft;

public interface class_364 {
}
