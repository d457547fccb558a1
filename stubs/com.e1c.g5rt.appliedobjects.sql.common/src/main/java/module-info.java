/** SQL replacement: types, data types, errors. */
module com.e1c.g5rt.appliedobjects.sql.common {
  requires transitive com.e1c.g5rt.appliedobjects.api;
  requires java.sql;

  exports com.e1c.g5rt.appliedobjects.sql.api;
  exports com.e1c.g5rt.appliedobjects.sql.common;
  exports com.e1c.g5rt.appliedobjects.sql.common.types;
}
