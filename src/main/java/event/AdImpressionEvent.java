package event;

/**
 * Bus event: the ad SDK is ready (or the app came to the front), so pending ad loads may run.
 */
public class AdImpressionEvent {

    public final String source;

    public AdImpressionEvent(String source) {
        this.source = source;
    }

    public static AdImpressionEvent create(String source) {
        return new AdImpressionEvent(source);
    }
}
