package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaMethodProxy;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * SQL replacement: each method of an interface, by its Java name, run on an implementation with the
 * receiver (not for {@code constructor}), the script's arguments and, if taken, the process.
 */
abstract class InterfaceRtMetaObject extends RuntimeMetaObject<Object> {
  InterfaceRtMetaObject(Class<?> methods, Object implementation) {
    super(null);
    for (Method method : methods.getMethods()) {
      addMethod(new CtToRtMetaMethodProxy<>(method.getName()) {
        @Override
        public Object invoke(Object receiver, Object[] params, IBslProcess process) {
          Object[] args = new Object[method.getParameterCount()];
          int first = method.getName().equals("constructor") ? 0 : 1;
          args[0] = receiver;
          System.arraycopy(params, 0, args, first, params.length);
          if (method.getParameterTypes()[args.length - 1] == IBslProcess.class) {
            args[args.length - 1] = process;
          }
          try {
            return method.invoke(implementation, args);
          } catch (ReflectiveOperationException e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
          }
        }
      });
    }
  }
}
