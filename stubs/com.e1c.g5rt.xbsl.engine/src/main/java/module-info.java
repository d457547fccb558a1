/** Host stand-in: the engine's API and BslProcess. */
module com.e1c.g5rt.xbsl.engine {
  requires transitive com.e1c.g5rt.types;
  requires transitive org.threeten.bp;

  exports com.e1c.g5rt.xbsl.api;
  exports com.e1c.g5rt.xbsl.api.exceptions;
  exports com.e1c.g5rt.xbsl.engine;
}
