package com.e1c.g5rt.xbsl.api;

import org.threeten.bp.ZoneId;

/** Host stand-in. */
public interface IBslProcess {
  Environment getEnvironment();

  <T extends AutoCloseable> T registerResource(T resource);

  void unregisterResource(AutoCloseable resource);

  <T> T getService(Class<T> type);

  Throwable getCurrentException();

  interface Environment {
    ZoneId getTimeZone();
  }
}
