/*
 * Lists the kinds a layer can have, as seven constants.
 */
package unnamed;

public enum LayerType {
   PRE_COMP,
   SOLID,
   IMAGE,
   NULL,
   SHAPE,
   TEXT,
   UNKNOWN;

}
