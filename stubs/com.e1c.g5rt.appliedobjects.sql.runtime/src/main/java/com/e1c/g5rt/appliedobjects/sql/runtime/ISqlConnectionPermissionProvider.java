package com.e1c.g5rt.appliedobjects.sql.runtime;

/** SQL replacement. */
public interface ISqlConnectionPermissionProvider {
}
