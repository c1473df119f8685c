// Stand-in.
package net.minecraft;
/**
 * Only six of the game's formatting codes exist here.
 */
public enum ChatFormatting { GREEN, AQUA, RED, YELLOW, GRAY, DARK_GRAY }
