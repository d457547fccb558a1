/**
 * Parameters in this package are treated as non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appliedobjects.sql.xbsl.runtime.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
