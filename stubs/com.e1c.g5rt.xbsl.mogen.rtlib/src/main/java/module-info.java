/** Host stand-in: the library of generated code. */
module com.e1c.g5rt.xbsl.mogen.rtlib {
  requires transitive com.e1c.g5rt.xbsl.engine;

  exports com.e1c.g5rt.xbsl.api.proxy;
}
