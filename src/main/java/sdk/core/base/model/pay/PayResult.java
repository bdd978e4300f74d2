package sdk.core.base.model.pay;

/**
 * The result of a payment, handed on to PayCallback.onResult.
 */
public class PayResult {
}
