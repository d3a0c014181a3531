/*
 * Platform operations that GameApi reaches through its static sdkApi field: init, paying for an
 * item under an order id, dropped-order handling, exit, and switch and code queries.
 */
package gamelib.api;

public interface ISdkApi {
    void realInit();
    void sdkApiDoPay(String orderId, String item);
    void sdkApiHandleOrderDrop();
    boolean sdkApiOnGameExit();
    boolean sdkApiNeedBuy();
    int sdkApiInitSwitch();
    int sdkApiGetCode();
}
