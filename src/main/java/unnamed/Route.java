/*
 * Immutable value naming an address, an optional proxy and the socket address to connect to, with
 * equality over all three.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        // Address and socket address are required; proxy may be null, which equals and hashCode
        // handle.
        if (address == null) {
            throw new NullPointerException("address == null");
        }
        if (socketAddress == null) {
            throw new NullPointerException("inetSocketAddress == null");
        }
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof Route) && ((Route) o).address.equals(this.address) && (((Route) o).proxy == null ? this.proxy == null : ((Route) o).proxy.equals(this.proxy)) && ((Route) o).socketAddress.equals(this.socketAddress);
    }

    @Override
    public int hashCode() {
        // Starts from 17 (17 × 31 = 527) and folds in each field with factor 31, with a null proxy
        // counting as 0.
        return ((((this.address.hashCode() + 527) * 31) + (this.proxy == null ? 0 : this.proxy.hashCode())) * 31) + this.socketAddress.hashCode();
    }

    @Override
    public String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
