package event;

/**
 * Builds the bus event a native ad view posts when its refresh interval ends.
 */
public final class AdEventFactory {

    private AdEventFactory() {
    }

    public static AdFailedEvent create(String adUnitId, String errorMessage, boolean visible) {
        AdFailedEvent event = AdFailedEvent.create(adUnitId, adUnitId, 0, visible);
        event.errorMessage = errorMessage;
        return event;
    }
}
