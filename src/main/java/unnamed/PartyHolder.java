/*
 * Holds the state of one particle party: its config, its creation time in milliseconds, an active
 * flag set to true, an empty particle list, and a positioner built from the config's emitter and
 * scaled by the system display density.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;

public final class PartyHolder {

    public final PartyConfig party;
    public final long createdAt;
    public final boolean active;
    public final ParticlePositioner emitter;
    public final ArrayList particles;


    public PartyHolder(PartyConfig party) {
        this.party = party;

        long time =  System.currentTimeMillis();
        this.createdAt = time;

         this.active = true;

        // Resources.getSystem supplies display metrics without a Context; density is, for example,
        // 2.0 on an xhdpi screen.
        Resources activeResources = Resources.getSystem();
        float density = activeResources.getDisplayMetrics().density;
        this.emitter = new ParticlePositioner(party.emitter, density);

        this.particles = new ArrayList();
    }
}
