// A plain stand-in for the payment providers (Alipay, WeChat Pay), written for this project:
// what a provider reports once the user has left its payment screen.
package pay.standin;

public interface PayResultListener {
    /** paid is true when the money was paid; code is the provider's own result code. */
    void onPayResult(boolean paid, String code);
}
