/*
 * Lists the platforms, one enum constant each; GameApi.initLib takes one but does not use it.
 */
package gamelib.api;

public enum Channel {
    Vivo
}
