package unnamed;

/**
 * Stand-in for the ad service: forwards an activity's resume, pause and destroy to the ads. There
 * is no ad SDK here, so there is nothing to forward to.
 */
public class AdLifecycle {

    public static void resume() {
    }

    public static void pause() {
    }

    public static void destroy() {
    }
}
