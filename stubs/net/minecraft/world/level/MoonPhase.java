// Stand-in for the game's moon phases, in the order of the texture's cells.
package net.minecraft.world.level;

public enum MoonPhase {
    FULL, WANING_GIBBOUS, LAST_QUARTER, WANING_CRESCENT, NEW, WAXING_CRESCENT, FIRST_QUARTER, WAXING_GIBBOUS
}
