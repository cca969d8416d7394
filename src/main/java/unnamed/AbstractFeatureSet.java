/*
 * Holds a named feature set together with a list of items: registerListener appends each node to
 * the items list that getItems returns, and the feature setters store the given sets in fields
 * that the getters read back. The final methods fix the pairing: setAllowedFeatures fills
 * requiredFeatures, read by getRequiredFeatures; setPreferredFeatures fills exclusiveFeatures,
 * read by getAllowedFeatures; setRequiredFeatures fills optionalFeatures, read by
 * getOptionalFeatures.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractFeatureSet extends BaseFeatureSet implements ListSource, FeatureProvider {
    public Set<String> exclusiveFeatures = null;
    public String name = null;
    public List items = new ArrayList();
    public Set<String> requiredFeatures = null;
    public Set<String> optionalFeatures = null;

    @Override
    public final List getItems() {
        // Returns the live list rather than a copy, so callers see later additions and can modify
        // it.
        return this.items;
    }

    @Override
    public final Set<String> getSupportedFeatures() {
        return null;
    }

    @Override
    public final String getFeatureName() {
        return this.name;
    }

    @Override
    public final void setAllowedFeatures(HashSet<String> features) {
        this.requiredFeatures = features;
    }

    @Override
    public final void setPreferredFeatures(HashSet<String> features) {
        this.exclusiveFeatures = features;
    }

    @Override
    public final void setFeatureName(String name) {
        this.name = name;
    }

    @Override
    public final Set<String> getRequiredFeatures() {
        return this.requiredFeatures;
    }

    @Override
    public final void setRequiredFeatures(HashSet<String> features) {
        this.optionalFeatures = features;
    }

    @Override
    public final void setOptionalFeatures(HashSet<String> features) {
    }

    @Override
    public final Set<String> getOptionalFeatures() {
        return this.optionalFeatures;
    }

    @Override
    public void registerListener(SvgNode edge) throws SvgParseException {
        this.items.add(edge);
    }

    @Override
    public final Set<String> getAllowedFeatures() {
        return this.exclusiveFeatures;
    }
}
