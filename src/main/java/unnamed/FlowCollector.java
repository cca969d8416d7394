/*
 * Single callback that receives a flow plus a continuation and returns an object.
 */
package unnamed;

public interface FlowCollector {


    Object collect(Flow flow, Continuation2 continuation2);
}
