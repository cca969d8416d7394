/*
 * Six fixed object identifiers that share one prefix; each constant's name repeats the last two
 * arcs of its identifier.
 */
package unnamed;

public interface OidConstants {
    static final ObjectId OID_1_4 = new ObjectId("1.2.392.200011.61.1.1.1.4");
    static final ObjectId OID_1_2 = new ObjectId("1.2.392.200011.61.1.1.1.2");
    static final ObjectId OID_1_3 = new ObjectId("1.2.392.200011.61.1.1.1.3");
    static final ObjectId OID_3_2 = new ObjectId("1.2.392.200011.61.1.1.3.2");
    static final ObjectId OID_3_3 = new ObjectId("1.2.392.200011.61.1.1.3.3");
    static final ObjectId OID_3_4 = new ObjectId("1.2.392.200011.61.1.1.3.4");
}
