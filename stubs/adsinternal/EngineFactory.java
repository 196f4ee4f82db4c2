// Stand-in for the ads SDK's crypto engine factory: makes an engine for an algorithm, from the
// given provider or, when that is null, from the platform's.
package adsinternal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
