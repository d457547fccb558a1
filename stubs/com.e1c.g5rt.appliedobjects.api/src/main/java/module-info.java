/** Host stand-in: the API of plug-ins. */
module com.e1c.g5rt.appliedobjects.api {
  requires transitive com.e1c.g5rt.xbsl.engine;

  exports com.e1c.g5rt.appliedobjects.api;
}
