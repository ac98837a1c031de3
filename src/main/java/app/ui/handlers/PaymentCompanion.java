package app.ui.handlers;

/** The type PaymentActivity's companion (an IntentFactory) is read as by the payment listeners. */
public interface PaymentCompanion {
}
