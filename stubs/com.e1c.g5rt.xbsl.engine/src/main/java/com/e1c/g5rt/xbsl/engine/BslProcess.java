package com.e1c.g5rt.xbsl.engine;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaObject;

import java.util.ArrayDeque;
import java.util.Deque;

import org.threeten.bp.ZoneId;

/** Host stand-in: a process with a time zone, resources closed newest first, no services. */
public final class BslProcess implements IBslProcess, IBslProcess.Environment, AutoCloseable {
  private final ZoneId timeZone;
  private final Deque<AutoCloseable> resources = new ArrayDeque<>();
  private Throwable currentException;

  public BslProcess(ZoneId timeZone) {
    this.timeZone = timeZone;
  }

  /** Runs a script object's method, as the host does. */
  @SuppressWarnings("unchecked")
  public Object call(IMetaObject metaObject, Object receiver, String methodName, Object... args) {
    return ((IMetaMethod<Object>) metaObject.getMethod(methodName)).invoke(receiver, args, this);
  }

  public void setCurrentException(Throwable exception) {
    currentException = exception;
  }

  @Override
  public Environment getEnvironment() {
    return this;
  }

  @Override
  public ZoneId getTimeZone() {
    return timeZone;
  }

  @Override
  public <T extends AutoCloseable> T registerResource(T resource) {
    resources.push(resource);
    return resource;
  }

  @Override
  public void unregisterResource(AutoCloseable resource) {
    resources.remove(resource);
  }

  @Override
  public <T> T getService(Class<T> type) {
    return null;
  }

  @Override
  public Throwable getCurrentException() {
    return currentException;
  }

  @Override
  public void close() throws Exception {
    while (!resources.isEmpty()) {
      resources.pop().close();
    }
  }
}
