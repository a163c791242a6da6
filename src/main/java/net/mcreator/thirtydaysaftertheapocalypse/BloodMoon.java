/*
 * One static switch, false by default, which Main and the tests turn on.
 */
package net.mcreator.thirtydaysaftertheapocalypse;

public class BloodMoon {
    public static boolean active;
}
