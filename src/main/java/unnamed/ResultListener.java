package unnamed;

/**
 * Callback that receives one ResultPayload.
 */
public interface ResultListener {
    void onResult(ResultPayload result);
}
