/*
 * Abstract callback that receives a LinkedEntry result through onResult.
 */
package unnamed;

public abstract class ResultCallback {
    public abstract void onResult(LinkedEntry linkedEntry);
}
