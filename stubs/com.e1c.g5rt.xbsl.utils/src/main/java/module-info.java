/** Host stand-in: helpers of meta objects. */
module com.e1c.g5rt.xbsl.utils {
  requires transitive com.e1c.g5rt.xbsl.engine;

  exports com.e1c.g5rt.xbsl.utils.helpers;
  exports com.e1c.g5rt.xbsl.utils.runtime;
}
