package event;

/**
 * Bus event: the native ad of an ad unit was closed.
 */
public class AdClosedEvent {

    public final String placementName;

    public AdClosedEvent(String placementName) {
        this.placementName = placementName;
    }

    public static AdClosedEvent create(String adUnitId) {
        return new AdClosedEvent(adUnitId);
    }
}
