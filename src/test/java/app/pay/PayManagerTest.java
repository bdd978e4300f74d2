/*
 * Checks that PayManager keeps orders by their cpOrderID and passes each payment's outcome to the
 * listener held by PayController, using PaymentSdk's settable answer to choose the outcome.
 */
package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import example.GameActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.core.platform.PayController;
import sdk.core.platform.payment.PaymentSdk;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

  @Test
  public void ordersAreKeptByIdAndEachOutcomeReachesThePayListener() {
    GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    final List<String> outcomes = new ArrayList<>();
    PayController.getInstance().setListener(new PayController.PayListener() {
      public void onPaySuccess() {
        outcomes.add("success");
      }

      public void onPayFailed() {
        outcomes.add("failed");
      }

      public void onPayCancel() {
        outcomes.add("cancel");
      }
    });
    PayManager payManager = PayManager.getInstance();
    // A second map with an id already stored replaces the first, so this later map is the one
    // kept.
    HashMap<String, String> again = order("order-1");

    // Before any answer is set, a payment ends as failed; each setAnswer decides the outcome of
    // the pays after it.
    payManager.preparePay(activity);
    payManager.pay(activity, order("order-1"));
    payManager.pay(activity, again);
    PaymentSdk.getInstance().setAnswer(PaymentSdk.PAID);
    payManager.pay(activity, order("order-2"));
    PaymentSdk.getInstance().setAnswer(PaymentSdk.CANCELLED);
    payManager.pay(activity, order("order-3"));
    PaymentSdk.getInstance().setAnswer(PaymentSdk.UNPAID);

    assertSame(again, payManager.orderMap.get("order-1"));
    // Four pays give four outcomes in order; the last setAnswer has no pay after it and adds
    // nothing.
    assertEquals(Arrays.asList("failed", "failed", "success", "cancel"), outcomes);
  }

  private static HashMap<String, String> order(String id) {
    HashMap<String, String> order = new HashMap<>();
    order.put("cpOrderID", id);
    order.put("amount", "1.99");
    return order;
  }
}
