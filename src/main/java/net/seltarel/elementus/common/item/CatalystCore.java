/*
 * An empty class with no fields or methods.
 */
package net.seltarel.elementus.common.item;

public class CatalystCore {
}
