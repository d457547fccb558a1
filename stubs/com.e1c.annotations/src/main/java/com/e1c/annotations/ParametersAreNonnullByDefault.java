package com.e1c.annotations;

/** Host stand-in. */
public @interface ParametersAreNonnullByDefault {
}
