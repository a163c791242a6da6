/*
 * One static switch, false by default; Main can turn it on by reflection.
 */
package net.mcreator.thirtydaysaftertheapocalypse;

public class BlueMoon {
    public static boolean active;
}
