/*
 * Static configuration holding a switch key and the product table, one row per item as id, display
 * name and amount string, which GameApi searches by id.
 */
package gamelib;

public class GameConfig {
    public static String switch_key = "YOUR_SWITCH_KEY";

    public static String[][] products = {
            {"noad", "去除广告", "6"},
            {"gold", "金币礼包", "1"}
    };
}
