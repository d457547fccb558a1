package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/** Host stand-in. */
public abstract class CtToRtMetaProcProxy<T> extends CtToRtMetaMethodProxy<T> {
  protected CtToRtMetaProcProxy(String name) {
    super(name);
  }

  public abstract void invokeProc(T receiver, Object[] params, IBslProcess process);

  @Override
  public final Object invoke(T receiver, Object[] params, IBslProcess process) {
    invokeProc(receiver, params, process);
    return null;
  }
}
