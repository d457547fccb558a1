/**
 * Makes method parameters in the runtime package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
