/*
 * Contract for reading and writing a feature name and several feature sets. Setters take a HashSet
 * while getters return a Set. Preferred features have only a setter, and supported features have
 * only a getter.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Provider of a set of feature requirements.
 */
public interface FeatureProvider {  
    String getFeatureName();

    void setFeatureName(String engine);

    Set getRequiredFeatures();
    
    void setRequiredFeatures(HashSet requiredFeatures);

    Set getOptionalFeatures();
    
    Set getAllowedFeatures();
    
    void setOptionalFeatures(HashSet optionalFeatures);

    void setAllowedFeatures(HashSet allowedFeatures);

    void setPreferredFeatures(HashSet preferredFeatures);

    Set getSupportedFeatures();

}
