/*
 * Posts a new NewPostEvent on the bus it is given. It keeps no state and cannot be instantiated.
 */
package generated.outline.support.common;

import com.taltevo.android.events.forum.NewPostEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Outlined helper of the bulletin handler.
 */
public final class OutlineSupport {

    private OutlineSupport() {
    }

    /** Tells the lists on the bus that their content changed. */
    public static void postEvent(EventBus bus) {
        bus.post(new NewPostEvent());
    }
}
