// Stand-in for Fabric Loader's @Environment. The stand-in loader always runs the client side, so
// nothing is stripped for it.
package net.fabricmc.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Environment {
    EnvType value();
}
