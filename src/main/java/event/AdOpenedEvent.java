package event;

/**
 * Bus event: the native ad of an ad unit was opened (clicked).
 */
public class AdOpenedEvent {

    public final String placementName;

    public AdOpenedEvent(String placementName) {
        this.placementName = placementName;
    }

    public static AdOpenedEvent create(String adUnitId) {
        return new AdOpenedEvent(adUnitId);
    }
}
