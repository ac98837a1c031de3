package com.google.gson.internal;

import java.util.Set;

/**
 * The view-model class names an activity component can build (s) and the builder of their
 * component (t) (Hilt's InternalFactoryFactory; not a Gson class).
 */
public final class e_2 {
    public final Set s;
    public final I3.a_2 t;

    public e_2(Set s, I3.a_2 t) {
        this.s = s;
        this.t = t;
    }
}
