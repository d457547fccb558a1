/** SQL replacement: interfaces and meta objects. */
module com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime {
  requires transitive com.e1c.g5rt.appliedobjects.sql.common;
  requires transitive com.e1c.g5rt.xbsl.mogen.rtlib;
  requires transitive com.e1c.g5rt.xbsl.utils;

  exports com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;
}
