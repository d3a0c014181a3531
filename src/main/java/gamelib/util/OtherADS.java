/*
 * Holds one global mutable flag, proAdSwitch, which starts true.
 */
package gamelib.util;

public class OtherADS {
    public static boolean proAdSwitch = true;
}
