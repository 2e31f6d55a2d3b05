package event;

/**
 * Bus event: the consent flow has finished, so ads may be requested.
 */
public class AdPlacement {

    public static AdPlacement create() {
        return new AdPlacement();
    }
}
