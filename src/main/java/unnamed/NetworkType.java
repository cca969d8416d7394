package unnamed;

/**
 * Network type constraints for jobs.
 */
public enum NetworkType {
    /**
     * A job which has no preconditions.
     */
    NOT_REQUIRED,

    /**
     * A job which expects a network with a connection.
     */
    CONNECTED,

    /**
     * A job which expects an unmetered network.
     */
    UNMETERED,

    /**
     * A job which expects a network with connection and is not roaming.
     */
    NOT_ROAMING,

    /**
     * A job which expects a metered network.
     */
    METERED,

    /**
     * A job which expects to run when a network is temporarily unmetered but may become metered in the future
     */
    TEMPORARILY_UNMETERED
}
