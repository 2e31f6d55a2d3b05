package event;

/**
 * Bus event: the load state (statusCode) of a native ad slot has changed.
 */
public class AdLoadEvent {

    public final String placementName;
    public final String adUnitId;
    public final int statusCode;

    public AdLoadEvent(String placementName, String adUnitId, int statusCode) {
        this.placementName = placementName;
        this.adUnitId = adUnitId;
        this.statusCode = statusCode;
    }

    public static AdLoadEvent create(String placementName, String adUnitId, int statusCode) {
        return new AdLoadEvent(placementName, adUnitId, statusCode);
    }
}
