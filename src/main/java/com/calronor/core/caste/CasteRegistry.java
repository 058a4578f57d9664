/*
 * Static id-to-Caste map kept in registration order; get gives null for an unknown id.
 */
package com.calronor.core.caste;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class CasteRegistry {

    private static final Map<class_2960, Caste> CASTES = new LinkedHashMap<>();

    public static Caste register(class_2960 id, Caste caste) {
        // A second registration of the same id throws rather than replacing the first caste.
        if (CASTES.containsKey(id)) {
            throw new IllegalStateException("Caste deja enregistree : " + id);
        }
        CASTES.put(id, caste);
        return caste;
    }

    public static Caste get(class_2960 id) {
        return CASTES.get(id);
    }

    public static Map<class_2960, Caste> getAll() {
        return CASTES;
    }
}
