/*
 * One static switch, false by default, turned on by Main or the tests.
 */
package net.mcreator.thirtydaysaftertheapocalypse;

public class HarvestMoon {
    public static boolean active;
}
