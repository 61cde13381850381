package listener;

/**
 * What the mine page asks of the main page: opening the shopping cart on its favourites
 * (collect) tab, and the header and customer-service taps, which the main page may ignore.
 */
public interface MineListener {

    void onOpenShoppingCar();

    default void onCollect() {
        onOpenShoppingCar();
    }

    default void onUserHeaderClick() {
    }

    default void onCustomerServiceClick() {
    }
}
