package eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The analytics bus: records posted here go to the app's default EventBus.
 */
public final class EventBus2 {

    private static final EventBus2 INSTANCE = new EventBus2();

    public static EventBus2 getInstance() {
        return INSTANCE;
    }

    public static EventBus2 getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
