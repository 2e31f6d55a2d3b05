package event;

/**
 * Bus event: an ad of a slot failed, naming the ad model type to fall back to (0 = the primary one).
 */
public class AdFailedEvent {

    public final String placementName;
    public final String adUnitId;
    public final int type;
    public final int errorCode;
    public final boolean preloadEnabled;
    public String errorMessage;

    public AdFailedEvent(String placementName, String adUnitId, int type, boolean preloadEnabled) {
        this.placementName = placementName;
        this.adUnitId = adUnitId;
        this.type = type;
        this.errorCode = type;
        this.preloadEnabled = preloadEnabled;
    }

    public static AdFailedEvent create(String placementName, String adUnitId, int type, boolean preloadEnabled) {
        return new AdFailedEvent(placementName, adUnitId, type, preloadEnabled);
    }
}
