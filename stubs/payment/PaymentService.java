// Stand-in for the payment service: it answers every payment request as not paid, unless a test's
// own call to setPaid says otherwise.
package payment;

public class PaymentService {

    public interface Callback {
        void onPaymentResult(double amount, boolean paid);
    }

    private boolean paid;

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void requestPayment(double amount, Callback callback) {
        callback.onPaymentResult(amount, paid);
    }
}
