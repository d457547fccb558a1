/** SQL replacement: the work, over JDBC. */
module com.e1c.g5rt.appliedobjects.sql.runtime {
  requires transitive com.e1c.g5rt.appliedobjects.sql.common;
  requires transitive org.threeten.bp;
  requires transitive java.sql;

  exports com.e1c.g5rt.appliedobjects.sql.runtime;
}
