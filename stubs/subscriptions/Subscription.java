package subscriptions;

/** Stand-in: a library subscription type under the invented name subscriptions.Subscription (SelectorFunction1 case 16 ignores it). */
public interface Subscription {
}
